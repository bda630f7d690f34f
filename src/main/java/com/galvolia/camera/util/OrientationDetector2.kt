/*
 * Turns device orientation events into a snapped rotation in liveData. The constructor builds an
 * OrientationListener and links it back to this detector. startListening enables the listener, or
 * publishes 0 once if orientation can't be detected. The companion ranges decide which angles snap
 * to which rotation.
 */
package com.galvolia.camera.util

import android.content.Context
import com.galvolia.glcore.utils.LogDispatcher

/**
 * 检测手机的旋转角度
 */
class OrientationDetector2(context: Context) {

    /**
     * The listener reads the sensor through the given context. liveData must be set before
     * startListening, or it throws UninitializedPropertyAccessException.
     */
    private val listener = OrientationListener(context).also { it.detector = this }
    lateinit var liveData: OrientationLiveData

    companion object {
        /**
         * Angles between these ranges, such as 45, match none and count as no reading.
         */
        val rangeNear0 = 0..30
        val rangeNear360 = 330..360
        val rangeNear270 = 240..300
        val rangeNear180 = 150..210
        val rangeNear90 = 60..120
    }

    fun startListening() {
        if (listener.canDetectOrientation()) {
            LogDispatcher.debug("OrientationDetector", "start1")
            listener.enable()
        } else {
            LogDispatcher.debug("OrientationDetector", "start2")
            liveData.value = 0
            LogDispatcher.debug("OrientationDetector", "当前设备不支持手机旋转")
        }
    }

    fun stopListening() {
        LogDispatcher.debug("OrientationDetector", "stop")
        listener.disable()
    }
}
