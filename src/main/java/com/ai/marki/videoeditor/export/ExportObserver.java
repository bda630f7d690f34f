/*
 * Adapts an RxJava Observer to success and failure callbacks: onNext goes to onSuccess and onError
 * to onFailure, while onComplete, onResultExtra and onProgressUpdate do nothing unless overridden.
 */
package com.ai.marki.videoeditor.export;

import io.reactivex.Observer;

import java.util.Map;

public abstract class ExportObserver<T> implements Observer<T> {

    public abstract void onSuccess(T result);

    public abstract void onFailure(Throwable t);

    public void onResultExtra(T result, Map extra){}

    // 丢给业务层
    public void onProgressUpdate(int percent){};

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    @Override
    public void onComplete() {
    }
}
