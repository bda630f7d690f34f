/*
 * Camera error kinds, each with a fixed positive code from 1 to 7, so none collides with the zero
 * or negative CameraException codes.
 */
package com.galvolia.camera

enum class CameraError(val code: Int) {
    CameraX_ERROR_MAX_CAMERAS_IN_USE(1),
    CameraX_ERROR_CAMERA_IN_USE(2),
    CameraX_ERROR_OTHER_RECOVERABLE_ERROR(3),
    CameraX_ERROR_STREAM_CONFIG(4),
    CameraX_ERROR_CAMERA_DISABLED(5),
    CameraX_ERROR_CAMERA_FATAL_ERROR(6),
    CameraX_ERROR_DO_NOT_DISTURB_MODE_ENABLED(7);
}
