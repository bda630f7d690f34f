/*
 * Publishes the device heading in whole degrees from the orientation sensor, which is registered
 * only while active. A value is emitted only when the truncated reading changes. azimuth starts at
 * -100, which no heading reading matches, so the first reading is always sent.
 */
package com.cyvirel.wm.data

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.galvolia.ink.template.Azimuth
import com.cyvirel.wm.IWmLocScene
import com.cyvirel.wm.MarkWmManager

internal class AzimuthDataSource(locScene: IWmLocScene, initAzimuth: Double? = 0.0) :
    BaseDataSource<Azimuth>(locScene, Azimuth(initAzimuth  ?: 0.0)) {

     private val sensorManager = MarkWmManager.context.applicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    private var azimuth = -100
    /**
     * Does not call super.onActive, so the base class location listener and refresh task are not
     * started here.
     */
    override fun onActive() {
        // 使用方向传感器获取方位角
        sensorManager?.let {
            it.registerListener(sensorListener, it.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME)
        }
    }


    override fun onInactive() {
        sensorManager?.unregisterListener(sensorListener)
    }

    /**
     * Returns -100 until the first sensor reading arrives.
     */
    override fun loadData(): Azimuth {
        return Azimuth(azimuth.toDouble())
    }

    private val sensorListener : SensorEventListener = object: SensorEventListener{
        override fun onSensorChanged(event: SensorEvent) {
            val i = event.values[0].toInt()
            if(i != azimuth) {
                azimuth = i
                setValue(Azimuth(i.toDouble()))
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

        }

    }
}
