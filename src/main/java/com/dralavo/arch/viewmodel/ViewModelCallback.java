/*
 * Receives each CallResult of a ViewModel call on the main thread.
 */
package com.dralavo.arch.viewmodel;

/**
 * 封装ViewModel中调用回调
 *
 */
public interface ViewModelCallback<T> {

    void onCallback(CallResult<T> result);
}
