/*
 * Maps address strings from AddressDataSource into watermark location text and keeps the last
 * non-empty address as a fallback. The requested show type, which keys the LiveData together with
 * the scene, follows the item config's contentEditable flag for enabled location items and the
 * spec otherwise.
 */
package com.ai.marki.watermark.core.provider

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ai.marki.watermark.R
import com.ai.marki.watermark.core.bean.ItemType
import com.ai.marki.watermark.core.bean.LocationShowType
import com.ai.marki.watermark.core.bean.WatermarkItemContext
import com.ai.marki.watermark.core.datasource.AddressDataSource
import com.ai.marki.watermark.core.datasource.LocationRequest
import com.ai.marki.watermark.core.spec.LocationSpec
import tv.athena.util.RuntimeInfo

internal class LocationProvider(
    private val owner: LifecycleOwner,
    private val viewSpec: LocationSpec,
    private val itemContext: WatermarkItemContext?,
    scene: Int,
) : AbstractValueProvider<String>() {

    private var lastLocation: String? = null

    val showType: LocationShowType by lazy {
        if (itemContext?.type == ItemType.LOCATION && viewSpec.enabled) {
            if (itemContext.config.contentEditable == true) {
                LocationShowType.REGION
            } else {
                LocationShowType.FULL
            }
        } else {
            viewSpec.showType
        }
    }

    private val request = LocationRequest(scene, showType)
    private val observer = Observer<String> { updateLocation(it) }

    fun updateLocation(location: String?, isLocationLoading: Boolean = false) {
        if (isReceiverActive()) {
            // Fallback order is a non-empty address, then the loading text if requested, then the
            // last address, then the unknown text. For example, activation with no value shows the
            // loading text, and a later empty update shows the remembered address if there is one.
            val text = if (!location.isNullOrEmpty()) {
                lastLocation = location
                location
            } else if (isLocationLoading) {
                RuntimeInfo.sApp.getString(R.string.wm_location_loading)
            } else {
                lastLocation?.takeIf { it.isNotEmpty() } ?: RuntimeInfo.sApp.getString(R.string.wm_unknown_location)
            }
            emitValue(text)
        }
    }

    override fun onActiveChanged(active: Boolean) {
        val liveData = AddressDataSource.getLiveData(request)
        liveData.removeObserver(observer)
        if (active) {
            liveData.observe(owner, observer)
            // Passing true makes an empty value at activation read as still loading rather than
            // unknown.
            updateLocation(liveData.value, true)
        }
    }
}
