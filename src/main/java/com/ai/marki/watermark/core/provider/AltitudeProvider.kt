/*
 * Turns the shared altitude LiveData into a localized altitude label for a watermark receiver.
 * Activation attaches the observer and emits the current value at once, while deactivation only
 * detaches it.
 */
package com.ai.marki.watermark.core.provider

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ai.marki.watermark.R
import com.ai.marki.watermark.core.datasource.AltitudeDataSource
import com.ai.marki.watermark.core.spec.PlainTextSpec
import tv.athena.util.RuntimeInfo

internal class AltitudeProvider(
    private val owner: LifecycleOwner,
    private val viewSpec: PlainTextSpec,
) : AbstractValueProvider<String>() {
    
    private val observer = Observer<Float?> { updateAltitude(it) }

    fun updateAltitude(altitude: Float?) {
        if (isReceiverActive()) {
            val text = if (altitude == null) {
                "0"
            } else {
                // Rounds to one decimal using the default locale, so 12.345 becomes 12.3, and in
                // some locales the decimal separator is a comma.
                String.format("%.1f", altitude)
            }
            emitValue(RuntimeInfo.sApp.getString(R.string.wm_altitude, text))
        }
    }

    override fun onActiveChanged(active: Boolean) {
        val liveData = AltitudeDataSource.sharedLiveData
        liveData.removeObserver(observer)
        if (active) {
            liveData.observe(owner, observer)
            updateAltitude(liveData.value)
        }
    }
}
