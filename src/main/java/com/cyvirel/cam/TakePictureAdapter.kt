/*
 * Adapts the camera library's picture callback to ITakePictureListener. Only onError and
 * onProcessSuccess reach the listener, as a failure code with message or as a CaptureResult;
 * onCaptureSuccess, onExposureBegin and onReport do nothing.
 */
package com.cyvirel.cam

import android.graphics.Bitmap
import android.util.Size
import app.camera2.CameraTypeMapper
import camera.ImageExifInfo
import com.galvolia.camera.CameraException
import com.galvolia.camera.TakePictureCallback
import com.galvolia.camera.WhichClient
import com.cyvirel.cam.bean.CaptureResult
import com.cyvirel.sdk.MarkLogger

internal class TakePictureAdapter(
    private val listener: ITakePictureListener
) : TakePictureCallback {
    companion object {
        private const val TAG = "TakePictureCallback"
    }

    override fun onCaptureSuccess(
        client: WhichClient,
        pictureSize: Size,
        captureDuration: Long,
        isUseSnapshot: Boolean
    ) {
    }

    override fun onError(ex: CameraException) {
        // A null exception message is passed as an empty string, and the listener is called before
        // the warning is logged.
        listener.onFail(ex.code, ex.message.orEmpty())
        MarkLogger.warning(TAG, "onError: code=${ex.code}, message=${ex.message}")
    }

    override fun onExposureBegin(exposureTime: Int) {
    }

    override fun onProcessSuccess(
        image: Bitmap,
        bizContext: Map<String, Any?>,
        processDuration: Long,
        exifInfo: ImageExifInfo?
    ) {
        // The processed bitmap and bizContext pass through unchanged, while exif info, which may
        // be null, is converted by CameraTypeMapper.
        listener.onSuccess(
            CaptureResult(
                image = image,
                contextParams = bizContext,
                exifInfo = CameraTypeMapper.toImgExifInfo(exifInfo)
            )
        )
    }

    override fun onReport(
        previewExposureTime: Long,
        previewISOValue: Int,
        exposureTime: Long,
        isoValue: Int,
        minExposureTime: Long,
        maxExposureTime: Long,
        minIsoValue: Int,
        maxIsoValue: Int
    ) {
    }
}
