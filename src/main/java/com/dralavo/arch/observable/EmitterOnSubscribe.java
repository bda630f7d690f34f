/*
 * Base for ObservableOnSubscribe implementations that receive a wrapped emitter instead of
 * RxJava's own. subscribe wraps each emitter in a SafeEmitter and passes it to emit. The wrapper
 * forwards everything, but it drops onNext, onError and onComplete once the downstream is disposed
 * or a terminal event has been sent.
 */
package com.dralavo.arch.observable;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

/**
 * 包装发射器, 结束后不再发送事件
 *
 */
public abstract class EmitterOnSubscribe<T> implements ObservableOnSubscribe<T> {

    @Override
    public final void subscribe(ObservableEmitter<T> emitter) {
        // A new wrapper is made for each subscription, so each subscriber has its own done state.
        emit(new SafeEmitter<T>(emitter));
    }

    public abstract void emit(SafeEmitter<T> emitter);

    public final class SafeEmitter<T> implements ObservableEmitter<T> {
        public ObservableEmitter<T> emitter;
        /**
         * Set by the first onError or onComplete; after that, every further event from emit is
         * silently discarded.
         */
        public volatile boolean done = false;

        public SafeEmitter(ObservableEmitter<T> emitter) {
            this.emitter = emitter;
        }


        @Override
        public boolean isDisposed() {
            return emitter.isDisposed();
        }

        @Override
        public void setDisposable(Disposable d) {
            emitter.setDisposable(d);
        }

        @Override
        public void setCancellable(Cancellable c) {
            emitter.setCancellable(c);
        }

        @Override
        public ObservableEmitter<T> serialize() {
            return emitter.serialize();
        }

        @Override
        public void onNext(T value) {
            if (!isDisposed() && !done) {
                emitter.onNext(value);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (!isDisposed() && !done) {
                done = true;
                emitter.onError(error);
            }
        }

        @Override
        public void onComplete() {
            if (!isDisposed() && !done) {
                done = true;
                emitter.onComplete();
            }
        }

        @Override
        public boolean tryOnError(Throwable t) {
            // Delegates straight to the wrapped emitter and neither checks nor sets done.
            return emitter.tryOnError(t);
        }
    }


}
