/*
 * Runs a device camera behind a GL preview pipeline, driven by the owner's lifecycle and by
 * preview surface callbacks. Open and close requests become jobs on the camera scope.
 * openCameraInternal reads and clears any pending configuration, decides whether the session or
 * the whole client has to be reopened, then steps the state forward through openClient and
 * openSession. Flash, zoom and exposure are stored per lens facing and reapplied to every new
 * session. Pictures come from a session capture or a preview snapshot and then pass through
 * StillImageProcessor. Recording, filters and analyzers all attach to the same
 * PreviewStreamProcessor, and filter ids come from one counter shared by every instance.
 */
package com.galvolia.camera

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.util.Size
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.event.EventDispatcher
import app.event.ImageMessage
import app.video.EncoderConfig
import app.video.VideoRotation
import camera.CameraOptions
import camera.ImageExifInfo
import com.galvolia.camera.analysis.AnalysisCenter
import com.galvolia.camera.analysis.Analyzer
import com.galvolia.camera.analysis.filter.AnalysisFilter
import com.galvolia.camera.capture.ExoMediaRecorder
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.capture.image.impl.camera1.Camera1Client
import com.galvolia.camera.capture.image.impl.camera2.Camera2CaptureMode
import com.galvolia.camera.capture.image.impl.camera2.Camera2Client
import com.galvolia.camera.capture.image.impl.camerax.CameraTypeHolder
import com.galvolia.camera.capture.image.impl.camerax.CameraXCameraType
import com.galvolia.camera.capture.image.impl.camerax.CameraXClient
import com.galvolia.camera.encode.video.VideoRotateType
import com.galvolia.camera.event.GlobalSaveImageCallback
import com.galvolia.camera.process.PreviewStreamProcessor
import com.galvolia.camera.process.StillImageProcessor
import com.galvolia.camera.process.copyFilterState
import com.galvolia.camera.process.process
import com.galvolia.camera.util.CameraSizeSelector
import com.galvolia.camera.util.FrameConfig
import com.galvolia.camera.util.MediaAction
import com.galvolia.camera.util.MediaActionSoundPlayer
import com.galvolia.glcore.filter.FilterRegistry
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.opengl.PboReader
import com.galvolia.glcore.utils.LogDispatcher
import com.galvolia.glcore.utils.Logger
import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The camera as the app creates it (ExoCamera.newInstance). It registers itself with the owner's
 * lifecycle on construction: ON_CREATE starts the GL processors, ON_RESUME and the preview surface
 * open the camera, ON_PAUSE closes it, ON_DESTROY releases everything.
 *
 * Camera state steps Idle, Opened, Previewing. closeSession moves Previewing back to Opened and
 * closeClient moves Opened back to Idle, so the session has to be closed before the client can be.
 * Every camera operation runs in order on the camera thread (scope); callbacks reach the caller on
 * the main thread.
 */
