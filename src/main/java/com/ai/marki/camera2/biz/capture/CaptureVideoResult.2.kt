package com.ai.marki.camera2.biz.capture

import java.io.File

/**
 * 录制视频结果
 */
data class CaptureVideoResult(val code: Int, val saveFile: File?) {
    /**
     * An empty companion still allows companion extension functions on this type.
     */
    companion object
}
