/*
 * Reports whether the running device's API level is at least 33 or at least 29, by comparing
 * Build.VERSION.SDK_INT with the platform's version constants.
 */
package com.ai.marki.common.util

import android.os.Build

object AndroidVersion {

    val instance get() = this

    /**
     * 判断 Android 版本是否为 13 以上。
     */
    @JvmStatic
    fun isAndroid13OrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU  // 33
    }

    /**
     * 判断 Android 版本是否为 10 以上。
     */
    fun isAndroid10OrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q  // 29
    }

}