class ExoCamera private constructor(
    context: Application,
    internal val lifecycleOwner: LifecycleOwner,
    defaultPictureSize: Size?,
    lensFacing: LensFacing,
    whichClient: WhichClient
) : Camera, LifecycleObserver, SurfaceProvider.Callback,
    GLClient.FrameCallback, CameraClient.ClientStateObserver, GlobalSaveImageCallback {
    //region <本相机持有的对象>
    private val application: Application = context

    /**
     * Fallback picture size that openCameraInternal uses when no size is pending. configure
     * overwrites it with each requested picture size, so later opens keep asking for the last size
     * given.
     */
    private var previewSize: Size? = defaultPictureSize

    /**
     * Still-image pipeline. initCamera initialises it and releaseCamera releases it. takePicture
     * compares its taskCount with the configured maximum, and processAndSavePicture runs captured
     * frames through it.
     */
    private val frameProcessor = StillImageProcessor()

    /**
     * GL preview pipeline. It supplies the input surface this object listens to, the filter
     * groups, the recording surfaces, metering-point conversion and the applied preview size.
     */
    internal val previewStreamProcessor = PreviewStreamProcessor()

    /**
     * Plays action sounds. enableMediaActionSound sets which actions are enabled, and its
     * TakePicture flag also decides the shutter sound of each new session in openSession.
     */
    internal var mediaActionHandler = MediaActionSoundPlayer()

    /**
     * Holds the target ratio and size, the supported sizes, and the chosen and applied preview and
     * picture sizes. initCamera caps its maximum picture size at the GL maximum texture size.
     */
    private val sizeSelector = CameraSizeSelector()

    /**
     * Target options (client, lens facing, aspect ratio, picture size) that configure stores and
     * the next open applies.
     */
    private var cameraConfigProvider = com.galvolia.camera.CameraOptions()

    /**
     * Settings (flash, zoom, exposure) kept per lens facing and applied to each new session.
     */
    private val backOptions = CameraOptions()
    /**
     * selectController returns this instance only while lensFacing is Front. Every other facing
     * uses backOptions, so settings made on one lens are reapplied only when that lens is open
     * again.
     */
    private val frontOptions = CameraOptions()

    private var focusLocked = true

    /**
     * Set on the camera scope by enableFrontFacingMirror. takePictureAsync passes it on only when
     * the lens is Front, so it has no effect on the back camera.
     */
    private var frontMirror: Boolean = false

    /**
     * True while startCamera's picture size is forced on the processed picture.
     */
    private var sizeSelected = false

    /**
     * Camera-thread scope. Every launch here without an explicit dispatcher runs in order with the
     * other camera operations, and releaseCamera cancels it as its last step.
     */
    internal val scope = CameraScope()

    /**
     * Collects the analyzers given to bindAnalyzer. One AnalysisFilter, added by openExoAnalysis,
     * reads from it.
     */
    private val analysisCenter = AnalysisCenter()

    /**
     * Stays -1 until openExoAnalysis adds the analysis filter. Counter ids start at 1, so
     * closeExoAnalysis uses the check > 0 to tell whether a filter exists.
     */
    private var analysisFilterId = -1

    /**
     * Exposed through getCameraState and cameraStateLiveData, and starts at Idle.
     */
    private var cameraStateData = MutableLiveData(CameraState.Idle)

    /**
     * Read by every open and close step to decide what to do. In the code shown it is written only
     * through setState.
     */
    internal var cameraState = CameraState.Idle

    /**
     * checkClient maps the constructor value, so an unsupported value or Default becomes CameraX.
     * openCameraInternal replaces it when a different client is configured, and createClient
     * chooses the implementation from it.
     */
    internal var whichClient: WhichClient = checkClient(whichClient)

    /**
     * openClient can replace this with lensFacing.switch() when the new client does not offer this
     * lens. The replaced value then also decides which options selectController returns.
     */
    private var lensFacing: LensFacing = lensFacing

    /**
     * Null until the first open records the selector's ratio. Only a later change of that ratio
     * forces a full client close.
     */
    private var aspectRatio: AspectRatio2? = null

    /**
     * A new recorder is created by each startRecording call. After every drawn frame,
     * onDrawFrameEnd calls drawFrameEnd on it.
     */
    internal var mediaRecorder: ExoMediaRecorder? = null

    // 第二路录制器（用于生成低码率视频）
    internal var backupRecorder: ExoMediaRecorder? = null

    /**
     * Device orientation last set by setDeviceOrientation; null until then.
     */
    private var cachedValue: Int? = null

    /**
     * Last orientation applied through internalNotifyDeviceOrientation. takePictureAsync reads it
     * once as baseOrientation, both for the snapshot rotation and for processing.
     */
    private var currentIndex = 0

    /**
     * Input texture of the preview pipeline, set in onSurfaceCreated and cleared in
     * onSurfaceDestroyed. openSession refuses to run while it is null.
     */
    private var previewTexture: SurfaceTexture? = null

    /**
     * Set by the pano surface callback. openSession requires it only when the client is
     * CameraxPano.
     */
    private var panoTexture: SurfaceTexture? = null

    /**
     * Kept together with surfaceProviderCallback so that releaseCamera can detach the pano
     * callback from this provider.
     */
    private var surfaceProvider: SurfaceProvider? = null

    private var surfaceProviderCallback: SurfaceProvider.Callback? = null

    /**
     * Receives onStartPreview on the main thread from onDrawFrameEnd, once per time takingSnapshot
     * is set.
     */
    internal var previewLifecycleCallback: PreviewLifecycleCallback? = null

    /**
     * Receives the GL error codes that onError forwards.
     */
    private var stateObserver: ExoCameraStateObserver? = null

    /**
     * Receives each bitmap from onSaveImageEvent under a generated file name.
     */
    private var imageSaveListener: OnImageSaveEventListener? = null

    /**
     * Non-null only between a successful openClient and the next closeClient. While it is set,
     * openClient refuses to create another client.
     */
    private var cameraClient: CameraClient? = null

    /**
     * Set by openClient. Its limits clamp exposure and pick the flash fallback, and its supported
     * sizes refresh the selector in checkSize.
     */
    private var cameraCharacteristics: CameraCharacteristics? = null
    //endregion

    init {
        // Because the observer is added in the constructor, the lifecycle library replays the
        // events the owner has already passed. A camera created in a resumed owner therefore still
        // runs initCamera and then openCamera.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    //region <状态>
    private var openJob: kotlinx.coroutines.Job? = null

    /**
     * While this close job is active, openCamera and closeCamera both return at once, so no open
     * can overlap a close.
     */
    private var closeJob: kotlinx.coroutines.Job? = null

    /**
     * Allows one capture at a time. closeCamera waits for it before closing the session.
     */
    private var takePictureJob: Job? = null

    /**
     * Allows one snapshot at a time. snapshotFrameAsPhoto waits for its completion instead of
     * starting a second snapshot.
     */
    private var takePictureSnapshotJob: Job? = null

    /**
     * Each startFocusAndMetering and cancelFocusAndMetering call cancels the previous focus job.
     */
    private var focusJob: Job? = null

    /**
     * Serves as the in-progress flag of openSession. It is true from the start of session creation
     * until the finally block, so a call made meanwhile returns Ing.
     */
    private var frameReady = false

    /**
     * Set across the suspending client open in openClient, so a re-entrant call returns Ing
     * instead of opening a second client.
     */
    private var clientOpening = false

    /**
     * Re-entry guard of closeClient. It is reset on both the success path and the failure path.
     */
    private var closingClient: Boolean = false

    /**
     * Re-entry guard of closeSession. It is reset on both the success path and the failure path.
     */
    private var closingSession: Boolean = false

    /**
     * Serves as the in-progress flag of configurePictureSize and is cleared on both its success
     * path and its failure path.
     */
    private var analyzing: Boolean = false

    /**
     * Reset at the start of each openCameraInternal run, so the first drawn frame after every open
     * logs once.
     */
    private var firstFrameArrived = false

    /**
     * True from entering Previewing until the first drawn frame reports onStartPreview.
     */
    internal var takingSnapshot = false

    /**
     * 为 true 时拍照改用截屏，采集出错后置位，后台拍照成功后清除
     */
    internal var isPendingFocus = false

    /**
     * Assigned only after the session has opened and its sizes are applied. closeSession clears it
     * even when the close throws.
     */
    internal var cameraSession: CameraSession? = null

    /**
     * cameraState changes at once on the calling thread, so later steps in the same open or close
     * run see the new state right away. whenCameraStateChange(last, state) runs later on the main
     * thread; for example, closeClient from Opened reports Opened=>Idle.
     */
    fun setState(state: CameraState) {
        val last = cameraState
        cameraState = state
        LogDispatcher.info("ExoCamera", "whenCameraStateChange $last=>$state")
        scope.launch(Dispatchers.Main) {
            whenCameraStateChange(last, state)
        }
    }

    /**
     * Returns the same instance as getCameraState, for callers inside the module.
     */
    internal val cameraStateLiveData: MutableLiveData<CameraState>
        get() = cameraStateData
    //endregion

    //region <生命周期>
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(owner: LifecycleOwner) {
        // Initialises the processors before registering under key 1 with EventDispatcher.
        // onDestroy unregisters the same key after release.
        LogDispatcher.debug("ExoCamera", "Lifecycle onCreate")
        initCamera()
        EventDispatcher.register(1, this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        // Releases the processors and the scope before unregistering key 1.
        LogDispatcher.debug("ExoCamera", "Lifecycle onDestroy")
        releaseCamera()
        EventDispatcher.unregister(1)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner) {
        // Closes the session and then the client. It passes no restart and no texture release, so
        // the next onResume or surface creation has to open the camera again.
        LogDispatcher.debug("ExoCamera", "Lifecycle onPause")
        stopCamera()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {
        // Pano mode is not opened here. It opens from its own surface callback, from configure or
        // from startCamera.
        LogDispatcher.debug("ExoCamera", "Lifecycle onResume, client=>$whichClient")
        if (whichClient != WhichClient.CameraxPano) {
            openCamera(OpenCameraFrom.OnResume)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner) {
        LogDispatcher.debug("ExoCamera", "Lifecycle onStart")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(owner: LifecycleOwner) {
        LogDispatcher.debug("ExoCamera", "Lifecycle onStop")
    }

    @Throws(InterruptedException::class)
    private fun initCamera() {
        // The processors are initialised before this object registers for frame and surface
        // callbacks. The maximum picture size is read from the GL pipeline so that chosen picture
        // sizes fit its texture limit.
        LogDispatcher.info("ExoCamera", "init")
        frameProcessor.init()
        previewStreamProcessor.init()
        previewStreamProcessor.setFrameCallback(this)
        previewStreamProcessor.getSurfaceProvider().addCallback(this)
        val maxSize = previewStreamProcessor.getMaxTextureSize()
        sizeSelector.setMaxPictureSize(maxSize)
    }

    @Throws(InterruptedException::class)
    private fun releaseCamera() {
        // Frame and surface callbacks are detached before the processors they come from are
        // released. Texture references are dropped so no later open can use them.
        LogDispatcher.info("ExoCamera", "release")
        previewStreamProcessor.setFrameCallback(null)
        previewStreamProcessor.getSurfaceProvider().removeCallback(this)
        surfaceProviderCallback?.let { surfaceProvider?.removeCallback(it) }
        surfaceProviderCallback = null
        frameProcessor.release()
        previewStreamProcessor.release()
        previewTexture = null
        panoTexture = null
        surfaceProvider = null
        mediaActionHandler.release()
        // Cancelling the scope ends any open, close or capture job still running on it.
        scope.cancel()
    }
    //endregion

    //region <预览Surface>
    override fun onSurfaceCreated(nativeWindow: Any, width: Int, height: Int) {
        LogDispatcher.debug("ExoCamera", "PreviewInputSurface onSurfaceCreated")
        // The native window must be a SurfaceTexture; any other type makes this cast throw
        // ClassCastException.
        previewTexture = nativeWindow as SurfaceTexture
        // Pano mode opens its camera elsewhere; other clients open from both resume and surface
        // creation. The surface can come on the GL thread, so its open is asked for on the camera
        // thread, behind what runs there: an open still in flight then finds this texture, and one
        // that found none has ended, so it no longer drops this open.
        if (whichClient != WhichClient.CameraxPano) {
            scope.launch { openCamera(OpenCameraFrom.OnSurfaceCreated) }
        }
    }

    override fun onSurfaceDestroyed(nativeWindow: Any) {
        LogDispatcher.debug("ExoCamera", "PreviewInputSurface onSurfaceDestroyed")
        // The texture is cleared before stopCamera, so an openSession that runs in between sees no
        // surface and returns without creating a session.
        previewTexture = null
        stopCamera()
    }

    override fun onSurfaceSizeChanged(nativeWindow: Any, width: Int, height: Int) {
        LogDispatcher.debug("ExoCamera", "PreviewInputSurface onSurfaceSizeChanged")
    }

    override fun setPanoPreviewSurface(provider: SurfaceProvider) {
        LogDispatcher.debug("ExoCamera", "setPanoPreviewSurface")
        // The pano provider is stored so that releaseCamera can later remove the callback from it.
        this.surfaceProvider = provider
        val callback = object : SurfaceProvider.Callback {
            override fun onSurfaceCreated(
                nativeWindow: Any,
                width: Int,
                height: Int
            ) {
                val st = nativeWindow as SurfaceTexture
                panoTexture = st
                val curState = lifecycleOwner.lifecycle.currentState
                // An open happens only when the main preview texture already exists and the owner
                // is resumed. Otherwise the pano texture is only stored, and a later open request
                // picks it up.
                if (previewTexture != null && curState == Lifecycle.State.RESUMED) {
                    // On the camera thread, as for the preview surface above.
                    scope.launch { openCamera(OpenCameraFrom.OnSurfaceCreated) }
                }
                LogDispatcher.debug("ExoCamera", "PanoPreviewSurface onSurfaceCreated, lifecycleState=${curState}")
            }

            override fun onSurfaceDestroyed(nativeWindow: Any) {
                LogDispatcher.debug("ExoCamera", "PanoPreviewSurface onSurfaceDestroyed")
                // Only the reference is cleared; unlike the main preview surface, this does not
                // close the camera.
                this@ExoCamera.panoTexture = null
            }

            override fun onSurfaceSizeChanged(
                nativeWindow: Any,
                width: Int,
                height: Int
            ) {
                LogDispatcher.debug("ExoCamera", "PanoPreviewSurface onSurfaceSizeChanged")
            }

        }
        // The callback is kept so that releaseCamera can remove it from surfaceProvider.
        surfaceProviderCallback = callback
        surfaceProvider?.addCallback(callback)
    }

    override fun setPreviewLifecycleCallback(callback: PreviewLifecycleCallback) {
        this.previewLifecycleCallback = callback
    }

    override fun setPreviewSurface(provider: SurfaceProvider) {
        LogDispatcher.debug("ExoCamera", "setPreviewSurface")
        // Only binds the output surface. The camera's input texture arrives separately through
        // onSurfaceCreated on the processor's own surface provider.
        previewStreamProcessor.bindPreviewSurface(provider)
    }
    //endregion

    //region <frame callback>
    override fun onDrawFrameBegin() {
    }

    override fun onDrawFrameEnd(success: Boolean) {
        // Report the preview start once a frame has been drawn successfully
        if (takingSnapshot && success) {
            scope.launch(Dispatchers.Main) {
                if (takingSnapshot) {
                    takingSnapshot = false
                    LogDispatcher.debug("ExoCamera", "onStartPreview")
                    previewLifecycleCallback?.onStartPreview()
                }
            }
        }
        if (!firstFrameArrived) {
            firstFrameArrived = true
            LogDispatcher.debug("ExoCamera", "handleOnFrameAvailable: First frame arrive, willCallStartPreview=$frontMirror, state=$cameraState")
        }
        // Both recorders are advanced after every frame, whether or not the frame was drawn
        // successfully.
        mediaRecorder?.drawFrameEnd()
        backupRecorder?.drawFrameEnd()
    }

    override fun onError(errorCode: Int) {
        LogDispatcher.debug("ExoCamera",  "onError: mCameraStateObserver=$stateObserver, code=$errorCode")
        // Forwards the GL client's error code unchanged; without an observer the error is only
        // logged.
        stateObserver?.onError(errorCode)
    }

    override fun onSaveImageEvent(event: ImageMessage) {
        // The name is built from the current time to the millisecond, the optional client and a
        // suffix chosen by type. For example, client A with TYPE_THREE gives
        // Marki_<time>_A_filter.jpg, and an unlisted type appends its own value before .jpg.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmssSSS").format(
            Date(System.currentTimeMillis())
        )
        var fileName = if (event.client == null) "Marki_$timeStamp" else "Marki_${timeStamp}_${event.client}"
        if (event.type == ImageMessage.TYPE_ONE) {
            fileName += "_original.jpg"
        } else if (event.type == ImageMessage.TYPE_TEN) {
            fileName += "_yuv.jpg"
        } else if (event.type == ImageMessage.TYPE_TWO) {
            fileName += "_source.jpg"
        } else if (event.type == ImageMessage.TYPE_THREE) {
            fileName += "_filter.jpg"
        } else if (event.type == ImageMessage.TYPE_FOUR) {
            fileName += "_sink.jpg"
        } else {
            fileName += "_${event.type}.jpg"
        }
        imageSaveListener?.onImage(fileName, event.bitmap)
    }
    //endregion

    //region <配置>
    override fun getCameraState(): LiveData<CameraState> {
        return cameraStateData
    }

    override fun getCameraCharacteristics(): CameraCharacteristics? {
        return cameraCharacteristics
    }

    override fun getCameraInfo(): CameraInfo? {
        // Null while no session is open.
        return cameraSession?.cameraInfo
    }

    /**
     * @param whichClient 调用端类型
     * @param lensFacing 前后摄像头类型 [LensFacing]
     * @param targetAspectRatio 目标宽高比 [AspectRatio2]
     * @param targetPictureSize 目标拍照尺寸
     */
    override fun configure(
        whichClient: WhichClient?,
        lensFacing: LensFacing?,
        targetAspectRatio: AspectRatio2?,
        targetPictureSize: Size?
    ) {
        LogDispatcher.debug(
            "ExoCamera",
            "configure whichClient=$whichClient lensFacing=$lensFacing targetAspectRatio=$targetAspectRatio targetPictureSize=$targetPictureSize"
        )
        // A call with every argument null returns at once, without launching anything or
        // reopening.
        if (whichClient == null && lensFacing == null && targetAspectRatio == null && targetPictureSize == null) {
            return
        }
        // The values are written on the camera scope, so they do not interleave with the
        // read-and-clear in openCameraInternal. Values written while an open runs are picked up by
        // the loop in openCamera.
        scope.launch {
            whichClient?.let { cameraConfigProvider.client = it }
            lensFacing?.let { cameraConfigProvider.facing = it }
            targetAspectRatio?.let { cameraConfigProvider.aspectRatio = it }
            targetPictureSize?.let { cameraConfigProvider.size = it }
            targetPictureSize?.let {
                previewSize = it
            }
            // Reopens only while the owner is resumed. Otherwise the values stay pending until the
            // next open.
            if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                openCamera(OpenCameraFrom.Configure)
            }
        }
    }

    override fun enableFrontFacingMirror(enable: Boolean) {
        scope.launch {
            frontMirror = enable
        }
    }

    /**
     * 启用、禁用拍照时候声音
     */
    override fun enableMediaActionSound(
        takePicture: Boolean,
        snapshot: Boolean,
        focus: Boolean,
        videoRecord: Boolean
    ) {
        LogDispatcher.debug("ExoCamera", "enableMediaActionSound $takePicture|$snapshot|$focus|$videoRecord")
        scope.launch {
            val actions = mediaActionHandler
            actions.setEnabledActions(takePicture, snapshot, focus, videoRecord)
            // The live session gets the shutter flag at once; a session created later reads the
            // same flag in openSession.
            cameraSession?.enableShutterSound(takePicture)
        }
    }

    /**
     * 是否支持基于Extension的夜景模式
     */
    override fun extensionNightModeAvailable(): Boolean {
        // Only a CameraX client can report night-mode support. Before any client is open, and for
        // Camera1 or Camera2, the answer is false.
        return when (val client = cameraClient as? CameraXClient) {
            null -> false
            else -> client.isExtensionNightModeAvailable()
        }
    }

    override fun forceTargetPictureSize(force: Boolean) {
        scope.launch {
            // Set on the camera scope. takePictureAsync passes it to ProcessParams as the
            // size-selected flag.
            sizeSelected = force
        }
    }

    /**
     * An unsupported request is first turned into Default, and Default then becomes defaultClient.
     * For example, an unsupported Camera1 and an explicit Default both return CameraX.
     */
    fun checkClient(whichClient: WhichClient): WhichClient {
        val init = when {
            whichClient !in mSupportedClientList -> {
                LogDispatcher.warn("ExoCamera", "checkClient client=$whichClient 不在支持列表中，切换为默认")
                WhichClient.Default
            }

            else -> whichClient
        }
        return if (init == WhichClient.Default) defaultClient() else init
    }

    fun defaultClient(): WhichClient {
        return WhichClient.CameraX
    }

    /**
     * Any facing other than Front, not only Back, selects backOptions.
     */
    fun selectController(): CameraOptions {
        return if (lensFacing == LensFacing.Front) {
            frontOptions
        } else {
            backOptions
        }
    }

    override fun setCameraStateObserver(stateObserver: ExoCameraStateObserver) {
        this.stateObserver = stateObserver
    }

    override fun setOnImageAvailableListener(listener: OnImageSaveEventListener) {
        imageSaveListener = listener
    }
    //endregion

    //region <打开与关闭>
    override fun startCamera() {
        // The first check drops calls made before the owner is resumed. The check after the 10 ms
        // delay drops a pause that happened in between.
        val curState = lifecycleOwner.lifecycle.currentState
        LogDispatcher.debug("ExoCamera", "startCamera: lifecycleState=$curState")
        if (curState.isAtLeast(Lifecycle.State.RESUMED)) {
            scope.launch {
                delay(10)
                //回调外延转协程，无法判断当前生命周期，此处补充一个check逻辑
                if (this@ExoCamera.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    openCamera(OpenCameraFrom.Manual)
                }
            }
        }
    }

    override fun stopCamera() {
        LogDispatcher.debug("ExoCamera", "stopCamera")
        // Passes no texture release and no restart, so the camera stays closed until some open
        // request arrives.
        closeCamera(false, false)
    }

    /**
     * A request made while a close is active is dropped, not queued. A request made while an open
     * is active is also dropped, but the running loop reopens as long as configure has left
     * pending values. For example, a lens change configured during an open triggers one more
     * openCameraInternal pass 10 ms after the current one.
     */
    internal fun openCamera(from: OpenCameraFrom) {

        LogDispatcher.debug("ExoCamera", "openCamera from=$from")

        if (closeJob?.isActive == true) {
            LogDispatcher.debug("ExoCamera", "openCamera 相机正在关闭中")
            return
        }

        if (openJob?.isActive == true) {
            LogDispatcher.debug("ExoCamera", "openCamera 相机正在打开中")
            return
        }

        openJob = scope.launch {
            openCameraInternal()
            // With nothing pending after the first pass, the job ends without delay.
            if (!cameraConfigProvider.hasAny()) {
                return@launch
            }

            delay(10)

            // 期间有新配置时重新打开
            while (true) {
                LogDispatcher.debug("ExoCamera", "openCamera hasNewConfig")
                openCameraInternal()
                if (!cameraConfigProvider.hasAny()) {
                    break
                }

                delay(10)
            }
        }
    }

    /**
     * The pending configuration is read and cleared first, so a configure arriving during this
     * pass is left for the loop in openCamera. The pass then chooses between reopening the whole
     * client, reopening only the session, or reconfiguring the picture size in place, and moves
     * the state forward from wherever the closes left it.
     */
    suspend fun openCameraInternal() {
        LogDispatcher.debug("ExoCamera", "openCamera start")
        val startTime = System.currentTimeMillis()
        // 每次preview前这个帧标记为false
        firstFrameArrived = false
        // A configured client is checked again, so an unsupported one becomes the default here as
        // well.
        val client = cameraConfigProvider.client?.let { checkClient(it) }
        val facing = cameraConfigProvider.facing
        val targetAspectRatio = cameraConfigProvider.aspectRatio
        // With no requested picture size, the current preview size is used (null when none was
        // given at creation).
        val targetPictureSize = cameraConfigProvider.size?: previewSize
        cameraConfigProvider.clear()
        var closeClient = false
        // Switching the client forces a full client close and reopen.
        if (client != null && whichClient !=  client) {
            LogDispatcher.debug("ExoCamera", "openCamera switchClient $whichClient=>$client")
            whichClient = client
            // 如果切换了视图关闭session和client，重新打开client和session
            closeClient = true
        }
        // A change of lens facing always needs a new client, like a change of client.
        if (facing != null && lensFacing != facing) {
            LogDispatcher.debug("ExoCamera", "openCamera switchLensFacing $lensFacing=>$facing")
            lensFacing = facing
            closeClient = true
        }
        var previewSizeChange = false
        var pictureSizeChange = false
        checkSize(targetAspectRatio, targetPictureSize).also {
            previewSizeChange = it.first
            pictureSizeChange = it.second
        }
        // The session is reopened when the preview size changes, or when the picture size changes
        // and the session cannot reconfigure it. With no session at all, a picture change also
        // counts as a reason.
        var closeSession =
            (previewSizeChange || (pictureSizeChange && !(cameraSession?.isPictureSizeConfigurable ?: false)))
        if (closeSession) {
            LogDispatcher.debug("ExoCamera", "openCamera targetSizeChange previewSizeChange=$previewSizeChange, pictureSizeChange=$pictureSizeChange")
        }
        // checkSize has just applied the target ratio to the selector. The first pass only records
        // it, and only a later change of ratio forces a full client reopen.
        val newAspectRatio = sizeSelector.targetAspectRatio
        if (newAspectRatio.ratio != aspectRatio?.ratio) {
            if (aspectRatio != null) {
                LogDispatcher.debug("ExoCamera", "openCamera switchAspectRatio $aspectRatio=>$newAspectRatio")
                closeClient = true
            }
            aspectRatio = newAspectRatio
        }
        LogDispatcher.debug("ExoCamera", "openCamera closeClient=$closeClient, closeSession=$closeSession, targetPictureSize=$targetPictureSize, aspect:$newAspectRatio")
        // The session is closed first because closeClient acts only in the Opened state; called
        // from Previewing it would just return a message.
        if (closeClient) {
            val res = closeSession()
            LogDispatcher.debug("ExoCamera", "openCamera closeSession res=$res")
            val res2 = closeClient()
            LogDispatcher.debug("ExoCamera", "openCamera closeClient res=$res2")
        } else if (closeSession) {
            val res = closeSession()
            LogDispatcher.debug("ExoCamera", "openCamera closeSession res=$res")
        }
        // After the closes, or on the first open, the state is Idle and a new client is opened. If
        // that fails, the state stays Idle and the steps below do nothing.
        if (cameraState == CameraState.Idle) {
            val openClient = openClient()
            LogDispatcher.debug("ExoCamera", "openCamera openClient res=$openClient")
        }
        if (cameraState == CameraState.Opened || cameraState == CameraState.Previewing) {
            if (cameraState == CameraState.Opened) {
                val res = openSession()
                LogDispatcher.debug("ExoCamera", "openCamera openSession res=$res")
            } else {
                //cameraState == CameraState.Previewing
                if (pictureSizeChange && (cameraSession?.isPictureSizeConfigurable ?: false)) {
                    val res = configurePictureSize()
                    LogDispatcher.debug("ExoCamera", "openCamera configurePictureSize res=$res")
                }
            }
            // 手动刷新预览视图分辨率
            if (cameraState == CameraState.Previewing) {
                // The preview pipeline is resized to the applied preview size, whether the session
                // was just opened or kept.
                sizeSelector.getAppliedPreview()?.let {
                    previewStreamProcessor.setPreviewSize(it)
                }
            }
        }
        LogDispatcher.debug("ExoCamera", "openCamera end duration=${(System.currentTimeMillis() - startTime)}")
    }

    /**
     * Returns (previewChanged, pictureChanged). A side counts as changed only when the selection
     * produced a non-null size that differs from the previous one and is not the same config. A
     * new item with an equal config is logged but reports false.
     */
    fun checkSize(targetAspectRatio: AspectRatio2?, targetPictureSize: Size?): Pair<Boolean, Boolean> {
        // Snapshots the chosen sizes before and after setting the new target. The supported sizes
        // are fed in again only when the selector already has preview sizes and characteristics
        // exist, so on the first open nothing is refreshed here and openClient supplies the sizes
        // later.
        val pre = sizeSelector.getChosenPreview()
        val pic = sizeSelector.getChosenPicture()

        sizeSelector.setTargetSize(targetAspectRatio, targetPictureSize)
        // The policy ratio and the size filters follow the new target.
        if (sizeSelector.previewSizes.isNotEmpty()) {
            (cameraCharacteristics)?.let {
                sizeSelector.setSupportedSizes(whichClient, it.supportedPreviewSizes, it.supportedPictureSizes)
            }
        }

        val curPre = sizeSelector.getChosenPreview()
        val curPic = sizeSelector.getChosenPicture()

        var diffPre = false
        var displayPicChanged = false

        // A null choice after the update never counts as a change, so a missing selection cannot
        // force a reopen.
        if (curPre != null && curPre != pre) {
            LogDispatcher.info("ExoCamera", "openCamera previewSizeItemChange $pre ===> $curPre")
            if (!curPre.isSameConfig(pre)) {
                LogDispatcher.info(
                    "ExoCamera", "openCamera previewSizeChange ${pre?.describe()}=>${curPre.describe()}"
                )
                diffPre = true
            }
        }

        if (curPic != null && curPic != pic) {
            LogDispatcher.info(
                "ExoCamera",
                "openCamera pictureSizeItemChange $pic ===> $curPic",
            )
            if (!curPic.isSameConfig(pic)) {
                LogDispatcher.info(
                    "ExoCamera",
                    "openCamera pictureSizeChange ${pic?.describe()}=>${curPic.describe()}",
                )
                displayPicChanged = true
            }
        }
        return diffPre to displayPicChanged
    }

    /**
     * The checks run in order: an open in flight, a state other than Idle, then an existing
     * client. Only when all pass is a client created. On failure the client and characteristics
     * are cleared and the state is set to Idle, so the next open request starts over.
     */
    suspend fun openClient(): OperationState {
        LogDispatcher.debug("ExoCamera", "openClient")
        return when {
            clientOpening -> {
                LogDispatcher.debug("ExoCamera", "openClient 相机正在打开中")
                OperationState.Ing
            }
            cameraState != CameraState.Idle -> {
                LogDispatcher.debug("ExoCamera", "openClient 相机非Idle状态")
                OperationState.Message("相机非Idle状态")
            }
            cameraClient != null -> {
                LogDispatcher.debug("ExoCamera", "openClient 相机已经打开")
                OperationState.Message("相机已经打开")
            }
            else -> {
                try {
                    LogDispatcher.debug("ExoCamera", "openClient start")
                    clientOpening = true
                    val client = createClient()
                    // The lens is replaced before opening when the new client lacks it, and the
                    // replaced value stays in lensFacing for later opens.
                    if (!client.isAvailableLens(lensFacing)) {
                        LogDispatcher.debug("ExoCamera", "openClient 没有支持相机朝向 $lensFacing")
                        lensFacing = lensFacing.switch()
                    }
                    val clientCharacteristics = openCamera(
                        client = client,
                        scope = scope,
                        lensFacing = lensFacing,
                    )
                    // The selector receives the client's sizes before the state becomes Opened, so
                    // openSession in the same pass finds chosen preview and picture sizes.
                    sizeSelector.setSupportedSizes(
                        whichClient,
                        clientCharacteristics.supportedPreviewSizes,
                        clientCharacteristics.supportedPictureSizes
                    )
                    cameraCharacteristics = clientCharacteristics
                    // The client is stored only after the open succeeded, so a failed open leaves
                    // openClient free to try again.
                    cameraClient = client
                    setState(CameraState.Opened)
                    LogDispatcher.debug("ExoCamera", "openClient success")
                    return OperationState.Success
                } catch (t: Throwable) {
                    cameraCharacteristics = null
                    cameraClient = null
                    setState(CameraState.Idle)
                    LogDispatcher.error("ExoCamera", "openClient fail", t)
                    return OperationState.Fail
                } finally {
                    clientOpening = false
                }
            }
        }
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    private fun createClient(): CameraClient {
        LogDispatcher.debug("ExoCamera", "createClient $whichClient")
        // Camera1 and Camera2 are built with less context than the CameraX variants, which receive
        // the lifecycle owner and report client state back to this object. Every value not listed,
        // including CameraX itself, maps to the RearMain camera type.
        return when (whichClient) {
            WhichClient.Camera1 -> {
                Camera1Client()
            }
            WhichClient.Camera2 -> {
                Camera2Client(context = application)
            }
            WhichClient.CameraXWide -> {
                CameraXClient(
                    context = application,
                    lifecycleOwner = lifecycleOwner,
                    clientStateObserver = this,
                    params = CameraTypeHolder(CameraXCameraType.RearWide)
                )
            }
            WhichClient.CameraXTele -> {
                CameraXClient(
                    context = application,
                    lifecycleOwner = lifecycleOwner,
                    clientStateObserver = this,
                    params = CameraTypeHolder(CameraXCameraType.RearTele)
                )
            }
            WhichClient.CameraxPano -> {
                CameraXClient(
                    context = application,
                    lifecycleOwner = lifecycleOwner,
                    clientStateObserver = this,
                    params = CameraTypeHolder(CameraXCameraType.Panorama)
                )
            }
            else -> {
                CameraXClient(
                    context = application,
                    lifecycleOwner = lifecycleOwner,
                    clientStateObserver = this,
                    params = CameraTypeHolder(CameraXCameraType.RearMain)
                )
            }
        }
    }

    /**
     * Creates and opens the CameraSession once the camera is opened and the
     * preview surfaces and sizes are ready.
     */
    private suspend fun openSession(): OperationState {
        // Each missing prerequisite returns a Message without setting state. openCameraInternal
        // only logs that result, so the session is created on a later open request, for example
        // the one that follows surface creation.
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
            frameReady = true // 创建Session
            // 设备宽高对齐真实宽高
            val trueTargetPreviewSize = android.util.Size(
                preview.originalSize.height, preview.originalSize.width
            )

            val truePictureSize = android.util.Size(
                picture.originalSize.height, picture.originalSize.width
            )

            val targetAspectRatio = sizeSelector.targetAspectRatio
            val targetPictureSize = sizeSelector.targetPictureSize
            // The textures are passed as weak references, so the session holds no strong reference
            // to the surfaces this object owns.
            val config = CameraSession.CameraSessionConfig(
                previewTexture = WeakReference(pH),
                panoPreviewTexture = WeakReference(panoPreviewH),
                suggestPreviewSize = trueTargetPreviewSize,
                suggestPictureSize = truePictureSize,
                targetAspectRatio,
                targetPictureSize,
            )
            LogDispatcher.debug("ExoCamera", "openSession config=${config}")
            val session = createSession(cameraClient!!, scope, config)
            // A new session takes its shutter-sound setting from the TakePicture flag set earlier
            // through enableMediaActionSound.
            session.enableShutterSound(mediaActionHandler.isActionEnabled(MediaAction.TakePicture))
            LogDispatcher.debug("ExoCamera", "openSession createSession success")
            val callback = openSession(session)
            LogDispatcher.debug("ExoCamera", "openSession open success " +
                "previewSize=${callback.previewSize} pictureSize=${callback.pictureSize}")
            // The session reports the sizes it actually applied. The !! relies on setAppliedSize
            // having just filled the applied preview.
            sizeSelector.setAppliedSize(callback.previewSize, callback.pictureSize)
            previewStreamProcessor.setPreviewSize(sizeSelector.getAppliedPreview()!!)
            // The session is stored and the state becomes Previewing only after the open
            // succeeded. The stored zoom, flash and exposure of the current lens are then
            // reapplied.
            cameraSession = session
            setState(CameraState.Previewing)

            try {
                setZoomRatioReal()
                setFlashModeReal()
                setExposureCompensationIndexReal()
            } catch (ss: Throwable) {
                // A failure while reapplying settings is only logged, and the session still counts
                // as opened.
                LogDispatcher.info("ExoCamera", "openSession 同步配置失败", ss)
            }
            return OperationState.Success
        } catch (e: Throwable) {
            LogDispatcher.error("ExoCamera", "openSession fail", e)
            // On failure the state stays Opened, so the next open request tries openSession again
            // on the same client.
            cameraSession = null //创建失败
            return OperationState.Fail
        } finally {
            frameReady = false
        }
    }

    /**
     * Changes only the picture size of the running session. It passes null for the preview when
     * storing the applied size, so the selector keeps the applied preview.
     */
    private suspend fun configurePictureSize(): OperationState {
        LogDispatcher.debug("ExoCamera", "configurePictureSize")
        if (analyzing) {
            LogDispatcher.debug("ExoCamera", "configurePictureSize 正在打开中")
            return OperationState.Ing
        }
        if (cameraState == CameraState.Previewing) {
            if (cameraSession != null) {
                val sizeItem = sizeSelector.getChosenPicture()
                if (sizeItem != null) {
                    try {
                        LogDispatcher.debug("ExoCamera", "configurePictureSize start")
                        analyzing = true
                        val reverseSize = sizeItem.originalSize
                        // width and height of the chosen picture size are swapped for the session
                        val size = Size(reverseSize.height, reverseSize.width)
                        val appliedSize = configurePictureSize(cameraSession!!, size)
                        sizeSelector.setAppliedSize(null, appliedSize)
                        LogDispatcher.debug("ExoCamera", "configurePictureSize success $appliedSize")
                        analyzing = false
                        return OperationState.Success
                    } catch (e: Throwable) {
                        LogDispatcher.error("ExoCamera", "configurePictureSize fail", e)
                        analyzing = false
                        return OperationState.Fail
                    }
                } else {
                    LogDispatcher.debug("ExoCamera", "configurePictureSize PictureSizeItem还未准备好")
                    return OperationState.Message("PictureSizeItem还未准备好")
                }
            } else {
                LogDispatcher.debug("ExoCamera", "configurePictureSize Session还未打开")
                return OperationState.Message("Session还未打开")
            }
        } else {
            LogDispatcher.debug("ExoCamera", "configurePictureSize 相机非previewing状态")
            return OperationState.Message("相机非previewing状态")
        }
    }

    /**
     * Cancels the running open, then closes on the camera scope after any capture in progress has
     * finished. Once the owner is no longer resumed, releasePanoSurface releases and drops
     * previewTexture. While the owner is still resumed, restart hands over to
     * reopenCameraAfterClose.
     */
    fun closeCamera(releasePanoSurface: Boolean = false, restart: Boolean = false) {
        LogDispatcher.debug("ExoCamera", "closeCamera")
        closeJob?.apply {
            if (isActive) {
                LogDispatcher.debug("ExoCamera", "closeCamera 相机正在关闭中")
                return
            }
        }
        val openJob = openJob
        openJob?.cancel()
        closeJob = scope.launch {
            LogDispatcher.debug("ExoCamera", "closeCamera start")
            val pictureJob = takePictureJob
            var start = 0L
            // Waiting here keeps the session open until the capture job has finished. An error
            // while waiting is logged, and the close continues anyway.
            if (pictureJob != null && pictureJob.isActive) {
                LogDispatcher.debug("ExoCamera", "closeCamera 还在拍照中 稍等一下")
                start = System.currentTimeMillis()
                try {
                    takePictureJob?.join()
                } catch (t: Throwable) {
                    Log.i("ExoCamera", "closeCamera 等待拍照结束异常", t)
                }
                val duration = System.currentTimeMillis() - start
                LogDispatcher.debug("ExoCamera", "closeCamera 结束对拍照的等待 duration=$duration")
            }
            start = System.currentTimeMillis()
            //先关闭session
            val closeState = closeSession()
            LogDispatcher.debug("ExoCamera", "closeCamera closeSession res=${closeState}")
            //再关闭client
            val res = closeClient()
            LogDispatcher.debug("ExoCamera", "closeCamera closeClient res=${res}")
            val lifecycleState = lifecycleOwner.lifecycle.currentState
            val duration = System.currentTimeMillis() - start
            LogDispatcher.debug(
                "ExoCamera",
                "closeCamera end duration=$duration lifecycleState=${lifecycleState}"
            )
            // The lifecycle state is read after the close, so a pause that happened during the
            // close decides which branch runs.
            when {
                !lifecycleState.isAtLeast(Lifecycle.State.RESUMED) -> {
                    if (releasePanoSurface) {
                        previewTexture?.release()
                        previewTexture = null
                    }
                }

                else -> {
                    if (restart) {
                        scope.launch {
                            reopenCameraAfterClose(this@ExoCamera)
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only from Previewing. Success and failure both end in Opened with no session, so a
     * caller can always go on to closeClient.
     */
    private suspend fun closeSession(): OperationState {
        LogDispatcher.debug("ExoCamera", "closeSession whichClient=$whichClient")
        if (closingSession) {
            LogDispatcher.debug("ExoCamera", "closeSession Session正在关闭中")
            return OperationState.Ing
        }
        if (cameraState == CameraState.Previewing) {
            try {
                LogDispatcher.debug("ExoCamera", "closeSession start")
                closingSession = true
                cameraSession?.let {
                    closeSession(session = it)
                }
                LogDispatcher.debug("ExoCamera", "closeSession success")
                cameraSession = null
                setState(CameraState.Opened)
                closingSession = false
                return OperationState.Success
            } catch (e: Throwable) {
                LogDispatcher.info("ExoCamera", "closeSession fail", e)
                cameraSession = null
                setState(CameraState.Opened)
                closingSession = false
                return OperationState.Fail
            }
        } else {
            LogDispatcher.debug("ExoCamera", "closeSession 相机非Previewing状态")
            return OperationState.Message("相机非Previewing状态")
        }
    }

    /**
     * Acts only from Opened. Called while Previewing it returns a message and the client stays
     * open. Success and failure both end in Idle with the client and characteristics cleared.
     */
    private suspend fun closeClient(): OperationState {
        LogDispatcher.debug("ExoCamera", "closeClient")
        if (closingClient) {
            LogDispatcher.debug("ExoCamera", "closeClient 相机正在关闭中")
            return OperationState.Ing
        }
        if (cameraState == CameraState.Opened) {
            try {
                LogDispatcher.debug("ExoCamera", "closeClient start")
                closingClient = true
                cameraClient?.let { cameraClient ->
                    closeClient(cameraClient)
                }
                LogDispatcher.debug("ExoCamera", "closeClient success")
                cameraClient = null
                cameraCharacteristics = null
                setState(CameraState.Idle)
                closingClient = false
                return OperationState.Success
            } catch (e: Throwable) {
                LogDispatcher.info("ExoCamera", "closeClient fail", e)
                cameraClient = null
                cameraCharacteristics = null
                setState(CameraState.Idle)
                closingClient = false
                return OperationState.Fail
            }
        } else {
            LogDispatcher.debug("ExoCamera", "closeClient 相机非opened状态")
            return OperationState.Message("相机非opened状态")
        }
    }
    //endregion

    //region <曝光 闪光 变焦>
    private fun setExposureCompensationIndexReal() {
        // The stored index is clamped to the device range only when it is applied. For example, an
        // index of 20 with a range of -12 to 12 sets 12, while the stored value stays 20.
        val index = selectController().exposureCompensationIndex ?: return
        val session = cameraSession ?: return
        val characteristics = cameraCharacteristics ?: return
        val target = index.coerceIn(
            characteristics.minExposureCompensation,
            characteristics.maxExposureCompensation
        )
        LogDispatcher.info(
            "ExoCamera",
            "setExposureCompensationIndexReal whichClient=$whichClient target=$target range=[" +
                "${characteristics.minExposureCompensation},${characteristics.maxExposureCompensation}]"
        )
        session.setExposureCompensationIndex(target)
    }

    private fun setFlashModeReal() {
        val mode = selectController().flashMode ?: return
        val session = cameraSession ?: return
        val characteristics = cameraCharacteristics ?: return
        // For example, a requested mode the device lacks becomes Off when Off is supported. With
        // an empty list, chosen is null and nothing is set.
        val supportedFlash = characteristics.supportedFlash
        // Falls back to Off, then Auto, then whatever the device supports first
        val chosen = when {
            supportedFlash.contains(mode) -> mode
            supportedFlash.contains(FlashMode.Off) -> FlashMode.Off
            supportedFlash.contains(FlashMode.Auto) -> FlashMode.Auto
            else -> supportedFlash.firstOrNull()
        }
        LogDispatcher.info("ExoCamera", "setFlashModeReal whichClient=$whichClient target=$mode chosen=$chosen")
        if (chosen != null) {
            session.setFlashMode(chosen)
        }
    }

    private fun setZoomRatioReal() {
        // Unlike exposure, the ratio is not clamped here; the device range is only logged.
        val zoomRatio = selectController().zoomRatio ?: return
        val session = cameraSession ?: return
        val characteristics = cameraCharacteristics ?: return
        LogDispatcher.info(
            "ExoCamera",
            "setZoomRatioReal whichClient=$whichClient target=$zoomRatio, range=[" +
                "${characteristics.minZoomRatio},${characteristics.maxZoomRatio}]"
        )
        session.setZoomRatio(zoomRatio)
    }

    override fun setExposureCompensationIndex(value: Int) {
        LogDispatcher.debug("ExoCamera", "setExposureCompensationIndex value=$value")
        // The value is stored even while no session exists and is applied by the next openSession.
        scope.launch {
            val settings = selectController()
            settings.exposureCompensationIndex = value
            setExposureCompensationIndexReal()
        }
    }

    override fun setFlashMode(flashMode: FlashMode) {
        LogDispatcher.debug("ExoCamera", "setFlashMode mode=$flashMode")
        scope.launch {
            val settings = selectController()
            settings.flashMode = flashMode
            setFlashModeReal()
        }
    }

    override fun setZoomRatio(ratio: Float) {
        LogDispatcher.debug("ExoCamera", "setZoomRatio ratio=$ratio")
        scope.launch {
            // The ratio is stored in the options of the current lens before it is applied, and
            // both steps run in the camera scope.
            selectController().zoomRatio = ratio
            setZoomRatioReal()
        }
    }

    override fun setExposureTime(duration: Long) {
        LogDispatcher.debug("ExoCamera", "setExposureTime: time = $duration")
        // The session is captured at call time, and without a session or characteristics the value
        // is dropped. Exposure time is not stored per lens, so a reopen does not reapply it.
        val session = cameraSession ?: return
        cameraCharacteristics ?: return
        scope.launch {
            if (cameraState != CameraState.Previewing) {
                LogDispatcher.warn("ExoCamera", "setExposureTime: 非预览状态，不可设置曝光时长")
                return@launch
            }
            session.setExposureTime(duration)
        }
    }

    override fun setSensitivity(isoValue: Int) {
        LogDispatcher.debug("ExoCamera", "setSensitivity: start, iso = $isoValue")
        // Like exposure time, ISO needs a live session at call time and is not kept for later
        // sessions.
        val session = cameraSession ?: return
        cameraCharacteristics ?: return
        scope.launch {
            if (cameraState != CameraState.Previewing) {
                LogDispatcher.warn("ExoCamera", "setSensitivity: 非预览状态，不可设置ISO")
                return@launch
            }
            session.setSensitivity(isoValue)
        }
    }

    override fun setCamera2Mode(mode: Camera2CaptureMode) {
        LogDispatcher.debug("ExoCamera", "setCamera2Mode: mode = $mode")
        // The mode is applied to the session that existed at call time, and nothing is done
        // without a session.
        val session = cameraSession ?: return
        scope.launch {
            applyCamera2Mode(session, mode)
        }
    }
    //endregion

    //region <方向>
    override fun setDeviceOrientation(orientation: Int?, detectorValue: Int?) {
        LogDispatcher.debug("ExoCamera", "setDeviceOrientation $orientation, detectorValue:$detectorValue")
        // A null orientation clears the cache and falls back to detectorValue, then to 0. For
        // example, (null, 90) applies 90 and lets notifyDeviceOrientation updates through again,
        // while (180, 90) applies 180 and blocks them.
        scope.launch(Dispatchers.Main) {
            cachedValue = orientation
            val orientationReal = cachedValue ?: detectorValue ?: 0
            LogDispatcher.debug("ExoCamera", "setDeviceOrientation orientationReal: $orientationReal")
            internalNotifyDeviceOrientation(orientationReal)
        }
    }

    override fun notifyDeviceOrientation(orientation: Int) {
        scope.launch(Dispatchers.Main) {
            // Orientation is applied only while no orientation was set through
            // setDeviceOrientation. Otherwise the update is dropped, not queued.
            if (cachedValue == null) {
                internalNotifyDeviceOrientation(orientation)
            }
        }
    }

    fun internalNotifyDeviceOrientation(orientation: Int) {
        LogDispatcher.debug("ExoCamera", "internalNotifyDeviceOrientation $orientation")
        // Stored first so that a capture reads the latest value, then posted to the preview
        // pipeline.
        this.currentIndex = orientation
        previewStreamProcessor.postDeviceOrientation(orientation)
    }
    //endregion

    //region <对焦测光>
    override fun startFocusAndMetering(
        point: Point,
        timeout: Long,
        focusParam: FocusParam?,
        callback: FocusAndMeteringCallback
    ) {
        // Any earlier focus job is cancelled first. Outside Previewing, only notifyFocusStart
        // reaches the callback. Otherwise the tap point is converted, validity is reported on the
        // main thread, and a point with a negative coordinate stops there. A thrown error,
        // including one from a session closed meanwhile, is reported as an unsuccessful,
        // uncancelled result.
        LogDispatcher.debug(
            "ExoCamera",
            "startFocusAndMetering whichClient=$whichClient point=${point.x},${point.y} timeout=$timeout"
        )
        focusJob?.cancel()
        focusJob = scope.launch {
            if (cameraState != CameraState.Previewing) {
                //非预览态禁止对焦测光
                LogDispatcher.error("ExoCamera", "非预览状态，不可进行对焦及测光")
                withContext(Dispatchers.Main) {
                    notifyFocusStart(callback)
                }
                return@launch
            }
            val to = previewStreamProcessor.convertMeteringPoint(point)
            LogDispatcher.debug("ExoCamera", "convertMeteringPoint ${point.x},${point.y}=>${to.x},${to.y}")
            val valid = to.x >= 0 && to.y >= 0
            withContext(Dispatchers.Main) {
                notifyFocusStartResult(callback, valid)
            }
            if (!valid) {
                LogDispatcher.debug("ExoCamera", "无效测量点")
                return@launch
            }
            val start = System.currentTimeMillis()
            LogDispatcher.debug("ExoCamera", "开始对焦")
            try {
                val cameraSession = cameraSession!!
                val result = startFocusAndMetering(
                    cameraSession,
                    to,
                    timeout,
                    focusParam
                )
                if (result.success) {
                    // The focus sound plays only on success and only when that action is enabled
                    // in the sound player.
                    mediaActionHandler.playSound(MediaAction.FocusComplete)
                }
                callbackFocusResult(callback, result.success, start, result.cancel)
            } catch (e: Throwable) {
                Log.e("ExoCamera", "startFocusAndMetering 发生异常", e)
                callbackFocusResult(callback, false, start, false)
            }
        }
    }

    override fun cancelFocusAndMetering() {
        LogDispatcher.debug("ExoCamera", "cancelFocusAndMetering whichClient=${whichClient}")
        // The job is cancelled on the calling thread at once; the session-side cancel follows on
        // the camera scope.
        focusJob?.cancel()
        scope.launch {
            LogDispatcher.debug("ExoCamera", "cancelFocusAndMetering start")
            when (cameraState) {
                CameraState.Previewing -> {
                    cameraSession?.cancelFocusAndMetering()
                }

                else -> {
                    LogDispatcher.warn("ExoCamera", "非预览状态，不可取消对焦及测光")
                }
            }
        }
    }

    private suspend fun callbackFocusResult(
        callback: FocusAndMeteringCallback,
        success: Boolean,
        beginTime: Long,
        cancel: Boolean
    ) {
        // Switches to the main thread so the callback always arrives there.
        withContext(Dispatchers.Main) {
            callbackFocusResult(beginTime, success, cancel, callback)
        }
    }
    //endregion

    //region <拍照>
    override fun takePicture(
        forceUseSnapshot: Boolean,
        bizContext: Map<String, Any>,
        callback: TakePictureCallback
    ) {
        LogDispatcher.debug("ExoCamera", "takePicture whichClient=${whichClient}")
        // All checks run on the camera scope. A second capture while one is active gets -301, and
        // a full processing queue gets -305; for example, a maximum of 3 with 3 queued tasks is
        // rejected. The capture runs as a child job that is joined, so takePictureJob is null
        // again once the capture ends.
        scope.launch {

            LogDispatcher.debug("ExoCamera", "takePicture start")

            if (takePictureJob?.isActive == true) {
                notifyErrorAsync(
                    callback,
                    -301, "还有拍照任务未完成"
                )
                return@launch
            }

            val processTaskSize = frameProcessor.taskCount
            val maxTaskSize = configImpl.getImageProcessMaxTaskSize()
            val text = "processTaskSize curr=$processTaskSize max=$maxTaskSize"

            LogDispatcher.debug("ExoCamera", text)

            if (processTaskSize >= maxTaskSize) {
                notifyErrorAsync(
                    callback,
                    -305, "图片处理任务过多 $text"
                )
                return@launch
            }

            takePictureJob = launch {
                runTakePicture(this@ExoCamera, forceUseSnapshot, callback, bizContext, this)
            }

            takePictureJob?.join()
            takePictureJob = null
        }
    }

    /**
     * Takes a picture either directly or from a snapshot of the preview (starting a real capture
     * in the background when the snapshot is not forced), then hands the result on for processing.
     */
    internal suspend fun takePictureAsync(
        cameraControl: ExoCamera,
        forceUseSnapshot: Boolean,
        callback: TakePictureCallback,
        coroutineScope: CoroutineScope,
        bizContext: Map<String, Any?>?
    ) {
        val camera = cameraControl
        // A missing session, a state other than Previewing or a missing applied picture size each
        // report -301 without capturing.
        if (cameraSession == null) {
            camera.notifyErrorAsync(callback, -301, "CameraSession未创建")
            return
        }
        if (cameraState != CameraState.Previewing) {
            camera.notifyErrorAsync(callback, -301, "未开始预览")
            return
        }
        // 未选择合适尺寸，直接返回
        var appliedFrame = sizeSelector.getAppliedPicture() ?: run {
            camera.notifyErrorAsync(callback, -301, "未选择合适的拍照尺寸")
            return
        }

        try {
            val captureStartTime = System.currentTimeMillis()

            // 播放快门声音
            if (whichClient != WhichClient.Camera1) {
                mediaActionHandler.playSound(MediaAction.TakePicture)
            }

            // 在拍照的同时拷贝滤镜状态
            val paramsDeferred = coroutineScope.async {
                val commonStates = previewStreamProcessor.copyFilterState(WhichFilterGroup.Common)
                val captureStates = previewStreamProcessor.copyFilterState(WhichFilterGroup.OnlyCapture)
                LogDispatcher.info("ExoCamera", "takePicture copyFilterState duration=${System.currentTimeMillis() - captureStartTime}")
                commonStates + captureStates
            }

            val baseOrientation = currentIndex
            Log.i("ExoCamera", "takePicture: Use Snapshot = ${isPendingFocus || forceUseSnapshot}")
            // The snapshot path is taken when forced, or when an earlier capture failed or timed
            // out. In the unforced case a real capture also runs in the background, and its
            // success clears isPendingFocus so the next shot captures directly again.
            val imageResult = if (isPendingFocus || forceUseSnapshot) {
                // 使用截屏的图像，非强制截屏时在后台启动真正的拍照
                if (!forceUseSnapshot) {
                    coroutineScope.launch {
                        try {
                            val bg = takePicture(cameraSession!!, TAKE_PICTURE_TIMEOUT, callback)
                            isPendingFocus = false
                            LogDispatcher.info("ExoCamera", "takePicture backgroundCapture success=${bg.image != null || bg.imageData != null}")
                        } catch (e: Exception) {
                            LogDispatcher.error("ExoCamera", "takePicture backgroundCapture error", e)
                        }
                    }
                }

                camera.snapshotFrameAsPhoto(baseOrientation)
            } else {
                // 直接拍照
                takePicture(cameraSession!!, TAKE_PICTURE_TIMEOUT, callback)
            }

            val captureEndTime = System.currentTimeMillis()
            LogDispatcher.info("ExoCamera", "takePicture 采集成功 duration=${imageResult.captureDuration}")

            // A snapshot already shows the cropped preview, so both the original and the crop
            // entries of the frame are set to the crop area and size.
            if (isPendingFocus || forceUseSnapshot) {
                // 截屏的是预览输出的画面，原始尺寸即裁剪尺寸
                appliedFrame =
                    FrameConfig(appliedFrame.area, appliedFrame.size, appliedFrame.area, appliedFrame.size)
                LogDispatcher.info("ExoCamera", "takePicture image size=${imageResult.image?.width}x${imageResult.image?.height}, " +
                            "rotationDegrees=${imageResult.rotationDegrees}, originalSize=${appliedFrame.originalSize}, " +
                            "cropSize=${appliedFrame.size}, targetSize=${sizeSelector.targetPictureSize}"
                )
            }

            // Capture success is reported on the main thread before processing starts.
            scope.launch(Dispatchers.Main) {
                notifyCaptureSuccess(camera, callback, appliedFrame, imageResult, forceUseSnapshot)
            }

            val params = StillImageProcessor.ProcessParams(
                captureEndTime,
                imageResult.image,
                imageResult.imageData,
                imageResult.rotationDegrees,
                appliedFrame,
                frontMirror && lensFacing == LensFacing.Front,
                baseOrientation,
                lensFacing,
                sizeSelector.targetPictureSize,
                sizeSelected,
                bizContext ?: emptyMap<String, Any?>(),
                paramsDeferred.await()
            )
            // Processing is launched on the camera scope rather than inside the capture job, so
            // takePictureJob, and any close waiting on it, can end before processing does.
            scope.launch {
                processCapturedPicture(camera, captureEndTime, params, imageResult, callback)
            }
        } catch (e: TimeoutCancellationException) {
            LogDispatcher.warn("ExoCamera", "takePicture 采集超时，准备下一次使用截屏兜底")
            // 超时后下一次拍照改用截屏
            isPendingFocus = true
            camera.notifyErrorAsync(callback, -306, "采集超时", e)
        } catch (e: CameraException) {
            LogDispatcher.warn("ExoCamera", "takePicture 采集错误，CameraException，code=${e.code}, 准备下一次使用截屏兜底")
            // 相机操作异常，下一次拍照改用截屏
            isPendingFocus = true
            camera.notifyErrorAsync(callback, e.code, e.message ?: "采集失败", e)
        } catch (e: Throwable) {
            LogDispatcher.warn("ExoCamera", "takePicture 采集错误，准备下一次使用截屏兜底")
            // 其他异常，下一次拍照改用截屏
            isPendingFocus = true
            camera.notifyErrorAsync(callback, -300, "拍照失败", e)
        }
    }

    /**
     * Runs the captured picture through the still-image pipeline (filters, rotation, crop) and
     * delivers the result.
     */
    internal suspend fun processAndSavePicture(
        beginProcessTime: Long,
        inputParams: StillImageProcessor.ProcessParams,
        exifInfo: ImageExifInfo?,
        callback: TakePictureCallback
    ) {
        // When processing returns no bitmap, the unprocessed input bitmap is delivered. Otherwise
        // the input bitmap is recycled and the processed one delivered, so the input must not be
        // used after a successful run.
        try {
            var finalBitmap: Bitmap?
            val outParams = frameProcessor.process(inputParams)
            val processDuration = System.currentTimeMillis() - beginProcessTime
            if (outParams.bitmap == null) {
                LogDispatcher.debug("ExoCamera", "takePicture 图片处理失败. 原图返回")
                finalBitmap = inputParams.data
            } else {
                LogDispatcher.debug("ExoCamera", "takePicture 图片处理成功 duration=${processDuration}")
                inputParams.data?.recycle()
                finalBitmap = outParams.bitmap
            }
            // Deliver the result on the main thread
            withContext(Dispatchers.Main) {
                notifyProcessSuccess(callback, finalBitmap, outParams, processDuration, exifInfo)
            }
        } catch (e: Throwable) {
            notifyErrorAsync(callback, -300, "拍照失败2", e)
        }
    }

    /**
     * Logs on the calling thread, then delivers the error on the main thread.
     */
    internal suspend fun notifyErrorAsync(
        callback: TakePictureCallback,
        code: Int,
        msg: String,
        tr: Throwable? = null
    ) {
        LogDispatcher.error("ExoCamera", "takePicture fail. code=${code} msg=${msg}", tr)
        withContext(Dispatchers.Main) {
            callbackTakePictureError(callback, code, msg, tr)
        }
    }

    override fun stopPicture() {
        // Runs directly on the calling thread, not on the camera scope.
        cameraSession?.stopPicture()
    }
    //endregion

    //region <截屏>
    override fun takePictureSnapshot(
        point: ShotPoint,
        maxSize: Size?,
        horizontalFlip: Boolean,
        callback: TakePictureSnapshotCallback
    ) {
        LogDispatcher.debug("ExoCamera", "takePictureSnapshot point=${point}")
        // Same pattern as takePicture: a second request while one is active gets -301, and the
        // child job is joined so the field is cleared when it ends.
        scope.launch {
            LogDispatcher.debug("ExoCamera", "takePictureSnapshot start")

            if (takePictureSnapshotJob?.isActive == true) {
                notifySnapshotErrorAsync(
                    callback,
                    -301, "还有截屏任务未完成"
                )
                return@launch
            }

            takePictureSnapshotJob = launch {
                takePictureSnapshot(callback, point, maxSize, horizontalFlip)
            }

            takePictureSnapshotJob?.join()
            takePictureSnapshotJob = null
        }

    }

    /**
     * Suspends until the snapshot callback resumes the continuation. For the front lens the image
     * is mirrored and 90 and 270 are swapped, so device orientation 90 becomes 270. If a snapshot
     * job is active, the new snapshot starts from its completion handler instead of running
     * alongside it.
     */
    suspend fun snapshotFrameAsPhoto(deviceOrientation: Int): TakePictureResult2 =
        suspendCancellableCoroutine { cont ->
            val mirror = lensFacing == LensFacing.Front
            val orientation =
                if (lensFacing == LensFacing.Front) mapRotation(deviceOrientation) else deviceOrientation
            val callback = SnapshotContinuationCallback(cont, orientation)
            val job = takePictureSnapshotJob
            if (job != null && job.isActive) {
                LogDispatcher.info("ExoCamera", "snapshotFrameAsPhoto: takePictureSnapshotJob is active, waiting for it to finish")
                job.invokeOnCompletion(SnapshotFrameAsPhotoHandler(cont, this, mirror, callback))
            } else {
                takePictureSnapshot(ShotPoint.Source, null, mirror, callback)
            }
        }

    internal suspend fun notifySnapshotErrorAsync(
        callback: TakePictureSnapshotCallback,
        code: Int,
        msg: String,
        tr: Throwable? = null
    ) {
        // Logs on the calling thread, then delivers the error on the main thread.
        LogDispatcher.error("ExoCamera", "takePictureSnapshot fail. code=$code msg=$msg", tr)
        withContext(Dispatchers.Main) {
            callbackSnapshotError(callback, code, msg, tr)
        }
    }
    //endregion

    //region <录像>
    override fun startRecording(
        file: File,
        maxWidth: Int,
        rotate: VideoRotateType,
        enableTwoVideo: Boolean,
        callback: VideoCaptureCallback
    ) {
        // Each call creates a new recorder and a new video surface bound to the preview pipeline.
        // The encoder width is the applied preview width, or 0 when none is applied. Video
        // encoding is enabled only when the first audio frame arrives, through the
        // FirstAudioFrameCallback.
        LogDispatcher.debug("ExoCamera", "RecordLifeCycle startRecording call")
        VideoRotation.rotateType = rotate
        // 录制
        mediaRecorder = ExoMediaRecorder()
        val k = CameraSurfaceProvider()
        previewStreamProcessor.bindVideoSurface(k)

        val config: EncoderConfig = EncoderConfig(
            maxWidth, sizeSelector.getAppliedPreview()?.size?.width ?: 0
        )
        mediaRecorder!!.init(file,
            config,
            k,
            object : VideoCaptureCallback {
                override fun onCaptureEvent(event: Int, ex: CameraException?) {
                    // Recorder events are moved to the main thread before they reach the caller's
                    // callback.
                    scope.launch(Dispatchers.Main) {
                        dispatchCaptureEvent(event, callback, ex, this@ExoCamera)
                    }

                }

                override fun onCaptureProgressChange(progress: Long) {
                    scope.launch(Dispatchers.Main) {
                        notifyCaptureProgress(callback, progress)
                    }

                }

                override fun onVolume(avgAmplitude: Int) {
                    scope.launch(Dispatchers.Main) {
                        notifyVolume(callback, avgAmplitude)
                    }

                }
            },
            object : FirstAudioFrameCallback {
                override fun onFirstAudioFrame() {
                    LogDispatcher.debug("ExoCamera", "RecordLifeCycle setEnableVideoEncode")
                    previewStreamProcessor.sendEncodeAction(1)
                }

            })
        mediaRecorder!!.start()

        // 如果需要录制第二个低码率视频
        if (enableTwoVideo) {
            backupRecorder = ExoMediaRecorder()
            val secondVideoSurfaceProvider = CameraSurfaceProvider()
            previewStreamProcessor.bindSecondVideoSurface(secondVideoSurfaceProvider)

            val config2: EncoderConfig = EncoderConfig(
                maxWidth, sizeSelector.getAppliedPreview()?.size?.width ?: 0,
                3500000
            )
            // The output path gets _low inserted before its last extension; for example,
            // /dir/clip.mp4 becomes /dir/clip_low.mp4.
            val lowBitrateVideoFile = File(file.path.substringBeforeLast(".") + "_low." + file.path.substringAfterLast("."))
            backupRecorder!!.init(
                lowBitrateVideoFile,
                config2,
                secondVideoSurfaceProvider,
                object : VideoCaptureCallback {
                    override fun onCaptureEvent(event: Int, ex: CameraException?) {
                        scope.launch(Dispatchers.Main) {
                            // 第二路录制器的事件不传递给外部，只用于内部管理
                            logSecondRecorderStop(event)
                        }
                    }

                    override fun onCaptureProgressChange(progress: Long) {
                        // 录制超过3分5秒后停止第二路录制器
                        if (progress > 3 * 60 * 1000 + 5000) {
                            // Audio is kept alive while this recorder stops, so the main recorder
                            // keeps capturing sound; the low-bitrate file is then deleted.
                            backupRecorder!!.setKeepAudioAlive(true)
                            backupRecorder?.stop()
                            lowBitrateVideoFile.delete()
                            LogDispatcher.debug("ExoCamera", "Second MediaRecorder stopped after 10 seconds, but audio capture continues for first recorder")
                        }
                    }

                    override fun onVolume(avgAmplitude: Int) {
                        // 不需要处理
                    }
                },
                NoOpFirstAudioFrameCallback())
            backupRecorder!!.start()
        }

        mediaActionHandler.playSound(MediaAction.StarVideoRecording)
    }

    override fun stopRecording() {
        LogDispatcher.debug("ExoCamera", "RecordLifeCycle stopRecording call")
        // The sound plays and the encode action is sent to the preview pipeline before either
        // recorder is stopped.
        mediaActionHandler.playSound(MediaAction.StopVideoRecording)
        previewStreamProcessor.sendEncodeAction(4)
        mediaRecorder?.stop()

        // 同时停止第二路录制器
        backupRecorder?.stop()
    }

    override fun pauseRecording() {
        LogDispatcher.debug("ExoCamera", "RecordLifeCycle pauseRecording call")
        mediaActionHandler.playSound(MediaAction.StopVideoRecording)
        // The preview pipeline gets the encode action before both recorders pause; resumeRecording
        // follows the same order.
        previewStreamProcessor.sendEncodeAction(2)
        mediaRecorder?.pause()
        backupRecorder?.pause()
    }

    override fun resumeRecording() {
        LogDispatcher.debug("ExoCamera", "RecordLifeCycle resumeRecording call")
        mediaActionHandler.playSound(MediaAction.StarVideoRecording)
        previewStreamProcessor.sendEncodeAction(3)
        mediaRecorder?.resume()
        backupRecorder?.resume()
    }
    //endregion

    //region <滤镜与分析>
    fun addAnalysisFilter(center: AnalysisCenter): Int {
        // Takes its id from the counter that addFilter also uses, so analysis and normal filter
        // keys never collide.
        val analyzerCount = filterIdCounter.incrementAndGet()
        val key = analyzerCount.toString()
        val filter = AnalysisFilter(center)
        previewStreamProcessor.addFilter(key, filter, WhichFilterGroup.Analysis)
        return analyzerCount
    }

    override fun addFilter(name: String, whichGroup: WhichFilterGroup, order: Int): Int {
        // An unregistered name returns -1 without using an id. Ids start at 1 and are never
        // reused; for example, the first successful call in the process returns 1 and registers
        // key "1".
        val f = FilterRegistry.createFilter(name)
        if (f == null) {
            LogDispatcher.info("ExoCamera", "filter $name 未在FilterCenter注册")
            return -1
        }
        val count = filterIdCounter.incrementAndGet()
        previewStreamProcessor.addFilter(
            count.toString(), f, whichGroup, name, order
        )
        return count
    }

    override fun removeFilter(filterId: Int) {
        // The id is turned back into the same string key used when the filter was added.
        previewStreamProcessor.releaseFilter(filterId.toString())
    }

    override fun updateFilterState(filterId: Int, data: Bundle) {
        previewStreamProcessor.sendDataToFilter(filterId.toString(), data)
    }

    override fun sendMessageToFilter(filterId: Int, message: Message) {
        previewStreamProcessor.sendMessageToFilter(filterId.toString(), message)
    }

    override fun bindAnalyzer(analyzer: Analyzer) {
        // openExoAnalysis runs before the analyzer is added, so the analysis filter is created
        // only while the center is still empty, that is, for the first analyzer. An analyzer with
        // effectId -1 or no analysis info is only logged.
        if (analyzer.effectId != -1 && !analyzer.analysisInfoList.isNullOrEmpty()) {
            openExoAnalysis()
            LogDispatcher.info(
                "ExoCamera",
                "bindExoAnalyzer effectId ${analyzer.effectId}, analysisInfo.size ${analyzer.analysisInfoList?.size}"
            )
            analysisCenter.addAnalyzer(analyzer)
            analyzer.attachCenter(analysisCenter)
        } else {
            LogDispatcher.warn(
                "ExoCamera",
                "bindExoAnalyzer 参数非法 effectId ${analyzer.effectId}, analysisInfo.size ${analyzer.analysisInfoList?.size}"
            )
        }
    }

    override fun unbindAnalyzer(analyzer: Analyzer) {
        if (analyzer.effectId != -1 && !analyzer.analysisInfoList.isNullOrEmpty()) {
            LogDispatcher.debug("ExoCamera", "unbindExoAnalyzer effectId ${analyzer.effectId}, analysisInfo.size ${analyzer.analysisInfoList.size}")
            // The analyzer is removed first, so closeExoAnalysis removes the shared filter only
            // after the last analyzer is gone.
            analysisCenter.removeAnalyzer(analyzer)
            closeExoAnalysis()
        } else {
            LogDispatcher.info("ExoCamera", "unbindExoAnalyzer 参数非法 effectId ${analyzer.effectId}, analysisInfo.size ${analyzer.analysisInfoList?.size}")
        }
    }

    fun openExoAnalysis() {
        if (analysisCenter.isAnalysisInfoEmpty()) {
            LogDispatcher.info("ExoCamera", "openExoAnalysis")
            // Initialises PboReader again with the application context before the filter starts
            // reading frames.
            PboReader.init(appContext)
            analysisFilterId = addAnalysisFilter(analysisCenter)
        }
    }

    private fun closeExoAnalysis() {
        if (analysisCenter.isAnalysisInfoEmpty() && analysisFilterId > 0) {
            LogDispatcher.verbose("ExoCamera", "closeExoAnalysis")
            // Only the filter is removed; analysisFilterId keeps its old value.
            removeFilter(analysisFilterId)
        }
    }
    //endregion

    //region <GL线程>
    override fun runOnGLThread(action: () -> Unit) {
        // The GL thread calls are handed to the preview pipeline unchanged; callOnGLThread returns
        // its result or null as that pipeline decides.
        previewStreamProcessor.runOnGLThread(action)
    }

    override fun <T> callOnGLThread(timeout: Long, action: () -> T): T? {
        return previewStreamProcessor.callOnGLThread(timeout, action)
    }

    override fun requestRender() {
        previewStreamProcessor.requestRender()
    }
    //endregion

    @SuppressLint("NewApi")
    companion object {
        /**
         * Must be set through init before newInstance; otherwise newInstance throws
         * IllegalStateException.
         */
        lateinit var appContext: Application

        /**
         * Timeout in milliseconds given to each session capture, for both direct and background
         * captures.
         */
        private const val TAKE_PICTURE_TIMEOUT = 8000L

        /**
         * Shared by every instance in the process, so filter ids stay unique even across cameras.
         */
        private val filterIdCounter = AtomicInteger(0)

        // 可用相机列表，延迟初始化
        private val mSupportedClientList by lazy { SupportedClientListProvider() }

        /**
         * Sets the application context, replaces the log sink when one is given, and initialises
         * PboReader.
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
            // The requested client still passes through checkClient in the constructor, so Default
            // and unsupported values become CameraX.
            LogDispatcher.debug("ExoCamera", "newInstance lens=$lensFacing client=$client")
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

        private val cameraList by lazy { ArrayList<Camera>() }

        /**
         * Created once per process on first use and shared by every instance.
         */
        val config: CameraConfig by lazy { ExoCameraConfigFactory() }

        val counter = AtomicInteger(0)

        /**
         * The cast requires the config to be a CameraConfigImpl. Any other type makes this getter
         * throw ClassCastException.
         */
        val configImpl: CameraConfigImpl
            get() = config as CameraConfigImpl

        // Swaps 90 and 270, leaves other rotations unchanged
        @JvmStatic
        private fun mapRotation(origin: Int): Int {
            // snapshotFrameAsPhoto applies this only for the front lens; for example, 270 becomes
            // 90, while 0 and 180 pass through.
            return when (origin) {
                270 -> 90
                90 -> 270
                else -> origin
            }
        }
    }
}
