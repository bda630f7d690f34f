// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc.core.log;

import android.util.Log;

/** Hands the SDK log lines to the app handler, or to logcat before one is set. */
public class PushLog {
    private static final PushLog INSTANCE = new PushLog();
    private ILogHandler handler;

    public static PushLog inst() {
        return INSTANCE;
    }

    public void init(ILogHandler logHandler) {
        handler = logHandler;
    }

    public void log(String msg) {
        if (handler != null) {
            handler.log(msg);
        } else {
            Log.i("PushLog", msg);
        }
    }

    /** A line with its tag in front. */
    public void log(String tag, String msg) {
        log(tag + " " + msg);
    }
}
