package com.yy.platform.loginlite;

import com.yy.platform.loginlite.rpc.RpcResponse;

/** The sign-in SDK's log: every line goes to the host's logger (AuthCore.sLog). */
public final class LoginLog {
    public static final String TAG = "authsdk";

    private LoginLog() {
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        AuthCore.sLog.i(tag, msg);
    }

    public static void start(String tag, String method, String msg) {
        i(tag, method + " start: " + msg);
    }

    public static void success(String tag, String method, String msg) {
        i(tag, method + " success: " + msg);
    }

    public static void fail(String tag, String method, String msg) {
        i(tag, method + " fail: " + msg);
    }

    public static void printSep(String tag, String method) {
        i(tag, "---------- " + method + " ----------");
    }

    /** Logs a reply that did not parse (its size; the bytes may hold credentials). */
    public static void logInvalidProtocolData(RpcResponse resp) {
        int size = resp == null || resp.data == null ? 0 : resp.data.length;
        i(TAG, "invalid protocol data, " + size + " bytes");
    }

    /** Marks the end of a signed-in session in the log. */
    public static void clear() {
        i(TAG, "---------- session cleared ----------");
    }
}
