/*
 * Coordinates a camera's preview, video recording and still capture, with work run as coroutines
 * in `scope`. `openCamera` keeps restarting the preview while `cameraConfigProvider` reports a new
 * config. `startRecording` binds fresh video surfaces from `previewStreamProcessor` to one or two
 * `ExoMediaRecorder`s, and `stopRecording` stops them in turn. `takePicture` and
 * `takePictureSnapshot` each keep their running job in a field and reject a new request with code
 * -301 while it is active. `openJob` and `closeJob` likewise make overlapping open requests return
 * without doing anything.
 */
package com.galvolia.camera

import android.app.Application
import android.util.Size
import android.view.Surface
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galvolia.camera.capture.ExoMediaRecorder
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.encode.video.VideoRotateType
import com.galvolia.camera.event.GlobalSaveImageCallback
import com.galvolia.camera.process.PictureProcessor
import com.galvolia.camera.process.PreviewStreamProcessor
import com.galvolia.camera.util.CameraSizeSelector
import com.galvolia.camera.util.MediaAction
import com.galvolia.camera.util.MediaActionHandler
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.utils.Logger
import frame.FrameDispatcher
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import record.RecordConfig
import record.RecordSetting

/**
 * Camera implementation that passes recorder callbacks back on the main dispatcher and starts each
 * capture job from `scope`.
 */
