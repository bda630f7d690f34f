/*
 * Turns device orientation sensor readings into one of four Angle values published through
 * LiveData. The LiveData turns the sensor listener on when it gains an active observer and off
 * when it loses the last one, so observing observable() is what drives start and stop. Readings
 * are bucketed into 60-degree bands around each right angle. A band must be seen on two readings
 * in a row before it is published.
 */
package com.zalsaza.toolbox.camera.utils

import android.content.Context
import android.view.OrientationEventListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsaza.toolbox.log.YYLog

class OrientationDetector constructor(context: Context) {
    private val mOrientationEventListener = OrientationListener(context)
    private val mOrientationLiveData = OrientationLiveData()

    companion object {
        private const val TAG = "OrientationDetector2"
        // Half-width of each band: 0-30 and 330-360 map to ROTATE_0, 240-300 to ROTATE_90, 150-210
        // to ROTATE_180 and 60-120 to ROTATE_270; readings between bands match none.
        private const val RANGE = 30
        internal val ROTATION_0_RANGE_1 = IntRange(0, RANGE)
        internal val ROTATION_0_RANGE_2 = IntRange(360 - RANGE, 360)
        internal val ROTATION_90_RANGE = IntRange(270 - RANGE, 270 + RANGE)
        internal val ROTATION_180_RANGE = IntRange(180 - RANGE, 180 + RANGE)
        internal val ROTATION_270_RANGE = IntRange(90 - RANGE, 90 + RANGE)
    }

    internal fun start() {
        if (mOrientationEventListener.canDetectOrientation()) {
            YYLog.i(TAG, "start1")
            mOrientationEventListener.enable()
        } else {
            YYLog.i(TAG, "start2")
            // Without a sensor the angle is fixed at ROTATE_0 and the listener stays off.
            mOrientationLiveData.value = Angle.ROTATE_0
            YYLog.i(TAG, "当前设备不支持手机旋转")
        }
    }

    internal fun stop() {
        YYLog.i(TAG, "stop")
        mOrientationEventListener.disable()
    }

    fun observable(): LiveData<Angle> = mOrientationLiveData

    private inner class OrientationLiveData : MutableLiveData<Angle>() {

        /**
         * Tied to the observer count, so the sensor only runs while someone is observing.
         */
        override fun onActive() = start()

        override fun onInactive() = stop()
    }

    private inner class OrientationListener(context: Context) : OrientationEventListener(context) {
        private var mLastAngle: Angle? = null

        override fun onOrientationChanged(orientation: Int) {
            if (orientation == ORIENTATION_UNKNOWN) return
            val angle = when (orientation) {
                in ROTATION_0_RANGE_1 -> Angle.ROTATE_0
                in ROTATION_0_RANGE_2 -> Angle.ROTATE_0
                in ROTATION_90_RANGE -> Angle.ROTATE_90
                in ROTATION_180_RANGE -> Angle.ROTATE_180
                in ROTATION_270_RANGE -> Angle.ROTATE_270
                else -> null
            }
            // A reading between bands clears the last angle, so the two-in-a-row count starts
            // over; e.g. 95, 45, 100 publishes nothing until a fourth reading falls in 60-120. The
            // value is only set when it differs from the current one, so observers are not
            // notified again for the same angle.
            if (angle == null) {
                mLastAngle = null
            } else if (angle != mLastAngle) {
                // There is a possibility for change to a new state then back to the stable state.
                // Should skip this process to avoid a wrong state for this case.
                mLastAngle = angle
            } else if (angle != mOrientationLiveData.value){
                // same angle seen twice in a row: publish it
                mOrientationLiveData.value = angle
            }
        }
    }
}
