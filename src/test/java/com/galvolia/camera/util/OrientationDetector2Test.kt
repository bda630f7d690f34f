package com.galvolia.camera.util

import android.hardware.Sensor
import android.hardware.SensorManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import kotlin.math.cos
import kotlin.math.sin

/**
 * The phone's rotation as the camera engine's detector reads it from the accelerometer, while its
 * live data is observed.
 */
@RunWith(RobolectricTestRunner::class)
class OrientationDetector2Test {

    @Test
    fun turningThePhoneOntoItsSidePublishesTheRotation() {
        val app = RuntimeEnvironment.getApplication()
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        sensors.addSensor(accelerometer)
        val detector = OrientationDetector2(app)
        val liveData = OrientationLiveData().also { it.detector = detector }
        detector.liveData = liveData
        liveData.observeForever { }
        // Gravity for a phone turned to the given orientation (degrees clockwise from upright).
        fun turnedTo(degrees: Int) {
            val a = Math.toRadians(90.0 - degrees)
            val values = floatArrayOf((-SensorManager.GRAVITY_EARTH * cos(a)).toFloat(), (SensorManager.GRAVITY_EARTH * sin(a)).toFloat(), 0f)
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(values).setTimestamp(1L).build())
        }
        // Two readings near 270 degrees agree: the rotation 90 is published.
        turnedTo(270)
        turnedTo(265)
        assertEquals(90, liveData.value)
    }
}
