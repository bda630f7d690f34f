/*
 * Connects Android lifecycle events, preview-surface callbacks and GL frame callbacks to opening,
 * stopping and releasing the camera. It forwards filter, render, orientation and recording
 * controls to the preview stream processor and to up to two media recorders. The camera is opened
 * from both onResume and onSurfaceCreated unless the client is CameraxPano, and it is stopped on
 * pause or when the surface is destroyed. Settings changes such as exposure, flash and capture
 * mode run as coroutines in scope. Saved-image events are turned into file names and handed to
 * imageSaveListener.
 */
package com.galvolia.camera

import android.app.Application
import android.graphics.SurfaceTexture
import android.os.Message
import android.util.Size
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.event.EventDispatcher
import app.event.ImageMessage
import camera.CameraOptions
import com.galvolia.camera.analysis.AnalysisCenter
import com.galvolia.camera.capture.ExoMediaRecorder
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.capture.image.impl.camera2.Camera2CaptureMode
import com.galvolia.camera.event.GlobalSaveImageCallback
import com.galvolia.camera.process.PreviewStreamProcessor
import com.galvolia.camera.process.StillImageProcessor
import com.galvolia.camera.util.CameraSizeSelector
import com.galvolia.camera.util.MediaAction
import com.galvolia.camera.util.MediaActionSoundPlayer
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.utils.LogDispatcher
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The lateinit fields below, such as scope, previewStreamProcessor and whichClient, must be
 * assigned before any method that reads them runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
