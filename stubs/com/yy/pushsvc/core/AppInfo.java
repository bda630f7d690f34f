// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc.core;

import android.content.Context;

public class AppInfo {
    private static final AppInfo INSTANCE = new AppInfo();
    private static boolean abroad;

    public static AppInfo instance() {
        return INSTANCE;
    }

    public static void setAbroad(boolean isAbroad) {
        abroad = isAbroad;
    }

    public static boolean isAbroad() {
        return abroad;
    }

    /** The push server's HTTP-DNS name; the stand-in channel asks no server, so it is not kept. */
    public void setDNSName(Context ctx, String name) {
    }
}
