package com.galvolia.ink.bean

import androidx.annotation.Keep

/**
 * 颜色值
 */
@Keep
data class ColorValue(
    val key: String, // 标识
    val name: String? = null, // 别名
    val value: String,
    val editable: Boolean? = true, // 是否可被修改
)
