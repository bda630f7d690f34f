package com.yy.platform.baseservice.profile;

/** Where the channel's log goes: a logger, or a log path, and whether it also goes to Logcat. */
public interface LogProfile {

    interface ILog {
        void outputLog(String msg);
    }

    ILog getLog();

    boolean isLogCat();

    String logPath();
}
