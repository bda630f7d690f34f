/*
 * Camera wrapper that ties a camera session, preview filtering, still-image processing and
 * recording to an Android lifecycle. A shot first checks that a session exists, that preview is
 * running and that a picture size was chosen. It then captures, either directly or from a preview
 * snapshot, while it copies the preview filter state in parallel. The result goes to the caller's
 * callback on the main thread, and a save job is started from the same image. Any capture failure
 * sets a flag that makes the next shot use a snapshot, and a later successful background capture
 * clears it.
 */
package com.galvolia.camera

import android.app.Application
import android.graphics.SurfaceTexture
import android.util.Log
import android.util.Size
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galvolia.camera.capture.ExoMediaRecorder
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.event.GlobalSaveImageCallback
import com.galvolia.camera.process.PreviewStreamProcessor
import com.galvolia.camera.process.StillImageProcessor
import com.galvolia.camera.process.copyFilterState
import com.galvolia.camera.util.CameraSizeSelector
import com.galvolia.camera.util.FrameConfig
import com.galvolia.camera.util.MediaAction
import com.galvolia.camera.util.MediaActionSoundPlayer
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.utils.LogDispatcher
import camera.CameraOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Serves as the listener for surface, GL frame, camera-client state and global image-save events,
 * so one instance holds all capture state.
 */
