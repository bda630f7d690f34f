package com.ai.marki.watermark.core.bean

/**
 * value keeps the numeric code independent of declaration order.
 */
enum class CoordinateShowType(val value: Int) {
    LatLong(0), //经度+纬度
    Lat(1),//纬度
    Long(2)//经度
}
