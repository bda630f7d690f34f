/*
 * Callback-style asynchronous call contract: enqueue starts the work and reports either one
 * success value or one failure through Callback, and cancel stops it.
 */
package com.dralavo.arch.observable;

import io.reactivex.annotations.NonNull;

/**
 * 异步调用回调
 *
 */
public interface AsyncCall<T> {

    void enqueue(Callback<T> callback);

    void cancel();

    interface Callback<T> {
        /**
         * 当调用成功时, 调用发布onNext方法
         */
        void onSuccess(@NonNull T value);

        /**
         * 当调用失败时, 调用发布onError方法
         */
        void onFailure(@NonNull Throwable error);
    }
}
