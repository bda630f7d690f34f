/*
 * Turns a fetched WatermarkConfigInfo into the editable watermark list. It merges the default item
 * configs with the remote config and stores the merged map on the view model. It then builds one
 * WatermarkItemEx per item, holding ItemConfig.copy results of both the merged and the default
 * entry. Anything that reads viewModel.itemConfigs depends on this running first.
 */
package com.ai.marki.watermark.ui.config

import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.bean.WatermarkItemEx
import com.ai.marki.watermark.core.bean.ItemConfig
import com.ai.marki.watermark.core.bean.WatermarkConfigInfo

internal class WatermarkConfigInfoTask(private val viewModel: TeamWatermarkEditViewModel) :
    (WatermarkConfigInfo) -> List<WatermarkItemEx> {
    override fun invoke(wci: WatermarkConfigInfo): List<WatermarkItemEx> {
        val defItemConfigs = wci.defaultItemConfigs
        viewModel.itemConfigs =
            WatermarkManager.mergeConfigs(
                defItemConfigs,
                wci.remoteConfig.config
            )

        // 水印列表
        return wci.items.map { watermarkItem ->
            WatermarkItemEx().also {
                it.id = watermarkItem.id
                // Both lookups use !!, so an item id with no entry in either the merged or the
                // default map throws, and the whole conversion fails.
                it.config =
                    ItemConfig.copy(viewModel.itemConfigs[watermarkItem.id]!!)
                it.rawConfig =
                    ItemConfig.copy(defItemConfigs[watermarkItem.id]!!)
                it.itemType = watermarkItem.itemType
                it.contentOptions = watermarkItem.contentOptions
            }
        }
    }
}
