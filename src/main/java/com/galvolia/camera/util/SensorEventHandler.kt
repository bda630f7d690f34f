/*
 * Turns sensor readings into motion events. It keeps the last value of each of three axes; a
 * reading that moves any axis by more than its threshold takes the next shared counter value and
 * posts it to owner's sceneLiveData.
 */
package com.galvolia.camera.util

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import com.galvolia.camera.util.SceneDetector.Companion.eventCounter
import kotlin.math.abs

class SensorEventHandler(): SensorEventListener {

    private var thresholdX = 0f
    private var thresholdY = 0f
    private var thresholdZ = 0f
    private var lastX = Float.MAX_VALUE // 用于记录上一次的值，方便进行比较
    private var lastY = Float.MAX_VALUE
    private var lastZ = Float.MAX_VALUE
    lateinit var owner: SceneDetector

    override fun onSensorChanged(event: SensorEvent) {
        // event.values must hold at least three entries.
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]
        // MAX_VALUE means no reading yet, so the first event only sets the baseline.
        if (lastX == Float.MAX_VALUE) {
            lastX = x
            lastY = y
            lastZ = z
            return
        }
        var counter: Int? = null
        // All thresholds are 0, so any change counts: going from (0, 0, 0) to (0, 0.01, 0) posts a
        // value, while an identical reading posts nothing.
        if (abs(x - lastX) > thresholdX || abs(y - lastY) > thresholdY || abs(z - lastZ) > thresholdZ) {
            counter = eventCounter.getAndIncrement()
        }
        lastX = x
        lastY = y
        lastZ = z
        if (counter != null) {
            owner.sceneLiveData.postValue(counter)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // Ignore
        // do nothing
    }
}
