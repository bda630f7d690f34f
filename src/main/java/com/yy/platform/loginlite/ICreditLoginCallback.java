package com.yy.platform.loginlite;

/** Outcome of a sign-in with the stored credit (auto login). */
public interface ICreditLoginCallback {
    void onSuccess(int requestId, YYInfo info);

    void onFail(int requestId, int codeType, int resCode, String resDesc);

    void onNext(int requestId, NextVerify nextVerify);
}
