/*
 * Collects two RxJava helpers. ioMainTransformer moves an Observable's subscription onto the io
 * scheduler and delivers its results on the Android main thread. installUndeliverableHandler sets
 * a global RxJava error handler for errors that have no subscriber to receive them. The handler
 * silently drops I/O and interruption errors. It rethrows programming errors to the current
 * thread's uncaught-exception handler.
 */
package com.dralavo.storage.downloader.util;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.SocketException;

import io.reactivex.plugins.RxJavaPlugins;

public class RxUtils {

    /**
     * 线程处理,在后台调度器执行，主线程返回
     */
    public static ObservableTransformer ioMainTransformer() {

        return new ObservableTransformer<Object, Object>() {
            @Override
            public ObservableSource apply(Observable upstream) {
                // subscribeOn decides where the upstream work runs; observeOn switches only the
                // downstream callbacks to the main thread, so the order of these two calls is
                // fixed.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 统一拦截异常，进行处理
     */
    public static void installUndeliverableHandler() {
        // Installs the handler only when none is set and plugins are not locked down, so an
        // existing handler is never replaced.
        if (RxJavaPlugins.getErrorHandler() == null && RxJavaPlugins.isLockdown() == false) {
            RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {

                @Override
                public void accept(Throwable throwable) {
                    if (throwable instanceof UndeliverableException) {
                        // Unwraps the real error so the type checks below test the cause; if the
                        // cause is null, none of the checks match.
                        throwable = throwable.getCause();
                    }
                    if ((throwable instanceof IOException || throwable instanceof SocketException)) {
                        return;
                    }
                    if (throwable instanceof InterruptedException) {
                        return;
                    }
                    if (throwable instanceof NullPointerException
                            || throwable instanceof IllegalArgumentException) {
                        // Thread.getUncaughtExceptionHandler falls back to the thread group when
                        // the thread has no handler of its own, so the call has a target.
                        Thread.currentThread().getUncaughtExceptionHandler()
                                .uncaughtException(Thread.currentThread(), throwable);
                        return;
                    }
                    if (throwable instanceof IllegalStateException) {
                        Thread.currentThread().getUncaughtExceptionHandler()
                                .uncaughtException(Thread.currentThread(), throwable);
                        return;
                    }
                }
            });

        }
    }
}
