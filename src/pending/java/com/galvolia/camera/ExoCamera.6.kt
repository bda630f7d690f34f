/*
 * Drives a camera whose preview runs through a panorama surface and a preview stream processor,
 * and handles opening, ISO, zoom and tap-to-focus. Surface callbacks and lifecycle checks decide
 * when openCamera runs. Each camera operation is launched on coroutineScope and checks cameraState
 * inside the coroutine, so it sees the state at the moment it runs. The lateinit fields
 * (lifecycleOwner, coroutineScope, previewStreamProcessor, settingsFrom, mediaActionHandler) must
 * be assigned before any public method that reads them is called. If they are not, Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.galvolia.camera

import android.app.Application
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.util.Log
import android.util.Size
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import camera.CameraOptions
import com.galvolia.camera.capture.ExoMediaRecorder
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.event.GlobalSaveImageCallback
import com.galvolia.camera.process.PreviewStreamProcessor
import com.galvolia.camera.process.StillImageProcessor
import com.galvolia.camera.util.CameraSizeSelector
import com.galvolia.camera.util.MediaAction
import com.galvolia.camera.util.MediaActionSoundPlayer
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.utils.LogDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as lifecycle observer, surface callback, frame callback, client state observer and global
 * save-image callback at once, so all of these events arrive at this one object.
 */
