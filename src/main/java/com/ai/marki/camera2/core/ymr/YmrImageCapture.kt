package com.ai.marki.camera2.core.ymr

import android.graphics.Bitmap
import camera.config.ImageCaptureConfig
import com.ai.marki.camera2.core.ImageCapture
import com.ai.marki.camera2.core.ImageCaptureCallback
import com.ai.marki.camera2.core.ImageCaptureMode
import com.dralavo.log.LogHelper
import com.zalsaza.api.config.TakePictureConfig
import com.zalsaza.api.config.TakePictureParam
import com.zalsaza.api.videorecord.ITakePictureListener
import com.zalsaza.api.videorecord.NewVideoRecord
import com.zalsaza.facedetection.model.DataDetectionPointInfo
import com.zalsaza.toolbox.common.MainHandler
import java.io.File
import java.io.FileOutputStream

/**
 * Takes photos on a [YmrCamera]'s recorder at the size and frame of [config]. The photo (the
 * watermarked one where the SDK drew marks) is written to the save file as a JPEG at the config's
 * quality; the callback hears code 0 and the bitmap, or the SDK's (negative) error code, or
 * [ERROR_SAVE_FAILED] when the file could not be written, on the main thread.
 */
class YmrImageCapture(
        private val videoRecord: NewVideoRecord,
        private val config: ImageCaptureConfig
) : ImageCapture {

    override fun takePicture(saveFile: File, captureMode: ImageCaptureMode, callback: ImageCaptureCallback) {
        LogHelper.info(TAG, "takePicture ${saveFile.absolutePath} mode=$captureMode config=$config")
        val pictureConfig = TakePictureConfig().apply {
            mPictureWidth = config.resolution.width
            mPictureHeight = config.resolution.height
            mAspectRatio = CameraTypeMapper.toAspectRatioType(config.aspectRatio)
            mListener = PictureListener(saveFile, callback)
        }
        videoRecord.setTakePictureConfig(pictureConfig)
        videoRecord.takePicture(TakePictureParam().apply { takePictureConfig = pictureConfig })
    }

    private inner class PictureListener(
            private val saveFile: File,
            private val callback: ImageCaptureCallback
    ) : ITakePictureListener {

        override fun onTakenPicture(result: ITakePictureListener.TakePictureResult) {
            val bitmap = result.waterMarkBitmap ?: result.originalBitmap
            val code = when {
                result.result != 0 -> result.result
                bitmap == null -> ITakePictureListener.ERROR_CAPTURE_RESULT_NULL
                save(bitmap, saveFile) -> 0
                else -> ERROR_SAVE_FAILED
            }
            LogHelper.info(TAG, "onTakenPicture code=$code message=${result.message}")
            MainHandler.getInstance().post {
                callback.onImageCapture(code, if (code == 0) bitmap else null)
            }
        }

        override fun onCaptureBegin() {}

        override fun onCaptureFinish() {}

        override fun onCaptureExposureBegin(duration: Int) {}

        override fun onTakenFacePoint(detectionPointInfo: DataDetectionPointInfo?) {}
    }

    private fun save(bitmap: Bitmap, file: File): Boolean {
        return try {
            file.parentFile?.mkdirs()
            FileOutputStream(file).use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, config.quality, it)
            }
        } catch (e: Exception) {
            LogHelper.error(TAG, e, "save ${file.absolutePath} fail")
            false
        }
    }

    companion object {
        private const val TAG = "YmrImageCapture"

        /** The photo was taken but could not be written to the save file. */
        const val ERROR_SAVE_FAILED = -10
    }
}
