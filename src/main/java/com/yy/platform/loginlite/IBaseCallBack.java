package com.yy.platform.loginlite;

/** Outcome of a sign-in call that returns no user: the request id, or why it failed. */
public interface IBaseCallBack {
    void onSuccess(int requestId);

    /** codeType: 1-2 server side, 3 bad reply, 4-5 refused by the gateway, 6-7 HTTP. */
    void onFail(int requestId, int codeType, int resCode, String resDesc);
}
