/*
 * Capture state with three values: idle, taking a picture, or recording video.
 */
package com.cyvirel.ui.bean

enum class MarkCaptureStatus {
    IDLE,
    TAKE_PICTURE_ING,
    RECORD_VIDEO_ING
}
