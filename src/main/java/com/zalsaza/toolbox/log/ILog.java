package com.zalsaza.toolbox.log;

/**
 * The media SDK's log sink: YYLog hands its entries to the registered one (LogAdapter).
 */
public interface ILog {

    void info(String tag, String msg);

    void verbose(String tag, String msg);

    void debug(String tag, String msg);

    void warn(String tag, String msg);

    void error(String tag, String msg);

    void error(String tag, String msg, Throwable tr);
}
