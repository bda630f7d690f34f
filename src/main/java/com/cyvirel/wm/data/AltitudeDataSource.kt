/*
 * Gives altitude as an observable value by combining GPS altitude from location results with
 * altitude worked out from the pressure sensor. loadData stores GPS altitude only for GPS fixes.
 * The pressure listener updates sensorAltitude and then calls computeAltitude to choose between
 * the two sources. The sensor listener is registered while active and unregistered when inactive.
 */
package com.cyvirel.wm.data

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.galvolia.ink.template.Altitude
import com.cyvirel.loc.bean.LocType
import com.cyvirel.sdk.MarkLogger
import com.cyvirel.wm.IWmLocScene
import com.cyvirel.wm.MarkWmManager
import kotlin.math.abs
import kotlin.math.pow

/**
 * 海拔数据源
 * GPS 负责提供默认海拔，气压传感器用于实时变化。
 */
internal class AltitudeDataSource(locScene: IWmLocScene, initAddress: Double?) :
    BaseDataSource<Altitude>(locScene, Altitude(initAddress ?: 0.0)) {

    companion object {
        private const val TAG = "AltitudeDataSource"
    }

    private var sensorAltitude = Double.NaN
    private var gpsAltitude = Double.NaN

    private val sensorManager by lazy {
        MarkWmManager.context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    }

    private val pressureSensor by lazy {
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_PRESSURE)
        if (sensor == null) MarkLogger.error(TAG, "没有气压传感器")
        sensor
    }

    override fun onActive() {
        super.onActive()
        // Loads directly only when neither source has produced a reading yet.
        if (sensorAltitude.isNaN() && gpsAltitude.isNaN()) {
            setValue(loadData())
        }

        pressureSensor?.also { sensor ->
            sensorManager?.registerListener(pressureListener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }


    override fun onInactive() {
        super.onInactive()
        pressureSensor?.also { sensor ->
            sensorManager?.unregisterListener(pressureListener)
        }
    }

    override fun loadData(): Altitude {
        // Only GPS results update gpsAltitude, but the returned value uses the altitude of any
        // result, or 0.0.
        locResult?.takeIf { it.locType == LocType.GPS }?.locInfo?.altitude?.let { gpsAltitude = it }
        return Altitude(locResult?.locInfo?.altitude ?: 0.0)
    }

    private fun computeAltitude() {
        // A current GPS fix wins. Otherwise a sensor reading replaces the stored GPS value, the
        // stored GPS value is used if there is no sensor reading, and 0.0 is used when neither
        // exists.
        val altitude = when {
            !gpsAltitude.isNaN() -> {
                if (locResult?.locType == LocType.GPS) gpsAltitude else {
                    if (sensorAltitude.isNaN()) gpsAltitude else sensorAltitude
                }
            }
            !sensorAltitude.isNaN() -> sensorAltitude
            else -> 0.0
        }
        setValue(Altitude(altitude))
    }

    private val pressureListener = object : SensorEventListener {

        private var lastPressure = 0f

        override fun onSensorChanged(event: SensorEvent?) {
            val pressure = event?.values?.firstOrNull() ?: return
            // Changes under 1 are ignored so that noise does not cause a recompute. lastPressure
            // starts at 0, so a normal first reading passes.
            if (abs(lastPressure - pressure) < 1) return
            lastPressure = pressure
            sensorAltitude = pressureToAltitude(pressure)
            computeAltitude()
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

        // 气压转海拔公式
        private fun pressureToAltitude(pressure: Float): Double {
            val P0 = 1013.25  // 标准海平面气压 (hPa)
            val T = 44300   // 海拔系数 (m)
            val R = 1 / 5.256   // 指数
            // At 1013.25 hPa the ratio is 1, which gives 0 m, while lower pressure gives a
            // positive altitude.
            return T * (1 -  (pressure / P0).pow(R))
        }
    }
}
