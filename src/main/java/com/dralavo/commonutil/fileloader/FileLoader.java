/*
 * Single shared entry point for file upload and download. It checks the local path and URL,
 * reports bad input to the listener straight away, and otherwise wraps the request in a task
 * queued on one shared DownloadManager. Tasks receive the OkHttpClient held at the time they are
 * created, so setHttpClient must come before any upload or download. Progress, loading and cancel
 * queries go to the same manager, keyed by URL.
 */
package com.dralavo.commonutil.fileloader;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.URLUtil;

import java.io.File;
import java.util.HashMap;

import okhttp3.OkHttpClient;

public enum FileLoader {
    INSTANCE;
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread; it is shared with
     * the manager and every task.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private DownloadManager mLoadingEngine = new DownloadManager(mHandler);
    private OkHttpClient mHttpClient;

    /**
     * Reports a failure either by posting it to the UI thread or by calling it on the current
     * thread; a null listener is ignored in both cases.
     */
    private void loadFailed(final String url, String msg, boolean runInUiThread, final IDownloadListener listener) {
        if (runInUiThread) {
            mHandler.post(() -> {
                if (listener != null) {
                    listener.onLoadingFailed(url, msg);
                }
            });
        } else {
            if (listener != null) {
                listener.onLoadingFailed(url, msg);
            }
        }
    }

    public void cancel(String url) {
        mLoadingEngine.cancel(url);
    }

    /**
     * Short form that never skips an existing file and calls back on the UI thread.
     */
    public void downloadFile(String filePath, String url, IDownloadListener listener) {
        downloadFile(filePath, url, false, true, listener);
    }

    public int getCurrentProg(String url) {
        return mLoadingEngine.getProgress(url);
    }

    public boolean isLoading(String url) {
        return mLoadingEngine.contains(url);
    }

    public void setHttpClient(OkHttpClient httpClient) {
        this.mHttpClient = httpClient;
    }

    public void uploadFile(String filePath, String url, boolean runInUiThread, IDownloadListener listener) {
        uploadFile(filePath, url, null, runInUiThread, listener);
    }

    /**
     * 文件上传.
     *
     * @param filePath       待上传的文件路径.
     * @param url            服务器地址.
     * @param mParams        服务器需要的条件.如果服务器没有条件,则填null.
     * @param runInUiThread  是否在ui线程回调.
     * @param downloadlistener 结果回调
     */
    public void uploadFile(String filePath, String url, HashMap<String, String> mParams, boolean runInUiThread, final IDownloadListener downloadlistener) {
        // Rejects a non-HTTP(S) URL or an empty path before any file check, and the failure
        // callback gets filePath as its first argument.
        if (!URLUtil.isNetworkUrl(url) || TextUtils.isEmpty(filePath)) {
            loadFailed(filePath, "路径有误！", runInUiThread, downloadlistener);
            return;
        }
        File file2 = new File(filePath);
        if (!file2.exists()) {
            loadFailed(filePath, "文件不存在", runInUiThread, downloadlistener);
            return;
        }
        FileUploadTask task = new FileUploadTask(mHttpClient, mLoadingEngine, mHandler, filePath, url, mParams, runInUiThread, downloadlistener);
        mLoadingEngine.addTask(task);
    }

    /**
     * 文件下载
     *
     * @param filePath         保存于本地的路径
     * @param url              下载链接
     * @param runInUiThread    回调是否在ui线程
     * @param downloadlistener 下载结果回调
     */
    public void downloadFile(String filePath, String url, boolean checkIfExist, boolean runInUiThread, final IDownloadListener downloadlistener) {
        // Download failures carry the URL, unlike upload failures, which carry the file path.
        if (!URLUtil.isNetworkUrl(url) || TextUtils.isEmpty(filePath)) {
            loadFailed(url, "参数有误", runInUiThread, downloadlistener);
            return;
        }
        // With checkIfExist set, an existing file counts as done: completion is reported with the
        // path and no task is queued. Otherwise a task is queued even if the file is already
        // there.
        if (checkIfExist && new File(filePath).exists()) {
            if (downloadlistener != null) {
                if (runInUiThread) {
                    mHandler.post(() -> downloadlistener.onLoadingComplete(url, filePath));
                } else {
                    downloadlistener.onLoadingComplete(url, filePath);
                }
            }
        } else {
            FileDownloadTask task =
                new FileDownloadTask(mHttpClient, mLoadingEngine, mHandler, filePath, url, runInUiThread, downloadlistener);
            mLoadingEngine.addTask(task);
        }
    }
}
