/*
 * Public static entry point that forwards every call to the package-private Downloader singleton,
 * offering callback-based downloads keyed by a tag that cancel can later stop, and Observable
 * forms for callers composing their own streams.
 */
package com.dralavo.storage.downloader;

import android.content.Context;

import io.reactivex.Observable;

import java.util.List;

public class DownloadHelper {

    /**
     * Cancels only the download currently registered under this tag; a null or unknown tag does
     * nothing.
     */
    public static void cancel(Object tag) {
        Downloader.getInstance().cancel(tag);
    }

    public static void download(Object tag, String url, String filePath
            , DownloadCallback<RequestResult> callback) {
        Downloader.getInstance().downloadFile(tag, url, filePath, callback);
    }

    public static void downloadBatch(Object tag, List<String> urlList, List<String> localPathList
            , DownloadCallback<BatchResult> callback, DownloadCallback<RequestResult> progressListener) {
        Downloader.getInstance().downloadBatch(tag, urlList, localPathList, callback, progressListener);
    }

    public static Observable<BatchResult> batchObservable(final List<String> urlList, final List<String> localPathList
            , DownloadCallback<RequestResult> progressListener) {

        return Downloader.getInstance().batchObservable(urlList, localPathList, progressListener);
    }

    public static Observable downloadObservable(final String url, final String filePath) {

        return Downloader.getInstance().downloadObservable(url, filePath);
    }

    public static Observable downloadLastObservable(final String url, final String filePath) {

        return Downloader.getInstance().downloadLastObservable(url, filePath);
    }


    /**
     * Stores the application context that RequestException reads for its network check, so call it
     * before downloads can report errors.
     */
    public static void init(Context context) {
        Downloader.getInstance().init(context);
    }

}
