/*
 * Plain ViewModel variant that offers only Observable calls; the calls go through a CallDelegate
 * and all are canceled in onCleared.
 */
package com.dralavo.arch.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;

public class BaseViewModel extends ViewModel {
    public CallDelegate delegate = new CallDelegate();

    public <T> Cancelable newCall(Observable<T> observable, ViewModelCallback<T> callback) {
        return delegate.startObservable(observable, callback);
    }

    @Override
    public void onCleared() {
        delegate.clear();
        super.onCleared();
    }
}
