package com.yy.platform.loginlite;

/** Outcome of an anonymous sign-in: the anonymous uid and its cookie. */
public interface IAnonymousLoginCallback {
    void onSuccess(int uid, byte[] cookie);

    void onFail(int requestId, int codeType, int resCode, String resDesc);
}
