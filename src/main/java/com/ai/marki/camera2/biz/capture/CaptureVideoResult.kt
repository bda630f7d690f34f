package com.ai.marki.camera2.biz.capture

import java.io.File

/**
 * capture video result
 *
 * @param code result code
 * @param saveFile save video path
 */
data class CaptureVideoResult(val code: Int, val saveFile: File?)
