package com.yy.platform.baseservice.profile;

import android.content.Context;
import android.util.Log;

/** Settings used when the app gives none: the log goes to files under LOG_DIR, no fixed server. */
public class DefaultServiceProfile implements ServiceProfileFactory {
    public static final String LOG_DIR = "/yyservicesdk/log";

    private final Context context;

    public DefaultServiceProfile(Context context) {
        this.context = context;
    }

    @Override
    public LogProfile logProfile() {
        return null;
    }

    @Override
    public ChannelProfile channelProfile() {
        return null;
    }

    /** The SDK's own logger: to Logcat unless turned off. */
    public static class DefaultLog implements LogProfile.ILog {
        private final boolean logCat;

        public DefaultLog() {
            this(true);
        }

        public DefaultLog(boolean logCat) {
            this.logCat = logCat;
        }

        @Override
        public void outputLog(String msg) {
            if (logCat) {
                Log.i("YYSDK_S", msg);
            }
        }
    }
}
