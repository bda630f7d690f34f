package com.yy.platform.loginlite;

/** Outcome of scanning a sign-in QR code: the app that asks. */
public interface IQrScanCallback {
    void onSuccess(int requestId, String appInfo);

    void onFail(int requestId, int codeType, int resCode, String resDesc);
}
