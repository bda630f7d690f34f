package com.galvolia.camera

import android.util.Size

/**
 * 相机在某一时刻的状态信息，主要用于记录当前previewSize、pictureSize、闪光模式等
 */
interface CameraInfo {
    /**
     * 预览尺寸
     */
    val previewSize: Size
    /**
     * 照片尺寸
     */
    val pictureSize: Size
    /**
     * 闪光状态
     */
    val flashMode: FlashMode
    /**
     * 位置（前后置）
     */
    val lensFacing: LensFacing

    /**
     * iso
     */
    val sensitivity: Int
    /**
     * 曝光时间
     */
    val exposureTime: Long
    /**
     * 曝光补偿
     */
    val exposureCompensationIndex: Int

    /**
     * 缩放比例
     */
    val zoomRatio: Float
}
