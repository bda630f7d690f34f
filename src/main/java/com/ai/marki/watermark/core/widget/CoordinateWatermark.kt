package com.ai.marki.watermark.core.widget

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ai.marki.watermark.core.bean.Coordinate
import com.ai.marki.watermark.core.bean.CoordinateShowType
import com.ai.marki.watermark.core.bean.ItemConfig
import com.ai.marki.watermark.core.bean.LocationShowType
import com.ai.marki.watermark.core.datasource.CoordinateDataSource
import com.ai.marki.watermark.core.datasource.LocationRequest2
import com.ai.marki.watermark.core.spec.ItemSpec
import java.util.Locale

class CoordinateWatermark(owner: LifecycleOwner, itemConfig: ItemConfig, viewSpec: ItemSpec, scene: Int) : ItemWidget(owner, itemConfig, viewSpec) {
    private var showType = CoordinateShowType.LatLong

    private val source = LocationRequest2(scene, LocationShowType.REGION)
    private val observer = Observer<Coordinate> {
        updateText(it)
    }

    /**
     * The observer is removed before re-adding, so it is registered at most once, and the current
     * value is shown immediately.
     */
    override fun setActive(active: Boolean) {
        val data = CoordinateDataSource.getLiveData(source)
        data.removeObserver(observer)
        if (active) {
            data.observe(owner, observer)
            updateText(data.value)
        }
    }

    fun updateText(coordinate: Coordinate?) {
        // A null coordinate leaves the previous text in place.
        coordinate?.let {
            // Locale.US keeps a dot separator, so 31.2304 and 121.4737 render as "31.23°N ,
            // 121.47°E". The letters stay N and E for negative values, giving "-33.87°N".
            val text: String = when (showType) {
                CoordinateShowType.LatLong -> String.format(Locale.US, "%.2f°N , %.2f°E", it.lat, it.`long`)
                CoordinateShowType.Lat -> String.format(Locale.US, "%.2f°N", it.lat)
                CoordinateShowType.Long -> String.format(Locale.US, "%.2f°E", it.`long`)
            }
            content = text
        }
    }
}
