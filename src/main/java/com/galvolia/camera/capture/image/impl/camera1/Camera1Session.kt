/*
 * Wraps an already opened legacy android.hardware.Camera as a CameraSession. Construction writes
 * default JPEG and flash parameters, and open starts preview on the weakly held SurfaceTexture.
 * Each setter records a request in requestedOptions, and applyOptions pushes it to the camera and
 * reads the accepted state back into currentOptions. Callbacks are posted to client.cameraHandler,
 * while the work itself runs on the calling thread. The previewing flag gates takePicture and is
 * cleared and restarted around each capture. After close drops the camera reference, applyOptions
 * returns early and configurePictureSize reports a failure.
 */
package com.galvolia.camera.capture.image.impl.camera1

import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.util.Size
import com.galvolia.camera.CameraException
import com.galvolia.camera.FlashMode
import com.galvolia.camera.FocusParam
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.capture.image.impl.camera2.Camera2CaptureMode
import com.galvolia.camera.util.ExifUtils
import com.galvolia.camera.util.ExifUtils2
import com.galvolia.camera.CameraInfo
import com.galvolia.glcore.utils.LogDispatcher
import app.event.EventDispatcher
import app.event.ImageMessage
import camera.CameraInfoAdapter
import camera.CameraOptions
import java.lang.ref.WeakReference

