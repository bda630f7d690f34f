/*
 * Turns orientation sensor readings into one of four Angle values and passes each one to every
 * registered listener. One OrientationEventListener is shared by all listeners. Adding a listener
 * discards the old sensor listener, builds a new one and enables it. Removing the last listener
 * disables it.
 */
package com.ai.marki.camera.utils

import android.content.Context
import android.hardware.SensorManager
import android.util.Log
import android.view.OrientationEventListener
import com.ai.marki.camera.config.Angle

object OrientationUtils {
    private var orientationEventListener: OrientationEventListener? = null

    interface OrientationListener {
        fun onChangeOrientation(angle: Angle)
    }
    private val listeners: MutableList<OrientationListener> = mutableListOf()

    fun addListener(context: Context, listener: OrientationListener) {
        listeners.add(listener)
        initOrientationListener(context)
        // The sensor listener was assigned just above, so the non-null assertion holds. If the
        // device cannot detect orientation, the listener stays disabled and no callbacks arrive.
        if (orientationEventListener?.canDetectOrientation()!!) {
            Log.v("OrientationUtils", "Can detect orientation")
            orientationEventListener?.enable()
        } else {
            Log.v("OrientationUtils", "Cannot detect orientation")
            orientationEventListener?.disable()
        }
    }

    /**
     * Removes only one occurrence, so a listener that was added twice stays registered once.
     */
    fun removeListener(listener: OrientationListener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            orientationEventListener?.disable()
        }
    }

    private class SensorOrientationListener(context: Context) : OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {

        override fun onOrientationChanged(orientation: Int) {
            if (orientation == ORIENTATION_UNKNOWN) return

            // The bands leave gaps between them. For example, 270 gives ROTATE_90 and 90 gives
            // ROTATE_270, while 45 or 220 fall in no band and notify no listener.
            val angle = if ((orientation >= 330) || (orientation <= 30)) {
                Angle.ROTATE_0
            } else if (240 <= orientation && orientation < 301) {
                Angle.ROTATE_90
            } else if (60 <= orientation && orientation < 121) {
                Angle.ROTATE_270
            } else if (150 <= orientation && orientation < 211) {
                Angle.ROTATE_180
            } else {
                null
            }
            angle ?: return
            listeners.forEach {
                it.onChangeOrientation(angle)
            }
        }
    }

    private fun initOrientationListener(context: Context) {
        orientationEventListener?.disable()
        orientationEventListener = SensorOrientationListener(context = context)
    }
}
