/*
 * Wraps one Observable, Single, Maybe or Flowable, subscribes to it on the io scheduler, and
 * delivers each value or error to a ViewModelCallback on the Android main thread as a CallResult.
 * enqueue may run only once and picks the subscribe method by the source's type. The subscription
 * handle is kept in result so cancel can dispose it, and both cancel and markDone clear the
 * callback, so nothing is delivered after a call ends.
 */
package com.dralavo.arch.viewmodel;

import io.reactivex.FlowableSubscriber;
import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

/**
 * ViewModel中调用
 *
 */
class ViewModelCall<T> implements Cancelable {
    public Object source;
    /**
     * Cleared by markDone and cancel; dispatch reads it once into a local, so a concurrent clear
     * cannot null it between the check and the call.
     */
    public ViewModelCallback callback;
    public volatile boolean finished = false;
    /**
     * Once set, dispatch drops results and isDone reports true.
     */
    public volatile boolean canceled = false;
    public boolean enqueued = false;
    /**
     * Holds the Disposable or Subscription from onSubscribe; cancel uses whichever one it finds.
     */
    public Object result;

    public ViewModelCall(Observable source) {
        this.source = source;
    }

    public ViewModelCall(Single source) {
        this.source = source;
    }

    public ViewModelCall(Maybe source) {
        this.source = source;
    }

    public ViewModelCall(Flowable source) {
        this.source = source;
    }

    public void enqueue(ViewModelCallback callback) {
        synchronized (this) {
            // A second enqueue throws IllegalStateException, even if the first one returned early.
            if (enqueued) {
                throw new IllegalStateException("ViewModelCall只能enqueue一次");
            } else {
                enqueued = true;
            }
        }
        // A call that was canceled before enqueue never subscribes to its source.
        if (isCanceled() || isDone()) {
            return;
        }
        this.callback = callback;

        if (source instanceof Observable) {
            subscribeObservable((Observable) this.source);
        } else if (source instanceof Single) {
            subscribeSingle((Single) this.source);
        } else if (source instanceof Flowable) {
            subscribeFlowable((Flowable) this.source);
        } else {
            // Anything that is not an Observable, Single or Flowable is treated as a Maybe; the
            // constructors accept only these four types.
            subscribeMaybe((Maybe) this.source);
        }
    }

    public final void markDone() {
        finished = true;
        callback = null;
    }

    public final void dispatch(CallResult<T> result) {
        ViewModelCallback cb = callback;
        if (cb != null && !canceled) {
            cb.onCallback(result);
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public boolean isDone() {
        return finished || canceled;
    }

    @Override
    public void cancel() {
        canceled = true;
        callback = null;
        // If cancel comes before onSubscribe has stored the handle, nothing is disposed here, but
        // canceled still blocks every later dispatch.
        if (result instanceof Disposable) {
            ((Disposable) result).dispose();
        } else if (result instanceof Subscription) {
            ((Subscription) result).cancel();
        }
    }

    public final void subscribeObservable(Observable<T> observable) {
        // Work runs on the io scheduler while callbacks are observed on the main thread, so
        // dispatch always runs there.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        result = d;
                    }

                    @Override
                    public void onNext(T t) {
                        // Each item is dispatched without ending the call; a stream of three items
                        // gives three callbacks.
                        dispatch(new CallResult<>(t, null));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is dispatched before markDone because markDone clears the
                        // callback.
                        dispatch(new CallResult<T>(null, e));
                        markDone();
                    }

                    @Override
                    public void onComplete() {
                        // Completion is not reported to the callback; it only marks the call
                        // finished so the registry can prune it.
                        markDone();
                    }
                });
    }

    public final void subscribeSingle(Single<T> single) {
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        result = d;
                    }

                    @Override
                    public void onSuccess(T t) {
                        dispatch(new CallResult<>(t, null));
                        markDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dispatch(new CallResult<T>(null, e));
                        markDone();
                    }
                });
    }

    public final void subscribeMaybe(Maybe<T> maybe) {
        maybe.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaybeObserver<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        result = d;
                    }

                    @Override
                    public void onSuccess(T t) {
                        dispatch(new CallResult<>(t, null));
                        markDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dispatch(new CallResult<T>(null, e));
                        markDone();
                    }

                    // An empty Maybe completes without any callback, so the caller gets no
                    // CallResult at all.
                    @Override
                    public void onComplete() {
                        markDone();
                    }
                });
    }

    public final void subscribeFlowable(Flowable<T> flowable) {
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FlowableSubscriber<T>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        result = s;
                        // Unbounded demand: the Flowable is asked for all items at once, with no
                        // backpressure limit.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(T t) {
                        dispatch(new CallResult<>(t, null));
                    }

                    @Override
                    public void onError(Throwable e) {
                        dispatch(new CallResult<T>(null, e));
                        markDone();
                    }

                    @Override
                    public void onComplete() {
                        markDone();
                    }
                });
    }
}
