/*
 * Takes one photo into saveFile in the given mode and reports the result through the callback.
 */
package com.ai.marki.camera2.core

import java.io.File

interface ImageCapture {
    fun takePicture(saveFile: File, captureMode: ImageCaptureMode, callback: ImageCaptureCallback)
}
