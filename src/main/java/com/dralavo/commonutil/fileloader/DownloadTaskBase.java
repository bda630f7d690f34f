/*
 * Holds one download's url, listener, progress and cancel flag, and routes its four callbacks.
 * Each dispatch method posts to the handler when callbackOnUiThread is set and a handler exists.
 * Otherwise it calls the listener directly on the calling thread. Posted callbacks go through the
 * invoke methods, which read the listener again when they run.
 */
package com.dralavo.commonutil.fileloader;

import android.os.Handler;

import okhttp3.OkHttpClient;

public class DownloadTaskBase extends Thread implements Runnable {
    public Handler handler;
    public IDownloadListener listener;
    public DownloadManager manager;
    public boolean callbackOnUiThread;
    public OkHttpClient httpClient;
    public String url;
    /**
     * The last dispatched percent, from 0 to 100. The manager reads it to tell a listener that
     * joins a url already running how far it has got.
     */
    public int progress = 0;


    /**
     * Volatile because cancel() is called from a different thread than the download loop, which
     * polls this flag after each block.
     */
    public volatile boolean cancelled = false;


    public DownloadTaskBase(OkHttpClient httpClient, DownloadManager manager, Handler handler, String url, boolean callbackOnUiThread, IDownloadListener listener) {
        this.httpClient = httpClient;
        this.manager = manager;
        this.handler = handler;
        this.url = url;
        this.callbackOnUiThread = callbackOnUiThread;
        this.listener = listener;
    }

    public void cancel() {
        cancelled = true;
    }

    public final void invokeStarted(String url) {
        // The listener is read when the posted runnable runs, not when it was posted, so a
        // listener the manager's cancel nulls in between gets nothing.
        IDownloadListener listener = this.listener;
        if (listener != null) {
            listener.onLoadingStarted(url);
        }
    }

    public final void invokeProgress(String url, int percent) {
        IDownloadListener listener = this.listener;
        if (listener != null) {
            listener.onLoadingProgressUpdate(url, percent);
        }
    }

    public final void invokeFailed(String url, String error) {
        IDownloadListener listener = this.listener;
        if (listener != null) {
            listener.onLoadingFailed(url, error);
        }
    }

    public final void invokeComplete(String url, String savePath) {
        IDownloadListener listener = this.listener;
        if (listener != null) {
            listener.onLoadingComplete(url, savePath);
        }
    }


    public void dispatchStarted(String url) {
        IDownloadListener listener = this.listener;
        // With no handler, the callback runs on the calling thread even when callbackOnUiThread is
        // set.
        if (callbackOnUiThread && handler != null) {
            handler.post(() -> invokeStarted(url));
        } else if (listener != null) {
            listener.onLoadingStarted(url);
        }
    }

    public void dispatchProgress(String url, int percent) {
        IDownloadListener listener = this.listener;
        if (callbackOnUiThread && handler != null) {
            handler.post(() -> invokeProgress(url, percent));
        } else if (listener != null) {
            listener.onLoadingProgressUpdate(url, percent);
        }
    }

    public void dispatchFailed(String url, String error) {
        IDownloadListener listener = this.listener;
        if (callbackOnUiThread && handler != null) {
            handler.post(() -> invokeFailed(url, error));
        } else if (listener != null) {
            listener.onLoadingFailed(url, error);
        }
    }

    public void dispatchComplete(String url, String savePath) {
        IDownloadListener listener = this.listener;
        if (callbackOnUiThread && handler != null) {
            handler.post(() -> invokeComplete(url, savePath));
        } else if (listener != null) {
            listener.onLoadingComplete(url, savePath);
        }
    }
}