class ExoCamera constructor() : Camera, LifecycleObserver, SurfaceProvider.Callback, GLClient.FrameCallback,
    CameraClient.ClientStateObserver, GlobalSaveImageCallback {

    open lateinit var application: Application
    open var focusJob: Job? = null
    open var focusJob2: Job? = null
    open var frontMirror: Boolean = false
    open var imageSaveListener: OnImageSaveEventListener? = null
    open var mediaRecorder: ExoMediaRecorder? = null
    open var backupRecorder: ExoMediaRecorder? = null
    open var orientation: Int = 0
    /**
     * Set by onSurfaceCreated and cleared by onSurfaceDestroyed, so it is non-null only while a
     * preview surface exists.
     */
    open var previewTexture: SurfaceTexture? = null
    open var panoTexture: SurfaceTexture? = null
    open lateinit var scope: CameraScope
    open lateinit var sizeSelector: CameraSizeSelector
    open var surfaceCallback: SurfaceProvider.Callback? = null
    open var cameraCharacteristics: CameraCharacteristics? = null
    open var cameraSession: CameraSession? = null
    open var stateObserver: ExoCameraStateObserver? = null
    /**
     * Flips to true on the first drawn frame and is never reset in this class, so the first-frame
     * log appears once per instance.
     */
    open var firstFrameArrived: Boolean = false
    open lateinit var lifecycleOwner: LifecycleOwner
    open var previewSize: Size? = null
    open lateinit var frontOptions: CameraOptions
    open lateinit var backOptions: CameraOptions
    open lateinit var analysisCenter : AnalysisCenter
    open lateinit var frameProcessor: StillImageProcessor
    open lateinit var previewStreamProcessor: PreviewStreamProcessor
    open lateinit var mediaActionHandler: MediaActionSoundPlayer
    open var cameraStateData: MutableLiveData<CameraState>? = null
    /**
     * When this is CameraxPano, neither onResume nor onSurfaceCreated opens the camera.
     */
    open lateinit var whichClient: WhichClient
    open lateinit var cameraState: CameraState
    open lateinit var lensFacing: LensFacing

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(owner: LifecycleOwner) {
        LogDispatcher.debug("ExoCamera", "Lifecycle onCreate")
        initCamera()
        // Registers under id 1, the same id onDestroy unregisters, so the pair must stay in step.
        EventDispatcher.register(1, this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        LogDispatcher.debug("ExoCamera", "Lifecycle onDestroy")
        releaseCamera()
        EventDispatcher.unregister(1)
    }

    override fun onDrawFrameEnd(success: Boolean) {
        // Report the preview start once a frame has been drawn successfully
        if (isTakingSnapshot(this@ExoCamera) && success) {
            scope.launch(Dispatchers.Main) {
                if (isTakingSnapshot(this@ExoCamera)) {
                    setTakingSnapshot(this@ExoCamera, false)
                    LogDispatcher.debug("ExoCamera", "onStartPreview")
                    getPreviewLifecycleCallback(this@ExoCamera)?.onStartPreview()
                }
            }
        }
        if (!firstFrameArrived) {
            firstFrameArrived = true
            LogDispatcher.debug("ExoCamera", "handleOnFrameAvailable: First frame arrive, willCallStartPreview=$frontMirror, state=$cameraState")
        }
        // Both recorders are notified after every frame, whether or not drawing succeeded.
        mediaRecorder?.drawFrameEnd()
        backupRecorder?.drawFrameEnd()
    }

    override fun onError(errorCode: Int) {
        LogDispatcher.debug("ExoCamera",  "onError: mCameraStateObserver=$stateObserver, code=$errorCode")
        stateObserver?.onError(errorCode)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner) {
        LogDispatcher.debug("ExoCamera", "Lifecycle onPause")
        // Only stops the camera; release happens later in onDestroy through releaseCamera.
        stopCamera(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {
        LogDispatcher.debug("ExoCamera", "Lifecycle onResume, client=>$whichClient")
        if (whichClient != WhichClient.CameraxPano) {
            openCameraFrom(OpenCameraFrom.OnResume)
        }
    }

    override fun onSaveImageEvent(event: ImageMessage) {
        // The timestamp uses the default locale and time zone and has millisecond precision. Two
        // events in the same millisecond with the same client and type therefore produce the same
        // file name.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmssSSS").format(
            Date(System.currentTimeMillis())
        )
        // For example, a null client with typeOne gives "Marki_<timestamp>_original.jpg". Client
        // "A" with typeTwo gives "Marki_<timestamp>_A_source.jpg". An unlisted type 7 gives
        // "Marki_<timestamp>_7.jpg".
        var fileName = if (event.client == null) "Marki_$timeStamp" else "Marki_${timeStamp}_${event.client}"
        if (event.type == ImageMessage.typeOne) {
            fileName += "_original.jpg"
        } else if (event.type == ImageMessage.typeTen) {
            fileName += "_yuv.jpg"
        } else if (event.type == ImageMessage.typeTwo) {
            fileName += "_source.jpg"
        } else if (event.type == ImageMessage.typeThree) {
            fileName += "_filter.jpg"
        } else if (event.type == ImageMessage.typeFour) {
            fileName += "_sink.jpg"
        } else {
            fileName += "_${event.type}.jpg"
        }
        // Without a registered listener, the name and bitmap are dropped.
        imageSaveListener?.onImage(fileName, event.bitmap)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner) {
        LogDispatcher.debug("ExoCamera", "Lifecycle onStart")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(owner: LifecycleOwner) {
        LogDispatcher.debug("ExoCamera", "Lifecycle onStop")
    }

    override fun onSurfaceCreated(nativeWindow: Any, width: Int, height: Int) {
        LogDispatcher.debug("ExoCamera", "PreviewInputSurface onSurfaceCreated")
        // The caller must pass a SurfaceTexture, or this cast throws ClassCastException before the
        // camera is opened.
        previewTexture = nativeWindow as SurfaceTexture
        if (whichClient != WhichClient.CameraxPano) {
            openCameraFrom(OpenCameraFrom.OnSurfaceCreated)
        }
    }

    override fun onSurfaceDestroyed(nativeWindow: Any) {
        LogDispatcher.debug("ExoCamera", "PreviewInputSurface onSurfaceDestroyed")
        previewTexture = null
        stopCamera(this)
    }

    override fun onSurfaceSizeChanged(nativeWindow: Any, width: Int, height: Int) {
        LogDispatcher.debug("ExoCamera", "PreviewInputSurface onSurfaceSizeChanged")
    }

    fun defaultClient(): WhichClient {
        return WhichClient.CameraX
    }

    override fun pauseRecording() {
        LogDispatcher.debug("ExoCamera", "RecordLifeCycle pauseRecording call")
        // The sound plays first, then the stream processor and both recorders are paused together.
        // resumeRecording mirrors this with action 3, so the two methods should change together.
        mediaActionHandler.playSound(MediaAction.StopVideoRecording)
        previewStreamProcessor.sendEncodeAction(2)
        mediaRecorder?.pause()
        backupRecorder?.pause()
    }

    fun selectController(): CameraOptions {
        // Any facing other than Front, not only Back, selects backOptions.
        return if (lensFacing == LensFacing.Front) {
            frontOptions
        } else {
            backOptions
        }
    }

    override fun removeFilter(filterId: Int) {
        // Filter ids are int on this interface but string keys in the processor, so 5 becomes "5".
        previewStreamProcessor.releaseFilter(filterId.toString())
    }

    override fun requestRender() {
        previewStreamProcessor.requestRender()
    }

    override fun resumeRecording() {
        LogDispatcher.debug("ExoCamera", "RecordLifeCycle resumeRecording call")
        mediaActionHandler.playSound(MediaAction.StarVideoRecording)
        previewStreamProcessor.sendEncodeAction(3)
        mediaRecorder?.resume()
        backupRecorder?.resume()
    }

    override fun runOnGLThread(action: () -> Unit) {
        previewStreamProcessor.runOnGLThread(action)
    }

    fun internalNotifyDeviceOrientation(orientation: Int) {
        LogDispatcher.debug("ExoCamera", "internalNotifyDeviceOrientation $orientation")
        // Stores the value before posting, so orientation reflects the latest call even before the
        // GL side handles it.
        this.orientation = orientation
        previewStreamProcessor.postDeviceOrientation(orientation)
    }

    override fun sendMessageToFilter(filterId: Int, message: Message) {
        previewStreamProcessor.sendMessageToFilter(filterId.toString(), message)
    }

    override fun setCamera2Mode(mode: Camera2CaptureMode) {
        LogDispatcher.debug("ExoCamera", "setCamera2Mode: mode = $mode")
        // The session is captured before launch, so a later null cameraSession does not cancel an
        // already scheduled mode change. With no session, the call is silently ignored.
        val session = cameraSession ?: return
        scope.launch {
            session.setCaptureMode(mode)
        }
    }

    override fun setCameraStateObserver(stateObserver: ExoCameraStateObserver) {
        this.stateObserver = stateObserver
    }

    override fun setDeviceOrientation(orientation: Int?, detectorValue: Int?) {
        LogDispatcher.debug("ExoCamera", "setDeviceOrientation $orientation, detectorValue:$detectorValue")
        scope.launch(Dispatchers.Main) {
            setExposureCompensationIndex2(this@ExoCamera, orientation)
            // Takes the value read back by getExposureCompensationIndex, else detectorValue, else
            // 0. For example, if that read returns null and detectorValue is 90, applyOrientation
            // receives 90. If both are null, it receives 0.
            val orientationReal = getExposureCompensationIndex(this@ExoCamera) ?: detectorValue ?: 0
            LogDispatcher.debug("ExoCamera", "setDeviceOrientation orientationReal: $orientationReal")
            applyOrientation(this@ExoCamera, orientationReal)
        }
    }

    override fun setExposureCompensationIndex(value: Int) {
        LogDispatcher.debug("ExoCamera", "setExposureCompensationIndex value=$value")
        scope.launch {
            // The new index is written into the shared settings object first, and
            // runExposureCompensation then applies whatever those settings hold.
            val settings = getSettingsFrom(this@ExoCamera)
            settings.setExposureCompensationIndex(value)
            runExposureCompensation(this@ExoCamera)
        }
    }

    override fun setExposureTime(duration: Long) {
        LogDispatcher.debug("ExoCamera", "setExposureTime: time = $duration")
        // Both the session and the characteristics must exist at call time, otherwise the request
        // is dropped without logging.
        val session = cameraSession ?: return
        cameraCharacteristics ?: return
        scope.launch {
            // The state is checked inside the coroutine, when it actually runs. If the camera has
            // left Previewing by then, the exposure time is not applied and only a warning is
            // logged.
            if (getCameraState2(this@ExoCamera) != CameraState.Previewing) {
                LogDispatcher.warn("ExoCamera", "setExposureTime: 非预览状态，不可设置曝光时长")
                return@launch
            }
            session.setExposureTime(duration)
        }
    }

    override fun setFlashMode(flashMode: FlashMode) {
        LogDispatcher.debug("ExoCamera", "setFlashMode mode=$flashMode")
        scope.launch {
            // Like the exposure index, the flash mode is stored in settings before runFlashMode
            // applies it, so the stored mode persists even if applying it has no effect yet.
            val settings = getSettingsFrom(this@ExoCamera)
            settings.setFlashMode(flashMode)
            runFlashMode(this@ExoCamera)
        }
    }

    override fun setOnImageAvailableListener(listener: OnImageSaveEventListener) {
        imageSaveListener = listener
    }

}
