package com.yy.platform.loginlite.utils;

import android.app.Activity;

/** Screen size helpers for the verification dialog. */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int getWindowHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}
