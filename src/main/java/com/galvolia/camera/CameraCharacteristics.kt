/*
 * Read-only view of what the current camera supports: preview and picture sizes, flash modes,
 * zoom, ISO, exposure compensation and exposure-time limits, and horizontal and vertical view
 * angles.
 */
package com.galvolia.camera

import android.util.Size

/**
 * 相机能力，主要用于记录当前camera支持的预览、图片分辨率，支持的闪光模式等
 */
interface CameraCharacteristics {
    val supportedPreviewSizes: List<Size>

    val supportedPictureSizes: List<Size>

    val supportedFlash: List<FlashMode>

    val orientation: Int

    /**
     * 最小变焦
     */
    val minZoomRatio: Float

    /**
     * 最大变焦
     */
    val maxZoomRatio: Float

    /**
     * 支持最小iso
     */
    val minSensitivity: Int

    /**
     * 支持最大iso
     */
    val maxSensitivity: Int

    /**
     * 可用的曝光补偿范围
     */
    val maxExposureCompensation: Int
    /**
     * Lower end of the range whose upper end is maxExposureCompensation.
     */
    val minExposureCompensation: Int

    /**
     * 曝光补偿步距
     */
    val exposureCompensationStep: Float

    /**
     * 是否支持手动曝光补偿
     */
    val isExposureCompensationSupported: Boolean

    /**
     * 水平视角
     */
    val horizontalAngle: Float

    /**
     * Vertical counterpart of horizontalAngle.
     */
    val verticalAngle: Float

    /**
     * 最小曝光时间
     */
    val minExposureTime: Long

    /**
     * 最大曝光时间
     */
    val maxExposureTime: Long

}
