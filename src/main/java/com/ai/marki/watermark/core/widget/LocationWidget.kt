/*
 * Shows an address for a watermark item by observing the shared address live data, keyed by a
 * request built from the scene and show type. When no address arrives, it shows a loading text,
 * the last known address or an unknown-location text.
 */
package com.ai.marki.watermark.core.widget

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ai.marki.watermark.R
import com.ai.marki.watermark.core.bean.ItemConfig
import com.ai.marki.watermark.core.bean.LocationShowType
import com.ai.marki.watermark.core.datasource.AddressDataSource
import com.ai.marki.watermark.core.datasource.LocationRequest
import com.ai.marki.watermark.core.spec.ItemSpec
import tv.athena.util.RuntimeInfo

class LocationWidget(
    owner: LifecycleOwner,
    itemConfig: ItemConfig,
    viewSpec: ItemSpec,
    scene: Int
) : ItemWidget(owner, itemConfig, viewSpec) {
    private var location: String? = null

    /**
     * Editable content selects the region form; a null or false flag selects the full address.
     */
    private val locationShowType = if (itemConfig.contentEditable == true) {
        LocationShowType.REGION
    } else {
        LocationShowType.FULL
    }

    private val source = LocationRequest(scene, locationShowType)

    private val observer = Observer<String> {
        updateLocation(it)
    }

    /**
     * Removing first keeps repeated activation from registering the observer twice. On activation
     * the current value is pushed at once and flagged as loading, so an empty value shows the
     * loading text.
     */
    override fun setActive(active: Boolean) {
        val data = AddressDataSource.getLiveData(source)
        data.removeObserver(observer)
        if (active) {
            data.observe(owner, observer)
            updateLocation(data.value, true)
        }
    }

    /**
     * Empty input keeps the last non-empty location on screen: after "A" was shown, a later empty
     * update shows "A" again, and with nothing cached it shows the unknown-location text.
     */
    private fun updateLocation(location: String?, isLocationLoading: Boolean = false) {
        val text = if (location.isNullOrEmpty()) {
            if (isLocationLoading) {
                RuntimeInfo.sApp.getString(R.string.wm_location_loading)
            } else {
                if (this.location.isNullOrEmpty()) {
                    RuntimeInfo.sApp.getString(R.string.wm_unknown_location)
                } else {
                    this.location!!
                }
            }
        } else {
            this.location = location
            location
        }
        content = text
    }
}