internal class ExoCamera(override val option: Options, var whichClient: WhichClient) : Camera, LifecycleObserver,
    SurfaceProvider.Callback, GLClient.FrameCallback, CameraClient.ClientStateObserver, GlobalSaveImageCallback {

    private val tag: String = "ExoCamera"

    /**
     * 对焦job（用于取消)
     */
    private var focusJob2: Job? = null

    private var closingClient: Boolean = false

    /**
     * 拍照回调
     */
    private var imageSaveListener: OnImageSaveEventListener? = null

    // region 录像

    /**
     * 实际执行录制的执行器
     */
    private var mediaRecorder: ExoMediaRecorder? = null

    /**
     * 备用录制器
     */
    private var backupRecorder: ExoMediaRecorder? = null

    // endregion

    /**
     * 兼容Camera1接口的CameraId
     */
    private var cameraId: Int? = null

    /**
     * 屏幕方位信号(0度，90度，-90度）
     */
    private var screenAngle: Int = 0

    // region 预览

    /**
     * 预览Surface持有类
     */
    private var previewSurfaceTexture: SurfaceTexture? = null

    /**
     * 处理后的最终预览帧
     */
    private var frameSurfaceTexture: SurfaceTexture? = null
    /**
     * Provider passed to setPanoPreviewSurface; the callback registered on it is kept in
     * surfaceCallback.
     */
    private var surfaceProvider: SurfaceProvider? = null

    /**
     * 预览surface回调
     */
    private var surfaceCallback: SurfaceProvider.Callback? = null

    /**
     * 预览生命周期回调
     */
    private var previewLifecycleCallback: PreviewLifecycleCallback? = null

    // endregion

    // region 连接控制

    /**
     * 客户端引用
     */
    private var cameraClient: CameraClient? = null

    /**
     * When this is null, setSensitivity returns before launching anything.
     */
    internal var cameraCharacteristics: CameraCharacteristics? = null

    /**
     * 相机实际操作Helper
     */
    private var cameraSession: CameraSession? = null

    /**
     * 是否已经打开了摄像机
     */
    private var cameraStarted: Boolean = false

    // endregion

    /**
     * 应用上下文
     */
    private lateinit var application: Application

    /**
     * 生命周期持有者
     */
    private lateinit var lifecycleOwner: LifecycleOwner

    /**
     * 期望的尺寸
     */
    private var previewSize: Size? = null

    /**
     * 帧数据处理器
     */
    private lateinit var frameProcessor: StillImageProcessor

    /**
     * Binds the preview surface and maps screen points to metering coordinates. It is lateinit, so
     * setPreviewSurface and startFocusAndMetering fail if it was never assigned.
     */
    private lateinit var previewStreamProcessor: PreviewStreamProcessor

    /**
     * 执行动作（聚焦，拍照）的音效
     */
    private lateinit var mediaActionHandler: MediaActionSoundPlayer

    /**
     * 尺寸选择
     */
    private lateinit var sizeSelector: CameraSizeSelector

    /**
     * 默认配置
     */
    private lateinit var settingsFrom: CameraOptions

    /**
     * 后置配置
     */
    private lateinit var backController: CameraOptions

    private var hasPanoInput: Boolean = false

    /**
     * 相机操作所在的协程作用域
     */
    private lateinit var coroutineScope: CameraScope

    /**
     * Stores the provider and registers an anonymous callback that tracks the processed frame
     * SurfaceTexture and may open the camera.
     */
    override fun setPanoPreviewSurface(provider: SurfaceProvider) {
        LogDispatcher.debug(tag, "setPanoPreviewSurface")
        this.surfaceProvider = provider
        val callback = object : SurfaceProvider.Callback {
            override fun onSurfaceCreated(
                nativeWindow: Any,
                width: Int,
                height: Int
            ) {
                // The cast throws ClassCastException if the provider hands over anything other
                // than a SurfaceTexture.
                val st = nativeWindow as SurfaceTexture
                frameSurfaceTexture = st
                val curState = lifecycleOwner.lifecycle.currentState
                // Opens the camera only when previewSurfaceTexture is already set and the owner is
                // exactly RESUMED; otherwise this callback opens nothing.
                if (previewSurfaceTexture != null && curState == Lifecycle.State.RESUMED) {
                    openCamera(OpenCameraFrom.OnSurfaceCreated)
                }
                LogDispatcher.debug(tag, "PanoPreviewSurface onSurfaceCreated, lifecycleState=${curState}")
            }

            override fun onSurfaceDestroyed(nativeWindow: Any) {
                LogDispatcher.debug(tag, "PanoPreviewSurface onSurfaceDestroyed")
                // Dropping the reference keeps later code from using a texture the provider has
                // destroyed.
                this@ExoCamera.frameSurfaceTexture = null
            }

            override fun onSurfaceSizeChanged(
                nativeWindow: Any,
                width: Int,
                height: Int
            ) {
                LogDispatcher.debug(tag, "PanoPreviewSurface onSurfaceSizeChanged")
            }

        }
        surfaceCallback = callback
        surfaceProvider?.addCallback(callback)
    }


    override fun setPreviewLifecycleCallback(callback: PreviewLifecycleCallback) {
        this.previewLifecycleCallback = callback
    }

    override fun setPreviewSurface(provider: SurfaceProvider) {
        LogDispatcher.debug(tag, "setPreviewSurface")
        previewStreamProcessor.bindPreviewSurface(provider)
    }

    /**
     * Returns silently if either the session or the characteristics are missing, so an ISO request
     * made before the camera opens is discarded.
     */
    override fun setSensitivity(isoValue: Int) {
        LogDispatcher.debug(tag, "setSensitivity: start, iso = $isoValue")
        val session = cameraSession ?: return
        cameraCharacteristics ?: return
        coroutineScope.launch {
            // Checked inside the coroutine because the state may change between the call and the
            // moment the coroutine runs.
            if (cameraState != CameraState.Previewing) {
                LogDispatcher.warn(tag, "setSensitivity: 非预览状态，不可设置ISO")
                return@launch
            }
            session.setSensitivity(isoValue)
        }
    }

    override fun setZoomRatio(ratio: Float) {
        LogDispatcher.debug(tag, "setZoomRatio ratio=$ratio")
        coroutineScope.launch {
            // The ratio is written into settingsFrom rather than passed as an argument, and
            // runZoomRatio is called afterwards.
            settingsFrom.zoomRatio = ratio
            runZoomRatio()
        }
    }

    override fun startCamera() {
        val curState = lifecycleOwner.lifecycle.currentState
        LogDispatcher.debug(tag, "startCamera: lifecycleState=$curState")
        // RESUMED is the highest lifecycle state, so isAtLeast here means exactly RESUMED.
        if (curState.isAtLeast(Lifecycle.State.RESUMED)) {
            coroutineScope.launch {
                // Waits 10 ms and then checks the lifecycle again, because the owner may have left
                // RESUMED during the delay.
                delay(10)
                //回调外延转协程，无法判断当前生命周期，此处补充一个check逻辑
                if (this@ExoCamera.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    openCamera(OpenCameraFrom.Manual)
                }
            }
        }
    }

    // region 对焦测光

    override fun startFocusAndMetering(
        point: Point,
        timeout: Long,
        focusParam: FocusParam?,
        callback: FocusAndMeteringCallback
    ) {
        LogDispatcher.debug(
            tag,
            "startFocusAndMetering whichClient=$whichClient point=${point.x},${point.y} timeout=$timeout"
        )
        // Cancels any focus still running, so only the latest request can report a result.
        focusJob2?.cancel()
        focusJob2 = coroutineScope.launch {
            // Outside Previewing, the callback is told on the main thread and no focus is
            // attempted.
            if (cameraState != CameraState.Previewing) {
                //非预览态禁止对焦测光
                LogDispatcher.error(tag, "非预览状态，不可进行对焦及测光")
                withContext(Dispatchers.Main) {
                    notifyNotPreviewing(callback)
                }
                return@launch
            }
            val to = previewStreamProcessor.convertMeteringPoint(point)
            LogDispatcher.debug(tag, "convertMeteringPoint ${point.x},${point.y}=>${to.x},${to.y}")
            // A negative coordinate from convertMeteringPoint marks a point the processor could
            // not map. For example, (-1, 200) is invalid, and the callback hears this before the
            // coroutine stops.
            val valid = to.x >= 0 && to.y >= 0
            withContext(Dispatchers.Main) {
                notifyMeteringPointValid(callback, valid)
            }
            if (!valid) {
                LogDispatcher.debug(tag, "无效测量点")
                return@launch
            }
            // Taken before focusing starts and handed to notifyFocusResultAsync together with the
            // outcome.
            val start = System.currentTimeMillis()
            LogDispatcher.debug(tag, "开始对焦")
            try {
                // If the session is null, the NullPointerException is caught below and reported as
                // a failed, non-cancelled focus.
                val cameraSession = cameraSession!!
                val result = cameraSession.startFocusAndMetering(
                    to,
                    timeout,
                    focusParam
                )
                // The focus-complete sound plays only on success; a cancelled or failed focus is
                // reported without sound.
                if (result.success) {
                    mediaActionHandler.playSound(MediaAction.FocusComplete)
                }
                notifyFocusResultAsync(callback, result.success, start, result.cancel)
            } catch (e: Throwable) {
                // Catching Throwable means any error from the session call ends in a failure
                // notification rather than escaping the coroutine.
                Log.e(tag, "startFocusAndMetering 发生异常", e)
                notifyFocusResultAsync(callback, false, start, false)
            }
        }
    }

    // endregion

}
