/*
 * Callback-style asynchronous call that may report many values through Callback.onNext before
 * ending with onError or onComplete.
 */
package com.dralavo.arch.observable;

import io.reactivex.annotations.NonNull;

/**
 * 异步多次返回数据调用
 *
 */
public interface AsyncMultiCall<T> {

    void enqueue(Callback<T> callback);

    void cancel();

    interface Callback<T> {

        void onNext(@NonNull T value);

        void onError(@NonNull Throwable error);

        void onComplete();
    }
}
