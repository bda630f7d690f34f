package com.cyvirel.wmeditor.bean

import androidx.annotation.Keep
import com.galvolia.ink.bean.MutableWatermarkConfig
import com.galvolia.ink.bean.RangeValue
import com.galvolia.ink.bean.WatermarkConfig
import com.cyvirel.wm.bean.WmKey
import mapper.toColorConfig

/**
 * 水印参数配置
 * */
@Keep
class WmConfigInfo(
    /**
     * 水印key
     * */
    val key: WmKey,
    /**
     * 默认配置
     * */
    val defaultConfig: WatermarkConfig,
    /**
     * 本地配置
     * */
    val localConfig: MutableWatermarkConfigEx,
    /**
     * 远程配置
     * */
    val remoteConfig: MutableWatermarkConfig
) {


    /**
     * 优先使用用户配置，其次使用云端配置
     * */
    val requireColorValue
        get() = (localConfig.config.colors ?: remoteConfig.colors).toColorConfig()

    /**
     * 优先使用用户配置，其次使用云端配置
     * */
    val requireAlpha
        get() = RangeValue(
            min = 0.0,
            max = 1.0,
            value = localConfig.config.opacity ?: remoteConfig.opacity ?: 1.0
        )

    /**
     * 优先使用用户配置，其次使用云端配置
     * */
    val requireScale
        get() = RangeValue(
            min = 0.5,
            max = 1.5,
            value = localConfig.config.scale ?: remoteConfig.scale ?: 1.0
        )
}
