package com.dralavo.commonutil.fileloader;

/**
 * For uploads, url is the local file path and the completion response is the server's reply body.
 */
public interface IDownloadListener {

    /**
     * 下载或上传开始
     *
     * @param url String
     */
    void onLoadingStarted(String url);

    /**
     * 下载进度更新
     *
     * @param url  String
     * @param prog int
     */
    void onLoadingProgressUpdate(String url, int prog);

    /**
     * 下载失败
     *
     * @param url String
     */
    void onLoadingFailed(String url, String msg);

    /**
     * 下载结束
     *
     * @param url String
     */
    void onLoadingComplete(String url, String response);
}
