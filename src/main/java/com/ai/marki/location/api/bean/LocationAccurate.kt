package com.ai.marki.location.api.bean

/**
 * 定位精确度
 */
enum class LocationAccurate {

    /**
     * 精确定位
     */
    Fine,

    /**
     * 粗略定位
     */
    Coarse
}
