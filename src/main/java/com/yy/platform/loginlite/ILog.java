package com.yy.platform.loginlite;

/** The host's log sink for the sign-in SDK (AuthCore.init). */
public interface ILog {
    void i(String tag, String msg);
}
