/*
 * Base for watermark items: each widget holds its lifecycle owner, config and spec, exposes its
 * display text through content, and is switched on or off through setActive. The companion factory
 * picks the subclass from the spec's type, and subclasses push their formatted text into content.
 */
package com.ai.marki.watermark.core.widget

import androidx.lifecycle.LifecycleOwner
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.core.bean.ItemConfig
import com.ai.marki.watermark.core.bean.ItemType
import com.ai.marki.watermark.core.spec.ItemSpec

open class ItemWidget(
    val owner: LifecycleOwner,
    val itemConfig: ItemConfig,
    val viewSpec: ItemSpec
) {
    var content: String = ""
        set(value) {
            if (field != value) {
                field = value
            }
        }

    /**
     * Falls back to an empty string when the config has no title.
     */
    val itemTitle: String
        get() = itemConfig.title ?: ""

    /**
     * Does nothing here; subclasses backed by live data override it to attach or detach their
     * observer.
     */
    open fun setActive(active: Boolean) {
    }

    companion object {
        fun create(
            owner: LifecycleOwner,
            itemConfig: ItemConfig,
            viewSpec: ItemSpec,
            externalData: WatermarkExternalData?
        ): ItemWidget? {
            // Types not listed yield null, so callers must handle a missing widget. Location and
            // coordinate widgets receive the external scene, which defaults to 1 when no external
            // data is given.
            return when (viewSpec.type) {
                ItemType.TEXT -> TextWidget(owner, itemConfig, viewSpec)
                ItemType.DATE_TIME -> DateTimeProvider(owner, itemConfig, viewSpec)
                ItemType.LOCATION -> {
                    val scene = externalData?.scene ?: 1
                    LocationWidget(owner, itemConfig, viewSpec, scene)
                }
                ItemType.COORDINATE -> {
                    val scene = externalData?.scene ?: 1
                    CoordinateWatermark(owner, itemConfig, viewSpec, scene)
                }
                ItemType.WEATHER -> WeatherWidget(owner, itemConfig, viewSpec)
                ItemType.ALTITUDE -> AltitudeWatermark(owner, itemConfig, viewSpec)
                ItemType.AZIMUTH -> AzimuthWatermark(owner, itemConfig, viewSpec)
                ItemType.IMEI -> ImeiWatermark(owner, itemConfig, viewSpec)
                else -> null
            }
        }
    }
}
