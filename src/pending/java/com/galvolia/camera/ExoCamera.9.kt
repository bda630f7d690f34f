/*
 * Implements a camera object bound to a LifecycleOwner at construction, holding the preview,
 * still-image, size, analysis and recording state for one lens and one client choice. openSession
 * moves an opened camera to previewing. It checks state, client, surfaces and chosen sizes in
 * turn, builds a CameraSession through the CameraClient, records the sizes the session actually
 * applied, switches to Previewing and then applies zoom, capture and exposure settings.
 * processImage turns a captured bitmap into the final result and hands it back on
 * Dispatchers.Main. The companion init must run before newInstance, which otherwise throws.
 */
package com.galvolia.camera

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.util.Size
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import camera.Controller
import camera.ImageExifInfo
import com.galvolia.camera.analysis.AnalysisCenter
import com.galvolia.camera.capture.ExoMediaRecorder
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.event.GlobalSaveImageCallback
import com.galvolia.camera.process.PreviewStreamProcessor
import com.galvolia.camera.process.StillImageProcessor
import com.galvolia.camera.process.process
import com.galvolia.camera.util.CameraSizeSelector
import com.galvolia.camera.util.MediaAction
import com.galvolia.camera.util.MediaActionSoundPlayer
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.opengl.PboReader
import com.galvolia.glcore.utils.LogDispatcher
import com.galvolia.glcore.utils.Logger
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The constructor is private, so instances come only from newInstance, which supplies the
 * Application stored in the companion.
 */
