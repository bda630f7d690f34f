package com.yy.platform.loginlite;

/** Outcome of changing the password with an SMS code: the gateway's code and text. */
public interface ISmsModifyPwdCallback {
    void onSuccess(int requestId, int resCode, String resDesc);

    void onFail(int requestId, int codeType, int resCode, String resDesc);
}
