/*
 * Owns a sensor detector and the live data it feeds. Detection starts when orientationLiveData
 * gains active observers and stops when it loses them. Devices that cannot detect orientation get
 * a fixed rotation of 0.
 */
package com.cyvirel.sdk.utils

import android.content.Context
import androidx.lifecycle.LiveData
import com.galvolia.glcore.utils.LogDispatcher

class OrientationHelper(context: Context) {

    private val detector = OrientationDetector2(context, this)
    internal val liveData = OrientationLiveData(this)


    val orientationLiveData: LiveData<Int>
        get() = liveData

    fun startDetection() {
        if (detector.canDetectOrientation()) {
            LogDispatcher.debug(TAG, "start1")
            detector.enable()
        } else {
            LogDispatcher.debug(TAG, "start2")
            liveData.value = 0
            LogDispatcher.debug(TAG, "当前设备不支持手机旋转")
        }
    }

    fun stopDetection() {
        LogDispatcher.debug(TAG, "stop")
        detector.disable()
    }

    companion object {
        private const val TAG = "OrientationDetector"

        val rotation0Range = 0..30
        val rotation0WrapRange = 330..360

        /**
         * Angles near 270 publish 90 and angles near 90 publish 270, so the published value runs
         * opposite to the sensor angle.
         */
        val rotation90Range = 240..300
        val rotation180Range = 150..210
        val rotation270Range = 60..120
    }
}
