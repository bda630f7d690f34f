/*
 * Holds what motion detection needs: a sensor and manager to register listener with, the
 * sceneLiveData that SensorEventHandler posts to, and a process-wide counter of motion events.
 */
package com.galvolia.camera.util

import android.hardware.Sensor
import android.hardware.SensorManager
import java.util.concurrent.atomic.AtomicInteger

/**
 * 用于检测手机运动状态的工具
 */
class SceneDetector {

    lateinit var sceneLiveData: SceneLiveData
    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null
    private lateinit var listener: SensorEventHandler

    companion object {
        /**
         * Shared by every SceneDetector and handler, so the count keeps rising across instances
         * and is never reset here.
         */
        val eventCounter = AtomicInteger(0)
    }

    class SensorValue {
        var x: Float = 0f
        var y: Float = 0f
        var z: Float = 0f

        override fun hashCode(): Int {
            var result = x.hashCode()
            result = 31 * result + y.hashCode()
            result = 31 * result + z.hashCode()
            return result
        }

        /**
         * compareTo makes NaN equal to NaN and 0.0 unequal to -0.0, which matches the float hash
         * codes used in hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SensorValue) return false

            if (x.compareTo(other.x) != 0) return false
            if (y.compareTo(other.y) != 0) return false
            if (z.compareTo(other.z) != 0) return false

            return true
        }

        override fun toString(): String {
            return "Value(x=$x, y=$y, z=$z)"
        }
    }

    fun registerSensor() {
        // Nothing is registered while sensor is null; once sensor is set, sensorManager must be
        // set too.
        sensor?.let {
            sensorManager!!.registerListener(listener, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    fun unregisterSensor() {
        sensor?.let {
            // Removes listener from every sensor on this manager.
            sensorManager?.unregisterListener(listener)
        }
    }
}
