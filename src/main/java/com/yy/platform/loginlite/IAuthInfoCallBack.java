package com.yy.platform.loginlite;

/** Outcome of a registration that signs the new user in. */
public interface IAuthInfoCallBack {
    void onSuccess(int requestId, YYInfo info);

    void onFail(int requestId, int codeType, int resCode, String resDesc);
}
