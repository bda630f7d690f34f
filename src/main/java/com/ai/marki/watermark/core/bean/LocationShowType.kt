package com.ai.marki.watermark.core.bean

/**
 * Adding a mode breaks any exhaustive when over this enum.
 */
enum class LocationShowType {
    FULL, //显示全路径
    REGION //只显示地区 如：汉沽
}
