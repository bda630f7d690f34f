package com.ai.marki.camera2.util

import android.content.Context
import android.view.OrientationEventListener
import com.ai.marki.camera.config.Angle

/**
 * [OrientationEventListener] that maps the device orientation to an [Angle].
 *
 */
class OrientationSensorListener(context: Context, private val detector: OrientationDetector) :
    OrientationEventListener(context) {
    override fun onOrientationChanged(orientation: Int) {

        // We keep the last known orientation. So if the user first orient
        // the camera then point the camera to floor or sky, we still have
        // the correct orientation.
        if (orientation == ORIENTATION_UNKNOWN) return


        val newOrientation = when (orientation) {
            in OrientationDetector.ROTATE_0_LOW_RANGE, in OrientationDetector.ROTATE_0_HIGH_RANGE -> Angle.ROTATE_0
            in OrientationDetector.ROTATE_90_RANGE -> Angle.ROTATE_90
            in OrientationDetector.ROTATE_180_RANGE -> Angle.ROTATE_180
            in OrientationDetector.ROTATE_270_RANGE -> Angle.ROTATE_270
            else -> return
        }

        // Skips setting an equal value so observers are not re-notified with the same angle.
        if (newOrientation == detector.orientationLiveData.value) return
        detector.orientationLiveData.value = newOrientation
    }
}
