/*
 * Runs one CameraX camera session. open builds a main preview, a still-capture case and, depending
 * on config, an analysis case or a second panorama preview, then binds them through the client.
 * Success is reported only later, when CameraX asks for the preview surface. Setup runs on the
 * main handler via postToMainHandlerFront, and most results reach callers through
 * postToCameraHandler. The fields preview, imageCapture, camera and the two sizes are shared
 * session state: open fills them, configurePictureSize swaps the capture case, and unbindUseCases
 * clears them. Close completes when CameraX hands back the preview surface after unbinding.
 */
package com.galvolia.camera.capture.image.impl.camerax

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.util.Size
import android.view.Surface
import android.view.WindowManager
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.DisplayOrientedMeteringPointFactory
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.TorchState
import androidx.camera.core.UseCase
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import com.galvolia.camera.CameraException
import com.galvolia.camera.CameraExecutor
import com.galvolia.camera.CameraInfo
import com.galvolia.camera.ExoCamera
import com.galvolia.camera.FlashMode
import com.galvolia.camera.FocusParam
import com.galvolia.camera.LensFacing
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.capture.image.impl.camera2.Camera2CaptureMode
import com.galvolia.camera.process.StillImageProcessor
import com.galvolia.camera.util.ByteBufferInputStream
import com.galvolia.camera.util.CameraCapacityManager
import com.galvolia.camera.util.DeviceCapacityPolicy
import com.galvolia.camera.util.ExifUtils2
import com.galvolia.camera.util.RotationHelper
import com.galvolia.camera.util.YuvConverter
import com.galvolia.glcore.utils.LogDispatcher
import app.event.EventDispatcher
import app.event.ImageMessage
import camera.CameraInfoAdapter
import camera.CameraOptions
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException

/**
 * Takes the client, which owns binding, handlers and context, and a config that supplies suggested
 * sizes and the preview textures. open refuses to run while a preview or capture case is still
 * held.
 */
