package com.yy.platform.loginlite;

/** Outcome of answering a sign-in QR code. */
public interface IQrCancelCallback {
    void onSuccess(int requestId);

    void onFail(int requestId, int codeType, int resCode, String resDesc);
}
