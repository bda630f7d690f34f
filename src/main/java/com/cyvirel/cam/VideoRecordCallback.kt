/*
 * Forwards recording events and progress from the camera library to IRecordVideoListener, mapping
 * event codes through CameraTypeMapper.
 */
package com.cyvirel.cam

import app.camera2.CameraTypeMapper
import com.galvolia.camera.CameraException
import com.galvolia.camera.VideoCaptureCallback
import com.cyvirel.sdk.MarkLogger

internal class VideoRecordCallback(
    private val listener: IRecordVideoListener
) : VideoCaptureCallback {
    companion object {
        private const val TAG = "RecordVideoCallback"
    }

    override fun onCaptureEvent(event: Int, ex: CameraException?) {
        // Failures from the mapping or the listener are logged and swallowed here, unlike in
        // onCaptureProgressChange; with no exception, code and message arrive as null.
        try {
            listener.onRecordEvent(
                CameraTypeMapper.toRecordEvent(event),
                ex?.code,
                ex?.message
            )
        } catch (e: Exception) {
            MarkLogger.warning(TAG, e.message.toString())
            e.printStackTrace()
        }
    }

    override fun onCaptureProgressChange(progress: Long) {
        listener.onRecordProgress(progress)
    }

    override fun onVolume(avgAmplitude: Int) {
    }
}
