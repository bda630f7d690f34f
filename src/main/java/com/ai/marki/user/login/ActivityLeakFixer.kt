package com.ai.marki.user.login

import android.app.Activity
import com.dralavo.log.LogHelper

/**
 * Huawei and Honor ROMs keep the last screen in GestureBoostManager's static instance; when that
 * screen is destroyed the reference is dropped so the activity can be collected.
 */
object ActivityLeakFixer {

    fun fixLeak(activity: Activity) {
        try {
            val managerClass = Class.forName("android.gestureboost.GestureBoostManager")
            val instance = managerClass.getDeclaredField("sGestureBoostManager").apply { isAccessible = true }.get(null) ?: return
            val context = managerClass.getDeclaredField("mContext").apply { isAccessible = true }
            if (context.get(instance) === activity) {
                context.set(instance, null)
            }
        } catch (t: Throwable) {
            LogHelper.info("ActivityLeakFixer", "nothing to fix: ${t.message}")
        }
    }
}
