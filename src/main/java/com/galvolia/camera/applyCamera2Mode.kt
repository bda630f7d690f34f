/*
 * Forwards the chosen Camera2 capture mode to the given camera session without any checks of its
 * own.
 */
package com.galvolia.camera

import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.capture.image.impl.camera2.Camera2CaptureMode

/**
 * 设置 Camera2 采集模式（由 ExoCamera.setCamera2Mode 启动）
 */
internal fun applyCamera2Mode(
    session: CameraSession,
    mode: Camera2CaptureMode
) {
    session.setCamera2Mode(mode)
}
