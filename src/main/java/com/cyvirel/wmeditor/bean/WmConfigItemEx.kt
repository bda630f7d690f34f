/*
 * Adds a WmConfigType tag and an optional original WmConfigItem to WmConfigItem, passing config,
 * value and colors straight to the parent constructor.
 */
package com.cyvirel.wmeditor.bean

import androidx.annotation.Keep
import com.galvolia.ink.bean.InputConfig
import com.galvolia.ink.bean.RangeValue

@Keep
class WmConfigItemEx(
    val configType: WmConfigType,
    config: InputConfig?,
    value: RangeValue?,
    colors: MutableList<ColorConfig> = mutableListOf(),
    val rawConfigItem: WmConfigItem? = null
) : WmConfigItem(config, value, colors)
