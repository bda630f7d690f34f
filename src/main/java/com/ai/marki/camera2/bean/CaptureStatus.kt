/*
 * Capture state: idle, taking a picture, or recording video.
 */
package com.ai.marki.camera2.bean

enum class CaptureStatus {
    IDLE, TAKE_PICTURE_ING, RECORD_VIDEO_ING
}
