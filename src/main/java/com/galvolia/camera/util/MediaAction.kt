/*
 * Names the media events: picture, snapshot, focus completion, video start and stop.
 */
package com.galvolia.camera.util

enum class MediaAction {
    TakePicture,
    Snapshot,
    FocusComplete,
    StarVideoRecording,
    StopVideoRecording,
}
