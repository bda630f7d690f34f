package com.dralavo.commonutil.android;

import android.os.Build;

/**
 * Android version checks.
 */
public final class AndroidUtil {

    private AndroidUtil() {
    }

    /** Android 13 (API 33) split storage access into the READ_MEDIA_* permissions. */
    public static boolean isAndroid13OrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