class ExoCamera private constructor(
    context: Application,
    private val lifecycleOwner: LifecycleOwner,
    defaultPictureSize: Size?,
    lensFacing: LensFacing,
    whichClient: WhichClient
) : Camera, LifecycleObserver, SurfaceProvider.Callback,
    GLClient.FrameCallback, CameraClient.ClientStateObserver, GlobalSaveImageCallback {
    //region <本相机持有的对象>
    private val application: Application = context

    /**
     * Starts from defaultPictureSize and is null when newInstance is given no size.
     */
    private var previewSize: Size? = defaultPictureSize

    private val frameProcessor = StillImageProcessor()

    private val previewStreamProcessor = PreviewStreamProcessor()

    private var mediaActionHandler = MediaActionSoundPlayer()

    private val sizeSelector = CameraSizeSelector()

    private val frameDispatcher = Controller()

    private val backController = Controller()

    private var focusLocked = true

    private var cameraConfigProvider = CameraOptions()

    private val scope = CameraScope()

    private val analysisCenter = AnalysisCenter()

    private var analysisFilterId = -1

    /**
     * cameraState is the value openSession checks; cameraStateData is a separate LiveData that
     * also starts at Idle.
     */
    private var cameraStateData = MutableLiveData(CameraState.Idle)

    private var cameraState = CameraState.Idle

    /**
     * The constructor argument goes through checkClient first, so the stored client may differ
     * from the one passed in.
     */
    private var whichClient: WhichClient = checkClient(whichClient)

    private var lensFacing: LensFacing = lensFacing

    private var mediaRecorder: ExoMediaRecorder? = null

    private var pendingMediaRecorder: ExoMediaRecorder? = null

    private var cachedValue: Int? = null

    private var currentIndex = 0

    private var previewTexture: SurfaceTexture? = null

    private var panoTexture: SurfaceTexture? = null

    private var surfaceProvider: SurfaceProvider? = null

    private var surfaceProviderCallback: SurfaceProvider.Callback? = null

    private var cameraClient: CameraClient? = null
    //endregion

    init {
        // Registering in init means lifecycle events reach this observer from the moment the
        // instance exists.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    //region <创建CameraSession>
    private var openJob: kotlinx.coroutines.Job? = null

    private var closeJob: kotlinx.coroutines.Job? = null

    /**
     * True only while openSession is creating a session; it is cleared in the finally block, so an
     * overlapping call returns Ing instead of building a second session.
     */
    private var frameReady = false

    private var cameraSession: CameraSession? = null

    /**
     * Creates and opens the CameraSession once the camera is opened and the
     * preview surfaces and sizes are ready.
     */
    private suspend fun openSession(): OperationState {
        LogDispatcher.debug("ExoCamera", "openSession")
        if (frameReady) {
            LogDispatcher.debug("ExoCamera", "openSession CameraSession正在打开中")
            return OperationState.Ing
        }

        if (cameraState != CameraState.Opened) {
            LogDispatcher.debug("ExoCamera", "openSession 相机非opened状态")
            return OperationState.Message("相机非opened状态")
        }

        if (cameraClient == null) {
            LogDispatcher.debug("ExoCamera", "openSession 相机还未打开")
            return OperationState.Message("相机还未打开")
        }

        // cameraSession is assigned only after open succeeds, so a non-null value here means a
        // finished session and the call ends with a Message.
        if (cameraSession != null) {
            LogDispatcher.debug("ExoCamera", "openSession CameraSession已经创建")
            return OperationState.Message("CameraSession已经创建")
        }

        val pH = previewTexture
        val panoPreviewH = panoTexture
        if (pH == null) {
            LogDispatcher.debug("ExoCamera", "openSession PreviewSurface还未准备好")
            return OperationState.Message("PreviewSurface还未准备好")
        }

        // The pano surface is required only for the CameraxPano client; for other clients
        // panoTexture may be null and is still wrapped into the config.
        if (whichClient == WhichClient.CameraxPano && panoPreviewH == null) {
            LogDispatcher.debug("ExoCamera", "openSession panoPreviewSurface还未准备好")
            return OperationState.Message("PanoPreviewSurface还未准备好")
        }

        val preview = sizeSelector.getChosenPreview()
        if (preview == null) {
            LogDispatcher.debug("ExoCamera", "openSession PreviewSizeItem还未准备好")
            return OperationState.Message("PreviewSizeItem还未准备好")
        }

        val picture = sizeSelector.getChosenPicture()
        if (picture == null) {
            LogDispatcher.debug("ExoCamera", "openSession PictureSizeItem还未准备好")
            return OperationState.Message("PictureSizeItem还未准备好")
        }

        try {
            LogDispatcher.debug("ExoCamera", "openSession createSession start")
            // Set before any call that can throw, so the finally block always resets it whatever
            // the outcome.
            frameReady = true // 创建Session
            // 设备宽高对齐真实宽高
            val trueTargetPreviewSize = android.util.Size(
                preview.size.height, preview.size.width
            )

            val truePictureSize = android.util.Size(
                picture.size.height, picture.size.width
            )

            val targetAspectRatio = sizeSelector.getTargetAspectRatio()
            val targetPictureSize = sizeSelector.getTargetPictureSize()
            // The surfaces are held through WeakReference, so the config does not keep them
            // reachable by itself.
            val config = CameraSession.CameraSessionConfig(
                previewOutput = WeakReference(pH),
                panoOutput = WeakReference(panoPreviewH),
                previewSize = trueTargetPreviewSize,
                pictureSize = truePictureSize,
                targetAspectRatio,
                targetPictureSize,
            )
            LogDispatcher.debug("ExoCamera", "openSession config=${config}")
            val session = cameraClient!!.createSession(scope, config)
            // The shutter sound follows the TakePicture media action setting at the moment the
            // session is created.
            session.enableShutterSound(mediaActionHandler.isActionEnabled(MediaAction.TakePicture))
            LogDispatcher.debug("ExoCamera", "openSession createSession success")
            val callback = session.open()
            LogDispatcher.debug("ExoCamera", "openSession open success " +
                "previewSize=${callback.previewSize} pictureSize=${callback.pictureSize}")
            // open may settle on sizes other than those requested, so the applied sizes are stored
            // and the preview processor is fed the applied preview. If that is null, the !! throws
            // into the outer catch and the call returns Fail.
            sizeSelector.setAppliedSize(callback.previewSize, callback.pictureSize)
            previewStreamProcessor.setPreviewSize(sizeSelector.getAppliedPreview()!!)
            // Assigned only after open and size setup succeed, so a failure above leaves
            // cameraSession null.
            cameraSession = session
            setState(CameraState.Previewing)

            // Failures while applying settings are only logged; the session stays in place and the
            // call still reports Success.
            try {
                applyZoomRatio()
                applyCaptureSettings()
                applyExposureCompensation()
            } catch (ss: Throwable) {
                LogDispatcher.info("ExoCamera", "openSession 同步配置失败", ss)
            }
            return OperationState.Success
        } catch (e: Throwable) {
            LogDispatcher.error("ExoCamera", "openSession fail", e)
            cameraSession = null //创建失败
            return OperationState.Fail
        } finally {
            frameReady = false
        }
    }

    //endregion

    //region <frame callback>

    override fun onDrawFrameBegin() {
    }

    /**
     * Runs the still-image processor on the input bitmap and delivers the result through
     * takePictureCallback on the main thread. Any exception, including one thrown by the callback,
     * is reported as error -300.
     */
    private suspend fun processImage(
        beginProcessTime: Long,
        inputParams: StillImageProcessor.Params,
        exifInfo: ImageExifInfo,
        callback: TakePictureCallback
    ) {
        try {
            var finalBitmap: Bitmap?
            val outParams = frameProcessor.process(inputParams)
            // Measured from the caller's beginProcessTime, so it includes any time spent before
            // this method was entered.
            val processDuration = System.currentTimeMillis() - beginProcessTime
            // With no processed bitmap, the untouched input bitmap is delivered. Otherwise the
            // input is recycled because the processed one replaces it.
            if (outParams.bitmap == null) {
                LogDispatcher.debug("ExoCamera", "takePicture 图片处理失败. 原图返回")
                finalBitmap = inputParams.bitmap
            } else {
                LogDispatcher.debug("ExoCamera", "takePicture 图片处理成功 duration=${processDuration}")
                inputParams.bitmap?.recycle()
                finalBitmap = outParams.bitmap
            }
            // Deliver the result on the main thread
            withContext(Dispatchers.Main) {
                takePictureCallback(callback, finalBitmap, outParams, processDuration, exifInfo)
            }
        } catch (e: Throwable) {
            callbackTakePictureError(callback, -300, "拍照失败2", e)
        }
    }
    //endregion

    @SuppressLint("NewApi")
    companion object {
        lateinit var appContext: Application

        /**
         * Stores the Application for every later newInstance call, installs the logger only when
         * one is given, and initialises PboReader with the same context.
         */
        fun init(context: Application, logger: Logger?) {
            appContext = context
            if (logger != null) {
                LogDispatcher.setLogger(logger)
            }
            PboReader.init(context)
        }

        fun newInstance(
            lifecycleOwner: LifecycleOwner,
            lensFacing: LensFacing = LensFacing.Back,
            client: WhichClient = WhichClient.Default,
            defaultPictureSize: Size? = null,
        ): Camera {
            LogDispatcher.debug("ExoCamera", "newInstance lens=$lensFacing client=$client")
            // Guards against creating a camera before init has set appContext.
            if (!this::appContext.isInitialized) {
                throw IllegalStateException("ExoCamera should init first")
            }
            return ExoCamera(
                context = appContext,
                lifecycleOwner =  lifecycleOwner,
                defaultPictureSize = defaultPictureSize,
                lensFacing = lensFacing,
                whichClient = client,
            )
        }

        /**
         * Created lazily on first access and visible only inside the companion.
         */
        private val cameraList by lazy { ArrayList<ICamera>() }

        val config: CameraConfig by lazy { createCameraConfig() }

        val counter = AtomicInteger(0)

        /**
         * Casts config on every read; this throws ClassCastException if createCameraConfig returns
         * some other CameraConfig type.
         */
        val configImpl: CameraConfigImpl
            get() = config as CameraConfigImpl
    }
}
