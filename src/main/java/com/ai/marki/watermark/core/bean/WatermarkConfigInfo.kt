/*
 * Joins a watermark's items with its local and remote configs. Each value is read local first,
 * then remote, then a fixed default. Every property is a computed getter, so each read builds
 * fresh maps and objects.
 */
package com.ai.marki.watermark.core.bean

import com.ai.marki.watermark.WatermarkConfiguration
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.bean.WatermarkConfig

internal class WatermarkConfigInfo(
    val key: WatermarkKey,
    val items: List<WatermarkItem>,
    val localConfig: WatermarkConfig, // 本地
    val remoteConfig: WatermarkConfig, // 远程
    val supportPrimaryColor: Boolean
) {
    /**
     * Falls back to 2 when neither config sets a scale level.
     */
    val requireScaleLevel get() = localConfig.scaleLevel ?: remoteConfig.scaleLevel ?: 2

    val requireAlpha get() = localConfig.alpha ?: remoteConfig.alpha ?: 1f // 默认1f

    val requireTheme get() = localConfig.theme ?: remoteConfig.theme

    val requirePrimaryColor get() = localConfig.primaryColor ?: remoteConfig.primaryColor

    /**
     * Each read writes content into originContent on the item's own ItemConfig and puts that same
     * instance in the map, so the items themselves change.
     */
    val defaultItemConfigs: Map<Int, ItemConfig>
        get() = mutableMapOf<Int, ItemConfig>().also {
            items.forEach { item ->
                item.config?.apply {
                    // 原始文本需要备份
                    originContent = content
                    it[item.id] = this
                }
            }
        }

    /**
     * Merges remote configs onto the item defaults, then merges local configs onto that result.
     */
    val mergedItemConfigs: Map<Int, ItemConfig> get() = WatermarkConfiguration
        .mergeConfigMaps(WatermarkConfiguration.mergeConfigMaps(defaultItemConfigs, remoteConfig.config), localConfig.config)

    /**
     * Unlike the require getters, this applies no fixed defaults, so fields set in neither config
     * stay null.
     */
    val mergedConfig get() = WatermarkConfig(
        id = localConfig.id,
        config = mergedItemConfigs,
        scaleLevel = localConfig.scaleLevel ?: remoteConfig.scaleLevel,
        alpha = localConfig.alpha ?: remoteConfig.alpha,
        theme = localConfig.theme ?: remoteConfig.theme,
        primaryColor = localConfig.primaryColor ?: remoteConfig.primaryColor
    )
}
