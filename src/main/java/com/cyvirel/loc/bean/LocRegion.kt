package com.cyvirel.loc.bean

import androidx.annotation.Keep

/**
 * 地址区域，如 广州市 广东省广州市  广州市东华路  等
 */
@Keep
data class LocRegion(val level: LocRegionLevel, val region: String)
