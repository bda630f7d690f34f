package com.yy.platform.loginlite;

/** Outcome of a third-party sign-in; a failure may carry the gateway's session token. */
public interface IThirdLoginCallback {
    void onSuccess(int requestId, ThirdInfo info);

    void onFail(int requestId, int codeType, int resCode, String resDesc, String stoken);

    /** A failure that comes with no session token. */
    default void onFail(int requestId, int codeType, int resCode, String resDesc) {
        onFail(requestId, codeType, resCode, resDesc, "");
    }
}
