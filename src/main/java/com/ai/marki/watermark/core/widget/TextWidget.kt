/*
 * Shows fixed text taken from the item config, or an empty string when the config has none, set
 * once at construction.
 */
package com.ai.marki.watermark.core.widget

import androidx.lifecycle.LifecycleOwner
import com.ai.marki.watermark.core.bean.ItemConfig
import com.ai.marki.watermark.core.spec.ItemSpec

class TextWidget(
    owner: LifecycleOwner,
    itemConfig: ItemConfig,
    viewSpec: ItemSpec
) : ItemWidget(owner, itemConfig, viewSpec) {

    init {
        content = itemConfig.content ?: ""
    }
}
