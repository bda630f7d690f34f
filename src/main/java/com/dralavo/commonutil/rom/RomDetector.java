/*
 * Checks the device maker from Build values: isHonor needs BRAND to equal HONOR exactly, and
 * isHuawei needs MANUFACTURER to contain HUAWEI, case-sensitively.
 */
package com.dralavo.commonutil.rom;

import android.os.Build;
import android.text.TextUtils;

public class RomDetector {
    public static String deviceModel = Build.MODEL;


    public static boolean isHonor() {
        return Build.BRAND.equals("HONOR");
    }

    public static boolean isHuawei() {
        String manufacturer = Build.MANUFACTURER;
        return !TextUtils.isEmpty(manufacturer) && manufacturer.contains("HUAWEI");
    }
}
