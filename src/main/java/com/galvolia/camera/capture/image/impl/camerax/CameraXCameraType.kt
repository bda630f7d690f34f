package com.galvolia.camera.capture.image.impl.camerax

/**
 * Constant order fixes ordinal values, so reordering changes ordinal().
 */
enum class CameraXCameraType {
    // 后置广角
    RearWide,
    // 后置长焦
    RearTele,
    // 后置主摄
    RearMain,
    // 全景模式
    Panorama
}
