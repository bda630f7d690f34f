package com.galvolia.camera

import android.app.Application
import android.graphics.SurfaceTexture
import android.util.Size
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import camera.CameraOptions
import com.galvolia.camera.analysis.AnalysisCenter
import com.galvolia.camera.analysis.Analyzer
import com.galvolia.camera.analysis.filter.AnalysisFilter
import com.galvolia.camera.capture.ExoMediaRecorder
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.event.GlobalSaveImageCallback
import com.galvolia.camera.process.PreviewStreamProcessor
import com.galvolia.camera.process.StillImageProcessor
import com.galvolia.camera.util.CameraSizeSelector
import com.galvolia.camera.util.MediaActionSoundPlayer
import com.galvolia.glcore.filter.FilterRegistry
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.utils.LogManager
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class ExoCamera private constructor(
    private val application: Application,
    private val lifecycleOwner: LifecycleOwner,
    private var size: Size,
    private var lensFacing: LensFacing,
    private var whichClient: WhichClient,
) : Camera, LifecycleObserver, SurfaceProvider.Callback, GLClient.FrameCallback,
    CameraClient.ClientStateObserver, GlobalSaveImageCallback {

    private var aspectRatio: AspectRatio? = null

    private var openCameraJob: Job? = null
    private var closeCameraJob: Job? = null
    private var takePictureSnapshotJob: Job? = null
    private var takePictureJob: Job? = null
    private var focusJob: Job? = null

    private var cameraOpened = false
    private var previewStarted = false
    private var recording = false
    private var paused = false
    private var released = false
    private var analysisEnabled = false
    private var snapshotPending = false
    private var firstFrameReceived = false
    private var surfaceReady = false
    private var sessionConfigured = false

    private var imageSaveEventListener: OnImageSaveEventListener? = null

    private var mediaRecorder: ExoMediaRecorder? = null
    private var panoMediaRecorder: ExoMediaRecorder? = null

    private var deviceOrientation: Int? = null
    private var frameCount: Int = 0
    private var sessionId: Int = 0

    private var previewTexture: SurfaceTexture? = null
    private var panoTexture: SurfaceTexture? = null
    private var surfaceProvider: SurfaceProvider? = null
    private var surfaceCallback: SurfaceProvider.Callback? = null
    private var previewLifecycleCallback: PreviewLifecycleCallback? = null

    private var cameraClient: CameraClient? = null
    private var cameraCharacteristics: CameraCharacteristics? = null
    private var cameraSession: CameraSession? = null
    private var stateObserver: ExoCameraStateObserver? = null

    private val frameProcessor = StillImageProcessor()
    private val previewStreamProcessor = PreviewStreamProcessor()
    private var mediaActionSound = MediaActionSoundPlayer()
    private val sizeSelector = CameraSizeSelector()
    private val backOptions = CameraOptions()
    private val frontOptions = CameraOptions()

    private var pendingTask: CameraTask? = null

    private val scope = CameraScope()
    private val analysisCenter = AnalysisCenter(this)

    private var cameraStateLiveData: MutableLiveData<CameraState>? = null
    private var cameraState: CameraState? = null

    fun setState(state: CameraState) {
        val last = cameraState
        cameraState = state
        whenCameraStateChange(last, state)
    }

    fun whenCameraStateChange(pre: CameraState?, curr: CameraState?) {
        LogManager.i("ExoCamera", "whenCameraStateChange $pre=>$curr")
        // LiveData.value may only be set on the main thread, so the update is posted. cameraState
        // changes at once, but observers see it later. After releaseCamera cancels the scope,
        // these updates are dropped.
        scope.launch(Dispatchers.Main) {
            cameraStateLiveData?.value = curr
        }
    }

    @Throws(InterruptedException::class)
    private fun initCamera() {
        LogManager.i("ExoCamera", "init")
        frameProcessor.init()
        previewStreamProcessor.init()
        previewStreamProcessor.setSurfaceCallback(this)
        previewStreamProcessor.surfaceProvider.addCallback(this)
        // This must run after previewStreamProcessor.init(). Picture sizes are capped at the GL
        // maximum texture size so that a chosen picture still fits in a texture.
        val maxSize = previewStreamProcessor.maxTextureSize
        sizeSelector.maxPictureSize = maxSize
    }

    @Throws(InterruptedException::class)
    private fun releaseCamera() {
        // Callbacks are detached before the processors are released so that no surface callbacks
        // reach a half-released camera. The scope is cancelled last because the earlier steps do
        // not depend on it.
        LogManager.i("ExoCamera", "release")
        previewStreamProcessor.setSurfaceCallback(null)
        previewStreamProcessor.surfaceProvider.removeCallback(this)
        surfaceCallback?.let { surfaceProvider?.removeCallback(it) }
        surfaceCallback = null
        surfaceProvider = null
        frameProcessor.release()
        previewStreamProcessor.release()
        previewTexture = null
        panoTexture = null
        surfaceProvider = null
        mediaActionSound.release()
        scope.cancel()
    }

    private fun setExposureCompensationIndexReal() {
        // Each of the three setters returns silently when the controller value, the session or the
        // characteristics are missing. They can be called again once all three exist.
        val index = selectController().exposureCompensationIndex ?: return
        val session = cameraSession ?: return
        val characteristics = cameraCharacteristics ?: return
        // Clamped to the device range, for example index 20 with range [-12, 12] becomes 12.
        val target = index.coerceIn(
            characteristics.minExposureCompensation,
            characteristics.maxExposureCompensation
        )
        LogManager.i(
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
        val supportedFlash = characteristics.supportedFlash
        // Falls back to Off, then Auto, then whatever the device supports first
        val chosen = when {
            supportedFlash.contains(mode) -> mode
            supportedFlash.contains(FlashMode.Off) -> FlashMode.Off
            supportedFlash.contains(FlashMode.Auto) -> FlashMode.Auto
            else -> supportedFlash.firstOrNull()
        }
        LogManager.i("ExoCamera", "setFlashModeReal whichClient=$whichClient target=$mode chosen=$chosen")
        // An empty supported list gives null, and the flash mode is left unchanged.
        if (chosen != null) {
            session.setFlashMode(chosen)
        }
    }

    private fun setZoomRatioReal() {
        val zoomRatio = selectController().zoomRatio ?: return
        val session = cameraSession ?: return
        val characteristics = cameraCharacteristics ?: return
        LogManager.i(
            "ExoCamera",
            "setZoomRatioReal whichClient=$whichClient target=$zoomRatio, range=[" +
                "${characteristics.minZoomRatio},${characteristics.maxZoomRatio}]"
        )
        session.setZoomRatio(zoomRatio)
    }

    /**
     * Returns (previewChanged, pictureChanged). A side counts as changed only when findSize
     * produced a non-null size that differs from the previous one and is not the same config. A
     * new item with an equal config is logged but reports false.
     */
    fun checkSize(targetAspectRatio: AspectRatio?, targetPictureSize: Size?): Pair<Boolean, Boolean> {
        val pre = sizeSelector.previewSize
        val pic = sizeSelector.pictureSize

        sizeSelector.findSize(targetAspectRatio, targetPictureSize)

        val curPre = sizeSelector.previewSize
        val curPic = sizeSelector.pictureSize

        var diffPre = false
        var displayPicChanged = false

        if (curPre != null && curPre != pre) {
            LogManager.i("ExoCamera", "openCamera previewSizeItemChange $pre ===> $curPre")
            if (!curPre.isSameConfig(pre)) {
                LogManager.i(
                    "ExoCamera", "openCamera previewSizeChange ${pre?.describe()}=>${curPre.describe()}"
                )
                diffPre = true
            }
        }

        if (curPic != null && curPic != pic) {
            LogManager.i(
                "ExoCamera",
                "openCamera pictureSizeItemChange $pic ===> $curPic",
            )
            if (!curPic.isSameConfig(pic)) {
                LogManager.i(
                    "ExoCamera",
                    "openCamera pictureSizeChange ${pic?.describe()}=>${curPic.describe()}",
                )
                displayPicChanged = true
            }
        }
        return diffPre to displayPicChanged
    }

    /**
     * Suspends until the snapshot callback resumes the continuation. Front-lens frames are
     * mirrored, and their rotation has 90 and 270 swapped to match the mirrored image.
     */
    suspend fun snapshotFrameAsPhoto(deviceOrientation: Int): OutputBuffer? =
        suspendCancellableCoroutine { cont ->
            val mirror = lensFacing == LensFacing.Front
            val orientation =
                if (lensFacing == LensFacing.Front) mapRotation(deviceOrientation) else deviceOrientation
            val callback = SnapshotContinuationCallback(cont, orientation)
            val job = takePictureSnapshotJob
            if (job != null && job.isActive) {
                LogManager.i("ExoCamera", "snapshotFrameAsPhoto: takePictureSnapshotJob is active, waiting for it to finish")
                // When an earlier snapshot job is still running, the new snapshot is chained to
                // its completion instead of overlapping it. The completion handler also runs if
                // that job is cancelled. The isActive check keeps a caller that has already been
                // cancelled from starting a capture.
                takePictureSnapshotJob?.invokeOnCompletion {
                    if (cont.isActive) {
                        takePictureSnapshot(ShotPoint.Source, null, mirror, callback)
                    }
                }
            } else {
                takePictureSnapshot(ShotPoint.Source, null, mirror, callback)
            }
        }

    fun addAnalysisFilter(center: AnalysisCenter?): Int {
        // The counter lives in the companion, so ids are unique across all ExoCamera instances in
        // the process and start at 1. The decimal string is the filter key.
        val analyzerCount = filterIdCounter.incrementAndGet()
        val key = analyzerCount.toString()
        val filter = AnalysisFilter(center)
        previewStreamProcessor.addFilter(key, filter, WhichFilterGroup.Analysis)
        return analyzerCount
    }

    /**
     * Returns -1 when the name has no registered filter, and nothing is added to the processor.
     * Otherwise it returns the new id, which is 1 or higher until the shared counter wraps.
     */
    override fun addFilter(name: String, whichGroup: WhichFilterGroup, order: Int): Int {
        val f = FilterRegistry.createFilter(name)
        if (f == null) {
            LogManager.i("ExoCamera", "filter $name 未在FilterCenter注册")
            return -1
        }
        val count = filterIdCounter.incrementAndGet()
        previewStreamProcessor.addFilter(
            count.toString(), f, whichGroup, name, order
        )
        return count
    }

    private suspend fun callbackFocusResult(
        callback: FocusAndMeteringCallback,
        success: Boolean,
        beginTime: Long,
        cancel: Boolean
    ) {
        withContext(Dispatchers.Main) {
            // Elapsed time is in milliseconds since beginTime, and it is delivered on the main
            // thread.
            callback.onFocusResult(success, cancel, System.currentTimeMillis() - beginTime)
        }
    }

    override fun bindAnalyzer(analyzer: Analyzer) {
        // An analyzer is bound only if effectId is not -1 and its info list is non-empty.
        // Otherwise it is logged and ignored. Analysis is opened before the analyzer joins the
        // center.
        if (analyzer.effectId != -1 && !analyzer.analysisInfoList.isNullOrEmpty()) {
            openExoAnalysis()
            LogManager.i(
                "ExoCamera",
                "bindExoAnalyzer effectId ${analyzer.effectId}, analysisInfo.size ${analyzer.analysisInfoList?.size}"
            )
            analysisCenter.addAnalyzer(analyzer)
            analyzer.attachCenter(analysisCenter)
        } else {
            LogManager.w(
                "ExoCamera",
                "bindExoAnalyzer 参数非法 effectId ${analyzer.effectId}, analysisInfo.size ${analyzer.analysisInfoList?.size}"
            )
        }
    }

    private suspend fun callbackSnapshotError(
        callback: TakePictureSnapshotCallback,
        code: Int,
        msg: String,
        tr: Throwable? = null
    ) {
        // The error is logged on the calling thread, then delivered to the callback on the main
        // thread.
        LogManager.e("ExoCamera", "takePictureSnapshot fail. code=$code msg=$msg", tr)
        withContext(Dispatchers.Main) {
            callback.onError(code, msg, tr)
        }
    }

    override fun callOnGLThread(timeout: Long, action: () -> Any): Any? {
        return previewStreamProcessor.callOnGLThread(timeout, action)
    }

    companion object {
        lateinit var app: Application

        private val filterIdCounter = AtomicInteger(0)

        private val mSupportedClientList by lazy { WhichClient.values().toList() }

        private val config by lazy { CameraOptions() }

        // Swaps 90 and 270, leaves other rotations unchanged
        @JvmStatic
        private fun mapRotation(origin: Int): Int {
            return when (origin) {
                270 -> 90
                90 -> 270
                else -> origin
            }
        }
    }
}
