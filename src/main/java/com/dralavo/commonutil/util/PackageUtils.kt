package com.dralavo.commonutil.util

import android.content.pm.PackageManager
import tv.athena.util.RuntimeInfo

object PackageUtils {
    /** Whether the package is installed (PackageManager knows it, asked with the given flags). */
    @JvmStatic
    fun isInstalled(packageName: String, flags: Int): Boolean = try {
        RuntimeInfo.getAppContext().packageManager.getPackageInfo(packageName, flags)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
