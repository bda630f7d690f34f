package com.yy.platform.loginlite;

/** Outcome of a verification-code request; onNext when the gateway asks for a second check. */
public interface IGetCodeCallback {
    void onSuccess(int requestId);

    void onFail(int requestId, int codeType, int resCode, String resDesc);

    void onNext(int requestId, int authCode, String authDesc, NextVerify nextVerify);
}
