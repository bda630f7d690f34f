/*
 * Wraps a camera client and session behind a lifecycle-aware facade that reports its state through
 * LiveData. Requests from callers (configure, cancelling focus, sound, mirror and size settings)
 * are handed to CameraScope coroutines, so changes to the shared fields happen there rather than
 * on the calling thread. The open, close, take-picture and focus coroutines are kept in Job
 * fields, which lets them coordinate. closeCamera cancels a pending open, waits for an active
 * capture, closes the session and then the client, and finally either releases the preview texture
 * or restarts, depending on the owner's lifecycle state.
 */
package com.galvolia.camera

import android.app.Application
import android.graphics.SurfaceTexture
import android.util.Log
import android.util.Size
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.capture.image.impl.camerax.CameraXClient
import com.galvolia.camera.event.GlobalSaveImageCallback
import com.galvolia.camera.process.StillImageProcessor
import com.galvolia.camera.util.CameraSizeSelector
import com.galvolia.camera.util.MediaActionSoundPlayer
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.utils.LogDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExoCamera(private val app: Application, private val lifecycleOwner: LifecycleOwner) : Camera,
    LifecycleObserver, SurfaceProvider.Callback,
    GLClient.FrameCallback, CameraClient.ClientStateObserver, GlobalSaveImageCallback {
    private var cameraId2: Int? = null
    private var orientation = 0
    private var previewSize: Size? = null
    private var previewTexturePrivate: SurfaceTexture? = null
    private var previewTexture: SurfaceTexture? = null
    private val frameProcessor = StillImageProcessor()
    private var configClient: WhichClient? = null
    private var cameraClient: CameraClient? = null
    private var cameraCharacteristics: CameraCharacteristics? = null
    private var cameraSession: CameraSession? = null
    private var mediaActionHandler = MediaActionSoundPlayer()
    private val sizeSelector = CameraSizeSelector.newSelector()
    private val scope = CameraScope()
    /**
     * Exposed read-only through getCameraState.
     */
    private var cameraStateData = MutableLiveData<CameraState>()
    private var stateObserver: ExoCameraStateObserver? = null
    /**
     * closeCamera cancels openJob, waits on takePictureJob and checks closeJob to refuse a second
     * close while one is still running.
     */
    private var openJob: Job? = null
    private var closeJob: Job? = null
    private var takePictureJob: Job? = null
    private var focusJob2: Job? = null

    init {
        // Read once, when the object is constructed.
        orientation = app.resources.configuration.orientation
        // Registers this instance so that the owner's lifecycle events reach it.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun getCameraState(): LiveData<CameraState> {
        return cameraStateData
    }

    override fun cancelFocusAndMetering() {
        LogDispatcher.debug("ExoCamera", "cancelFocusAndMetering whichClient=${configClient}")
        // Cancelling the job stops a focus request in flight at its next suspension point, so it
        // does not race the cancellation launched below.
        focusJob2?.cancel()
        scope.launch {
            LogDispatcher.debug("ExoCamera", "cancelFocusAndMetering start")
            // The session is asked to cancel only while previewing; in any other state a warning
            // is logged and nothing is sent.
            when (getCameraState2()) {
                CameraState.Previewing -> {
                    cameraSession?.cancelFocusAndMetering()
                }

                else -> {
                    LogDispatcher.warn("ExoCamera", "非预览状态，不可取消对焦及测光")
                }
            }
        }
    }

    /**
     * @param whichClient 调用端类型
     * @param lensFacing 前后摄像头类型 [LensFacing]
     * @param targetAspectRatio 目标宽高比 [AspectRatio]
     * @param targetPictureSize 目标拍照尺寸
     */
    override fun configure(
        whichClient: WhichClient?,
        lensFacing: LensFacing?,
        targetAspectRatio: AspectRatio?,
        targetPictureSize: Size?
    ) {
        LogDispatcher.debug(
            "ExoCamera",
            "configure whichClient=$whichClient lensFacing=$lensFacing targetAspectRatio=$targetAspectRatio targetPictureSize=$targetPictureSize"
        )
        // When all four arguments are null there is nothing to change, so no coroutine is launched
        // and no reopen can be triggered.
        if (whichClient == null && lensFacing == null && targetAspectRatio == null && targetPictureSize == null) {
            return
        }
        scope.launch {
            // The snapshot is updated in the order client, facing, ratio, size, before the reopen
            // below reads it.
            getCameraSnapshot().setClient(whichClient)
            getCameraSnapshot().setFacing(lensFacing)
            getCameraSnapshot().setAspectRatio(targetAspectRatio)
            getCameraSnapshot().setSize(targetPictureSize)
            // previewSize follows the target picture size only when one is given; otherwise it
            // keeps its previous value.
            targetPictureSize?.let {
                previewSize = it
            }
            // The camera is reopened only when the owner is at least RESUMED; otherwise the new
            // settings are only recorded in the snapshot.
            if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                openCamera(OpenCameraFrom.Configure)
            }
        }
    }

    /**
     * Logs the failure, then switches to Main so that onError runs on the main thread; as a
     * suspend function it must be called from a coroutine.
     */
    suspend fun callbackTakePictureError(
        callback: TakePictureCallback,
        code: Int,
        msg: String,
        tr: Throwable?
    ) {
        LogDispatcher.error("ExoCamera", "takePicture fail. code=${code} msg=${msg}", tr)
        withContext(Dispatchers.Main) {
            callback.onError(code, msg, tr)
        }
    }

    override fun enableFrontFacingMirror(enable: Boolean) {
        // The flag is written inside the scope, so the write is ordered with the other work
        // launched there.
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
            // The session's shutter sound follows the takePicture flag; with no session, only the
            // sound player is updated.
            cameraSession?.enableShutterSound(takePicture)
        }
    }

    /**
     * 是否支持基于Extension的夜景模式
     */
    override fun extensionNightModeAvailable(): Boolean {
        // Only a CameraXClient can report extension night mode; a null client or any other client
        // gives false.
        return when (val client = cameraClient as? CameraXClient) {
            null -> false
            else -> client.isExtensionNightModeAvailable()
        }
    }

    override fun forceTargetPictureSize(force: Boolean) {
        scope.launch {
            sizeSelected = force
        }
    }

    /**
     * For example, a client not in getCameraList becomes Default, and Default is then replaced by
     * defaultClient(), so both an unsupported client and Default resolve to defaultClient().
     */
    fun checkClient(whichClient: WhichClient): WhichClient {
        val init = when {
            whichClient !in getCameraList() -> {
                LogDispatcher.warn("ExoCamera", "checkClient client=$whichClient 不在支持列表中，切换为默认")
                WhichClient.Default
            }

            else -> whichClient
        }
        return if (init == WhichClient.Default) defaultClient() else init
    }

    override fun getCameraCharacteristics(): CameraCharacteristics? {
        return cameraCharacteristics
    }

    override fun getCameraInfo(): CameraInfo? {
        // Null when no session exists.
        return cameraSession?.getCameraInfo()
    }

    fun closeCamera(releasePanoSurface: Boolean = false, restart: Boolean = false) {
        LogDispatcher.debug("ExoCamera", "closeCamera")
        // A second call while a close is still active returns at once, so its releasePanoSurface
        // and restart arguments are ignored.
        closeJob?.apply {
            if (isActive) {
                LogDispatcher.debug("ExoCamera", "closeCamera 相机正在关闭中")
                return
            }
        }
        val openJob = openJob
        // Cancelling the open first keeps an open in progress from finishing after the close.
        openJob?.cancel()
        closeJob = scope.launch {
            LogDispatcher.debug("ExoCamera", "closeCamera start")
            val pictureJob = takePictureJob
            var start = 0L
            // The close waits for an active capture so that the session is not torn down under it.
            // Any Throwable from join, including cancellation of this close job, is logged and
            // closing continues.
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
            // start is reset here, so the duration logged below covers only closing the session
            // and the client.
            start = System.currentTimeMillis()
            //先关闭session
            val closeState = closeCameraAsync()
            LogDispatcher.debug("ExoCamera", "closeCamera closeSession res=${closeState}")
            //再关闭client
            val res = cancelCallbackAsync()
            LogDispatcher.debug("ExoCamera", "closeCamera closeClient res=${res}")
            // The lifecycle state is read after closing, because it may have changed while the
            // close was suspended.
            val lifecycleState = lifecycleOwner.lifecycle.currentState
            val duration = System.currentTimeMillis() - start
            LogDispatcher.debug(
                "ExoCamera",
                "closeCamera end duration=$duration lifecycleState=${lifecycleState}"
            )
            when {
                // Below RESUMED, restart is ignored, and the preview texture is released only when
                // releasePanoSurface is true.
                !lifecycleState.isAtLeast(Lifecycle.State.RESUMED) -> {
                    if (releasePanoSurface) {
                        previewTexture?.release()
                        previewTexture = null
                    }
                }

                else -> {
                    if (restart) {
                        // This is launched on the shared scope rather than as a child of closeJob,
                        // so closeJob completes without waiting for the restart.
                        scope.launch {
                            restartAfterClose()
                        }
                    }
                }
            }
        }
    }
}
