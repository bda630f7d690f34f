package com.platform.riskcontrol.sdk.core.common;

/** Outcome of one native verification step. */
public interface IResult<T> {
    void onSuccess(T result);

    void onFail(int code, String message);
}
