/*
 * Publishes the device's capture orientation as LiveData<Angle>. The OrientationSensorListener is
 * enabled only while the LiveData has active observers. It maps sensor degrees through the ranges
 * below and writes the result back into orientationLiveData. Without a usable sensor, the value is
 * fixed at ROTATE_0.
 */
package com.ai.marki.camera2.util

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ai.marki.camera.config.Angle

/**
 * Camera capture orientation detector
 *
 */
class OrientationDetector(context: Context) {

    private val orientationListener: OrientationSensorListener
    internal val orientationLiveData: OrientationLiveData

    fun getLiveData():LiveData<Angle>{
        return orientationLiveData
    }

    internal inner class OrientationLiveData : MutableLiveData<Angle>() {

        override fun onActive() {
            startDetection()
        }

        override fun onInactive() {
            stopDetection()
        }
    }

    fun startDetection() {
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable()
        } else {
            // Gives observers a value even when the sensor cannot detect orientation.
            orientationLiveData.value = Angle.ROTATE_0
        }
    }

    fun stopDetection() {
        orientationListener.disable()
    }

    companion object {
        /**
         * The ranges leave gaps, e.g. 31 to 59, and readings there keep the last published angle.
         * Each range includes both of its ends.
         */
        internal val ROTATE_0_LOW_RANGE = IntRange(0, 30)

        internal val ROTATE_0_HIGH_RANGE = IntRange(330, 360)

        internal val ROTATE_90_RANGE = IntRange(240, 300)

        internal val ROTATE_180_RANGE = IntRange(150, 210)

        internal val ROTATE_270_RANGE = IntRange(60, 120)
    }


    init {
        // The listener receives this detector before orientationLiveData is assigned. It only
        // reads the LiveData in its callbacks, which start after enable().
        orientationListener = OrientationSensorListener(context, this)
        orientationLiveData = OrientationLiveData()
    }

}
