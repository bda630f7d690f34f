package com.dralavo.commonutil.util;

import com.dralavo.commonutil.system.RuntimeContext;

/**
 * Density conversions on the app's display metrics.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static float density() {
        return RuntimeContext.getApplicationContext().getResources().getDisplayMetrics().density;
    }

    /** The display's width in pixels. */
    public static int screenWidth() {
        return RuntimeContext.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(float dp) {
        return (int) (dp * density() + 0.5f);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static int px2dp(float px) {
        return (int) (px / density() + 0.5f);
    }

    public static int px2dp(int px) {
        return px2dp((float) px);
    }

    /** The name the album's callers use for screenWidth(). */
    public static int getScreenWidth() {
        return screenWidth();
    }
}
