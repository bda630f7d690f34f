package com.yy.platform.base;

/** Log sink the host hands to the transport channels (debug, error, info). */
public interface IBaseLog {
    void d(String tag, String msg);

    void e(String tag, String msg);

    void i(String tag, String msg);
}
