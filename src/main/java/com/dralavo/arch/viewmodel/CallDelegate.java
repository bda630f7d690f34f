/*
 * Starts RxJava sources as ViewModelCalls and keeps them in a CallRegistry so they can all be
 * canceled together. Each start method wraps the source, registers the call, then enqueues it with
 * the callback; registering first means clear can reach a call from the moment it starts.
 * CallRegistry creates its list lazily, prunes finished calls as it grows, and empties the list on
 * cancelAll.
 */
package com.dralavo.arch.viewmodel;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 请求代理
 *
 */
class CallDelegate {

    public CallRegistry registry = new CallRegistry();

    public CallDelegate() {
    }

    public <T> Cancelable startObservable(
            Observable<T> observable,
            ViewModelCallback<T> callback) {
        ViewModelCall call = new ViewModelCall<T>(observable);
        registry.add(call);
        call.enqueue(callback);
        return call;
    }

    public <T> Cancelable startSingle(
            Single<T> single,
            ViewModelCallback<T> callback) {
        ViewModelCall call = new ViewModelCall<T>(single);
        registry.add(call);
        call.enqueue(callback);
        return call;
    }

    public <T> Cancelable startMaybe(
            Maybe<T> maybe,
            ViewModelCallback<T> callback) {
        ViewModelCall call = new ViewModelCall<T>(maybe);
        registry.add(call);
        call.enqueue(callback);
        return call;
    }

    public <T> Cancelable startFlowable(
            Flowable<T> flowable,
            ViewModelCallback<T> callback) {
        ViewModelCall call = new ViewModelCall<T>(flowable);
        registry.add(call);
        call.enqueue(callback);
        return call;
    }

    public void clear() {
        registry.cancelAll();
    }

    public static class CallRegistry {
        public List<ViewModelCall> calls;

        public void add(ViewModelCall call) {
            if (call == null) {
                return;
            }
            // Double-checked creation of the list on the first add; every later change to the list
            // happens inside synchronized(this).
            if (calls == null) {
                synchronized (this) {
                    if (calls == null) {
                        calls = new LinkedList<>();
                    }
                }
            }

            // Pruning runs only once at least five calls are held: with five entries, three of
            // them done, pruning leaves two and the new call makes three.
            if (calls.size() >= 5) {
                synchronized (this) {
                    Iterator<ViewModelCall> it = calls.iterator();
                    while (it.hasNext()) {
                        ViewModelCall i = it.next();
                        if (i.isDone()) {
                            it.remove();
                        }
                    }
                }
            }
            synchronized (this) {
                calls.add(call);
            }
        }

        public void cancelAll() {
            if (calls == null) {
                return;
            }
            synchronized (this) {
                // Every tracked call is canceled, whether finished or not, and the list is emptied
                // so later adds start fresh.
                for (ViewModelCall call : calls) {
                    call.cancel();
                }
                calls.clear();
            }
        }

    }


}
