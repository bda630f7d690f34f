/*
 * Adapts an AsyncMultiCall into an RxJava Observable that forwards every value and then one
 * terminal event. Each subscription creates an AsyncMultiCallObserver that serves as the
 * subscriber's Disposable and as the call's Callback; disposing it sets a volatile flag and
 * cancels the call, after which callbacks are ignored. A volatile done flag keeps onError and
 * onComplete mutually exclusive, and an exception thrown by the subscriber's onNext ends the
 * stream as an error.
 */
package com.dralavo.arch.observable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * 多次调用返回数据的异步调用
 *
 */
public class AsyncMultiCallObservable<T> extends Observable<T> {
    public final AsyncMultiCall call;

    public AsyncMultiCallObservable(AsyncMultiCall call) {
        this.call = call;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        AsyncMultiCallObserver callObserver = new AsyncMultiCallObserver<T>(call, observer);
        // Handing out the Disposable before enqueue means a subscriber that disposes in
        // onSubscribe keeps the call from ever starting.
        observer.onSubscribe(callObserver);
        if (!callObserver.isDisposed()) {
            call.enqueue(callObserver);
        }
    }

    public static final class AsyncMultiCallObserver<T> implements Disposable, AsyncMultiCall.Callback<T> {
        public final AsyncMultiCall call;
        public final Observer observer;
        public volatile boolean disposed = false;
        public volatile boolean done = false;

        public AsyncMultiCallObserver(AsyncMultiCall call, Observer<? super T> observer) {
            this.call = call;
            this.observer = observer;
        }

        @Override
        public void dispose() {
            disposed = true;
            call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }


        @Override
        public void onNext(T value) {
            if (disposed || done) {
                return;
            }
            try {
                observer.onNext(value);
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                // A throwing onNext ends the stream: done blocks further callbacks, cancel stops
                // the source, and the exception is delivered once through observer.onError; if
                // that throws as well, both errors are wrapped in a CompositeException.
                if (done) {
                    RxJavaPlugins.onError(t);
                } else if (!disposed) {
                    done = true;
                    call.cancel();
                    try {
                        observer.onError(t);
                    } catch (Throwable inner) {
                        Exceptions.throwIfFatal(inner);
                        RxJavaPlugins.onError(new CompositeException(t, inner));
                    }
                }
            }
        }

        @Override
        public void onError(Throwable error) {
            if (disposed || done) {
                return;
            }
            try {
                done = true;
                observer.onError(error);
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                RxJavaPlugins.onError(new CompositeException(error, t));
            }
        }

        @Override
        public void onComplete() {
            if (disposed || done) {
                return;
            }
            try {
                // done is set before calling out, so a repeated onComplete or a later onError from
                // the call is ignored; a failure inside onComplete can only be reported globally.
                done = true;
                observer.onComplete();
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                RxJavaPlugins.onError(t);
            }
        }
    }
}
