/*
 * Probes heart rate sensor access by registering a listener and removing it at once, treating
 * success as granted. If registration throws, the error is logged, and the result falls back to
 * whether the device reports the heart rate feature.
 */
package app.permission

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import log.UiLogHelper
import tv.athena.util.permissions.checker.PermissionTest

internal class SensorPermissionTest(val mContext: Context) : PermissionTest {
    /**
     * A no-op listener that exists only so registration has something to attach.
     */
    val listener = SensorProbeListener()
    private val tag = "permissions_SensorsTest"

    override fun test(): Boolean {
        val sensorMgr = mContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        try {
            val sensor = sensorMgr.getDefaultSensor(Sensor.TYPE_HEART_RATE)
            // Unregistering right away means no events arrive; only whether registration throws
            // matters.
            sensorMgr.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
            sensorMgr.unregisterListener(listener, sensor)
            return true
        } catch (throwable: Throwable) {
            UiLogHelper.logError(tag, "", throwable)
        }
        // Registration failed: only treat it as denied when the device actually has a heart rate sensor
        return !mContext.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_HEART_RATE)
    }

    internal class SensorProbeListener : SensorEventListener {

        override fun onSensorChanged(event: SensorEvent) {}

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }
}
