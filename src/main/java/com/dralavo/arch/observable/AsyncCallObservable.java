/*
 * Adapts an AsyncCall into an RxJava Observable that emits at most one value and then completes,
 * or emits one error. Each subscription builds an AsyncCallObserver that is both the Disposable
 * handed to the subscriber and the Callback handed to the call, so disposing it cancels the call
 * and any later callbacks are dropped. Errors that cannot reach the subscriber go to
 * RxJavaPlugins.onError.
 */
package com.dralavo.arch.observable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * 调用可观察的AsyncCall
 *
 */
final class AsyncCallObservable<T> extends Observable<T> {
    public final AsyncCall call;

    public AsyncCallObservable(AsyncCall call) {
        this.call = call;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        AsyncCallObserver callObserver = new AsyncCallObserver<T>(call, observer);
        // The subscriber gets the Disposable first, so it may dispose inside onSubscribe, and in
        // that case the call is never enqueued.
        observer.onSubscribe(callObserver);
        if (!callObserver.isDisposed()) {
            call.enqueue(callObserver);
        }
    }

    public static final class AsyncCallObserver<T> implements Disposable, AsyncCall.Callback<T> {
        public final AsyncCall call;
        public final Observer observer;
        public volatile boolean disposed;
        public boolean done = false;

        public AsyncCallObserver(AsyncCall call, Observer<? super T> observer) {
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
        public void onSuccess(T value) {
            // Drops results that arrive after dispose or after a first terminal event, so only one
            // outcome is ever delivered.
            if (disposed || done) {
                return;
            }
            try {
                // Because done is set before onNext, an exception thrown by onNext or onComplete
                // is routed to RxJavaPlugins.onError rather than back to the observer.
                done = true;
                observer.onNext(value);
                if (!disposed) {
                    observer.onComplete();
                }
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                if (done) {
                    RxJavaPlugins.onError(t);
                } else if (!disposed) {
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
        public void onFailure(Throwable error) {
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
    }
}
