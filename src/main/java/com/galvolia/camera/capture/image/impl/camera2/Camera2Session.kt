/*
 * Drives one Camera2 camera device as a CameraSession: it opens the device, builds a capture
 * session over a preview SurfaceTexture and an ImageReader, keeps a repeating preview request
 * running and takes still pictures. open launches the setup coroutine on the main dispatcher, so
 * the other calls work only after that coroutine has assigned mSession and previewRequestBuilder.
 * The preview capture callback records the latest exposure time and ISO. The still request uses
 * them to choose manual or auto exposure. A still capture stops the preview and sends one request
 * to the ImageReader. handleImage then decodes the bytes, restarts the preview and passes the
 * bitmap to the TakePictureCallback.
 */
package com.galvolia.camera.capture.image.impl.camera2

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.ImageReader
import android.os.Handler
import android.util.Range
import android.util.Size
import android.view.Surface
import camera.CameraInfoAdapter
import camera.CameraOptions
import com.galvolia.camera.CameraException
import com.galvolia.camera.CameraInfo
import com.galvolia.camera.FlashMode
import com.galvolia.camera.FocusParam
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.util.ExifUtils2
import com.galvolia.glcore.utils.LogDispatcher
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds the device, the capture session and two request builders for one camera id. config
 * supplies the preview texture and the suggested sizes, and pixelFormat is the ImageReader format
 * for stills.
 */
