/*
 * Subscribes to the shared orientation LiveData only while active. Each azimuth becomes a string
 * holding the degrees and a compass-direction label. Values reach the receiver only while it
 * reports itself active.
 */
package com.ai.marki.watermark.core.provider

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ai.marki.watermark.R
import com.ai.marki.watermark.core.datasource.OrientationDataSource
import com.ai.marki.watermark.core.spec.LabelTextSpec
import tv.athena.util.RuntimeInfo

/**
 * The device's azimuth in degrees with its compass direction, as the azimuth item shows it.
 */
internal class AzimuthProvider(
    private val owner: LifecycleOwner,
    private val viewSpec: LabelTextSpec,
) : AbstractValueProvider<String>() {

    private val observer = Observer<Int> { updateAzimuth(it) }

    private fun updateAzimuth(azimuth: Int?) {
        if (isReceiverActive()) {
            val value = azimuth ?: 0
            // Each direction covers a sector around its heading, for example 45 gives northeast,
            // 90 gives east and 357 gives north again. Any value outside the listed ranges,
            // negatives included, falls back to north. A null azimuth is shown as 0, north.
            val direction = when (value) {
                in 0..3 -> R.string.wm_orientation_north
                in 4..87 -> R.string.wm_orientation_northeast
                in 88..92 -> R.string.wm_orientation_east
                in 93..177 -> R.string.wm_orientation_southeast
                in 178..183 -> R.string.wm_orientation_south
                in 184..267 -> R.string.wm_orientation_southwest
                in 268..273 -> R.string.wm_orientation_west
                in 274..356 -> R.string.wm_orientation_northwest
                else -> R.string.wm_orientation_north
            }
            val context = RuntimeInfo.sApp
            emitValue(context.getString(R.string.wm_azimuth, value, context.getString(direction)))
        }
    }

    override fun onActiveChanged(active: Boolean) {
        val liveData = OrientationDataSource.sharedLiveData
        // Removing the observer every time detaches it on deactivation and avoids a doubled
        // observer on reactivation.
        liveData.removeObserver(observer)
        if (active) {
            liveData.observe(owner, observer)
            // Pushes the current value at once instead of waiting for the next change. It may be
            // null, which is shown as 0.
            updateAzimuth(liveData.value)
        }
    }
}
