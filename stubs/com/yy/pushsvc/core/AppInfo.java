// Stand-in for the push SDK (outside service, not rebuilt): only the members the app calls.
package com.yy.pushsvc.core;

import android.content.Context;

public class AppInfo {
    private static final AppInfo INSTANCE = new AppInfo();
    private static boolean abroad;
    private String dnsName;

    public static AppInfo instance() {
        return INSTANCE;
    }

    public static void setAbroad(boolean isAbroad) {
        abroad = isAbroad;
    }

    public static boolean isAbroad() {
        return abroad;
    }

    public void setDNSName(Context ctx, String name) {
        dnsName = name;
    }

    public String getDNSName() {
        return dnsName;
    }
}
