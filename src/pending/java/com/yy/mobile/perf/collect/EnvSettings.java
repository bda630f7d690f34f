/*
 * Holds the app id, version and Application as statics that Collecter's constructor sets and other
 * code reads; all three are null until then.
 */
package com.yy.mobile.perf.collect;

import android.app.Application;

public class EnvSettings {
    static String sAppId;
    static String sVersion;
    static Application sApplication;

    public static String getAppId() {
        return sAppId;
    }

    public static String getAppVersion() {
        return sVersion;
    }

    public static Application getApplication() {
        return sApplication;
    }

}
