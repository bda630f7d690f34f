/*
 * Turns one reading of the orientation sensor into a formatted azimuth text delivered through an
 * RxJava Observable. Each subscription registers a new AzimuthSensorListener, which unregisters
 * itself on its first event and emits the degree value with the compass name from orientationName.
 * If the sensor service is missing, registration fails or an exception is thrown, a reading of 0
 * is emitted instead. The stream never completes or errors.
 */
package com.ai.marki.videoeditor.main

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.ai.marki.common.app.getStringRes
import com.ai.marki.videoeditor.R
import com.dralavo.commonutil.system.RuntimeContext
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import tv.athena.util.RuntimeInfo

class AzimuthProvider {

    companion object {
        /**
         * Runs once per subscription; the listener is created before the try block so that the
         * catch can unregister it.
         */
        private fun registerSensorListener(provider: AzimuthProvider, emitter: ObservableEmitter<String>) {
            val sensorManager = RuntimeContext.getApplicationContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager?
            val listener = AzimuthSensorListener(sensorManager, provider, emitter)

            try {
                sensorManager?.let { manager ->
                    val sensor = manager.getDefaultSensor(Sensor.TYPE_ORIENTATION)
                    // takeIf turns a false registration result into null, which sends control to
                    // the fallback below; a true result skips it.
                    manager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_GAME).takeIf { it }
                } ?: run {
                    // No sensor service or registration failed: emit a default azimuth of 0
                    val text = RuntimeInfo.sApp.getString(R.string.common_azimuth, 0, provider.orientationName(0))
                    emitter.onNext(text)
                }
            } catch (e: Exception) {
                sensorManager?.unregisterListener(listener)
                val text = RuntimeInfo.sApp.getString(R.string.common_azimuth, 0, provider.orientationName(0))
                emitter.onNext(text)
            }
        }
    }

    fun azimuthObservable(): Observable<String> {
        return Observable.create { emitter -> registerSensorListener(this@AzimuthProvider, emitter) }
    }

    /**
     * Maps whole degrees to a compass name; for example, 45 gives northeast and 90 gives east,
     * while 357 to 359 and any value outside 0..356 fall to north.
     */
    fun orientationName(azimuth: Int): String {
        val id = when (azimuth) {
            in 0..3 -> R.string.common_orientation_north
            in 4..87 -> R.string.common_orientation_northeast
            in 88..92 -> R.string.common_orientation_east
            in 93..177 -> R.string.common_orientation_southeast
            in 178..183 -> R.string.common_orientation_south
            in 184..267 -> R.string.common_orientation_southwest
            in 268..273 -> R.string.common_orientation_west
            in 274..356 -> R.string.common_orientation_northwest
            else -> R.string.common_orientation_north
        }
        return RuntimeInfo.getStringRes(id)
    }

    internal class AzimuthSensorListener(private val manager: SensorManager?, private val provider: AzimuthProvider, private val emitter: ObservableEmitter<String>) : SensorEventListener {

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

        override fun onSensorChanged(event: SensorEvent) {
            // Only a single reading is needed
            manager?.unregisterListener(this)
            // Truncates toward zero, so a reading of 92.9 becomes 92 and still counts as east.
            val azimuth = event.values[0].toInt()
            val text = RuntimeInfo.sApp.getString(R.string.common_azimuth, azimuth, provider.orientationName(azimuth))
            emitter.onNext(text)
        }
    }

}
