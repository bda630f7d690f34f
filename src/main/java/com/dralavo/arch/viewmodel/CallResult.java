/*
 * Carries one outcome: a value with a null error, or an error with a null value.
 */
package com.dralavo.arch.viewmodel;

/**
 * 请求结果
 *
 */
public class CallResult<T> {
    public final T value;
    public final Throwable error;

    public CallResult(T value, Throwable error) {
        this.value = value;
        this.error = error;
    }
}