class ExoCamera(
    private val application: Application,
    private val lifecycleOwner: LifecycleOwner
) : Camera, LifecycleObserver, SurfaceProvider.Callback, GLClient.FrameCallback,
    CameraClient.ClientStateObserver, GlobalSaveImageCallback {

    companion object {
        private const val TAG = "ExoCamera"
        /**
         * 8000 ms (8 seconds) is the limit passed to every takePicture call, and a
         * TimeoutCancellationException from it is reported as -306.
         */
        private const val TAKE_PICTURE_TIMEOUT = 8000L
    }

    private var pendingFocus = false // 为 true 时拍照改用截屏，采集出错后置位，后台拍照成功后清除
    private var backupRecorder: ExoMediaRecorder? = null
    private var mediaRecorder: ExoMediaRecorder? = null
    private var orientation = 0
    private var surfaceTexture: SurfaceTexture? = null
    private var surfaceCallback: SurfaceProvider.Callback? = null
    private var cameraSession: CameraSession? = null
    private var cameraStarted = false
    private var previewSize: Size? = null
    private val stillImageProcessor: StillImageProcessor
    private val previewStreamProcessor: PreviewStreamProcessor
    private var mediaActionHandler: MediaActionSoundPlayer
    private val sizeSelector: CameraSizeSelector
    private val cameraOptions: CameraOptions
    /**
     * Saved only as the combination focusLocked && lensFacing == Front, which is passed to the
     * still-image save parameters.
     */
    private var focusLocked = false
    private val scope: CameraScope
    private var cameraState: CameraState
    /**
     * A value of Camera1 skips the shutter sound played by this class.
     */
    private var whichClient: WhichClient
    private var lensFacing: LensFacing? = null

    /**
     * Takes a picture either directly or from a snapshot of the preview (starting a real capture
     * in the background when the snapshot is not forced), then hands the result on for processing.
     */
    private suspend fun createTakePictureJob(
        camera: ExoCamera,
        forceUseSnapshot: Boolean,
        callback: Camera.TakePictureCallback,
        coroutineScope: CoroutineScope,
        bizContext: Map<String, Any>
    ) {
        // Each precondition failure reports -301 and returns before any sound, capture or flag
        // change.
        if (cameraSession == null) {
            camera.callbackTakePictureError(callback, -301, "CameraSession未创建")
            return
        }
        if (cameraState != CameraState.Previewing) {
            camera.callbackTakePictureError(callback, -301, "未开始预览")
            return
        }
        // 未选择合适尺寸，直接返回
        var appliedFrame = sizeSelector.appliedPicture ?: run {
            // The run block returns from the whole function, so appliedFrame is non-null after
            // this point. It is a var because the snapshot branch rebuilds it.
            camera.callbackTakePictureError(callback, -301, "未选择合适的拍照尺寸")
            return
        }

        try {
            // Used only to log how long the filter-state copy took.
            val captureStartTime = System.currentTimeMillis()

            // 播放快门声音
            if (whichClient != WhichClient.Camera1) {
                mediaActionHandler.playSound(MediaAction.TakePicture)
            }

            // 在拍照的同时拷贝滤镜状态
            val paramsDeferred = coroutineScope.async {
                // Runs alongside the capture and is awaited only when the save parameters are
                // built. This way the copy never delays the capture, but saving waits for it.
                val commonStates = copyFilterState(previewStreamProcessor, WhichFilterGroup.Common)
                val captureStates = copyFilterState(previewStreamProcessor, WhichFilterGroup.OnlyCapture)
                LogDispatcher.info(TAG, "takePicture copyFilterState duration=${System.currentTimeMillis() - captureStartTime}")
                commonStates + captureStates
            }

            // Read once so the snapshot and the saved parameters use the same orientation, even if
            // it changes while this function is suspended.
            val baseOrientation = orientation
            Log.i(TAG, "takePicture: Use Snapshot = ${pendingFocus || forceUseSnapshot}")
            // Example: forced=false and pendingFocus=true give a snapshot plus a background real
            // capture. Forced=true gives a snapshot only and leaves pendingFocus unchanged. Both
            // false give a direct capture.
            val imageResult = if (pendingFocus || forceUseSnapshot) {
                // 使用截屏的图像，非强制截屏时在后台启动真正的拍照
                if (!forceUseSnapshot) {
                    // The background result is only logged, not saved. A success clears
                    // pendingFocus so the next shot captures directly, and a failure leaves it
                    // set.
                    coroutineScope.launch {
                        try {
                            // Non-null here because the session was checked at the top of the
                            // function.
                            val bg = takePicture(cameraSession!!, TAKE_PICTURE_TIMEOUT, callback)
                            pendingFocus = false
                            LogDispatcher.info(TAG, "takePicture backgroundCapture success=${bg.image != null || bg.imageData != null}")
                        } catch (e: Exception) {
                            LogDispatcher.error(TAG, "takePicture backgroundCapture error", e)
                        }
                    }
                }

                camera.snapshotFrameAsPhoto(baseOrientation)
            } else {
                // 直接拍照
                takePicture(cameraSession!!, TAKE_PICTURE_TIMEOUT, callback)
            }

            // This one timestamp is both the first save argument and the time recorded in the save
            // parameters.
            val captureEndTime = System.currentTimeMillis()
            LogDispatcher.info(TAG, "takePicture 采集成功 duration=${imageResult.captureDuration}")

            if (pendingFocus || forceUseSnapshot) {
                // 截屏的是预览输出的画面，原始尺寸即裁剪尺寸
                appliedFrame =
                    FrameConfig(appliedFrame.cropRatio, appliedFrame.cropSize, appliedFrame.cropRatio, appliedFrame.cropSize)
                LogDispatcher.info(TAG, "takePicture image size=${imageResult.image?.width}x${imageResult.image?.height}, " +
                            "rotationDegrees=${imageResult.rotationDegrees}, originalSize=${appliedFrame.originalSize}, " +
                            "cropSize=${appliedFrame.cropSize}, targetSize=${sizeSelector.targetPictureSize}"
                )
            }

            // Posted in its own coroutine, so the caller can be notified before the filter states
            // are awaited and before saving finishes.
            scope.launch(Dispatchers.Main) {
                notifyTakePictureCallback(callback, appliedFrame, imageResult, forceUseSnapshot)
            }

            // await rethrows any exception from the filter copy, which then lands in the Throwable
            // branch with code -300.
            val params = StillImageProcessor.OnSaveImageParams(
                captureEndTime,
                imageResult.image,
                imageResult.imageData,
                imageResult.rotationDegrees,
                appliedFrame,
                focusLocked && lensFacing == LensFacing.Front,
                baseOrientation,
                lensFacing,
                sizeSelector.targetPictureSize,
                cameraStarted,
                bizContext,
                paramsDeferred.await()
            )
            // Launched with no dispatcher argument, so saving runs in the scope's own context
            // rather than on the main thread.
            scope.launch {
                saveTakePictureResult(captureEndTime, params, imageResult, callback)
            }
        } catch (e: TimeoutCancellationException) {
            // The catch branches go from narrow to broad so that timeouts and CameraException keep
            // their own codes. All three branches set pendingFocus.
            LogDispatcher.warn(TAG, "takePicture 采集超时，准备下一次使用截屏兜底")
            // 超时后下一次拍照改用截屏
            pendingFocus = true
            camera.callbackTakePictureError(callback, -306, "采集超时", e)
        } catch (e: CameraException) {
            LogDispatcher.warn(TAG, "takePicture 采集错误，CameraException，code=${e.code}, 准备下一次使用截屏兜底")
            // 相机操作异常，下一次拍照改用截屏
            pendingFocus = true
            // Passes the exception's own code through, and uses a fixed message only when it has
            // none.
            camera.callbackTakePictureError(callback, e.code, e.message ?: "采集失败", e)
        } catch (e: Throwable) {
            LogDispatcher.warn(TAG, "takePicture 采集错误，准备下一次使用截屏兜底")
            // 其他异常，下一次拍照改用截屏
            pendingFocus = true
            camera.callbackTakePictureError(callback, -300, "拍照失败", e)
        }
    }

}
