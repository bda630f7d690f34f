/*
 * Shows the current altitude as watermark text by following the shared altitude LiveData while the
 * widget is active, and formats each value with one decimal into a string resource.
 */
package com.ai.marki.watermark.core.widget

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ai.marki.watermark.R
import com.ai.marki.watermark.core.bean.ItemConfig
import com.ai.marki.watermark.core.datasource.AltitudeDataSource
import com.ai.marki.watermark.core.spec.ItemSpec
import tv.athena.util.RuntimeInfo

class AltitudeWatermark(owner: LifecycleOwner, itemConfig: ItemConfig, viewSpec: ItemSpec) : ItemWidget(owner, itemConfig, viewSpec) {
    private val observer = Observer<Float?> { altitude ->
        updateText(altitude)
    }

    /**
     * Removing the observer first means repeated calls never stack registrations. Activating also
     * calls updateText right away, so the current value shows without waiting for the next
     * delivery.
     */
    override fun setActive(active: Boolean) {
        val data = AltitudeDataSource.sharedLiveData
        data.removeObserver(observer)
        if (active) {
            data.observe(owner, observer)
            updateText(data.value)
        }
    }

    fun updateText(altitude: Float?) {
        // A null altitude shows "0". Otherwise 123.456 becomes "123.5", formatted in the device's
        // default locale.
        var s = "0"
        altitude?.let {
            s = String.format("%.1f", it)
        }
        val text: String = RuntimeInfo.sApp.getString(R.string.wm_altitude, s)
        content = text
    }

}
