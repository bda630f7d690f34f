/*
 * Describes an open camera session and the configuration used to create one. A session is opened
 * through OpenSessionCallback, which reports the negotiated preview and picture sizes. Zoom, focus
 * and metering, exposure, ISO and flash are then driven through setters, and capture results come
 * back through TakePictureCallback. Shutter sound and picture-size reconfiguration are optional:
 * their defaults do nothing. CameraSessionConfig holds the inputs a client checks when it builds a
 * session.
 */
package com.galvolia.camera.capture.image

import android.graphics.Bitmap
import android.graphics.Point
import android.util.Size
import com.galvolia.camera.AspectRatio2
import com.galvolia.camera.CameraException
import com.galvolia.camera.CameraInfo
import com.galvolia.camera.FlashMode
import com.galvolia.camera.FocusParam
import com.galvolia.camera.capture.image.impl.camera2.Camera2CaptureMode
import com.galvolia.camera.process.StillImageProcessor.ImageData
import camera.ImageExifInfo
import java.lang.ref.WeakReference

interface CameraSession {

    val cameraInfo: CameraInfo

    fun open(callback: OpenSessionCallback)

    fun close(callback: CameraClient.CameraActionCallback)

    fun setZoomRatio(ratio: Float)

    fun startFocusAndMetering(
        point: Point,
        timeout: Long,
        focusParam: FocusParam?,
        callback: FocusAndMeteringResultCallback
    )

    fun cancelFocusAndMetering()

    fun setExposureCompensationIndex(index: Int)

    fun setExposureTime(duration: Long)

    fun setSensitivity(isoValue: Int)

    fun setFlashMode(flashMode: FlashMode)

    fun takePicture(callback: TakePictureCallback)

    fun stopPicture()

    fun setCamera2Mode(mode: Camera2CaptureMode)

    fun enableShutterSound(enable: Boolean) {
        // 默认不做处理
    }

    /**
     * The default is false, and the default configurePictureSize never calls its callback. Callers
     * should therefore check this flag first, or they wait on a callback that never fires.
     */
    val isPictureSizeConfigurable: Boolean
        get() = false

    fun configurePictureSize(size: Size, callback: ConfigurePictureSizeCallback) {
        // 默认不做处理
    }

    /**
     * The suggested sizes are what a client checks against the hardware. Camera1Client rejects the
     * whole config unless both sizes match a supported size exactly. targetAspectRatio and
     * targetPictureSize stay mutable after construction.
     */
    class CameraSessionConfig(
        val previewTexture: WeakReference<*>,
        val panoPreviewTexture: WeakReference<*>?,
        val suggestPreviewSize: Size,
        val suggestPictureSize: Size,
        var targetAspectRatio: AspectRatio2,
        var targetPictureSize: Size?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CameraSessionConfig) return false

            // WeakReference does not override equals. Two configs wrapping the same texture in
            // different WeakReference objects therefore compare unequal.
            if (previewTexture != other.previewTexture) return false
            if (panoPreviewTexture != other.panoPreviewTexture) return false
            if (suggestPreviewSize != other.suggestPreviewSize) return false
            if (suggestPictureSize != other.suggestPictureSize) return false
            if (targetAspectRatio != other.targetAspectRatio) return false
            if (targetPictureSize != other.targetPictureSize) return false

            return true
        }

        /**
         * Uses the same six fields as equals, with 0 for the two nullable ones, so equal configs
         * hash alike. Changing targetAspectRatio or targetPictureSize changes the hash, so a
         * config should not be changed while it is stored in a hashed collection.
         */
        override fun hashCode(): Int {
            var result = previewTexture.hashCode()
            result = 31 * result + (panoPreviewTexture?.hashCode() ?: 0)
            result = 31 * result + suggestPreviewSize.hashCode()
            result = 31 * result + suggestPictureSize.hashCode()
            result = 31 * result + targetAspectRatio.hashCode()
            result = 31 * result + (targetPictureSize?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Config(previewTexture=$previewTexture, panoPreviewTexture=$panoPreviewTexture, suggestPreviewSize=$suggestPreviewSize, suggestPictureSize=$suggestPictureSize, targetAspectRatio=$targetAspectRatio, targetPictureSize=$targetPictureSize)"
        }
    }

    interface OpenSessionCallback {
        fun onOpened(previewSize: Size, pictureSize: Size)
        fun onOpenFailed(ex: CameraException)
    }

    interface ConfigurePictureSizeCallback {
        fun onConfigured(pictureSize: Size)
        fun onConfigureFailed(exception: CameraException)
    }

    interface FocusAndMeteringResultCallback {
        /**
         * @param success  对焦是否成功
         */
        fun onFocusAndMeteringResult(success: Boolean, cancel: Boolean)
    }

    /**
     * onReport carries both the preview's exposure time and ISO and the capture values, together
     * with the allowed minimum and maximum of each. The image arrives either as a Bitmap or as
     * ImageData, since both are nullable.
     */
    interface TakePictureCallback {
        fun onReport(
            previewExposureTime: Long, previewISOValue: Int,
            exposureTime: Long, isoValue: Int,
            minExposureTime: Long, maxExposureTime: Long,
            minIsoValue: Int, maxIsoValue: Int
        )

        fun onExposureBegin(exposureTime: Int)
        fun onCaptureSuccess(
            captureDuration: Long,
            image: Bitmap?,
            rotationDegrees: Int,
            imageData: ImageData?,
            exifInfo: ImageExifInfo?
        )

        fun onCaptureError(ex: CameraException)
        /**
         * A no-op implementation for callers that need a TakePictureCallback but ignore every
         * event.
         */
        object Empty : TakePictureCallback {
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

            override fun onExposureBegin(exposureTime: Int)  {

            }

            override fun onCaptureSuccess(
                captureDuration: Long,
                image: Bitmap?,
                rotationDegrees: Int,
                imageData: ImageData?,
                exifInfo: ImageExifInfo?
            )  {

            }

            override fun onCaptureError(ex: CameraException)  {

            }
        }
    }
}