internal class CameraXSession(private val client: CameraXClient,
                             private val config: CameraSession.CameraSessionConfig) :
    CameraSession {

    /**
     * Main preview case, non-null from a successful open until unbindUseCases. Together with
     * imageCapture it serves as the test for whether the session is open.
     */
    private var preview: Preview? = null
    /**
     * Second preview that feeds config.panoPreviewTexture. It is built only for the panorama
     * camera type, and when present the capture and analysis cases are not bound.
     */
    private var panoPreview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var imageAnalysis: ImageAnalysis? = null
    /**
     * Camera returned by binding. Null means nothing is bound, which close and the control methods
     * check.
     */
    private var camera: Camera? = null
    /**
     * Resolutions that CameraX actually chose, read from resolutionInfo after binding. cameraInfo
     * falls back to the config's suggested sizes while these are null.
     */
    private var previewSize: Size? = null
    private var pictureSize: Size? = null
    /**
     * Pending callbacks. Each notify helper clears its callback after invoking it, so a callback
     * fires at most once.
     */
    private var openCallback: CameraSession.OpenSessionCallback? = null
    private var actionCallback: CameraClient.CameraActionCallback? = null
    /**
     * Requested flash mode, kept so that a rebuilt capture case can be given it again. Torch is
     * applied through enableTorch rather than through the capture flash mode.
     */
    private var flashMode: FlashMode = FlashMode.Off

    /**
     * Surface provider for the panorama preview. It sizes the panorama SurfaceTexture to the
     * resolution CameraX requested and hands it over, or declines when the texture is gone or is
     * not a SurfaceTexture.
     */
    private fun onPanoSurfaceRequested(surfaceRequest: SurfaceRequest){
        LogDispatcher.debug(TAG, "buildPanoPreviewCase: SurfaceProvider pano onSurfaceRequested resolution=${surfaceRequest.resolution}")
        surfaceRequest.addRequestCancellationListener(CameraExecutor) {
            onPanoRequestCancelled()
        }
        val surfaceTexture =
            config.panoPreviewTexture?.get() as? SurfaceTexture
        if (surfaceTexture == null) {
            // Declining lets CameraX go on without this output instead of waiting for a surface
            // that will never come.
            surfaceRequest.willNotProvideSurface()
            LogDispatcher.debug(
                TAG,
                "buildPanoPreviewCase: SurfaceProvider pano onSurfaceRequested willNotProvideSurface"
            )
            return
        }
        // Matching the texture's buffer size to the requested resolution keeps the frames CameraX
        // writes at the size it negotiated.
        surfaceTexture.setDefaultBufferSize(surfaceRequest.resolution.width, surfaceRequest.resolution.height)
        val surface = Surface(surfaceTexture)
        // The result listener runs on the main thread once CameraX stops using the surface.
        surfaceRequest.provideSurface(surface, CameraXExecutors.mainThreadExecutor()) {
            onPanoSurfaceProvided(it)
        }
    }

    private fun onPanoRequestCancelled(){
        LogDispatcher.debug(TAG, "buildPanoPreviewCase: SurfaceProvider request cancellation")
    }

    /**
     * Unlike the main preview, handing back the panorama surface does not signal that close is
     * complete.
     */
    private fun onPanoSurfaceProvided(result: SurfaceRequest.Result){
        LogDispatcher.debug(TAG, "buildPanoPreviewCase: SurfaceProvider provideSurface result=${describeSurfaceResult(result)}")
        // The Surface only wraps the texture, so releasing it frees the wrapper and leaves the
        // SurfaceTexture held by config alone.
        result.surface.release()

    }

    /**
     * Surface provider for the main preview, and also the point where open reports success, since
     * CameraX requests this surface only after the preview case is bound.
     */
    private fun onSurfaceRequested(surfaceRequest: SurfaceRequest){
        LogDispatcher.debug(TAG, "SurfaceProvider onSurfaceRequested resolution=${surfaceRequest.resolution}")
        surfaceRequest.addRequestCancellationListener(CameraExecutor) {
            onSurfaceRequestCancelled()
        }
        // Unlike the panorama texture, previewTexture itself is non-null, but its referent may be
        // gone or of another type.
        val surfaceTexture =
            config.previewTexture.get() as? SurfaceTexture
        if (surfaceTexture == null) {
            surfaceRequest.willNotProvideSurface()
            LogDispatcher.debug(TAG, "SurfaceProvider onSurfaceRequested willNotProvideSurface")
            return
        }
        surfaceTexture.setDefaultBufferSize(surfaceRequest.resolution.width, surfaceRequest.resolution.height)
        val surface = Surface(surfaceTexture)
        surfaceRequest.provideSurface(surface, CameraXExecutors.mainThreadExecutor()) {
            onSurfaceProvided(it)
        }
        // Sizes come from open. The picture size falls back to the preview size, which covers the
        // panorama path, where the capture case is built but never bound and so may report no
        // resolution.
        val appliedPreviewSize = previewSize
        val appliedPictureSize = pictureSize ?: appliedPreviewSize
        LogDispatcher.debug(
            TAG,
            "appliedPreviewSize=$appliedPreviewSize appliedPictureSize=$appliedPictureSize, surface=$surface"
        )
        // If open has not yet recorded a preview size, no success is sent and the open callback
        // stays pending.
        if (appliedPreviewSize != null && appliedPictureSize != null) {
            notifyOpenSuccess(appliedPreviewSize, appliedPictureSize)
        }
    }

    private fun onSurfaceRequestCancelled(){
        LogDispatcher.debug(TAG, "SurfaceProvider request cancellation")
    }

    /**
     * CameraX delivers this result when it is done with the surface. After unbindUseCases, that is
     * what tells close the preview has been released, so the surface is released and the close
     * callback fired. The value from=2 marks this path in the log.
     */
    private fun onSurfaceProvided(result: SurfaceRequest.Result){
        val surface = result.surface.toString()
        LogDispatcher.debug(TAG, "SurfaceProvider provideSurface, surface=$surface, result=${describeSurfaceResult(result)}")
        result.surface.release()
        notifyCloseComplete(2)
    }

    /**
     * Posts to the camera handler and reports success to the pending close callback. With no close
     * pending, nothing is called.
     */
    private fun notifyCloseComplete(from: Int) {
        LogDispatcher.debug(TAG, "callbackCloseComplete:Close complete from=${from}")
        client.postToCameraHandler {
            actionCallback?.onActionComplete(true)
            actionCallback = null
        }
    }

    /**
     * Wraps the code, the message (empty when null) and the cause in a CameraException for the
     * open callback. open uses -1 for a binding failure and -2 when the session is already open.
     */
    private fun notifyOpenFailed(code: Int,msg: String?, tr: Throwable? = null) {
        LogDispatcher.error(TAG, "open fail code=${code} msg=${msg}", tr)
        client.postToCameraHandler {
            openCallback?.onOpenFailed(CameraException(code, msg.orEmpty(), tr))
            openCallback = null
        }
    }

    /**
     * Called from onSurfaceRequested rather than from open, so success means the preview surface
     * has actually been provided.
     */
    private fun notifyOpenSuccess(previewSize: Size, pictureSize: Size) {
        LogDispatcher.debug(TAG, "callbackOpenSuccess: open success previewSize=${previewSize} pictureSize=${pictureSize}")
        client.postToCameraHandler {
            openCallback?.onOpened(previewSize, pictureSize)
            openCallback = null
        }
    }

    /**
     * Unbinds each held case one by one and clears the fields, which makes open usable again and
     * makes the control methods skip the camera. It does not notify close itself; the preview
     * surface result does that through onSurfaceProvided.
     */
    fun unbindUseCases(from: Int) {
        LogDispatcher.debug(TAG, "closeInternal: From=${from}")
        preview?.let {
            client.unbindUseCases(it)
            LogDispatcher.debug(TAG, "closeInternal: unbind Preiview finish.")
        }
        preview = null
        imageCapture?.let {
            client.unbindUseCases(it)
            LogDispatcher.debug(TAG, "closeInternal: unbind ImageCapture finish.")
        }
        imageCapture = null
        imageAnalysis?.let {
            client.unbindUseCases(it)
            LogDispatcher.debug(TAG, "closeInternal: unbind ImageAnalysis finish.")
        }
        imageAnalysis = null
        panoPreview?.let {
            client.unbindUseCases(it)
            LogDispatcher.debug(TAG, "closeInternal: unbind PanoPreview finish.")
        }
        panoPreview = null
        // Clearing camera is how the control methods and close tell that nothing is bound.
        camera = null

        LogDispatcher.debug(TAG, "closeInternal: unbindAll finish.")
    }


    /**
     * Builds an analysis case only when the global camera config enables it. open binds it only on
     * the non-panorama path.
     */
    private fun buildImageAnalysis(): ImageAnalysis? {
        return if (ExoCamera.configImpl.isUseCaseImageAnalyzer())
            ImageAnalysis.Builder()
                .setTargetRotation(Surface.ROTATION_0)
                .build()
        else null
    }

    /**
     * Builds a still-capture case for the given size, or for the config's suggestion, using the
     * stored flash mode.
     */
    private fun buildImageCapture(specificPicSize: Size? = null): ImageCapture {
        val pictureSize = specificPicSize ?: config.suggestPictureSize
        // Width and height are swapped before use as the target resolution: a size of 4000x3000
        // becomes Size(3000, 4000).
        val imageCaptureSize = Size(pictureSize.height, pictureSize.width)
        return ImageCapture.Builder()
            .apply {
                setTargetResolution(imageCaptureSize)
                setTargetRotation(Surface.ROTATION_0)
                // YUV devices get YUV_420_888 frames, which toYuvFrame converts. Other devices get
                // JPEG, which decodeJpeg decodes.
                setBufferFormat(if (ExoCamera.configImpl.isYuvFormatDevice()) ImageFormat.YUV_420_888 else ImageFormat.JPEG)
                setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                // Torch is not a capture flash mode, so in that case the builder keeps its default
                // and setFlashMode drives the torch through enableTorch.
                if(flashMode != FlashMode.Torch) {
                    LogDispatcher.debug(TAG, "buildCaptureCase setFlashMode${flashMode.flashModeToInt()}")
                    setFlashMode(flashMode.flashModeToInt())
                }
                // Devices flagged in the config fire the torch as the flash instead of a one-shot
                // flash.
                setFlashType(if (ExoCamera.configImpl.isTorchAsFlashDevice()) ImageCapture.FLASH_TYPE_USE_TORCH_AS_FLASH else ImageCapture.FLASH_TYPE_ONE_SHOT_FLASH)
            }
            .build().apply {
                LogDispatcher.debug(TAG, "buildCaptureCase: finish")
            }
    }

    /**
     * Returns a panorama preview only for the Panorama camera type and only when a panorama
     * SurfaceTexture is available. Otherwise it returns null, which makes open bind the capture
     * path instead.
     */
    private fun buildPanoPreview(): Preview? {
        val isPanoramaSize = client.params.cameraType == CameraXCameraType.Panorama

        LogDispatcher.debug(TAG, "buildPanoPreviewCase: begin isPanorama:${isPanoramaSize}")

        return if (isPanoramaSize && (config.panoPreviewTexture?.get() as? SurfaceTexture) != null) {
            // Target is half the suggested preview size, swapped: a suggestion of 1920x1080 gives
            // Size(540, 960). The resolution is capped at the unswapped suggestion.
            val panoPreviewSize =config.suggestPreviewSize.let { Size(it.height/2, it.width/2) }
            Preview.Builder()
                .apply {
                    setTargetRotation(Surface.ROTATION_0)
                    setTargetResolution(panoPreviewSize)
                    setMaxResolution(config.suggestPreviewSize)
                }
                .build().apply {
                    setSurfaceProvider(::onPanoSurfaceRequested)
                    LogDispatcher.debug(TAG, "buildPanoPreviewCase: finish")
                }
        } else {
            LogDispatcher.debug(TAG, "buildPanoPreviewCase: isPanorama:$isPanoramaSize, return")
            null
        }
    }

    /**
     * Main preview targeting the swapped suggested preview size, so 1920x1080 becomes Size(1080,
     * 1920), with the resolution capped at 1440x1920.
     */
    private fun buildPreview(): Preview {
        val previewSize = config.suggestPreviewSize.let { Size(it.height, it.width) }
        return Preview.Builder()
            .apply {
                setTargetRotation(Surface.ROTATION_0)
                setTargetResolution(previewSize)
                setMaxResolution(Size(1440, 1920))
            }
            .build().apply {
                // Surface requests go to onSurfaceRequested, which also completes open.
                setSurfaceProvider(::onSurfaceRequested)
                LogDispatcher.debug(TAG, "buildPreviewCase: finish")
            }
    }

    /**
     * Returns null for YUV frames. For JPEG, the first plane holds the encoded bytes, which are
     * decoded into a Bitmap (null if decoding fails) that is also dispatched as an ImageMessage.
     */
    private fun decodeJpeg(context: Context, image: ImageProxy): Bitmap? {
        return image.image.run {
            if (image.format == ImageFormat.YUV_420_888) return null
            val byteBuffer: ByteBuffer = image.planes[0].buffer
            val stream: InputStream = ByteBufferInputStream(buffer = byteBuffer)

            BitmapFactory.decodeStream(stream).apply {
                EventDispatcher.dispatch(
                    1,
                    ImageMessage(ImageMessage.TYPE_ONE, this, "CameraX")
                )
            }
        }
    }

    /**
     * Returns null for non-YUV frames. YUV frames are converted by YuvConverter, and the result is
     * packaged with the frame's width and height.
     */
    private fun toYuvFrame(context: Context, image: ImageProxy): StillImageProcessor.ImageData? {
        return if (image.format == ImageFormat.YUV_420_888) {
            val yuvConverter = YuvConverter(client.context)

            val nv12Array = yuvConverter.convert(image.image!!)
            StillImageProcessor.ImageData(nv12Array, image.width, image.height)
        } else {
            null
        }
    }

    /**
     * Reports Torch when the camera's torch is on. Otherwise it reads the capture case's flash
     * mode, defaulting to off when no camera or capture case exists. It reflects device state
     * rather than the stored flashMode field.
     */
    private fun queryFlashMode(): FlashMode {
        val torchState = camera?.cameraInfo?.torchState?.value ?: TorchState.OFF
        return if(torchState == TorchState.ON) {
            FlashMode.Torch
        } else {
            LogDispatcher.debug(TAG, "getFlashMode mImageCapture?.flashMode:${imageCapture?.flashMode}")
            FlashMode.flashModeFromInt(imageCapture?.flashMode ?: ImageCapture.FLASH_MODE_OFF)
        }
    }

    /**
     * Clears the points set by startFocusAndMetering, which disables auto-cancel, so they
     * otherwise stay. Does nothing when no camera is bound.
     */
    override fun cancelFocusAndMetering() {
        LogDispatcher.debug(TAG, "cancelFocusAndMetering")
        client.postToMainHandlerFront {
            camera?.cameraControl?.cancelFocusAndMetering()
        }
    }
    /**
     * The callback is stored before unbinding so that the surface-result path can complete it.
     * With no camera bound, close completes at once.
     */
    override fun close(callback: CameraClient.CameraActionCallback) {
        LogDispatcher.debug(TAG, "close: Close invoked.")
        client.postToMainHandlerFront {
            actionCallback = callback
            if(camera == null) {
                notifyCloseComplete(from = 1)
            } else {
                unbindUseCases(from = 1)
            }
        }
    }

    /**
     * Replaces only the capture case with one targeting the requested size and keeps the preview
     * bound. Fails with code -1 unless open has bound both preview and capture.
     */
    override fun configurePictureSize(size: Size,
                                      callback: CameraSession.ConfigurePictureSizeCallback) {
        LogDispatcher.debug(TAG, "configurePictureSize: size=${size}")
        client.postToMainHandlerFront {
        if(preview != null && imageCapture != null) {
            try {
                val newImageCapture = buildImageCapture(size)
                // The old case is unbound before the new one is bound. Any throw from building,
                // binding or reading the resolution is reported through onConfigureFailed.
                imageCapture?.let { client.unbindUseCases(it) }
                client.bindUseCases(newImageCapture)
                // resolutionInfo is read right after binding, once CameraX has chosen the actual
                // resolution, which may differ from the requested size.
                val info = newImageCapture.resolutionInfo!!
                val appliedPictureSize = info.resolution

                // State is swapped on the camera handler, so imageCapture and pictureSize change
                // in the same turn that notifies the caller.
                client.postToCameraHandler {
                    imageCapture = newImageCapture
                    LogDispatcher.debug(TAG, "configurePictureSize: setFlashMode=${flashMode}")
                    try {
                        // Mirrors setFlashMode: for any non-Torch mode the torch is turned off and
                        // the stored mode is set again on the new case. For Torch nothing changes.
                        if(flashMode != FlashMode.Torch) {
                            camera?.cameraControl?.enableTorch(false)
                            imageCapture?.flashMode = flashMode.flashModeToInt()
                        }
                    } catch (e: Throwable) {
                        LogDispatcher.warn(TAG, "configurePictureSize: setFlashMode error")
                    }
                    pictureSize = appliedPictureSize
                    callback.onConfigured(appliedPictureSize)
                }
            } catch (e: Throwable) {
                client.postToCameraHandler {
                    callback.onConfigureFailed(
                        CameraException(
                            code = -1,
                            message = "configurePictureSize失败",
                            cause = e
                        )
                    )
                }
            }
        } else {
            client.postToCameraHandler {
                callback.onConfigureFailed(
                    CameraException(
                        code = -1,
                        message = "Session还未打开"
                    )
                )
            }
        }
        }
    }

    /**
     * Builds a snapshot from the bound camera. When nothing is bound it falls back to a
     * back-facing lens, zoom 1, exposure index 0 and the suggested sizes.
     */
    override val cameraInfo: CameraInfo get() {
        LogDispatcher.debug(TAG, "getCameraInfo")
        val cameraInfo = camera?.cameraInfo
        val cameraOptions = CameraOptions().apply {
            lensFacing = LensFacing.fromInt(cameraInfo?.lensFacing ?: CameraSelector.LENS_FACING_BACK)
            zoomRatio = cameraInfo?.zoomState?.value?.zoomRatio ?: 1f
            exposureCompensationIndex = cameraInfo?.exposureState?.exposureCompensationIndex ?: 0
            previewSize = this@CameraXSession.previewSize ?: config.suggestPreviewSize
            pictureSize = this@CameraXSession.pictureSize ?: config.suggestPictureSize
            flashMode = queryFlashMode()
        }
        return CameraInfoAdapter(options = cameraOptions)
    }

    /**
     * Opening is asynchronous. This block binds the cases and reports failures, while success
     * arrives later from onSurfaceRequested.
     */
    override fun open(callback: CameraSession.OpenSessionCallback) {
        LogDispatcher.debug(TAG, "open")
        client.postToMainHandlerFront {
            openCallback = callback
            // A session that already holds cases is rejected with -2 rather than rebound.
            if(preview == null && imageCapture == null) {
                try {
                    // Clears any cases still bound on the client before the new set is bound.
                    client.unbindAll()
                    val newPreview = buildPreview()
                    val newImageCapture = buildImageCapture()
                    val newImageAnalysis = buildImageAnalysis()
                    val newPanoPreview = buildPanoPreview()
                    // The preview is always bound. Panorama mode adds only the panorama preview;
                    // otherwise capture and, if enabled, analysis are added.
                    val useCaseList = mutableListOf<UseCase>(newPreview)
                    if (newPanoPreview != null) {
                        useCaseList.add(newPanoPreview)

                    } else {
                        useCaseList.add(newImageCapture)
                        newImageAnalysis?.let { useCaseList.add(it) }
                    }

                    // All cases are bound in one call, so CameraX picks resolutions for the whole
                    // combination at once.
                    camera = client.bindUseCases(*useCaseList.toTypedArray())
                    LogDispatcher.debug(TAG, "open bindToLifecycle finish useCaseList: ${useCaseList.size}")
                    // These are recorded so that onSurfaceRequested can report them. pictureSize
                    // may be null on the panorama path.
                    previewSize = newPreview.resolutionInfo?.resolution
                    pictureSize = newImageCapture.resolutionInfo?.resolution

                    // Fields are set only after binding succeeds. If binding throws they stay
                    // null, and a later open can try again.
                    preview = newPreview
                    imageCapture = newImageCapture
                    imageAnalysis = newImageAnalysis
                    panoPreview = newPanoPreview

                } catch (e: Throwable) {
                    notifyOpenFailed(-1, "bindToLifecycle fail", e)
                }
            } else {
                notifyOpenFailed(-2, "CameraXSession已经打开过")
            }
        }
    }

    override fun setCamera2Mode(mode: Camera2CaptureMode) {
    }

    /**
     * The index is passed straight to camera control and ignored when no camera is bound.
     */
    override fun setExposureCompensationIndex(index: Int) {
        LogDispatcher.debug(TAG, "setExposureCompensationIndex ${index}")
        camera?.cameraControl?.setExposureCompensationIndex(index)
    }

    /**
     * Acts only on a change. Torch turns the torch on and leaves the capture flash mode as it is;
     * any other mode turns the torch off and sets the capture case's flash mode. The field is
     * updated even with no camera bound, so the next capture case built uses it.
     */
    override fun setFlashMode(flashMode: FlashMode) {
        LogDispatcher.debug(TAG, "setFlashMode ${flashMode}, currentFlashMode=${this.flashMode}")
        if(this.flashMode != flashMode) {
            this.flashMode = flashMode
            if(flashMode != FlashMode.Torch) {
                camera?.cameraControl?.enableTorch(false)
                imageCapture?.setFlashMode(flashMode.flashModeToInt())
                LogDispatcher.debug(TAG, "setFlashMode mImageCapture.flashMode :${imageCapture?.flashMode}")
            } else{
                camera?.cameraControl?.enableTorch(true)
            }

        }
    }

    /**
     * Routes the ratio by camera type. Nothing happens when the client has no characteristics.
     */
    override fun setZoomRatio(ratio: Float) {
        LogDispatcher.debug(TAG, "setZoomRatio: $ratio")
        val characteristics = client.characteristics
        if(characteristics != null) {
            val min = characteristics.minZoomRatio
            val max = characteristics.maxZoomRatio
            val type = client.params.cameraType
            if (type == CameraXCameraType.RearWide && ratio < 1f) {
                // 广角镜头使用线性缩放，修正ratio为 0f ~ 1f
                val capacityConfig = CameraCapacityManager.getCapacityConfig(DeviceCapacityPolicy.CameraXMultiCamera)
                // Maps ratios below 1 onto linear zoom 0..1 between the configured minRatio and
                // wideEndRatio. With minRatio 0.5 and wideEndRatio 1.0, a ratio of 0.75 gives
                // (0.75 - 0.5) / 0.5 = 0.5.
                val wideRatio = (ratio - capacityConfig.minRatio) / (capacityConfig.wideEndRatio - capacityConfig.minRatio)
                LogDispatcher.debug(TAG, "setZoomRatio: wideRatio=$wideRatio, min=${capacityConfig.minRatio}, max=${capacityConfig.maxRatio}")
                camera?.cameraControl?.setLinearZoom(wideRatio)
            } else if (type == CameraXCameraType.RearTele && ratio >= 10.0f) {
                // 长焦镜头使用线性缩放，修正ratio为 0f ~ 1f
                val capacityConfig = CameraCapacityManager.getCapacityConfig(DeviceCapacityPolicy.CameraXMultiCamera)
                // Ratios of 10 and above map linearly onto 0..1 up to the configured maxRatio.
                // With maxRatio 20, a ratio of 15 gives (15 - 10) / 10 = 0.5.
                val teleRatio = (ratio - 10.0f) / (capacityConfig.maxRatio - 10.0f)
                LogDispatcher.debug(TAG, "setZoomRatio: teleRatio=$ratio, min=${capacityConfig.minRatio}, max=${capacityConfig.maxRatio}")
                camera?.cameraControl?.setLinearZoom(teleRatio)
            } else {
                // All other cases are clamped into the characteristics' range: with a range of
                // 1..8, a request of 12 becomes 8.
                val zoomRatio = ratio.coerceIn(min, max)
                camera?.cameraControl?.setZoomRatio(zoomRatio)
            }
        }
    }

    /**
     * Starts autofocus and auto-exposure at a point in view coordinates and reports focus success
     * or cancellation to the callback.
     */
    override fun startFocusAndMetering(point: Point, timeout: Long, focusParam: FocusParam?, callback: CameraSession.FocusAndMeteringResultCallback) {
        LogDispatcher.debug(TAG, "startFocusAndMetering point=$point, timeout=$timeout")
        client.postToMainHandlerFront {
            val myCamera = camera
            // The recorded preview size is swapped, so 1080x1920 becomes 1920x1080, and used as
            // the view dimensions in which the point is measured.
            val size = previewSize?.let { Size(it.height, it.width) }
            if (myCamera != null && size != null) {
                // The factory maps view coordinates to sensor coordinates using the display's
                // rotation and the camera's orientation.
                val meteringPointFactory =
                    DisplayOrientedMeteringPointFactory(
                        client.context.getSystemService(Context.WINDOW_SERVICE).let { it as WindowManager }
                            .defaultDisplay,
                        myCamera.cameraInfo, size.width.toFloat(), size.height.toFloat())
                // The AF area is 0.15 and the AE area 0.25 of the view size, both centred on the
                // same point.
                val af = meteringPointFactory.createPoint(point.x.toFloat(), point.y.toFloat(), 0.15f)
                val builder = FocusMeteringAction.Builder(af, FocusMeteringAction.FLAG_AF)
                // Without auto-cancel, the points stay until cancelFocusAndMetering or a new
                // action replaces them.
                builder.disableAutoCancel()
                val ae = meteringPointFactory.createPoint(point.x.toFloat(), point.y.toFloat(), 0.25f)
                builder.addPoint(ae, FocusMeteringAction.FLAG_AE)
                val focusFuture = myCamera.cameraControl.startFocusAndMetering(builder.build())
                // The listener runs on CameraExecutor and calls the callback there directly,
                // unlike the not-open path, which posts to the camera handler. Because the future
                // is already done, get() does not block.
                focusFuture.addListener({
                    try {
                        val focusResult = focusFuture.get()
                        LogDispatcher.debug(TAG, "startFocusAndMetering: 对焦结果=${focusResult.isFocusSuccessful}")
                        callback.onFocusAndMeteringResult(focusResult.isFocusSuccessful, false)
                    } catch (e: Throwable) {
                        // A newer focus action or cancelFocusAndMetering cancels this future, and
                        // that is reported as a cancel rather than a failure.
                        val isCancel = (e is CancellationException)
                        if(isCancel) {
                            LogDispatcher.debug(TAG, "startFocusAndMetering: 取消对焦")
                        } else {
                            LogDispatcher.error(TAG, "startFocusAndMetering: 对焦异常结束", e)
                        }
                        callback.onFocusAndMeteringResult(false, isCancel)
                    }
                }, CameraExecutor)
            } else {
                LogDispatcher.debug(TAG, "startFocusAndMetering fail. Session don`t open")
                client.postToCameraHandler { callback.onFocusAndMeteringResult(success = false, cancel = false) }
            }
        }
    }

    override fun setExposureTime(duration: Long) {
    }

    override fun setSensitivity(isoValue: Int) {
    }

    override val isPictureSizeConfigurable: Boolean get() = true
    /**
     * Only a warning is logged; no capture is stopped.
     */
    override fun stopPicture() {
        LogDispatcher.warn(TAG, "CameraX not support stopPicture")
    }
    /**
     * Captures one image in memory. The image is converted before it is closed, and only the
     * Bitmap or YUV data, rotation, EXIF and timing reach the callback on the camera handler.
     */
    override fun takePicture(callback: CameraSession.TakePictureCallback) {
        LogDispatcher.debug(TAG, "takePicture: Start")
        client.postToMainHandlerFront {
            LogDispatcher.debug(TAG, "takePicture: Client.runInMainThread start")
            // Without a capture case, code -301 is reported and no capture starts.
            if(imageCapture == null) {
                client.postToCameraHandler {
                    callback.onCaptureError(
                        CameraException(
                            code = -301,
                            message = "imageCapture未创建。open session first"
                        )
                    )
                }
                LogDispatcher.warn(TAG, "imageCapture未创建")
                return@postToMainHandlerFront
            }
            // The start time is taken before the request, so captureDuration covers the time from
            // request to callback.
            val startTime = System.currentTimeMillis()
            imageCapture?.takePicture(
                CameraExecutor,
                object : ImageCapture.OnImageCapturedCallback() {
                    override fun onCaptureSuccess(image: ImageProxy) {
                        val captureTime = System.currentTimeMillis() //callback timestamp
                        try {
                            // EXIF is read from the first plane before decoding, from the same
                            // buffer that decodeJpeg then reads.
                            val exifInfo = ExifUtils2.logExifFromBuffer(TAG, image.planes[0].buffer)
                            val bitmap: Bitmap? = decodeJpeg(context = client.context, image = image)
                            // Normally only one of bitmap and imageData is set, because decodeJpeg
                            // returns null for YUV frames and toYuvFrame returns null otherwise.
                            val imageData = toYuvFrame(context = client.context, image = image)

                            val captureDuration = captureTime - startTime
                            val decode = System.currentTimeMillis() - captureTime
                            // RotationHelper adjusts the reported rotation using the frame's width
                            // and height. Both the adjusted and the source values are logged.
                            val rotationDegrees = RotationHelper().adjustRotation(image.imageInfo.rotationDegrees, image.width, image.height)
                            LogDispatcher.debug(TAG, "takePicture: OnCaptureSuccess. width=${image.width}" +
                                " height=${image.height} flashMode=${queryFlashMode()} capture=$captureDuration decode=$decode rotationDegrees=$rotationDegrees, srcDegress=${image.imageInfo.rotationDegrees}")
                            client.postToCameraHandler {

                                callback.onCaptureSuccess(
                                    captureDuration = captureDuration,
                                    image = bitmap,
                                    rotationDegrees = rotationDegrees,
                                    imageData = imageData,
                                    exifInfo = exifInfo
                                )
                            }
                        } catch (tr: Throwable) {
                            LogDispatcher.error(TAG, "takePicture: OnCaptureSuccess 回调处理异常", tr)
                            client.postToCameraHandler {
                                callback.onCaptureError(
                                    CameraException(
                                        code = -307,
                                        message = "拍照回调处理失败", cause = tr
                                    )
                                )
                            }
                        } finally {
                            // 确保在所有情况下都关闭image对象，避免资源泄露
                            image.close()
                        }
                    }

                    // Error codes are offset from -350, so an imageCaptureError of 2 becomes -352,
                    // which keeps them apart from the -301 and -307 codes used above.
                    override fun onError(exception: ImageCaptureException) {
                        val endTime = System.currentTimeMillis()
                        val duration = endTime - startTime
                        LogDispatcher.error(TAG, "takePicture: OnError duration=$duration", exception)
                        client.postToCameraHandler {
                            callback.onCaptureError(
                                CameraException(
                                    code = -350 - exception.imageCaptureError,
                                    message = "拍照失败", cause = exception
                                )
                            )
                        }
                    }
                }
            )
        }
    }

    companion object {
        private const val TAG = "CameraXSession"
    }
}
