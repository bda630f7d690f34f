/*
 * AndroidViewModel that starts RxJava sources through a shared CallDelegate and cancels all of
 * them when the ViewModel is cleared. Each newCall overload handles one kind of source and returns
 * a Cancelable for stopping that single call early.
 */
package com.dralavo.arch.viewmodel;

import android.app.Application;

import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Extend可以发送请求的ViewModel
 *
 */
public class BaseAndroidViewModel extends AndroidViewModel {
    private CallDelegate mDelegate = new CallDelegate();

    public BaseAndroidViewModel(Application application) {
        super(application);
    }

    /**
     * callback may be null; results are then not delivered, but the source is still subscribed and
     * tracked.
     */
    public <T> Cancelable newCall(Observable<T> observable,
            @Nullable ViewModelCallback<T> callback) {
        return mDelegate.startObservable(observable, callback);
    }

    public <T> Cancelable newCall(Single<T> observable,
            @Nullable ViewModelCallback<T> callback) {
        return mDelegate.startSingle(observable, callback);
    }

    public <T> Cancelable newCall(Maybe<T> observable,
            @Nullable ViewModelCallback<T> callback) {
        return mDelegate.startMaybe(observable, callback);
    }

    public <T> Cancelable newCall(Flowable<T> observable,
            @Nullable ViewModelCallback<T> callback) {
        return mDelegate.startFlowable(observable, callback);
    }

    @Override
    public void onCleared() {
        // Outstanding calls are canceled before the superclass clears, so no callback reaches a
        // cleared ViewModel.
        mDelegate.clear();
        super.onCleared();
    }
}
