package com.cyvirel.wmeditor.bean

import androidx.annotation.Keep
import com.galvolia.ink.bean.InputConfig
import com.galvolia.ink.bean.RangeValue

/**
 * 水印参数配置
 * */
@Keep
open class WmConfigItem(
    var config: InputConfig?,
    var value: RangeValue?,
    val colors: MutableList<ColorConfig> = mutableListOf()
)
