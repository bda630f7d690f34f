/*
 * Publishes an altitude built from two sources: barometric pressure, converted with a
 * standard-atmosphere formula, and the altitude of GPS fixes from LocationService. Both readings
 * start as NaN, meaning unknown. Each accepted reading calls refreshValue, which decides which
 * source wins and posts the result. Sensor and location subscriptions exist only while the
 * LiveData is active. The sensor manager and pressure sensor are looked up lazily on first use.
 */
package com.ai.marki.watermark.core.datasource

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.location.api.bean.LocationType
import com.dralavo.log.LogHelper
import kotlin.math.abs
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

internal class AltitudeLiveData : MutableLiveData<Float>() {
    /**
     * NaN means no reading yet; refreshValue tells the sources apart only through isNaN checks.
     */
    private var sensorAltitude = Double.NaN
    private var gpsAltitude = Double.NaN
    /**
     * Type of the latest location result; it decides between GPS and sensor altitude in
     * refreshValue.
     */
    private var locationType = LocationType.OTHER


    private val sensorManagerLazy = lazy {
        RuntimeInfo.appContext().getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    }
    private val sensorManager by sensorManagerLazy

    private val pressureSensorLazy = lazy {
        sensorManager?.getDefaultSensor(Sensor.TYPE_PRESSURE).also {
            if (it == null) {
                LogHelper.error(TAG, "没有气压传感器")
            }
        }
    }

    private val pressureSensor by pressureSensorLazy

    private val pressureListener: PressureListener = PressureListener()
    private val locationObserver = Observer<LocationResult> { handleLocation(it) }

    inner class PressureListener : SensorEventListener {
        private var lastPressure = 0f
        override fun onSensorChanged(event: SensorEvent?) {
            event ?: return
            val pressure = event.values?.firstOrNull() ?: return
            // lastPressure starts at 0, so the first reading always passes. After that, changes
            // under 1 are dropped, e.g. 1000.4 after 1000.0, which filters sensor noise.
            if (kotlin.math.abs(lastPressure - pressure) >= 1.0f) {
                lastPressure = pressure
                sensorAltitude = pressure.toAltitude()
                refreshValue()
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

        //p = p0(1-ah/T0)^(g*M/R*a)。
        // 常数：p0为1013.25；g*M/R*a为5.255587307
        private fun Float.toAltitude(): Double {
            val p0 = 1013.25
            val Ra = 0.1902587519025875
            // Ra is the reciprocal of 5.255587307. Example: a pressure of 1013.25 gives a ratio of
            // 1 and an altitude of 0, and lower pressures give positive heights.
            return 44300 * (1 - Math.pow(this / p0, Ra))
        }
    }

    private fun refreshValue() {
        // Example: with a GPS altitude of 50, a sensor altitude of 48 and a last fix of type GPS,
        // the result is 50. If a later non-GPS fix is recorded, the sensor's 48 wins on the next
        // refresh. With neither source known, the result is 0.
        val value = when {
            !gpsAltitude.isNaN() -> {
                if (locationType == LocationType.GPS) gpsAltitude
                else if (sensorAltitude.isNaN()) gpsAltitude
                else sensorAltitude
            }
            !sensorAltitude.isNaN() -> {
                sensorAltitude
            }
            else -> {
                0.0
            }
        }
        postValue(value.toFloat())
    }

    private fun handleLocation(locationResult: LocationResult?) {
        locationResult ?: return
        this@AltitudeLiveData.locationType = locationResult.locationType
        // Only GPS fixes update gpsAltitude. Other types just record the type and post nothing;
        // the next pressure change then prefers the sensor.
        if (this@AltitudeLiveData.locationType == LocationType.GPS) {
            val altitude = locationResult.location?.altitude ?: return
            // Readings within 0.01 of zero are snapped to exactly 0.0.
            this@AltitudeLiveData.gpsAltitude = if (abs(altitude) < 0.01) 0.0 else altitude
            refreshValue()
        }
    }

    override fun onActive() {
        // Before any live reading exists, the service's most recent known altitude is shown, so
        // observers do not start empty.
        if (sensorAltitude.isNaN() && gpsAltitude.isNaN()) {
            Axis.getService(LocationService::class.java)?.recent()?.altitude?.toFloat()?.let {
                value = it
            }
        }
        pressureSensor?.let {
            sensorManager?.registerListener(pressureListener, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
        Axis.getService(LocationService::class.java)?.observable()?.let {
            // Applies the observable's current result before subscribing, so a cached fix counts
            // at once.
            handleLocation(it.value)
            it.observeForever(locationObserver)
        }
    }

    override fun onInactive() {
        if (pressureSensor != null) {
            sensorManager?.unregisterListener(pressureListener)
        }
        Axis.getService(LocationService::class.java)?.observable()?.removeObserver(locationObserver)
    }

    companion object {
        private const val TAG = "AltitudeDataSource"
    }
}
