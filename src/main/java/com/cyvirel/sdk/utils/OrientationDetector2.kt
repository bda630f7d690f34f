/*
 * Maps sensor angles to rotations of 0, 90, 180 or 270. It publishes a rotation to the helper's
 * live data only after two consecutive readings agree, so brief wobbles do not change it.
 */
package com.cyvirel.sdk.utils

import android.content.Context
import android.view.OrientationEventListener

class OrientationDetector2(context: Context, private val helper: OrientationHelper) :
    OrientationEventListener(context) {

    private var lastRotation: Int? = null


    override fun onOrientationChanged(orientation: Int) {
        val rotation = when (orientation) {
            OrientationEventListener.ORIENTATION_UNKNOWN -> {
                // ignore the rotation is unknown
                return
            }

            in OrientationHelper.rotation0Range -> 0
            in OrientationHelper.rotation0WrapRange -> 0
            in OrientationHelper.rotation90Range -> 90
            in OrientationHelper.rotation180Range -> 180
            in OrientationHelper.rotation270Range -> 270
            else -> null // 其余情况视为无法识别
        }

        // Angles in the gaps between ranges, such as 45, clear the pending rotation.
        rotation ?: run {
            // 无法识别的设备旋转角度
            lastRotation = null
            return
        }

        // For readings 100 then 105, the first stores 270 and returns, and the second publishes
        // 270.
        if (rotation != lastRotation) { // 判断方向是否改变
            lastRotation = rotation
            return
        }

        if (rotation != helper.liveData.value) { // 判断屏幕方向是否改变
            helper.liveData.value = rotation
        }
    }
}
