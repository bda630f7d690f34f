/*
 * Streams the device azimuth from the orientation sensor as whole degrees, starting at 0. While
 * active, the listener is registered at game rate, and it is unregistered when inactive. Only
 * changes in the truncated value are posted.
 */
package com.ai.marki.watermark.core.datasource

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.MutableLiveData
import com.dralavo.commonutil.system.RuntimeContext

internal class OrientationLiveData : MutableLiveData<Int>(0) {
    private val sensorManager = RuntimeContext.appContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager?

    private val listener = OrientationListener()

    override fun onActive() {
        sensorManager?.let {
            val sensor = it.getDefaultSensor(Sensor.TYPE_ORIENTATION)
            it.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    override fun onInactive() {
        sensorManager?.let {
            it.unregisterListener(listener)
        }
    }

    private inner class OrientationListener : SensorEventListener {
        /**
         * The sensor's azimuth never truncates to -100, so the first reading is always posted.
         */
        private var lastValue = -100
        override fun onSensorChanged(event: SensorEvent) {
            // toInt truncates, e.g. 45.9 and 45.1 both become 45, so jitter within one degree is
            // not posted.
            val value = event.values[0].toInt()
            if (value != lastValue) {
                lastValue = value
                postValue(value)
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit
    }
}
