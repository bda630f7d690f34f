package com.platform.riskcontrol.sdk.core.anti.network;

/** Outcome of one anti-fraud request: the server's code and message, the reply and its time. */
public interface IAntiResponse<P> {
    void onSuccess(int code, String msg, P data, long durationMs);

    void onFail(int code, String msg, long durationMs);
}