class ExoCamera : Camera, LifecycleObserver, SurfaceProvider.Callback, GLClient.FrameCallback,
    CameraClient.ClientStateObserver, GlobalSaveImageCallback {

    companion object {
        // 可用相机列表，延迟初始化
        val mSupportedClientList by lazy {
            SupportedListInitializer
        }
    }

    /**
     * Job of the current open attempt; while it is active, `openCamera` ignores new calls.
     */
    var openJob: Job? = null

    /**
     * Job of a close in progress; while it is active, `openCamera` returns at once.
     */
    var closeJob: Job? = null

    // 是否正在关闭会话
    var closingSession: Boolean = false

    var analyzing = false

    // 录制器
    var mediaRecorder: ExoMediaRecorder? = null

    // 第二路录制器（用于生成低码率视频）
    private var backupRecorder: ExoMediaRecorder? = null

    var cameraId: Int? = null

    var orientation: Int = Surface.ROTATION_0

    var surfaceCallback: SurfaceProvider.Callback? = null

    /**
     * Target of `stopPicture`; when null, that call does nothing.
     */
    var cameraSession: CameraSession? = null

    var stateObserver: ExoCameraStateObserver? = null

    var cameraStarted = false

    val application: Application

    // LifecycleOwner，提供组件生命周期
    val lifecycleOwner: LifecycleOwner

    // 预览尺寸
    var previewSize: Size? = null

    /**
     * Its task count limits how many `takePicture` requests may run at once.
     */
    val frameProcessor: PictureProcessor

    val previewStreamProcessor: PreviewStreamProcessor

    // 媒体事件处理辅助者
    var mediaActionHandler: MediaActionHandler

    /**
     * Its applied preview width goes into each `RecordConfig`, and 0 is used when no preview is
     * applied.
     */
    val sizeSelector: CameraSizeSelector

    val frameDispatcher: FrameDispatcher

    var focusLocked: Boolean = false

    var cameraConfigProvider: CameraConfigHolder

    val scope: CameraScope

    /**
     * 指定当前使用哪个camera client
     */
    var whichClient: WhichClient? = null


    /**
     * Starts the main recorder and, if asked, a second one recording the same preview. Events from
     * the main recorder reach `callback`, while events from the second one are dropped.
     */
    override fun startRecording(
        file: File,
        maxWidth: Int,
        rotate: VideoRotateType,
        enableTwoVideo: Boolean,
        callback: VideoCaptureCallback
    ) {
        Logger.debug("ExoCamera", "RecordLifeCycle startRecording call")
        RecordSetting.setRotateType(rotate)
        // 录制
        mediaRecorder = ExoMediaRecorder()
        // The holder is bound to the preview stream before `init`, so the recorder and the stream
        // share the same surface holder.
        val k = VideoSurfaceHolder()
        previewStreamProcessor.bindVideoSurface(k)

        val config: RecordConfig = RecordConfig(
            maxWidth, sizeSelector.appliedPreview?.size?.width ?: 0
        )
        mediaRecorder!!.init(file,
            config,
            k,
            object : VideoCaptureCallback {
                // Each event is relaunched on `Dispatchers.Main`, so `callback` runs later on the
                // main thread, not on the thread that reported it.
                override fun onCaptureEvent(event: Int, ex: CameraException?) {
                    scope.launch(Dispatchers.Main) {
                        callback.onCaptureEvent(event, ex)
                    }

                }

                override fun onCaptureProgressChange(progress: Long) {
                    scope.launch(Dispatchers.Main) {
                        callback.onCaptureProgressChange(progress)
                    }

                }

                override fun onVolume(avgAmplitude: Int) {
                    scope.launch(Dispatchers.Main) {
                        callback.onVolume(avgAmplitude)
                    }

                }
            },
            object : FirstAudioFrameCallback {
                // The encode action is sent only once the first audio frame arrives, which ties
                // video encoding to the audio start.
                override fun onFirstAudioFrame() {
                    Logger.debug("ExoCamera", "RecordLifeCycle setEnableVideoEncode")
                    previewStreamProcessor.sendEncodeAction(1)
                }

            })
        // `start` comes only after `init` has been given the file, config, surface and callbacks.
        mediaRecorder!!.start()

        // 如果需要录制第二个低码率视频
        if (enableTwoVideo) {
            backupRecorder = ExoMediaRecorder()
            val k2 = VideoSurfaceHolder()
            // The second recorder gets its own surface holder, bound through a separate method of
            // the preview stream.
            previewStreamProcessor.bindSecondVideoSurface(k2)

            val config2: RecordConfig = RecordConfig(
                maxWidth, sizeSelector.appliedPreview?.size?.width ?: 0,
                3500000
            )
            // The `_low` suffix goes before the last extension, so "/x/clip.mp4" becomes
            // "/x/clip_low.mp4".
            val lowBitrateVideoFile = File(file.path.substringBeforeLast(".") + "_low." + file.path.substringAfterLast("."))
            backupRecorder!!.init(
                lowBitrateVideoFile,
                config2,
                k2,
                object : VideoCaptureCallback {
                    override fun onCaptureEvent(event: Int, ex: CameraException?) {
                        scope.launch(Dispatchers.Main) {
                            // 第二路录制器的事件不传递给外部，只用于内部管理
                        }
                    }

                    // The threshold works out to 185000 (180000 + 5000). Past it, the second
                    // recorder is set to keep audio alive, stopped, and its file deleted, while
                    // the main recorder keeps going.
                    override fun onCaptureProgressChange(progress: Long) {
                        // 录制超过3分5秒后停止第二路录制器
                        if (progress > 3 * 60 * 1000 + 5000) {
                            backupRecorder!!.setKeepAudioAlive(true)
                            backupRecorder?.stop()
                            lowBitrateVideoFile.delete()
                            Logger.debug("ExoCamera", "Second MediaRecorder stopped after 10 seconds, but audio capture continues for first recorder")
                        }
                    }

                    override fun onVolume(avgAmplitude: Int) {
                        // 不需要处理
                    }
                },
                object : FirstAudioFrameCallback {
                    override fun onFirstAudioFrame() {
                        // 第二路录制器不需要处理音频帧
                    }
                })
            backupRecorder!!.start()
        }

        mediaActionHandler.playSound(MediaAction.StarVideoRecording)
    }


    /**
     * Both flags are passed to `closeCamera` as false.
     */
    override fun stopCamera() {
        Logger.debug("ExoCamera", "stopCamera")
        closeCamera(false, false)
    }

    override fun stopPicture() {
        cameraSession?.stopPicture()
    }

    /**
     * The sound plays and the encode action is sent before either recorder is stopped. The main
     * recorder stops before the second one.
     */
    override fun stopRecording() {
        Logger.debug("ExoCamera", "RecordLifeCycle stopRecording call")
        mediaActionHandler.playSound(MediaAction.StopVideoRecording)
        previewStreamProcessor.sendEncodeAction(4)
        mediaRecorder?.stop()

        // 同时停止第二路录制器
        backupRecorder?.stop()
    }

    /**
     * Calls made while an open or close job is active are dropped, not queued.
     */
    fun openCamera(from: OpenCameraFrom) {

        Logger.debug("ExoCamera", "openCamera from=$from")

        if (closeJob?.isActive == true) {
            Logger.debug("ExoCamera", "openCamera 相机正在关闭中")
            return
        }

        if (openJob?.isActive == true) {
            Logger.debug("ExoCamera", "openCamera 相机正在打开中")
            return
        }

        // The preview starts once. If a new config is reported meanwhile, the job waits 10 ms and
        // starts it again, repeating until no new config remains.
        openJob = scope.launch {
            startPreviewAsync()
            if (!cameraConfigProvider.hasNewConfig()) {
                return@launch
            }

            delay(10)

            // 期间有新配置时重新打开
            while (true) {
                Logger.debug("ExoCamera", "openCamera hasNewConfig")
                startPreviewAsync()
                if (!cameraConfigProvider.hasNewConfig()) {
                    break
                }

                delay(10)
            }
        }
    }

    /**
     * Rejects with -301 while the previous capture job is active, and with -305 when
     * `frameProcessor` already holds at least `maxProcessTaskSize` tasks. For example, 3 tasks
     * against a maximum of 3 is rejected.
     */
    override fun takePicture(
        forceUseSnapshot: Boolean,
        bizContext: Map<String, Any>,
        callback: TakePictureCallback
    ) {
        Logger.debug("ExoCamera", "takePicture whichClient=${whichClient}")
        scope.launch {

            Logger.debug("ExoCamera", "takePicture start")

            if (focusJob?.isActive == true) {
                notifyErrorAsync(
                    callback,
                    -301, "还有拍照任务未完成"
                )
                return@launch
            }

            val processTaskSize = frameProcessor.getTaskCount()
            val maxTaskSize = taskConfig.maxProcessTaskSize
            val text = "processTaskSize curr=$processTaskSize max=$maxTaskSize"

            Logger.debug("ExoCamera", text)

            if (processTaskSize >= maxTaskSize) {
                notifyErrorAsync(
                    callback,
                    -305, "图片处理任务过多 $text"
                )
                return@launch
            }

            // The capture runs as a child of this coroutine and receives that child scope. Joining
            // it and then clearing `focusJob` lets the next request through only after this one
            // finishes.
            focusJob = launch {
                takePictureAsync(this@ExoCamera, forceUseSnapshot, callback, this, bizContext)
            }

            focusJob?.join()
            focusJob = null
        }
    }

    /**
     * Works the same way as `takePicture`, but with its own job field, so a snapshot and a full
     * capture do not block each other.
     */
    override fun takePictureSnapshot(
        point: ShotPoint,
        maxSize: Size?,
        horizontalFlip: Boolean,
        callback: TakePictureSnapshotCallback
    ) {
        Logger.debug("ExoCamera", "takePictureSnapshot point=${point}")
        scope.launch {
            Logger.debug("ExoCamera", "takePictureSnapshot start")

            if (takePictureSnapshotJob?.isActive == true) {
                notifySnapshotErrorAsync(
                    callback,
                    -301, "还有截屏任务未完成"
                )
                return@launch
            }

            takePictureSnapshotJob = launch {
                takePictureSnapshotAsync(callback, point, maxSize, horizontalFlip)
            }

            takePictureSnapshotJob?.join()
            takePictureSnapshotJob = null
        }

    }


}
