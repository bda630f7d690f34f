package com.yy.platform.loginlite;

/** Outcome of binding a phone number to the signed-in account. */
public interface IBindMobilePhoneCallback {
    void onSuccess(int requestId);

    void onFail(int requestId, int codeType, int resCode, String resDesc);

    void onNext(int requestId, NextVerify nextVerify);
}
