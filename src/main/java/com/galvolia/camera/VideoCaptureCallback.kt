/*
 * Receives capture events with an optional exception, plus progress values and average audio
 * amplitude.
 */
package com.galvolia.camera

interface VideoCaptureCallback {
    fun onCaptureEvent(event: Int, ex: CameraException? = null)

    fun onCaptureProgressChange(progress: Long)

    fun onVolume(avgAmplitude: Int)
}
