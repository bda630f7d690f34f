/*
 * Starts recording into saveFile and stops it; results arrive through the callback.
 */
package com.ai.marki.camera2.core

import java.io.File

interface VideoCapture {
    fun startRecording(saveFile: File, callback: VideoCaptureCallback)
    fun stopRecording()
}
