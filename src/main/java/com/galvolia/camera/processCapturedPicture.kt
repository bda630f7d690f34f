/*
 * A suspending step that passes the capture finish time, the processing parameters and the
 * capture's EXIF info to the camera's processAndSavePicture.
 */
package com.galvolia.camera

import com.galvolia.camera.process.StillImageProcessor

/**
 * 处理拍到的图片（由 createTakePictureJob 启动）
 */
internal suspend fun processCapturedPicture(
    camera: ExoCamera,
    finishCaptureTime: Long,
    inputParams: StillImageProcessor.ProcessParams,
    captureRes: TakePictureResult2,
    callback: TakePictureCallback
) {
    // Only exifInfo is taken from captureRes. Its other fields are not passed on.
    camera.processAndSavePicture(finishCaptureTime, inputParams, captureRes.exifInfo, callback)
}
