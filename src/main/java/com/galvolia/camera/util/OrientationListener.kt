package com.galvolia.camera.util

import android.content.Context
import android.view.OrientationEventListener
import com.galvolia.camera.util.OrientationDetector2.Companion.rangeNear0
import com.galvolia.camera.util.OrientationDetector2.Companion.rangeNear180
import com.galvolia.camera.util.OrientationDetector2.Companion.rangeNear270
import com.galvolia.camera.util.OrientationDetector2.Companion.rangeNear360
import com.galvolia.camera.util.OrientationDetector2.Companion.rangeNear90

/**
 * Snaps raw orientation angles to 0, 90, 180 or 270. It publishes to the detector's liveData only
 * when the same snapped value arrives on two readings in a row and differs from the current value;
 * detector must be set before events arrive.
 */
class OrientationListener(context: Context): OrientationEventListener(context) {
    var lastOrientation: Int? = null
    lateinit var detector: OrientationDetector2

    override fun onOrientationChanged(orientation: Int) {
        // Unknown readings are skipped without resetting lastOrientation.
        if (orientation == ORIENTATION_UNKNOWN) {
            return
        }
        // 90 and 270 swap here: an angle of 100 gives 270, and 250 gives 90.
        val degree = when (orientation) {
            in rangeNear0 -> 0
            in rangeNear360 -> 0
            in rangeNear90 -> 270
            in rangeNear180 -> 180
            in rangeNear270 -> 90
            else -> null
        }
        when {
            // For example, angles 10, 100, 100 set lastOrientation to 0, then 270, then publish
            // 270. An angle that matches no range resets lastOrientation, so the next value must
            // be seen twice.
            degree == null -> lastOrientation = null
            degree != lastOrientation -> lastOrientation = degree
            degree != detector.liveData.value -> detector.liveData.value = degree
        }
        return
    }
}
