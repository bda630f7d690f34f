package com.cyvirel.sdk

import android.content.Context
import android.os.Message
import android.util.Size
import androidx.lifecycle.LifecycleOwner
import com.cyvirel.cam.PreviewView
import com.cyvirel.cam.bean.AnalyzerConfig
import com.cyvirel.cam.bean.AspectRatio
import com.cyvirel.cam.bean.CamFilterType
import com.cyvirel.cam.bean.FlashMode
import com.cyvirel.cam.bean.LensFacing
import com.cyvirel.cam.bean.RecordEvent
import com.cyvirel.sdk.bean.CaptureImgOptions
import com.cyvirel.sdk.bean.RecordVideoResult
import com.cyvirel.sdk.bean.RecorderOptions
import com.cyvirel.sdk.bean.TakePictureResult
import com.cyvirel.wm.IWmService

/**
 * Camera API for controlling capture operations.
 */
interface IMarkSdkHelper {
    /**
     * Initializes the camera with the specified context.
     *
     * @param context The Android context to be used for camera operations.
     * @param lifecycleOwner The LifecycleOwner that the camera should be bound to.
     */
    fun setupCamera(context: Context, lifecycleOwner: LifecycleOwner)

    /**
     * Takes the target lens directly rather than toggling, so repeated calls with the same value
     * select the same lens.
     */
    fun switchCamera(lensFacing: LensFacing)

    /**
     * The mode is passed through as given; FlashMode defines the valid values.
     */
    fun setFlashMode(mode: FlashMode)

    /**
     * Captures a photo
     *
     * @param options   photo capture options
     * @return TakePictureResult
     */
    suspend fun takePicture(options: CaptureImgOptions): TakePictureResult

    /**
     * Starts video recording.
     *
     * @param recorderOptions  recorder options
     * @param stateCallback Optional state callback for recording events (RecordEvent, Int, String)
     */
    suspend fun startRecording(
        recorderOptions: RecorderOptions,
        stateCallback: ((RecordEvent, Int?, String?) -> Unit)?
    ): RecordVideoResult

    /**
     * Pauses the active video recording.
     */
    fun pauseRecording()

    /**
     * Resumes the active paused recording.
     */
    fun resumeRecording()

    /**
     * Stops the recording in progress.
     */
    fun stopRecording()

    /**
     * Sets the desired aspect ratio.
     */
    fun setAspectRatio(aspectRatio: AspectRatio)

    /**
     * Told off the main thread, before setAspectRatio, which ratio comes next (the screen covers
     * the preview meanwhile).
     */
    fun setPreAspectRatio(aspectRatio: AspectRatio)

    // ==================== 变焦/曝光 ====================
    /**
     * 设置变焦
     */
    fun setZoom(zoom: Float)

    /**
     * 设置曝光补偿
     */
    fun setExposure(value: Int)

    // ==================== 对焦 ====================

    /**
     * 对焦到指定坐标并测光
     */
    fun startFocusAndMetering(x: Float, y: Float)

    /**
     * Counterpart to startFocusAndMetering; takes no coordinates because it clears the current
     * focus request.
     */
    fun cancelFocusAndMetering()


    /**
     * 添加Filter
     * @param filterName filter名称
     * @param filterOrder filter顺序
     * @return filterId，添加失败时为 null
     */
    fun addFilter(filterName: String, filterOrder: Int = 0, camFilterType: CamFilterType = CamFilterType.Common): Int?

    /**
     * 删除Filter
     */
    fun removeFilter(filterId: Int)

    // ==================== 绑定和预览 ====================
    fun bindPreviewView(previewView: PreviewView)

    /**
     * Callers must handle null when no preview size is available.
     */
    val previewSize: Size?

    /**
     * 绑定水印服务
     */
    fun bindWmService(wmService: IWmService)

    /**
     * 解除绑定水印服务
     */
    fun unbindWmService()
    // ==================== 临时分析器管理 ====================
    /**
     * 动态添加图像分析器。
     *
     * @param analyzer 要添加的 [AnalyzerConfig]
     * @return 已添加分析器的 ID, 用于 [removeAnalyzer] 移除
     */
    fun addAnalyzer(analyzer: AnalyzerConfig): Int

    /**
     * 移除一个分析器
     *
     * @param id 要移除的分析器的 ID。
     */
    fun removeAnalyzer(id: Int)
    /**
     * 更新Filter参数
     * @param filterId filter id
     * @param params 参数 key 到参数值的映射
     */
    fun updateFilterParam(filterId: Int, params: Map<Int, Any>)

    /**
     * 发送消息给指定 filter
     * @param message 发给 filter 的消息
     */
    fun sendMessageToFilter(filterId: Int, message: Message)
}
