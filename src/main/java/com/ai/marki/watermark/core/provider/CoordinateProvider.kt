/*
 * Formats the latitude and longitude delivered by CoordinateDataSource into watermark text. The
 * pattern comes from the item's config content when the item is an enabled coordinate item, and
 * from the spec otherwise. It is compiled once into a CoordinateFormat at construction. The show
 * type chosen from locationEditable goes into the LocationRequest that selects which LiveData is
 * observed. Activation re-attaches the observer and emits the current value.
 */
package com.ai.marki.watermark.core.provider

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ai.marki.common.app.getStringRes
import com.ai.marki.watermark.R
import com.ai.marki.watermark.core.bean.Coordinate
import com.ai.marki.watermark.core.bean.ItemType
import com.ai.marki.watermark.core.bean.LocationShowType
import com.ai.marki.watermark.core.bean.WatermarkItemContext
import com.ai.marki.watermark.core.datasource.CoordinateDataSource
import com.ai.marki.watermark.core.datasource.LocationRequest
import com.ai.marki.watermark.core.spec.CoordinateSpec
import com.ai.marki.watermark.core.util.CoordinateFormat
import tv.athena.util.RuntimeInfo
import java.util.Locale

internal class CoordinateProvider(
        private val owner: LifecycleOwner,
        viewSpec: CoordinateSpec,
        private val itemContext: WatermarkItemContext?,
        scene: Int,
        locationEditable: Boolean,
) : AbstractValueProvider<String>() {

    val format: String by lazy {
        var text = viewSpec.format
        if (itemContext?.type == ItemType.COORDINATE && viewSpec.enabled) {
            itemContext.config.content?.takeIf { it.isNotEmpty() }?.let {
                text = it
            }
        }
        text.takeIf { it.isNotEmpty() } ?: "D2\u00b0N,d2\u00b0E"
    }
    /**
     * Reading format here resolves the lazy value during construction, so later changes to the
     * config content are not picked up.
     */
    private var coordinateFormat = CoordinateFormat(format, Locale.getDefault())

    val showType = if (locationEditable) LocationShowType.REGION else LocationShowType.FULL

    private val dataSource = LocationRequest(scene, showType)
    private val observer = Observer<Coordinate> { updateCoordinate(it) }

    fun updateCoordinate(coordinate: Coordinate?) {
        if (isReceiverActive()) {
            val valueText = coordinate?.let { coordinate ->
                coordinateFormat.formatCoordinates(coordinate.lat, coordinate.long)
            } ?: RuntimeInfo.getStringRes(R.string.wm_unknown_coordinate)
            emitValue(valueText)
        }

    }

    override fun onActiveChanged(active: Boolean) {
        // Removing the observer first keeps repeated activations from stacking observers and lets
        // deactivation simply detach it.
        val liveData = CoordinateDataSource.getLiveData(dataSource)
        liveData.removeObserver(observer)
        if (active) {
            liveData.observe(owner, observer)
            updateCoordinate(liveData.value)
        }
    }
}
