/*
 * Commands for an open camera: lens and flash, preview start, zoom, exposure, focus and metering
 * at a point, and filters. addFilter returns an Int that removeFilter and updateFilterConfig take
 * as filterId.
 */
package com.ai.marki.camera2.core

import com.zalsaza.mediarecord.VideoRecordException

interface CameraControl {
    // 设置镜头位置和闪光灯模式
    fun setLensFacing(lensFacing: LensFacing, flashMode: FlashMode)

    // 设置闪光灯模式
    fun setFlashMode(flashMode: FlashMode)

    // 开始预览
    @Throws(VideoRecordException::class)
    fun startPreview()

    // 设置预览变焦比
    fun setZoomRatio(ratio: Float)

    // 设置曝光调整
    fun setExposureCompensation(level: Int)

    // 开始对焦和测量
    fun startFocusAndMetering(x: Float, y: Float)

    // 取消对焦和测量
    fun cancelFocusAndMetering()

    // 添加滤镜
    fun addFilter(filterType: Int): Int

    // 移除滤镜
    fun removeFilter(filterId: Int)

    // 移除所有滤镜
    fun removeAllFilter()

    // 更新滤镜配置
    fun updateFilterConfig(filterId: Int, config: Map<Int, Any>)
}
