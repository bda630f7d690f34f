/*
 * Defines the contract callers use to drive a camera. They set the client, lens facing, aspect
 * ratio and picture size, all of which default to null in configure, and start or stop the camera.
 * Around that they attach preview surfaces, take pictures or snapshots, and adjust focus,
 * exposure, ISO, flash and zoom. They also record video, manage filters, and run work on the GL
 * thread, where callOnGLThread returns a nullable result bounded by a timeout. Callers can follow
 * state as LiveData<CameraState> or through a registered ExoCameraStateObserver. getCameraInfo
 * reports settings in effect now, while support checks belong on getCameraCharacteristics.
 */
package com.galvolia.camera

import android.graphics.Point
import android.os.Bundle
import android.os.Message
import android.util.Size
import androidx.lifecycle.LiveData
import com.galvolia.camera.analysis.Analyzer
import com.galvolia.camera.capture.image.impl.camera2.Camera2CaptureMode
import com.galvolia.camera.encode.video.VideoRotateType
import java.io.File

/**
 * 相机接口
 */
interface Camera {

    /**
     * 配置使用的相机客户端、镜头朝向、目标宽高比和目标照片尺寸
     */
    fun configure(
        whichClient: WhichClient? = null,
        lensFacing: LensFacing? = null,
        targetAspectRatio: AspectRatio2? = null,
        targetPictureSize: Size? = null
    )

    /**
     * 是否支持扩展夜景模式
     */
    fun extensionNightModeAvailable(): Boolean

    /**
     * 获取camera能力
     */
    fun getCameraCharacteristics(): CameraCharacteristics?

    /**
     * 获取当前时刻实际生效的相机设置，不要根据CameraInfo值来判断能力是否支持
     */
    fun getCameraInfo(): CameraInfo?

    /**
     * 相机内部状态，传递给外部观察
     */
    fun getCameraState(): LiveData<CameraState>

    /**
     * 拍照
     */
    fun takePicture(
        forceUseSnapshot: Boolean,
        bizContext: Map<String, Any>,
        callback: TakePictureCallback
    )

    /**
     * 拍摄快照
     */
    fun takePictureSnapshot(
        point: ShotPoint,
        maxSize: Size?,
        horizontalFlip: Boolean,
        callback: TakePictureSnapshotCallback
    )

    /**
     * 打开摄像头
     */
    fun startCamera()

    /**
     * 关闭摄像头
     */
    fun stopCamera()

    /**
     * 设置曝光时间
     */
    fun setExposureTime(duration: Long)

    /**
     * 设置渲染surface，用于预览显示
     */
    fun setPreviewSurface(provider: SurfaceProvider)

    /**
     * A second preview target, given as a SurfaceProvider in the same way as setPreviewSurface but
     * through its own entry point.
     */
    fun setPanoPreviewSurface(provider: SurfaceProvider)

    /**
     * 设置相机预览状态回调
     */
    fun setPreviewLifecycleCallback(callback: PreviewLifecycleCallback)

    /**
     * 设置camera2拍摄模式
     */
    fun setCamera2Mode(mode: Camera2CaptureMode)

    /**
     * Both arguments are nullable, so a caller may supply only one of them;
     * notifyDeviceOrientation below takes a single non-null orientation instead.
     */
    fun setDeviceOrientation(orientation: Int?, detectorValue: Int?)

    /**
     * 停止拍照
     */
    fun stopPicture()

    /**
     * 设置曝光补偿
     */
    fun setExposureCompensationIndex(value: Int)

    /**
     * 设置ISO
     */
    fun setSensitivity(isoValue: Int)

    /**
     * 设置前置摄像头镜像
     */
    fun enableFrontFacingMirror(enable: Boolean)

    /**
     * 设置拍照、快照、对焦、录像时的提示音开关
     */
    fun enableMediaActionSound(
        takePicture: Boolean,
        snapshot: Boolean,
        focus: Boolean,
        videoRecord: Boolean
    )

    /**
     * 开始对焦测光
     */
    fun startFocusAndMetering(
        point: Point,
        timeout: Long,
        focusParam: FocusParam?,
        callback: FocusAndMeteringCallback
    )

    /**
     * 设置闪光模式
     */
    fun setFlashMode(flashMode: FlashMode)

    /**
     * 设置变焦倍数
     */
    fun setZoomRatio(ratio: Float)

    /**
     * 取消对焦测光
     */
    fun cancelFocusAndMetering()

    /**
     * Adds an Analyzer; unbindAnalyzer below is its counterpart and takes the same Analyzer type.
     */
    fun bindAnalyzer(analyzer: Analyzer)

    fun unbindAnalyzer(analyzer: Analyzer)

    /**
     * 开始录像
     */
    fun startRecording(
        file: File,
        maxWidth: Int,
        rotate: VideoRotateType,
        enableTwoVideo: Boolean,
        callback: VideoCaptureCallback
    )

    /**
     * 停止录像
     */
    fun stopRecording()

    /**
     * 暂停录像
     */
    fun pauseRecording()

    /**
     * 恢复录像
     */
    fun resumeRecording()

    /**
     * 向滤镜发送消息
     */
    fun sendMessageToFilter(filterId: Int, message: Message)

    /**
     * Takes a single OnImageSaveEventListener; no method here removes it.
     */
    fun setOnImageAvailableListener(listener: OnImageSaveEventListener)

    /**
     * Registers an ExoCameraStateObserver, a separate path from the LiveData returned by
     * getCameraState.
     */
    fun setCameraStateObserver(stateObserver: ExoCameraStateObserver)

    /**
     * 添加滤镜，返回滤镜id
     */
    fun addFilter(
        name: String,
        whichGroup: WhichFilterGroup = WhichFilterGroup.Common,
        order: Int = 0
    ): Int

    /**
     * Takes an id previously returned by addFilter.
     */
    fun removeFilter(filterId: Int)

    /**
     * Changes a filter, identified by its addFilter id, through a Bundle, whereas
     * sendMessageToFilter delivers a Message to it instead.
     */
    fun updateFilterState(filterId: Int, data: Bundle)

    /**
     * 在GL线程执行
     */
    fun runOnGLThread(action: () -> Unit)

    /**
     * 在GL线程执行并返回结果
     */
    fun <T> callOnGLThread(timeout: Long, action: () -> T): T?

    /**
     * 请求渲染一帧
     */
    fun requestRender()

    /**
     * Takes one non-null orientation, unlike setDeviceOrientation, which also takes a detector
     * value and allows nulls.
     */
    fun notifyDeviceOrientation(orientation: Int)

    /**
     * 强制使用目标照片尺寸
     */
    fun forceTargetPictureSize(force: Boolean)
}
