package com.yy.platform.loginlite;

/** Outcome of a sign-in that returns the user; onNext when the gateway asks for a second check. */
public interface IPasswordLoginCallback {
    void onSuccess(int requestId, YYInfo info);

    void onFail(int requestId, int codeType, int resCode, String resDesc);

    void onNext(int requestId, int authCode, String authDesc, NextVerify nextVerify);
}
