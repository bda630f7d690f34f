package com.zalsaza.toolbox.common;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

/**
 * A rough grade of the device from its memory and cores: 0 low, 1 middle, 2 high. The camera asks
 * for a larger capture size from level 2 on.
 */
public final class DeviceUtil {

    private static final long GB = 1024L * 1024L * 1024L;

    private DeviceUtil() {
    }

    public static int getDeviceLevel(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        if (manager != null) {
            manager.getMemoryInfo(info);
        }
        int cores = Runtime.getRuntime().availableProcessors();
        if (info.totalMem >= 6 * GB && cores >= 8) {
            return 2;
        }
        if (info.totalMem >= 3 * GB && cores >= 4) {
            return 1;
        }
        return 0;
    }

    /** Below Android 5, where the detection engine is not run. */
    public static boolean isLowAndroidVersion() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }
}
