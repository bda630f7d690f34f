/*
 * Seven camera client choices, including CameraX variants for panorama, wide and tele modes.
 */
package com.galvolia.camera

enum class WhichClient {
    Default,
    CameraX,
    CameraxPano, // 全景模式
    CameraXWide, // 广角模式
    CameraXTele, // 长焦模式
    Camera1,
    Camera2,
}
