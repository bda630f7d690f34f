/*
 * Notified when recording starts, and on stop with an Int code and the target file.
 */
package com.ai.marki.camera2.core

import java.io.File

interface VideoCaptureCallback {
    fun onVideoCaptureStart()
    fun onVideoCaptureStop(code: Int, saveFile: File)
}
