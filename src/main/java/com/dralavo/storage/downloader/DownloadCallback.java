/*
 * Receiver for download events; onSubscribe and onLoading default to no-ops, while onFailure and
 * onSuccess must be implemented.
 */
package com.dralavo.storage.downloader;

import io.reactivex.disposables.Disposable;

public abstract class DownloadCallback<T> {

    public void onSubscribe(Disposable disposable) { }

    public void onLoading(Object tag, T t) { }

    public abstract void onFailure(Object tag, T t);

    public abstract void onSuccess(Object tag, T t);

}
