package com.yy.platform.loginlite;

/** Outcome of a registration by SMS code. */
public interface ISmsRegisterCallback {
    void onSuccess(int requestId, YYInfo info);

    void onFail(int requestId, int codeType, int resCode, String resDesc);
}
