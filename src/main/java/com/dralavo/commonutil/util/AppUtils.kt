package com.dralavo.commonutil.util

import android.content.pm.PackageManager
import tv.athena.util.RuntimeInfo

object AppUtils {

    /** Whether the package manager knows [packageName] (asked with [flags]). */
    @JvmStatic
    fun isAppInstalled(packageName: String, flags: Int): Boolean = try {
        RuntimeInfo.sContext.packageManager.getPackageInfo(packageName, flags)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
