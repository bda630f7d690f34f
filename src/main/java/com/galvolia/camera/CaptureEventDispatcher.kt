/*
 * Passes a recording lifecycle event to the callback; on Stopped it releases and clears both
 * ExoCamera recorders, then resets the shared audio capture on the camera's scope.
 */
package com.galvolia.camera

import audio.SharedAudioCapture
import com.galvolia.glcore.utils.LogDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Helper function to dispatch capture events to callback
 */
internal fun dispatchCaptureEvent(
    event: Int,
    callback: VideoCaptureCallback,
    ex: CameraException?,
    exoCamera: ExoCamera
) {
    LogDispatcher.debug("ExoCamera", "RecordLifeCycle onCaptureEvent: $event")
    callback.onCaptureEvent(event = event, ex = ex)

    if (event == CaptureEvent.Stopped.value) {
        exoCamera.mediaRecorder?.release()
        // Nulling the field lets a repeated Stopped event skip the release.
        exoCamera.mediaRecorder = null

        exoCamera.backupRecorder?.let { recorder ->
            LogDispatcher.debug("ExoCamera", "First recorder stopped, now releasing second recorder's audio resources")
            recorder.release()
            exoCamera.backupRecorder = null
        }

        // The reset runs 100 ms later in a coroutine, so this returns without waiting for it; a
        // failed reset is only logged.
        exoCamera.scope.launch {
            // 延迟一点时间
            delay(100)
            try {
                SharedAudioCapture.getInstance().reset()
                LogDispatcher.debug("ExoCamera", "SharedAudioCapture reset completed after recording stopped")
            } catch (e: Exception) {
                LogDispatcher.error("ExoCamera", "Failed to reset SharedAudioCapture: ${e.message}")
            }
        }
    }
}
