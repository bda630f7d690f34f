package com.platform.riskcontrol.sdk.core.anti.network.sender;

/** What a sender reports: a failure code, or the server's code with the parsed reply. */
public interface ISendResult<A> {
    void onFail(int errorCode, String msg, long time);

    void onSuccess(int retCode, String msg, A responseData, long time);
}
