package app.info;

import android.content.Context;
import android.os.Build;

/** One-line description of this device, sent with verification requests. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getDeviceInfo(Context context) {
        return Build.MANUFACTURER + "_" + Build.MODEL + "_Android" + Build.VERSION.RELEASE;
    }
}
