package com.ai.marki.camera2.biz.capture

import java.io.File

/**
 * capture video result
 * 录制视频结果
 *
 * @param code result code
 * @param saveFile save video path
 */
data class CaptureVideoResult(val code: Int, val saveFile: File?) {
    /**
     * An empty companion still allows companion extension functions on this type.
     */
    companion object
}
