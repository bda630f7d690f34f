package com.galvolia.camera

import com.galvolia.glcore.utils.LogDispatcher

/**
 * Helper function to log second recorder stop event
 * Audio resources should still be alive for the first recorder
 */
internal fun logSecondRecorderStop(event: Int) {
    LogDispatcher.debug("ExoCamera", "RecordLifeCycle onCaptureEvent: $event")

    // Unlike dispatchCaptureEvent, Stopped here only logs and releases nothing, so shared audio
    // stays up.
    if (event == CaptureEvent.Stopped.value) {
        LogDispatcher.debug("ExoCamera", "Second MediaRecorder stopped, but keeping audio alive for first recorder")
    }
}
