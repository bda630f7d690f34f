package com.galvolia.camera.encode.video

/**
 * Rotation of the recorded video, in steps of 90 degrees.
 */
enum class VideoRotateType {
    ROTATE_0,
    ROTATE_90,
    ROTATE_180,
    ROTATE_270,
}
