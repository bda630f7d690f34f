/*
 * Shows latitude and longitude as watermark text. A LocationRequest built from the scene selects
 * which coordinate LiveData to follow. setActive attaches or detaches the observer, and updateText
 * formats each coordinate with hemisphere letters. showType chooses the pair or one half, and
 * nothing here changes it from LatLong.
 */
package com.ai.marki.watermark.core.widget

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ai.marki.watermark.core.bean.Coordinate
import com.ai.marki.watermark.core.bean.CoordinateShowType
import com.ai.marki.watermark.core.bean.ItemConfig
import com.ai.marki.watermark.core.bean.LocationShowType
import com.ai.marki.watermark.core.datasource.CoordinateDataSource
import com.ai.marki.watermark.core.datasource.LocationRequest
import com.ai.marki.watermark.core.spec.ItemSpec
import java.util.Locale
import kotlin.math.abs

class CoordinateWatermark(owner: LifecycleOwner, itemConfig: ItemConfig, viewSpec: ItemSpec, scene: Int) : ItemWidget(owner, itemConfig, viewSpec) {
    private var showType = CoordinateShowType.LatLong

    /**
     * Built once, so every setActive call passes CoordinateDataSource the same request object.
     */
    private val source = LocationRequest(scene, LocationShowType.REGION)
    private val observer = Observer<Coordinate> {
        updateText(it)
    }

    /**
     * Removing the observer first keeps at most one registration across repeated calls. Activating
     * also shows the current value right away.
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
        // A null coordinate, including an empty LiveData at activation, leaves the existing
        // content unchanged.
        coordinate?.let {
            // Locale.US keeps a dot separator, so 31.2304 and 121.4737 render as "31.23°N ,
            // 121.47°E". Negative values show their magnitude with S or W, giving "33.87°S".
            val lat = String.format(Locale.US, "%.2f°%s", abs(it.lat), if (it.lat < 0) "S" else "N")
            val lng = String.format(Locale.US, "%.2f°%s", abs(it.`long`), if (it.`long` < 0) "W" else "E")
            // With Lat the text is only the latitude part, such as "31.23°N". With Long it is only
            // the longitude part.
            val text: String = when (showType) {
                CoordinateShowType.LatLong -> "$lat , $lng"
                CoordinateShowType.Lat -> lat
                CoordinateShowType.Long -> lng
            }
            content = text
        }
    }
}
