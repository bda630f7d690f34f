/*
 * Runs a SyncCall on the subscribing thread and turns its blocking result into one onNext followed
 * by onComplete, or into an onError. The SyncCallDisposable given to the observer cancels the call
 * when disposed, and each later step checks it again.
 */
package com.dralavo.arch.observable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * 调用可观察的SyncCall
 *
 */
final class SyncCallObservable<T> extends Observable<T> {
    public SyncCall call;

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // This local shadows the field: the disposable wraps the field's call, while execute below
        // still goes through this.call.
        SyncCallDisposable call = new SyncCallDisposable(this.call);
        observer.onSubscribe(call);
        if (!call.isDisposed()) {
            boolean terminated = false;
            try {
                T response = (T) this.call.execute();

                if (!call.isDisposed()) {
                    observer.onNext(response);
                }

                if (!call.isDisposed()) {
                    // terminated is set before onComplete, so an exception thrown by onComplete
                    // itself is sent to RxJavaPlugins.onError instead of producing a second
                    // terminal event.
                    terminated = true;
                    observer.onComplete();
                }
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                if (terminated) {
                    RxJavaPlugins.onError(t);
                } else if (!call.isDisposed()) {
                    try {
                        observer.onError(t);
                    } catch (Throwable inner) {
                        Exceptions.throwIfFatal(inner);
                        RxJavaPlugins.onError(new CompositeException(t, inner));
                    }
                }
            }
        }
    }


    public static final class SyncCallDisposable implements Disposable {
        public final SyncCall call;
        public volatile boolean disposed;

        public SyncCallDisposable(SyncCall call) {
            this.call = call;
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
    }
}