internal class Camera2Session(
    private val client: Camera2Client,
    private val config: CameraSession.CameraSessionConfig,
    private val cameraId: String,
    private val pixelFormat: Int
) : CameraSession {

    /**
     * Resolved from the client's context on first use; the first read of characteristics goes
     * through it.
     */
    private val cameraManager by lazy {
        client.context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }
    /**
     * Configured in open with the swapped preview size and the characteristics, then asked by
     * startFocusAndMetering for the AF and AE rectangles of a point.
     */
    private val mFocusRectManager by lazy { MeteringAreaCalculator() }
    /**
     * Fetched once for cameraId and reused by every mode, range, orientation and crop lookup in
     * this session.
     */
    private val characteristics by lazy {
        cameraManager.getCameraCharacteristics(cameraId)
    }
    /**
     * Assigned inside the setup coroutine; readImageBytes, handleImage and sendStillPictureRequest
     * must not run before then, or the lateinit access throws.
     */
    private lateinit var imageReader: ImageReader
    /**
     * Manual ISO from setSensitivity; 0 means unset, and it is only the starting sensitivity of
     * the next still.
     */
    private var isoValue = 0
    /**
     * Manual exposure in nanoseconds from setExposureTime, 0 meaning unset;
     * sendStillPictureRequest copies it into a local of the same name.
     */
    private var exposureTime = 0L
    /**
     * SENSOR_EXPOSURE_TIME of the last completed preview result, in nanoseconds; it feeds the
     * brightness and ISO compensation math of the next still.
     */
    private var previewExposureTime = 0L
    /**
     * Wraps the preview texture; it is released and recreated on each setup, and it is the only
     * output of the preview builder.
     */
    private var previewSurface: Surface? = null
    /**
     * Current digital zoom, held between 1 and the device maximum by setZoomRatio; the crop of
     * both preview and stills is computed from it.
     */
    private var zoomRatio = 1.0f
    /**
     * Weak, so this session does not keep the texture alive; setup stops if it has already been
     * collected.
     */
    private var textureRef: WeakReference<SurfaceTexture> = WeakReference(null)
    /**
     * Set only when openCamera resumes with an opened device; createRequestBuilder dereferences it
     * with !!.
     */
    private var mCamera: CameraDevice? = null
    /**
     * Assigned once createCaptureSession resumes; every request helper and setter that calls it
     * directly needs it first.
     */
    private lateinit var mSession: CameraCaptureSession
    /**
     * Wall-clock milliseconds taken in captureAfterAbort; handleImage subtracts it to report the
     * capture duration.
     */
    private var captureStartTime = 0L
    /**
     * Set by open before setup starts, because both the success path and the error paths report
     * through it.
     */
    private var openCallback: CameraSession.OpenSessionCallback? = null
    /**
     * Set by takePicture; receives exposure start, exposure report and the final image.
     */
    private var takePictureCallback: CameraSession.TakePictureCallback? = null
    /**
     * Shared preview builder. Focus, zoom, compensation and precapture changes all mutate it and
     * rebuild the repeating request, so their settings pile up across calls.
     */
    private var previewRequestBuilder: CaptureRequest.Builder? = null
    /**
     * Created on the first still and reused for every later one.
     */
    private var stillRequestBuilder: CaptureRequest.Builder? = null
    /**
     * Bitmask of StateFlags; it starts as STATE_BASE and gains STATE_OPENED when the device opens.
     */
    private var mState = StateFlags.STATE_BASE

    // 当前预览尺寸
    private var previewSize: Size

    /**
     * Returned through cameraInfo. After init, only zoomRatio is updated.
     */
    private val parameters = CameraOptions()
    /**
     * Chooses the exposure strategy in sendStillPictureRequest; changed by setCamera2Mode.
     */
    private var cameraCaptureMode = Camera2CaptureMode.Normal

    init {
        // 相机输出的宽高是反的
        textureRef = config.previewTexture as WeakReference<SurfaceTexture>
        // Example: a suggested 1080x1920 preview becomes 1920x1080 here. parameters and the
        // metering calculator get the swapped size, while onOpened reports the suggested one.
        previewSize = Size(
            config.suggestPreviewSize.height,
            config.suggestPreviewSize.width
        )
        // TODO 这里要根据屏幕的宽高比例和最大分辨率的相机的宽高比例 寻找最适合的预览尺寸，同时适配预览控件
        parameters.previewSize = previewSize
        // Starting values reported by cameraInfo; the still request also writes FLASH_MODE_OFF on
        // its own.
        parameters.flashMode = FlashMode.Off
        parameters.pictureSize = config.suggestPictureSize
        parameters.exposureCompensationIndex = 0
        parameters.zoomRatio = 1.0f
        parameters.lensFacing = client.lensFacing
    }

    /**
     * initializeCamera returns at once with its Job, so the metering calculator is configured here
     * while the device is still opening.
     */
    override fun open(callback: CameraSession.OpenSessionCallback) {
        openCallback = callback
        initializeCamera()
        mFocusRectManager.configure(previewSize.width, previewSize.height, characteristics)
    }


    /**
     * Each flag is a distinct power of two (1, 2, 4, 8, 16, 32), so addState can OR several into
     * mState.
     */
    object StateFlags {
        const val STATE_BASE = 1
        const val STATE_FLAG_2 = 1 shl 1
        const val STATE_OPENED = 1 shl 2
        const val STATE_FLAG_8 = 1 shl 3
        const val STATE_FLAG_16 = 1 shl 4
        const val STATE_FLAG_32 = 1 shl 5
    }

    /**
     * Runs the setup in order on the main dispatcher. It suspends until the device opens, creates
     * the still reader, wraps the texture, then suspends again until the session is configured.
     * Only after that does it start the repeating preview and report onOpened. Each step needs the
     * one before it, so reordering would touch an unset device or mSession. An exception from
     * openCamera or createCaptureSession ends this coroutine.
     */
    private fun initializeCamera(): Job = client.scope.launch(Dispatchers.Main) {
        mCamera = openCamera(cameraManager, cameraId, client.getHandler())

        // Stills arrive at the suggested picture size in pixelFormat, and the reader can hold up
        // to 3 images; acquireLatestImage later drops older queued ones.
        imageReader = ImageReader.newInstance(
            config.suggestPictureSize.width,
            config.suggestPictureSize.height,
            pixelFormat,
            3
        )
        // With a null handler, the listener runs on the calling thread's looper, which is the main
        // thread here, so handleImage runs on the main thread.
        imageReader.setOnImageAvailableListener(object : ImageReader.OnImageAvailableListener {
            override fun onImageAvailable(reader: ImageReader?) {
                LogDispatcher.debug(TAG, "onImageAvailable: invoke")
                reader?.let {
                    handleImage(it)
                }
            }
        }, null)

        // When the texture is gone, setup returns here, and neither onOpened nor onOpenFailed is
        // called.
        val texture = textureRef.get()
        if (texture == null) {
            LogDispatcher.error(TAG, "initializeCamera: texture=null!")
            return@launch
        }
        // previewSize was swapped in init, so the buffer takes its sensor-oriented width and
        // height. Example: suggested 1080x1920 gives previewSize 1920x1080 and a 1920x1080
        // buffer. This has to happen before the session is configured with this surface.
        texture.setDefaultBufferSize(previewSize.width, previewSize.height)

        // A surface from an earlier setup is released before a new one wraps the same texture.
        previewSurface?.release()
        previewSurface = null
        previewSurface = Surface(texture)

        // Both surfaces must be outputs of the session: the preview builder targets the first and
        // the still builder the second.
        val targets = listOf(previewSurface!!, imageReader.surface)

        val device = mCamera
        if (device == null) {
            openCallback?.onOpenFailed(CameraException(-1, "Open fail.", null))
            return@launch
        }
        LogDispatcher.info(TAG, "initializeCamera: createCaptureSession start")
        // TODO 放在这里会不会更合适？
        mSession = createCaptureSession(device, targets, client.getHandler())
        // The preview request targets only the preview surface, so repeating frames do not reach
        // the ImageReader.
        previewRequestBuilder = createRequestBuilder(CameraDevice.TEMPLATE_PREVIEW, previewSurface!!)
        setRepeatingRequest(
            buildPreviewRequest(previewRequestBuilder!!),
            captureCallback,
            client.getHandler()
        )
        // Reports the suggested sizes unchanged, not the swapped previewSize.
        openCallback?.onOpened(config.suggestPreviewSize, config.suggestPictureSize)
    }

    /**
     * Creates a builder from the template with the one surface as output. A CameraAccessException
     * or IllegalStateException is printed and yields null.
     */
    private fun createRequestBuilder(type: Int, surface: Surface?): CaptureRequest.Builder? {
        try {
            val builder = mCamera!!.createCaptureRequest(type)
            builder.addTarget(surface!!)
            return builder
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Replaces the session's repeating request. Access and state errors are logged and swallowed,
     * so callers cannot tell whether the preview restarted.
     */
    private fun setRepeatingRequest(
        request: CaptureRequest,
        callback: CameraCaptureSession.CaptureCallback?,
        handler: Handler? = null
    ) {
        try {
            mSession.setRepeatingRequest(request, callback, handler)
        } catch (e: CameraAccessException) {
            LogDispatcher.error(TAG, "send repeating request error:${e.message}")
        } catch (e: IllegalStateException) {
            LogDispatcher.error(TAG, "send repeating request error:${e.message}")
        }
    }

    /**
     * Sends one request with the same error handling as setRepeatingRequest; the repeating request
     * keeps running.
     */
    private fun sendCaptureRequest(
        request: CaptureRequest,
        callback: CameraCaptureSession.CaptureCallback?,
        handler: Handler? = null
    ) {
        try {
            mSession.capture(request, callback, handler)
        } catch (e: CameraAccessException) {
            LogDispatcher.error(TAG, "send capture request error:${e.message}")
        } catch (e: IllegalStateException) {
            LogDispatcher.error(TAG, "send capture request error:${e.message}")
        }
    }


    /**
     * Suspends until the device answers. onOpened sets STATE_OPENED and resumes with the device.
     * onError closes the device, notifies openCallback and resumes with an exception.
     * onDisconnected only closes the device and does not resume.
     */
    private suspend fun openCamera(
        cameraManager: CameraManager,
        cameraId: String,
        handler: Handler
    ): CameraDevice {
        return suspendCancellableCoroutine { cont ->
            cameraManager.openCamera(cameraId, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    LogDispatcher.info(TAG, "onOpened: success.")
                    addState(StateFlags.STATE_OPENED)
                    cont.resume(camera)
                }

                override fun onDisconnected(camera: CameraDevice) {
                    LogDispatcher.warn(TAG, "Camera $cameraId has been disconnected")
                    camera.close()
                }

                override fun onError(camera: CameraDevice, error: Int) {
                    camera.close()

                    val msg = when (error) {
                        CameraDevice.StateCallback.ERROR_CAMERA_DEVICE -> "Fatal (device)"
                        CameraDevice.StateCallback.ERROR_CAMERA_DISABLED -> "Device policy"
                        CameraDevice.StateCallback.ERROR_CAMERA_IN_USE -> "Camera in use"
                        CameraDevice.StateCallback.ERROR_CAMERA_SERVICE -> "Fatal (service)"
                        CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE -> "Maximum cameras in use"
                        else -> "Unknown"
                    }
                    val exc = RuntimeException("Camera $cameraId error: ($error) $msg")
                    LogDispatcher.error(TAG, exc.message ?: "openCamera Exception", exc)
                    openCallback?.onOpenFailed(
                        CameraException(-1, "error Code = $error", null)
                    )
                    // The isActive check stops a second resume, for example an error that arrives
                    // after onOpened already resumed, or after cancellation.
                    if (cont.isActive) cont.resumeWithException(exc)
                }
            }, handler)
        }
    }

    /**
     * Rebuilding resets AF mode and AF trigger on the shared builder, but regions, zoom and
     * compensation set earlier stay in the builder.
     */
    private fun startPreview() {
        val request = buildPreviewRequest(previewRequestBuilder!!)
        setRepeatingRequest(request, captureCallback, client.getHandler())
    }

    /**
     * Called from handleImage after each still image.
     */
    private fun restartPreview() {
        startPreview()
    }

    /**
     * Uses suspendCoroutine, so cancelling the setup job does not end this wait. onConfigureFailed
     * resumes with an exception that ends the setup coroutine.
     */
    private suspend fun createCaptureSession(
        device: CameraDevice,
        targets: List<Surface>,
        handler: Handler? = null
    ): CameraCaptureSession = suspendCoroutine { cont ->
        device.createCaptureSession(
            targets,
            object : CameraCaptureSession.StateCallback() {

                override fun onConfigured(session: CameraCaptureSession) = cont.resume(session)

                override fun onConfigureFailed(session: CameraCaptureSession) {
                    val exc =
                        RuntimeException("Camera ${device.id} session configuration failed")
                    LogDispatcher.error(
                        TAG,
                        exc.message ?: "createCaptureSession Exception",
                        exc
                    )
                    cont.resumeWithException(exc)
                }
            },
            handler
        )
    }


    // TODO 是否需要切换
    private fun buildPreviewRequest(builder: CaptureRequest.Builder): CaptureRequest {
        // Writes AF mode, antibanding, auto control mode and an AF trigger of 0, which is
        // CONTROL_AF_TRIGGER_IDLE, into the shared builder before building it.
        LogDispatcher.info(TAG, "getPreviewRequest")
        val afMode = chooseAfMode(CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
        val antBandingMode = chooseAntibandingMode(CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_AUTO)
        builder.set(CaptureRequest.CONTROL_AF_MODE, afMode)
        builder.set(CaptureRequest.CONTROL_AE_ANTIBANDING_MODE, antBandingMode)
        // TODO 是否需要切换
        builder.set(
            CaptureRequest.CONTROL_MODE,
            CameraMetadata.CONTROL_MODE_AUTO
        )
        builder.set(CaptureRequest.CONTROL_AF_TRIGGER, 0)
        return builder.build()
    }

    /**
     * Rotation is written as JPEG_ORIENTATION degrees. The only caller passes 0, and handleImage
     * reports SENSOR_ORIENTATION next to the bitmap instead.
     */
    private fun buildStillRequest(builder: CaptureRequest.Builder, rotation: Int): CaptureRequest {
        builder.set(CaptureRequest.JPEG_ORIENTATION, rotation)
        return builder.build()
    }

    // 获取或创建抓拍请求构建器
    private fun getOrCreateStillRequestBuilder(
        createNew: Boolean, surface: Surface
    ): CaptureRequest.Builder {
        // Built on the first call with the given surface; values set for one shot stay in the
        // builder until a later shot overwrites them.
        if (stillRequestBuilder == null) {
            stillRequestBuilder = createRequestBuilder(CameraDevice.TEMPLATE_STILL_CAPTURE, surface)
        }
        return stillRequestBuilder!!
    }

    /**
     * Returns the target if the device lists it, otherwise the first listed mode; a device listing
     * only OFF and AUTO gets OFF for CONTINUOUS_PICTURE. A missing key throws at !!, and an empty
     * list throws at index 0.
     */
    private fun chooseAfMode(targetMode: Int): Int {
        val availableModes =
            characteristics[CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES]!!
        for (mode in availableModes)
            if (mode == targetMode)
                return targetMode

        LogDispatcher.info(
            TAG,
            "not support af mode:$targetMode use mode:${availableModes[0]}"
        )
        return availableModes[0]
    }

    /**
     * Same selection as chooseAfMode: the requested antibanding mode if listed, else the first
     * entry.
     */
    private fun chooseAntibandingMode(targetMode: Int): Int {
        val availableModes =
            characteristics[CameraCharacteristics.CONTROL_AE_AVAILABLE_ANTIBANDING_MODES]!!
        for (mode in availableModes)
            if (mode == targetMode)
                return targetMode

        LogDispatcher.info(
            TAG,
            "not support anti banding mode:$targetMode use mode:${availableModes[0]}"
        )
        return availableModes[0]
    }

    // 辅助函数
    private fun addState(flags: Int) {
        // OR keeps bits already set, so adding a flag twice changes nothing.
        mState = mState or flags
    }

    /**
     * Current step of the still-capture state machine, one of the companion's STATE_ values. At
     * STATE_PREVIEW, processPreCapture does nothing.
     */
    private var precaptureState = 0
    /**
     * Last non-null AF state from any result, -1 until the first one; it is only logged.
     */
    private var mLatestAfState = -1
    /**
     * ISO of the last completed preview result; it pairs with previewExposureTime in
     * calculateBrightness and in the Normal-mode ISO scaling.
     */
    private var previewIso = 0

    /**
     * Attached to the repeating preview and to the precapture and reset requests. Partial and
     * total results both update the AF state and advance the state machine, so a step can fire
     * before the frame completes. Only total results refresh the preview exposure and ISO.
     */
    private val captureCallback = object : CameraCaptureSession.CaptureCallback() {

        override fun onCaptureProgressed(
            session: CameraCaptureSession,
            request: CaptureRequest,
            partialResult: CaptureResult
        ) {
            super.onCaptureProgressed(session, request, partialResult)
            LogDispatcher.debug(
                TAG,
                "updateAfState:${partialResult.get(CaptureResult.CONTROL_AF_STATE)}"
            )
            updateAfState(partialResult)
            processPreCapture(partialResult)
        }

        override fun onCaptureCompleted(
            session: CameraCaptureSession,
            request: CaptureRequest,
            result: TotalCaptureResult
        ) {
            super.onCaptureCompleted(session, request, result)
            // This local hides the exposureTime field; only previewExposureTime is written from
            // it.
            val exposureTime = result.get(CaptureResult.SENSOR_EXPOSURE_TIME)
            if (exposureTime != null) {
                LogDispatcher.debug(
                    TAG,
                    "onCaptureCompleted: exposureTime" + exposureTime + "， mLatestAfState：" + mLatestAfState
                )
                previewExposureTime = exposureTime
            }
            val iso = result.get(CaptureResult.SENSOR_SENSITIVITY)
            if (iso != null) {
                previewIso = iso
            }
            updateAfState(result)
            processPreCapture(result)
        }

        override fun onCaptureFailed(
            session: CameraCaptureSession,
            request: CaptureRequest,
            failure: CaptureFailure
        ) {
            super.onCaptureFailed(session, request, failure)
            LogDispatcher.warn(TAG, "onCaptureFailed reason:${failure.reason}")
        }
    }

    /**
     * Puts the AE precapture START trigger on the shared builder and sends it once. The state is
     * switched first, so the results of this request are read as the precapture wait. START stays
     * in the builder until resetPrecapture sets it back to idle.
     */
    private fun triggerPrecapture() {
        previewRequestBuilder!!.run {
            set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START)
            precaptureState = STATE_WAITING_PRECAPTURE
            sendCaptureRequest(build(), captureCallback, client.getHandler())
        }
    }

    /**
     * Returns the machine to STATE_PREVIEW, sets both triggers to idle, makes that the repeating
     * request, then sends the same request once more as a single capture.
     */
    private fun resetPrecapture() {
        precaptureState = STATE_PREVIEW
        previewRequestBuilder?.run {
            set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE)
            set(
                CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE
            )
            setRepeatingRequest(
                build(),
                captureCallback,
                client.getHandler()
            )
            sendCaptureRequest(build(), captureCallback, client.getHandler())
        }
    }

    /**
     * Advances the still-capture machine on each result. WAITING_LOCK waits for AF to lock, then
     * runs an AE precapture or shoots. WAITING_PRECAPTURE waits for AE to enter precapture or
     * flash required. WAITING_NON_PRECAPTURE shoots once AE leaves precapture. STATE_PREVIEW and
     * STATE_PICTURE_TAKEN match no branch.
     */
    private fun processPreCapture(result: CaptureResult) {
        LogDispatcher.info(TAG, "processPreCapture, mState:$precaptureState")
        when (precaptureState) {
            STATE_WAITING_LOCK -> {
                val afState = result.get(CaptureResult.CONTROL_AF_STATE)
                // A device that reports no AF state is not waited on; the picture is taken at
                // once.
                if (afState == null) {
                    sendStillPictureRequest()
                    return
                }
                // 4：FOCUSED_LOCKED；5：NOT_FOCUSED_LOCKED
                if (4 == afState || 5 == afState) {
                    // 设置AF_TRIGGER为IDLE
                    previewRequestBuilder!!.set(
                        CaptureRequest.CONTROL_AF_TRIGGER,
                        CameraMetadata.CONTROL_AF_TRIGGER_IDLE
                    )
                    // Any non-null AE state other than CONVERGED, including LOCKED, runs a
                    // precapture first; a null AE state counts as ready.
                    val aeState = result.get(CaptureResult.CONTROL_AE_STATE)
                    if (aeState != null && CaptureResult.CONTROL_AE_STATE_CONVERGED != aeState) {
                        triggerPrecapture()
                    } else {
                        // Moving to PICTURE_TAKEN before sending means later results find no
                        // matching branch and cannot send a second still.
                        precaptureState = STATE_PICTURE_TAKEN // 进入到拍照请求
                        sendStillPictureRequest()
                    }
                }
            }

            STATE_WAITING_PRECAPTURE -> {
                val aeState = result.get(CaptureResult.CONTROL_AE_STATE)
                // Null is accepted, so a device without AE state still moves on to the next step.
                if (aeState == null
                    || CaptureResult.CONTROL_AE_STATE_PRECAPTURE == aeState
                    || CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED == aeState
                ) {
                    precaptureState = STATE_WAITING_NON_PRECAPTURE
                }
            }

            STATE_WAITING_NON_PRECAPTURE -> {
                val aeState = result.get(CaptureResult.CONTROL_AE_STATE)
                // Shoots on the first result where AE is no longer in PRECAPTURE; a null AE state
                // shoots too.
                if (aeState == null || CaptureResult.CONTROL_AE_STATE_PRECAPTURE != aeState) {
                    precaptureState = STATE_PICTURE_TAKEN // 进入到拍照请求
                    sendStillPictureRequest()
                }
            }

            STATE_PRECAPTURE_WAITING -> {
                result.get(CaptureResult.CONTROL_AF_STATE)
            }
        }
    }

    private fun updateAfState(result: CaptureResult) {
        // A result without AF state is skipped, so the last known value stays.
        val afState = result.get(CaptureResult.CONTROL_AF_STATE) ?: return
        if (mLatestAfState != afState) {
            mLatestAfState = afState
        }
    }

    /**
     * 发送抓拍请求。
     */
    private fun sendStillPictureRequest() {
        // Starts from the manual ISO and exposure set through setSensitivity and setExposureTime,
        // which the mode branches may replace; zero in both later means auto exposure.
        val stillRequestBuilder = getOrCreateStillRequestBuilder(false, imageReader.surface)
        var sensitivity = isoValue
        var exposureTime: Long = this.exposureTime
        var takeLongExposure = false
        val brightness: Double

        when (cameraCaptureMode) {
            // Night mode chooses by preview brightness, which is exposure seconds times ISO.
            // Example: 100,000,000 ns at ISO 3200 gives 320, above 300. Exposure then becomes
            // 1,500,000,000 ns (1.5 s) at ISO 1600, and onExposureBegin gets ceil(1.5) = 2.
            Camera2CaptureMode.SuperNight -> {
                brightness = calculateBrightness(previewExposureTime, previewIso)
                if (brightness > 300) {
                    exposureTime = 50_000_000_0 * 3L
                    sensitivity = previewIso / 2
                    if (takePictureCallback != null) {
                        takePictureCallback!!.onExposureBegin(
                            ceil(exposureTime / 1000000000.0).toInt()
                        )
                    }
                } else if (brightness > 200) {
                    // Exposure grows with brightness. Example: 100,000,000 ns at ISO 2400 gives
                    // 240, so exposure is 240 / 300 s = 800,000,000 ns at ISO 1600, and
                    // onExposureBegin gets 1.
                    exposureTime = (brightness / 300 * 1_000_000_000).toLong()
                    sensitivity = (previewIso / 1.5).toInt()
                    if (takePictureCallback != null) {
                        takePictureCallback!!.onExposureBegin(
                            ceil(exposureTime / 1000000000.0).toInt()
                        )
                    }
                } else if (brightness > 140) {
                    // Example: 100,000,000 ns at ISO 1600 gives 160. That doubles exposure to
                    // 200,000,000 ns, lowers ISO to 1333, and ceil(0.2) reports 1 second.
                    exposureTime = previewExposureTime * 2
                    sensitivity = (previewIso / 1.2).toInt()
                    if (takePictureCallback != null) {
                        takePictureCallback!!.onExposureBegin(
                            ceil(exposureTime / 1000000000.0).toInt()
                        )
                    }
                } else if (brightness > 30) {
                    // From just above 30 up to 140, the manual values are not written; the
                    // long-exposure branch below hands exposure to auto mode with a wide
                    // frame-rate range.
                    LogDispatcher.info(
                        TAG,
                        "sendStillPictureRequest setFps:$takeLongExposure"
                    )
                    if (takePictureCallback != null) {
                        takePictureCallback!!.onExposureBegin(1)
                    }
                    takeLongExposure = true
                } else {
                    LogDispatcher.info(TAG, "sendStillPictureRequest night mode do nothing")
                    // At 30 or below, both values are zeroed, which selects plain auto exposure
                    // below.
                    exposureTime = 0
                    sensitivity = 0
                }
            }

            else -> {
                // Every mode other than SuperNight keeps the manual values and logs a brightness
                // of 0.
                brightness = 0.0
            }
        }

        if (!takeLongExposure) {
            // In Normal mode with a manual time, a time shorter than the preview's falls back to
            // full AE. A longer time is kept, with ISO scaled down to hold preview brightness.
            // Example: preview 10,000,000 ns at ISO 400 with a manual 40,000,000 ns gives 400 ×
            // 10,000,000 / 40,000,000 = 100. The ISO from setSensitivity is replaced in both
            // cases.
            if (cameraCaptureMode == Camera2CaptureMode.Normal && exposureTime != 0L) {
                // 手动曝光时间短于预览曝光时间时，切换到AE
                if (previewExposureTime > exposureTime) {
                    sensitivity = 0
                    exposureTime = 0
                } else {
                    // 计算当前曝光时间可以补偿的iso值
                    sensitivity =
                        (previewIso * previewExposureTime / exposureTime).toInt()
                }
            }
            // AE is off whenever either value is nonzero; a zero value is not written below, so
            // the builder keeps its earlier value for that key.
            val isAE = sensitivity == 0 && exposureTime == 0L
            if (isAE) {
                stillRequestBuilder.set(
                    CaptureRequest.CONTROL_AE_MODE,
                    CaptureRequest.CONTROL_AE_MODE_ON
                )
            } else {
                // 设置都是设置为手动模式
                stillRequestBuilder.set(
                    CaptureRequest.CONTROL_AE_MODE,
                    CaptureRequest.CONTROL_AE_MODE_OFF
                )
            }

            // 还要判断基础的支持情况
            stillRequestBuilder.set(
                CaptureRequest.CONTROL_AF_MODE,
                CaptureRequest.CONTROL_AF_MODE_AUTO
            )

            // 闪光灯模式
            stillRequestBuilder.set(
                CaptureRequest.FLASH_MODE,
                CaptureRequest.FLASH_MODE_OFF
            )

            // 手动设置 ISO 值
            if (sensitivity != 0) {
                stillRequestBuilder.set(CaptureRequest.SENSOR_SENSITIVITY, sensitivity)
            }
            // 手动设置曝光时间
            if (exposureTime != 0L) {
                stillRequestBuilder.set(CaptureRequest.SENSOR_EXPOSURE_TIME, exposureTime)
            }

            LogDispatcher.info(
                TAG, ("sendStillPictureRequest: mCameraCaptureMode= " + cameraCaptureMode + ", brightness=" + brightness + ", sensitivity=" + sensitivity +
                        ", exposureTime=" + exposureTime + ", mPreviewIsoValue=" + previewIso + ", mPreviewExposureTime=" + previewExposureTime
                        )
            )
            // The ranges are read only for onReport; a missing key throws at !!, and the catch
            // logs it and skips the report.
            try {
                val isoRange = characteristics[CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE]!!
                val exposureRange =
                    characteristics[CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE]!!
                LogDispatcher.info(
                    TAG, ("sendStillPictureRequest isoRange:" + isoRange
                            + "  exposureRange:" + exposureRange)
                )
                if (takePictureCallback != null) {
                    takePictureCallback!!.onReport(
                        previewExposureTime,
                        previewIso,
                        exposureTime,
                        sensitivity,
                        exposureRange.lower,
                        exposureRange.upper,
                        isoRange.lower,
                        isoRange.upper
                    )
                }
            } catch (e: Exception) {
                LogDispatcher.error(
                    TAG, "report getIsoRange and exposureRange exception e:" + e.message
                )
            }
        } else {
            // 拍摄长曝光
            val range = maxFpsRange
            // maxFpsRange is the listed range with the lowest minimum. Auto exposure may then
            // stretch frames up to 1/lower seconds, for example about 67 ms for a range starting
            // at 15.
            stillRequestBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, range)
            stillRequestBuilder.set(
                CaptureRequest.CONTROL_AE_MODE,
                CaptureRequest.CONTROL_AE_MODE_ON
            )
            // Unlocking AE lets exposure keep adapting during the longer frames.
            stillRequestBuilder.set(CaptureRequest.CONTROL_AE_LOCK, false)
            stillRequestBuilder.set(
                CaptureRequest.CONTROL_AF_TRIGGER,
                CaptureRequest.CONTROL_AF_TRIGGER_IDLE
            )

            LogDispatcher.info(
                TAG, ("sendStillPictureRequest: mCameraCaptureMode= " + cameraCaptureMode + ", fpsRange = [" + range?.lower + "," + range?.upper + "]"
                        + ", brightness=" + brightness + ", sensitivity=" + sensitivity +
                        ", exposureTime=" + exposureTime + ", mPreviewIsoValue=" + previewIso + ", mPreviewExposureTime=" + previewExposureTime)
            )
        }

        // 配置裁剪区域
        val cropRegion = computeCropRegion(zoomRatio)
        // The crop follows the current zoom, so the still covers the same field as the zoomed
        // preview.
        stillRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, cropRegion)

        val stillRequestSurface = imageReader.surface
        // The builder already exists, so this returns the same object that was configured above.
        val mStillRequestBuilder = getOrCreateStillRequestBuilder(false, stillRequestSurface)

        val captureRequest = buildStillRequest(mStillRequestBuilder, 0)
        // On completion, the precapture state and preview triggers are reset and the repeating
        // preview resumes, separately from when handleImage reads the image.
        captureAfterAbort(
            captureRequest, object : CameraCaptureSession.CaptureCallback() {

                override fun onCaptureCompleted(
                    session: CameraCaptureSession,
                    request: CaptureRequest,
                    result: TotalCaptureResult
                ) {
                    super.onCaptureCompleted(session, request, result)
                    resetPrecapture()
                }
            },
            client.getHandler()
        )
    }

    /**
     * Stops the repeating preview and discards queued and in-flight requests, so the still is the
     * next request the device handles. The preview comes back only through resetPrecapture or
     * restartPreview. The start time is taken before the abort, so the reported duration includes
     * it.
     */
    private fun captureAfterAbort(
        request: CaptureRequest,
        callback: CameraCaptureSession.CaptureCallback,
        handler: Handler
    ) {
        try {
            captureStartTime = System.currentTimeMillis()
            mSession.stopRepeating()
            mSession.abortCaptures()
            mSession.capture(
                request, callback,
                handler
            )
        } catch (e: CameraAccessException) {
            LogDispatcher.error(TAG, "send capture request error:${e.message}")
        } catch (e: IllegalStateException) {
            LogDispatcher.error(TAG, "send capture request error:${e.message}")
        }
    }

    // 读取ImageReader中的图像数据
    private fun readImageBytes(reader: ImageReader): ByteArray {
        // Copies every plane into one array sized by the sum of their remaining bytes, then closes
        // the image so the reader can reuse its slot; a JPEG image has a single plane, so this is
        // the encoded file.
        val image = reader.acquireLatestImage()
        val totalBuffer = ByteBuffer.allocate(image.planes.sumOf { it.buffer.remaining() })
        image.planes.forEach { plane ->
            totalBuffer.put(plane.buffer)
        }
        image.close()
        return totalBuffer.array()
    }

    /**
     * Runs on the main thread for each image. The time since captureAfterAbort, the EXIF data
     * parsed from the bytes, the decoded bitmap and the sensor orientation (90 when absent) go to
     * onCaptureSuccess. The preview restarts before that callback is posted.
     */
    private fun handleImage(
        reader: ImageReader
    ) {
        // TODO 捕获到JPEG数据/RAW数据。
        val captureDuration = System.currentTimeMillis() - captureStartTime
        val bytes = readImageBytes(reader)
        val exifInfo = ExifUtils2.logExifFromBytes("Camera2Session", bytes)
        LogDispatcher.info(TAG, "takePicture: byte length = " + bytes.size)
        // decodeByteArray returns null for bytes it cannot decode, and that null is passed on to
        // onCaptureSuccess.
        val bitmapImage = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, null)
        val degress = characteristics[CameraCharacteristics.SENSOR_ORIENTATION] ?: 90
        // TODO Camera2Session 恢复预览的时机
        restartPreview()  // 恢复预览
        // The callback is posted through the client instead of being called on the listener's
        // thread.
        client.postToCameraHandler {
            takePictureCallback?.onCaptureSuccess(
                captureDuration,
                bitmapImage, degress, null, exifInfo
            )
        }
        LogDispatcher.info(TAG, "takePicture: finish")
    }

    /**
     * Only the device is closed, and success is reported at once without waiting for the close to
     * finish.
     */
    override fun close(callback: CameraClient.CameraActionCallback) {
        // 关闭相机设备
        mCamera?.close()
        callback.onActionComplete(true)
    }

    override fun setFlashMode(flashMode: FlashMode) {
        // TODO 实现设置闪光灯模式。
    }

    /**
     * Stores the callback for exposure reports and image delivery, then sends the still request
     * directly instead of going through the precapture wait.
     */
    override fun takePicture(
        callback: CameraSession.TakePictureCallback
    ) {
        takePictureCallback = callback
        sendStillPictureRequest()
    }

    override fun stopPicture() {
        // TODO 实现停止拍照的逻辑。
    }

    override val cameraInfo: CameraInfo get() {
        // A new adapter is made on each read, all wrapping the same parameters object.
        return CameraInfoAdapter(parameters)
    }

    // Camera2 拓展：设置拍摄模式
    override fun setCamera2Mode(mode: Camera2CaptureMode) {
        // Takes effect at the next sendStillPictureRequest; the preview request is not changed.
        LogDispatcher.info(TAG, "setCamera2Mode: mode = $mode")
        cameraCaptureMode = mode
    }

    /**
     * Clamps the index to the device's compensation range and resends the preview, for example 20
     * becomes 12 for a range of -12..12. Nothing happens when the range is missing or the preview
     * builder is not built yet. The still builder does not get this value.
     */
    override fun setExposureCompensationIndex(index: Int) {
        try {
            LogDispatcher.info(TAG, "setExposureCompensationIndex: $index")
            val currentCharacteristics = characteristics
            val range =
                currentCharacteristics[CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE]
            if (range != null) {
                val minExposureCompensation = range.lower
                val maxExposureCompensation = range.upper
                val compensationValue = clamp(minExposureCompensation, maxExposureCompensation, index)
                previewRequestBuilder?.run {
                    set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, compensationValue)
                    mSession.setRepeatingRequest(
                        build(),
                        captureCallback,
                        client.getHandler()
                    )
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            LogDispatcher.error(TAG, "setExposureCompensationIndex error:${e.message}")
        }

    }

    /**
     * Clamps to between 1 and the device's maximum digital zoom, stores the result for later
     * stills and cameraInfo, then applies the crop to the preview. Example: 8 on a device with a
     * maximum of 4 becomes 4.
     */
    override fun setZoomRatio(ratio: Float) {
        try {
            LogDispatcher.info(TAG, "setZoomRatio: $ratio")
            val currentCharacteristics = characteristics
            val maxZoom =
                currentCharacteristics[CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM]
            zoomRatio = ratio.coerceIn(1.0f, maxZoom)
            val cropRegion = computeCropRegion(zoomRatio)
            parameters.zoomRatio = zoomRatio
            previewRequestBuilder?.run {
                set(CaptureRequest.SCALER_CROP_REGION, cropRegion)
                mSession.setRepeatingRequest(
                    build(),
                    captureCallback,
                    client.getHandler()
                )
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            LogDispatcher.error(TAG, "setZoomRatio error:${e.message}")
        }
    }

    /**
     * Exposure in seconds times ISO: 33,333,333 ns at ISO 800 gives about 26.7, which lands in
     * night mode's auto branch.
     */
    private fun calculateBrightness(exposureTime: Long, iso: Int) = exposureTime.run {
        ((toDouble() / 1_000_000_000) * iso)
    }

    /**
     * Nanoseconds, like SENSOR_EXPOSURE_TIME; 0 means automatic, and it is read only by the next
     * still.
     */
    override fun setExposureTime(value: Long) {
        LogDispatcher.info(TAG, "setExposureTime: value = $value")
        this.exposureTime = value
    }

    /**
     * Read only when a still is sent; in Normal mode, a nonzero manual exposure time replaces it.
     */
    override fun setSensitivity(isoValue: Int) {
        LogDispatcher.info(TAG, "setSensitivity: isoValue = $isoValue")
        this.isoValue = isoValue
    }

    /**
     * Turns the preview point into AF and AE regions on the shared builder, switches AF to AUTO
     * and sends one request that starts both the AF and the AE precapture triggers. With no
     * preview builder, it reports failure at once. A thrown exception is logged, and the callback
     * is not called.
     */
    override fun startFocusAndMetering(
        point: Point,
        timeout: Long,
        focusParam: FocusParam?,
        callback: CameraSession.FocusAndMeteringResultCallback
    ) {
        try {
            LogDispatcher.info(
                TAG,
                "startFocusAndMetering point:${point.x}, ${point.y}, previewSize:${previewSize.width}, ${previewSize.height}"
            )

            if (null == previewRequestBuilder) {
                callback.onFocusAndMeteringResult(false, false)
                return
            }

            // The same point gives separate AF and AE rectangles, told apart by the boolean.
            val afMeteringRect = mFocusRectManager
                .createMeteringRectangle(point.x.toFloat(), point.y.toFloat(), true)
            val aeMeteringRect = mFocusRectManager
                .createMeteringRectangle(point.x.toFloat(), point.y.toFloat(), false)

            previewRequestBuilder!!.set(
                CaptureRequest.CONTROL_AF_REGIONS, arrayOf(afMeteringRect)
            )
            previewRequestBuilder!!.set(
                CaptureRequest.CONTROL_AE_REGIONS, arrayOf(aeMeteringRect)
            )
            // AUTO stays in the builder; startPreview later puts back the chosen continuous mode,
            // but the regions stay until cancelFocusAndMetering.
            previewRequestBuilder!!.set(
                CaptureRequest.CONTROL_AF_MODE,
                CaptureRequest.CONTROL_AF_MODE_AUTO
            )
            previewRequestBuilder!!.set(
                CaptureRequest.CONTROL_AF_TRIGGER,
                CameraMetadata.CONTROL_AF_TRIGGER_START
            )
            previewRequestBuilder!!.set(
                CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START
            )
            mSession.capture(
                previewRequestBuilder!!.build(),
                object : CameraCaptureSession.CaptureCallback() {
                    override fun onCaptureCompleted(
                        session: CameraCaptureSession,
                        request: CaptureRequest,
                        result: TotalCaptureResult
                    ) {
                        super.onCaptureCompleted(session, request, result)
                        // The AF and AE precapture triggers are reset before repeating resumes.
                        // Success is reported when the request completes, without reading the
                        // resulting AF state.
                        previewRequestBuilder!!.set(
                            CaptureRequest.CONTROL_AF_TRIGGER,
                            CameraMetadata.CONTROL_AF_TRIGGER_IDLE
                        )
                        previewRequestBuilder!!.set(
                            CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                            CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE
                        )
                        mSession.setRepeatingRequest(
                            previewRequestBuilder!!.build(),
                            captureCallback,
                            client.getHandler()
                        )

                        callback.onFocusAndMeteringResult(true, false)
                    }

                    override fun onCaptureFailed(
                        session: CameraCaptureSession,
                        request: CaptureRequest,
                        failure: CaptureFailure
                    ) {
                        super.onCaptureFailed(session, request, failure)
                        // On failure the repeating request is not resent, so the START triggers
                        // stay in the shared builder.
                        callback.onFocusAndMeteringResult(false, false)
                    }
                },
                client.getHandler()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            LogDispatcher.error(TAG, "startFocusAndMetering :${e.message}")
        }
    }

    override fun cancelFocusAndMetering() {
        // 取消对焦和测光
        LogDispatcher.info(TAG, "cancelFocusAndMetering")
        // Clearing the regions to null returns metering to the device defaults; the AF mode is
        // left as the last focus call set it.
        previewRequestBuilder?.run {
            set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE)
            set(CaptureRequest.CONTROL_AF_REGIONS, null)
            set(CaptureRequest.CONTROL_AE_REGIONS, null)

            mSession.setRepeatingRequest(
                build(),
                captureCallback,
                client.getHandler()
            )
        }
    }

    /**
     * Centres a crop of 1/ratio of the active array. Example: 4000x3000 at ratio 2 gives
     * 2000x1500, so Rect(1000, 750, 3000, 2250); a ratio of 1 gives the whole array. A missing
     * array size gives Rect(0, 0, 0, 0).
     */
    private fun computeCropRegion(currentRatio: Float): Rect {
        // 以有效像素阵列中心计算裁剪区域
        val activeRect =
            characteristics[CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE]
        val croppedWidth =
            (activeRect?.width() ?: 0) / currentRatio
        val croppedHeight =
            (activeRect?.height() ?: 0) / currentRatio
        // The centre is measured from 0, not from the active array's left and top.
        val centerX =
            if (activeRect != null) activeRect.width() / 2 else 0
        val centerY =
            if (activeRect != null) activeRect.height() / 2 else 0
        val halfWidth = croppedWidth.toInt() / 2
        val halfHeight = croppedHeight.toInt() / 2
        return Rect(
            centerX - halfWidth,
            centerY - halfHeight,
            centerX + halfWidth,
            centerY + halfHeight
        )
    }

    /**
     * Picks the range with the smallest lower bound, keeping the first one on ties; for example,
     * [15,30] wins over [24,30] and [30,30]. It is null when the key is missing or the list is
     * empty.
     */
    private val maxFpsRange: Range<Int>?
        get() {
            // 获取相机支持的帧率范围列表
            val ranges = characteristics[CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES]

            var maxRange: Range<Int>? = null

            ranges?.forEach { range ->
                if (maxRange == null || range.lower < maxRange!!.lower) {
                    maxRange = range
                }
            }
            return maxRange
        }

    companion object {
        private const val TAG = "Camera2Session"

        // 定义状态机
        private const val STATE_PREVIEW = 0
        private const val STATE_WAITING_LOCK = 1
        private const val STATE_WAITING_PRECAPTURE = 2
        private const val STATE_WAITING_NON_PRECAPTURE = 3
        private const val STATE_PICTURE_TAKEN = 4
        private const val STATE_PRECAPTURE_WAITING = 5

        /**
         * Throws when min is above max; otherwise it returns the nearest bound for an out-of-range
         * value, so -15 with -12..12 gives -12.
         */
        private fun clamp(min: Int, max: Int, value: Int): Int {
            if (min > max) {
                throw IllegalArgumentException("min must be less than or equal to max")
            }
            return when {
                value < min -> min
                value > max -> max
                else -> value
            }
        }
    }
}
