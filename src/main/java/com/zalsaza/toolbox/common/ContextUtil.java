package com.zalsaza.toolbox.common;

import android.content.Context;

/**
 * The application context of whatever context is given (an activity is not kept by the camera).
 */
public final class ContextUtil {

    private ContextUtil() {
    }

    public static Context getAppContext(Context context) {
        if (context == null) {
            return null;
        }
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
