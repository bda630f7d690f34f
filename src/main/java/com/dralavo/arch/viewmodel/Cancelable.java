/*
 * Handle for stopping one ViewModel call and for asking whether it was canceled or has ended.
 */
package com.dralavo.arch.viewmodel;

/**
 * ViewModel中调用可以被取消
 *
 */
public interface Cancelable {
    /**
     * 是否取消
     */
    boolean isCanceled();

    /**
     * 是否结束了
     */
    boolean isDone();

    void cancel();
}