internal class Camera1Session(private val client: Camera1Client, config: CameraSession.CameraSessionConfig) :
    CameraSession {

    /**
     * True only after startPreview succeeds. It is cleared by stopPreview and by the picture
     * callback, because the legacy API stops preview after a capture.
     */
    private var previewing = false
    /**
     * Holds pending changes. A null field means leave that setting alone, and applyOptions resets
     * it after every write.
     */
    private val requestedOptions = CameraOptions()
    /**
     * Holds what the camera reported after the last apply, plus the lens and sizes set in init.
     * cameraInfo exposes it.
     */
    private val currentOptions = CameraOptions()
    private var camera: Camera? = client.camera!!
    /**
     * The cast assumes the config holds a WeakReference to a SurfaceTexture. If the texture is
     * collected, startPreview fails with -201.
     */
    private val previewTextureRef: WeakReference<SurfaceTexture> = config.previewTexture as WeakReference<SurfaceTexture>
    private val displayOrientation = Camera1Client.getCameraOrientation(client.lensFacing)
    /**
     * The sensor orientation, passed unchanged with every captured bitmap in onCaptureSuccess.
     */
    private var orientation: Int = Camera1Client.findCameraInfo(client.lensFacing)!!.orientation
    private val focusAndMetering = Camera1FocusAndMetering(client, config.suggestPreviewSize)

    init {
        currentOptions.lensFacing = client.lensFacing
        currentOptions.previewSize = config.suggestPreviewSize
        currentOptions.pictureSize = config.suggestPictureSize
        // requestedOptions is still empty here, so this call only sets the defaults and fills
        // zoom, exposure and flash in currentOptions.
        applyOptions(true)
    }

    override val cameraInfo: CameraInfo get() {
        return CameraInfoAdapter(currentOptions)
    }

    override fun cancelFocusAndMetering() {
        focusAndMetering.resetFocus()
    }

    override fun close(callback: CameraClient.CameraActionCallback) {
        val result = closeCamera()
        // Closing happens synchronously on the caller's thread; only the callback is posted, and
        // it always receives true.
        client.cameraHandler.post { callback.onActionComplete(result) }
    }

    override fun configurePictureSize(size: Size, callback: CameraSession.ConfigurePictureSizeCallback) {
        val characteristics = client.characteristics
        val foundSize =
                characteristics?.supportedPictureSizes?.firstOrNull { it.getWidth() == size.getWidth() && it.getHeight() == size.getHeight() }
        if (foundSize == null) {
            postConfigureFailure(callback,-103, "设置的拍照尺寸 ${size.getWidth()}x${size.getHeight()} 不支持")
            return
        }
        try {
            // After close, camera is null and this throws; the catch below reports that as -1.
            val cameraParameters = camera!!.getParameters()
            cameraParameters.setPictureSize(foundSize.getWidth(), foundSize.getHeight())
            camera?.setParameters(cameraParameters)
            client.cameraHandler.post { callback.onConfigured(size) }
        } catch (e: Throwable) {
            postConfigureFailure(callback, -1, "", e)
        }
    }

    override fun enableShutterSound(enable: Boolean) {
        val findCameraInfo = Camera1Client.findCameraInfo(client.lensFacing)
        // Enabling the shutter sound is always attempted, but disabling it needs
        // canDisableShutterSound; otherwise the request is only logged.
        if (enable) {
            camera?.enableShutterSound(true)
        } else if (findCameraInfo != null && findCameraInfo.canDisableShutterSound) {
            camera?.enableShutterSound(false)
        } else {
            LogDispatcher.debug("Camera1Session", "不支持关闭拍照声音")
        }
    }

    /**
     * Builds one Parameters object, applies each non-null request, writes it and reads back the
     * result. A RuntimeException is logged rather than thrown, so setters never fail visibly.
     */
    private fun applyOptions(init: Boolean = false) {
        try {
            val cameraParameters = camera?.getParameters() ?: return
            if (init) {
                cameraParameters.setJpegQuality(90)
                cameraParameters.setRotation(0)
                cameraParameters.setPictureFormat(ImageFormat.JPEG)
                cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF)
            }
            val targetZoomRatio = requestedOptions.zoomRatio
            if (targetZoomRatio != null) {
                var zoom = 0
                val allZoomRatios = cameraParameters.getZoomRatios()
                if (allZoomRatios != null) {
                    // Zoom ratios are percentages. This line defaults to the highest index when no
                    // ratio reaches the target. For example, with [100,150,200,300] a target of
                    // 1.8 gives 180, so index 2 is chosen; a target of 4.0 gives index 3. An empty
                    // list yields 0.
                    zoom = allZoomRatios.lastIndex.coerceAtLeast(0)
                    for (i in allZoomRatios.indices) {
                        if (allZoomRatios.get(i) >= targetZoomRatio * 100) {
                            zoom = i
                            break
                        }
                    }
                }
                cameraParameters.setZoom(zoom)
            }
            val exposureCompensationIndex = requestedOptions.exposureCompensationIndex
            if (exposureCompensationIndex != null) {
                // The index is passed as given, with no clamping to the camera's supported range.
                cameraParameters.setExposureCompensation(exposureCompensationIndex)
            }
            val flashMode = requestedOptions.flashMode
            if (flashMode != null) {
                val characteristics = client.characteristics
                // If the mode is unsupported or the characteristics are null, the flash setting
                // stays as it was.
                val contains = characteristics?.supportedFlash?.contains(flashMode) ?: false
                if (contains) cameraParameters.setFlashMode(flashMode.toCameraValue())
                else LogDispatcher.debug("Camera1Session", "设置的闪光灯模式 $flashMode 不支持")
            }
            // The requests are cleared before setParameters, so a write that throws loses them.
            requestedOptions.reset()
            camera?.setParameters(cameraParameters)
            // The read-back makes currentOptions show what the camera accepted, such as the
            // snapped zoom step, rather than what was asked for.
            camera?.getParameters()?.let { readCurrentOptions(it, currentOptions) }
        } catch (e: RuntimeException) {
            LogDispatcher.error("Camera1Session", "applyOptions error", e)
        }
    }

    override val isPictureSizeConfigurable: Boolean get() {
        return true
    }

    private fun postConfigureFailure(callback: CameraSession.ConfigurePictureSizeCallback, errorCode: Int, detailMessage: String, throwable: Throwable? = null) {
        client.cameraHandler.post {
            callback.onConfigureFailed(
                Camera1Client.buildError("configurePictureSize failed", errorCode, detailMessage, throwable)
            )
        }
    }

    private fun postTakePictureFailure(callback: CameraSession.TakePictureCallback, errorCode: Int, detailMessage: String, throwable: Throwable? = null) {
        client.cameraHandler.post {
            callback.onCaptureError(
                Camera1Client.buildError("takePicture failed", errorCode, detailMessage, throwable)
            )
        }
    }

    override fun open(callback: CameraSession.OpenSessionCallback) {
        // Preview starts synchronously. The posted success callback relies on init having stored
        // non-null suggested sizes.
        val startPreviewResult = startPreview()
        client.cameraHandler.post {
            if (startPreviewResult) {
                callback.onOpened(currentOptions.previewSize!!, currentOptions.pictureSize!!)
            } else {
                callback.onOpenFailed(CameraException(-1, "开始预览失败"))
            }
        }
    }

    private fun closeCamera(): Boolean {
        LogDispatcher.debug("Camera1Session", "CameraSession close")
        // Focus is released and preview stopped while camera is still set, because stopPreview
        // returns early once it is null.
        focusAndMetering.release()
        stopPreview()
        camera = null
        return true
    }

    override fun setExposureCompensationIndex(index: Int) {
        requestedOptions.exposureCompensationIndex = index
        applyOptions()
    }

    override fun setFlashMode(flashMode: FlashMode) {
        requestedOptions.flashMode = flashMode
        applyOptions()
    }

    override fun setZoomRatio(ratio: Float) {
        requestedOptions.zoomRatio = ratio
        applyOptions()
    }

    override fun setExposureTime(duration: Long) {
    }

    override fun setSensitivity(isoValue: Int) {
    }

    override fun setCamera2Mode(mode: Camera2CaptureMode) {
    }

    override fun startFocusAndMetering(
        point: Point,
        timeout: Long,
        focusParam: FocusParam?,
        callback: CameraSession.FocusAndMeteringResultCallback
    ) {
        focusAndMetering.startFocusAndMetering(point, timeout, callback)
    }

    override fun stopPicture() {
        LogDispatcher.warn("Camera1Session", "Camera1 not support stopPicture")
    }

    override fun takePicture(callback: CameraSession.TakePictureCallback) {
        if (!previewing) {
            postTakePictureFailure(callback, -301, "预览未开启，不支持拍照")
            return
        }
        try {
            val currentTimeMillis = System.currentTimeMillis()
            // Only the JPEG callback is supplied. costMillis spans from this call to the arrival
            // of the JPEG data.
            camera?.takePicture(null, null) { data, _ ->
                val costMillis = System.currentTimeMillis() - currentTimeMillis
                LogDispatcher.debug("Camera1Session", "拍摄成功")
                // The flag must be cleared first; otherwise startPreview would see previewing and
                // return without restarting.
                previewing = false
                startPreview()
                try {
                    val extractExifInfo = ExifUtils2.logExifFromBytes("Camera1Session", data)
                    val decodedBitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                    if (decodedBitmap != null) {
                        // The same Bitmap instance goes to EventDispatcher and then to the
                        // callback.
                        EventDispatcher.dispatch(
                            1,
                            ImageMessage(ImageMessage.TYPE_ONE, decodedBitmap, "Camera1")
                        )
                        client.cameraHandler.post {
                            callback.onCaptureSuccess(
                                costMillis, decodedBitmap, orientation, null,
                                extractExifInfo
                            )
                        }
                    } else {
                        // decodeByteArray returns null for data it cannot decode, which is
                        // reported with the same -302 code as an exception.
                        postTakePictureFailure(callback, -302, "拍照回调处理失败")
                    }
                } catch (e: Throwable) {
                    postTakePictureFailure(callback, -302, "拍照回调处理失败", e)
                }
            }
        } catch (e: Throwable) {
            // This catch covers only failures thrown synchronously by takePicture; errors inside
            // the JPEG callback are handled above.
            postTakePictureFailure(callback, -300, "调用拍摄异常", e)
        }
    }

    /**
     * Returns false when the texture is gone or the camera is null. It returns true without
     * touching the camera if preview is already running. Orientation and texture are set before
     * startPreview, and focus is reset afterwards.
     */
    private fun startPreview(): Boolean {
        val surfaceTexture = previewTextureRef.get()
        if (surfaceTexture == null) {
            Camera1Client.logError("startPreview failed", -201, "预览的SurfaceTexture不存在")
            return false
        }
        if (previewing) {
            Camera1Client.logError("startPreview failed", -202, "已经开始预览")
            return true
        }
        try {
            val cameraValue = camera ?: return false
            cameraValue.setDisplayOrientation(displayOrientation)
            cameraValue.setPreviewTexture(surfaceTexture)
            cameraValue.startPreview()
            focusAndMetering.resetFocus()
            previewing = true
        } catch (e: Throwable) {
            previewing = false
            Camera1Client.logError("startPreview failed", -200, "开始预览失败", e)
        }
        return previewing
    }

    /**
     * Returns false only when camera is null or stopPreview throws. The finally block clears
     * previewing on every path, including exceptions.
     */
    private fun stopPreview(): Boolean {
        val cameraValue = camera ?: return false
        return try {
            if (previewing) {
                cameraValue.stopPreview()
            } else {
                Camera1Client.logError("stopPreview failed", -204, "已经停止预览")
            }
            previewing = false
            true
        } catch (e: Throwable) {
            Camera1Client.logError("stopPreview failed", -203, "停止预览失败", e)
            false
        } finally {
            previewing = false
        }
    }

    /**
     * Maps the zoom index to its ratio divided by 100. For example, index 2 in [100,150,200] gives
     * 2.0, and an out-of-range index gives 1.0. An unrecognised flash string becomes Off.
     */
    private fun readCurrentOptions(parameters: Camera.Parameters, options: CameraOptions) {
        val currentZoom = if (parameters.isZoomSupported) {
            val zoomRatios = parameters.getZoomRatios()
            val i = zoomRatios?.getOrNull(parameters.getZoom()) ?: 100
            i / 100.0f
        } else 1.0f

        options.zoomRatio = currentZoom
        options.exposureCompensationIndex = parameters.getExposureCompensation()
        options.flashMode = FlashMode.parseFlashMode(parameters.getFlashMode()) ?: FlashMode.Off
    }
}
