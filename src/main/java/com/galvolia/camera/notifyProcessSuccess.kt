/*
 * Delivers a processed still image to the callback with the result's bizContext, the processing
 * time and the optional EXIF data.
 */
package com.galvolia.camera

import android.graphics.Bitmap
import camera.ImageExifInfo
import com.galvolia.camera.process.StillImageProcessor

/**
 * 图片处理成功回调（processImage 中调用）
 */
internal fun notifyProcessSuccess(
    callback: TakePictureCallback,
    image: Bitmap?,
    processRes: StillImageProcessor.ProcessResult,
    processDuration: Long,
    exifInfo: ImageExifInfo?
) {
    // The image must be non-null here. A null bitmap throws NullPointerException at the !!
    // operator before the callback runs.
    callback.onProcessSuccess(image!!, processRes.bizContext, processDuration, exifInfo)
}
