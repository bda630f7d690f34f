package com.cyvirel.loc.bean

/**
 * 定位精度
 *
 */
enum class LocAccurate {
    /**
     * LocInfo records precision as the Boolean isFineLocation, not this enum.
     */
    Fine, //精确
    Coarse// 大概
}
