/*
 * Probes the sensor permission by registering an accelerometer listener at the fastest rate and
 * removing it at once. A throw is logged and then judged by whether the device lists an
 * accelerometer at all.
 */
package app.permission

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import log.UiLogHelper
import tv.athena.util.RuntimeInfo
import tv.athena.util.permissions.checker.PermissionTest

/**
 * Registers for the accelerometer at its fastest rate, which the system refuses without the
 * high-sampling-rate permission. Passes also on devices without an accelerometer.
 */
internal class SensorAvailabilityPermissionTest : PermissionTest {
    private val context: Context = RuntimeInfo.sAppContext
    private val listener = SensorPermissionTest.SensorProbeListener()

    override fun test(): Boolean {
        val sensorMgr = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        try {
            val sensor = sensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            sensorMgr.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_FASTEST)
            // The listener is removed right after registering, so the probe leaves no sensor
            // stream running. Only whether registering throws matters.
            sensorMgr.unregisterListener(listener, sensor)
            return true
        } catch (throwable: Throwable) {
            UiLogHelper.logError("permissions_SensorAvailabilityTest", "", throwable)
        }
        // Reached only after a throw: a device without the accelerometer feature still passes, and
        // one with it fails.
        return !context.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER)
    }
}
