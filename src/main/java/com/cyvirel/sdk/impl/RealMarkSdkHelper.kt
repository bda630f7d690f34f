/*
 * Implements the SDK helper by forwarding most camera calls to a camera service, with a location
 * service and an optional watermark service alongside. For a photo, watermark items are exported
 * at the portrait capture size, rotated to the current device orientation and passed to the camera
 * as capture parameters; the captured bitmap is then saved to app storage and tagged with EXIF
 * data. For a recording, a watermark record listener is installed whose exports are rotated and
 * sent as a Message to the filter registered in bindWmService, and the finally block of
 * startRecording tears this down again. The orientation observer from setupCamera updates
 * cameraOrientation, while recordOrientation stays fixed during a recording so the watermark
 * layout does not change mid-video. Orientation sync needs setupCamera, and watermark messages
 * need bindWmService, to have run first.
 */
package com.cyvirel.sdk.impl

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.util.Size
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.LifecycleOwner
import com.galvolia.ink.ExportItem
import com.galvolia.ink.WatermarkRecordInfo
import com.galvolia.ink.bean.Orientation
import com.cyvirel.cam.IMarkCamService
import com.cyvirel.cam.ITakePictureListener
import com.cyvirel.cam.IRecordVideoListener
import com.cyvirel.cam.MarkCamSdk
import com.cyvirel.cam.PreviewView
import com.cyvirel.cam.bean.AnalyzerConfig
import com.cyvirel.cam.bean.AspectRatio
import com.cyvirel.cam.bean.CamFilterType
import com.cyvirel.cam.bean.CaptureResult
import com.cyvirel.cam.bean.FlashMode
import com.cyvirel.cam.bean.LensFacing
import com.cyvirel.cam.bean.RecordEvent
import com.cyvirel.filter.FilterConfigData
import com.cyvirel.loc.bean.LocInfo
import com.cyvirel.ntp.NtpManager
import com.cyvirel.sdk.IMarkSdkHelper
import com.cyvirel.sdk.MarkLogger
import com.cyvirel.sdk.MarkSdkManager
import com.cyvirel.sdk.bean.CaptureImgOptions
import com.cyvirel.sdk.bean.RecordVideoResult
import com.cyvirel.sdk.bean.RecorderOptions
import com.cyvirel.sdk.bean.TakePictureResult
import com.cyvirel.sdk.utils.BitmapUtils
import com.cyvirel.sdk.utils.FFmpegUtil
import com.cyvirel.sdk.utils.OrientationHelper
import com.cyvirel.wm.IWmService
import com.cyvirel.wm.bean.WmMeta
import app.location.GoogleLocManager
import app.location.LocServiceAdapter
import watermark.MarkRenderGroup
import watermark.MarkRenderInfo
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class RealMarkSdkHelper : IMarkSdkHelper {

    /**
     * Created on first access, so no camera service exists until one of the camera calls below is
     * made.
     */
    private val cameraServiceLazy by lazy {
        MarkCamSdk.createService()
    }
    private fun getCameraService(): IMarkCamService = cameraServiceLazy

    /**
     * Created on first access through getLocService, which only buildPictureResult calls to read
     * the most recent location for EXIF.
     */
    private val locServiceLazy by lazy {
        GoogleLocManager.getOrCreateService()
    }
    private fun getLocService(): LocServiceAdapter = locServiceLazy

    /**
     * Set by bindWmService and cleared by unbindWmService; every use is a safe call, so without a
     * bound service photos and recordings go ahead without watermark export or metadata.
     */
    private var wmService: IWmService? = null
        set(value) { field = value }

    private var orientationHelper: OrientationHelper? = null

    /**
     * Latest device orientation from the observer in setupCamera; used as the recording target
     * rotation and for rotating photo watermark items.
     */
    private var cameraOrientation: Orientation = Orientation.Orientation_0

    /**
     * Orientation used for the recording watermark; it follows cameraOrientation only while
     * watermarkEnabled is false, so it is frozen for the duration of a recording.
     */
    private var recordOrientation: Orientation = Orientation.Orientation_0

    /**
     * True from setWatermarkRecordInfo (when a preview size exists) until the finally block of
     * startRecording resets it.
     */
    private var watermarkEnabled = false

    /**
     * Id returned by MarkSdkManager.addInkMarkFilter; sendWmMessage sends nothing while it is
     * null, and the record callback returns early in that case.
     */
    private var wmFilterId: Int? = null

    override fun startFocusAndMetering(x: Float, y: Float) {
        getCameraService().startFocusAndMetering(x, y)
    }

    override fun cancelFocusAndMetering() {
        getCameraService().cancelFocusAndMetering()
    }

    override fun bindPreviewView(previewView: PreviewView) {
        getCameraService().bindPreviewView(previewView)
    }

    override fun setupCamera(context: Context, lifecycleOwner: LifecycleOwner) {
        getCameraService().setupCamera(context, lifecycleOwner)

        // 监听旋转信号并同步到相机底层
        orientationHelper = OrientationHelper(context)
        // Each emitted rotation value goes to the camera first and is then mapped through
        // Orientation.fromValue; the watermark service receives it only when no recording
        // watermark is active.
        orientationHelper?.orientationLiveData?.observe(lifecycleOwner) {
            getCameraService().setOrientation(it)
            cameraOrientation = Orientation.fromValue(it.toFloat())
            if (!watermarkEnabled) {
                recordOrientation = cameraOrientation
                wmService?.setOrientation(recordOrientation)
            }
        }
    }

    override fun setZoom(zoom: Float) {
        getCameraService().setZoom(zoom)
    }

    override fun switchCamera(lensFacing: LensFacing) {
        getCameraService().switchCamera(lensFacing)
    }

    override fun setAspectRatio(aspectRatio: AspectRatio) {
        getCameraService().setAspectRatio(aspectRatio)
    }

    override fun setPreAspectRatio(aspectRatio: AspectRatio) {
        MarkLogger.i("RealMarkSdkHelper", "setPreAspectRatio $aspectRatio")
    }

    override fun setExposure(value: Int) {
        getCameraService().setExposure(value)
    }

    override fun setFlashMode(mode: FlashMode) {
        getCameraService().setFlashMode(mode)
    }

    override suspend fun startRecording(
        recorderOptions: RecorderOptions,
        stateCallback: ((state: RecordEvent, errCode: Int?, errMsg: String?) -> Unit)?,
    ): RecordVideoResult {
        // The recording is wrapped so the finally block below runs whether the recording stops,
        // fails, throws or the calling coroutine is cancelled.
        val videoFile = try {
            // Runs before startRecording so the watermark filter is configured, or given an empty
            // group, before frames are recorded.
            setWatermarkRecordInfo(recorderOptions)

            getCameraService().setMediaActionSound(
                enableRecordStop = recorderOptions.shouldOpenSound
            )
            // Suspends until the listener resumes with the output file on STOPPED or with null on
            // ERROR and INTERRUPT; other events only reach stateCallback.
            suspendCancellableCoroutine<File?> { con ->
                getCameraService().startRecording(
                    videoFile = recorderOptions.outputFile,
                    targetRotation = cameraOrientation.value.toInt(),
                    recordListener = object : IRecordVideoListener {
                        override fun onRecordProgress(progress: Long) {
                            // 不处理
                        }

                        override fun onRecordEvent(
                            event: RecordEvent,
                            errorCode: Int?,
                            errorMsg: String?
                        ) {
                            // Guards against resuming twice: after the first STOPPED, ERROR or
                            // INTERRUPT the continuation is no longer active, so later events are
                            // dropped and are not forwarded to stateCallback either.
                            if (con.isActive) {
                                stateCallback?.invoke(event, errorCode, errorMsg)
                                when (event) {
                                    RecordEvent.STOPPED -> {
                                        // Resumes with the file from the options rather than one
                                        // reported by the camera; whether it exists is checked
                                        // later in handleRecordVideoResult.
                                        con.resume(recorderOptions.outputFile)
                                    }

                                    RecordEvent.ERROR,
                                    RecordEvent.INTERRUPT -> {
                                        MarkLogger.w(
                                            "RealMarkSdkHelper",
                                            "startRecording onRecordEvent error: code=$errorCode, msg=$errorMsg"
                                        )
                                        con.resume(null)
                                    }

                                    else -> {
                                        // ignore other event
                                    }
                                }
                            }
                        }
                    }
                )
            }
        } finally {
            // The cleanup runs on normal completion, on exceptions and on cancellation alike. The
            // watermark record is removed only when needWatermark is set; otherwise only
            // watermarkEnabled is reset.
            if (recorderOptions.needWatermark) {
                MarkLogger.i(
                    "RealMarkSdkHelper",
                    "startRecording removeWatermarkRecord"
                )
                // removeWatermarkRecord also clears watermarkEnabled, just as the else branch
                // does.
                removeWatermarkRecord()
            } else {
                watermarkEnabled = false
            }
        }
        // A null file (error or interrupt) or a missing file yields a failed result; angle 0f
        // selects the no-rotation branch there.
        return handleRecordVideoResult(videoFile, 0f)
    }

    override fun pauseRecording() {
        getCameraService().pauseRecording()
    }

    override fun resumeRecording() {
        getCameraService().resumeRecording()
    }

    override fun stopRecording() {
        getCameraService().stopRecording()
    }

    /**
     * Registers this helper as the ink mark filter and keeps the returned id for sendWmMessage; a
     * null id turns watermark messages off.
     */
    override fun bindWmService(wmService: IWmService) {
        this.wmService = wmService
        wmFilterId = MarkSdkManager.addInkMarkFilter(this)
        MarkLogger.w(
            "RealMarkSdkHelper",
            "bindWmService wmFilterId $wmFilterId, wmService=$wmService, this=$this"
        )
    }

    override fun unbindWmService() {
        wmService = null
        MarkSdkManager.removeInkMarkFilter(this)
        MarkLogger.w(
            "RealMarkSdkHelper",
            "unbindWmService this=$this"
        )
    }

    override fun addFilter(
        filterName: String,
        filterOrder: Int,
        exoFilterType: CamFilterType
    ): Int? {
        return getCameraService().addFilter(filterName, filterOrder, exoFilterType)
    }

    override fun removeFilter(filterId: Int) {
        getCameraService().removeFilter(filterId)
    }

    /**
     * The map is wrapped in FilterConfigData and passed as a serializable Bundle entry under
     * OF_CONFIG_KEY.
     */
    override fun updateFilterParam(filterId: Int, params: Map<Int, Any>) {
        getCameraService().updateFilterParams(
            filterId,
            Bundle().apply {
                putSerializable(
                    "OF_CONFIG_KEY",
                    FilterConfigData(params)
                )
            }
        )
    }

    override fun sendMessageToFilter(filterId: Int, message: Message) {
        getCameraService().sendMessageToFilter(filterId, message)
    }

    override fun addAnalyzer(analyzer: AnalyzerConfig): Int {
        return getCameraService().addAnalyzer(analyzer)
    }

    override fun removeAnalyzer(id: Int) {
        getCameraService().removeAnalyzer(id)
    }

    /**
     * Read from the camera service on every access; setWatermarkRecordInfo treats null as a reason
     * to skip watermark setup.
     */
    override val previewSize: Size?
        get() = getCameraService().previewSize

    /**
     * The sound, origin-bitmap and logo flags go into customParam every time; the watermark export
     * is added only when a capture size is known, needWatermark is set and the export succeeds
     * with items.
     */
    override suspend fun takePicture(options: CaptureImgOptions): TakePictureResult {
        val customParam = LinkedHashMap<String, Any>()
        getCameraService().setMediaActionSound(
            enableShutter = options.shouldOpenSound,
        )
        // 在后台线程封装拍照参数
        withContext(Dispatchers.IO) {
            customParam["should_save_origin_bitmap"] = options.needSaveOriginBitmap
            customParam["should_remove_logo"] = options.shouldRemoveLogo
            options.logoBitmap?.let {
                customParam["key_logo_bitmap"] = it
            }
            // return@withContext leaves only the IO block, so the capture still happens, just
            // without watermark parameters.
            val captureSize = getCameraService().captureSize ?: return@withContext
            // 转为竖向尺寸
            val fixedSize = if (captureSize.width >= captureSize.height) {
                Size(captureSize.height, captureSize.width)
            } else {
                captureSize
            }
            val wmResult = when (options.needWatermark) {
                true -> wmService?.export(fixedSize)
                else -> return@withContext
            }
            // A failed or empty export is logged and the photo is still taken without
            // ink_mark_info.
            if (wmResult?.isSuccess == true && wmResult.exportItems.isNotEmpty()) {
                exportInkParams(wmResult.exportItems, customParam, fixedSize)
            } else {
                MarkLogger.e(
                    "RealMarkSdkHelper",
                    "takePicture failed: wm export failed wmResult=$wmResult"
                )
            }
        }
        // Resumes once with the result, or with null on failure; the isActive checks drop
        // callbacks that arrive after cancellation.
        val captureResult = suspendCancellableCoroutine<CaptureResult?> { con ->
            getCameraService().takePicture(
                listener = object : ITakePictureListener {
                    override fun onSuccess(captureResult: CaptureResult) {
                        if (con.isActive) con.resume(captureResult)
                    }

                    override fun onFail(code: Int, msg: String) {
                        if (con.isActive) con.resume(null)
                    }
                },
                contextParam = customParam
            )
        }
        // 在后台线程保存图片并返回结果
        return withContext(Dispatchers.IO) {
            buildPictureResult(captureResult, options)
        }
    }

    /**
     * Marks watermarking as active and then either installs a record listener on the watermark
     * service or, when no watermark is wanted, sends an empty render group so the filter still
     * gets the logo settings.
     */
    private fun setWatermarkRecordInfo(recorderOptions: RecorderOptions) {
        val previewSize = getCameraService().previewSize
        // 确保预览尺寸存在
        if (previewSize == null) {
            MarkLogger.e(
                "RealMarkSdkHelper",
                "setupWatermarkRecord failed: previewSize is null"
            )
            // Returning here leaves watermarkEnabled false and installs nothing, so the recording
            // runs without a watermark update.
            return
        }
        watermarkEnabled = true
        if (recorderOptions.needWatermark) {
            // 录制时水印尺寸需要转竖屏
            val screenSize = if (previewSize.width >= previewSize.height) {
                Size(previewSize.height, previewSize.width)
            } else {
                previewSize
            }

            MarkLogger.e(
                "RealMarkSdkHelper",
                "setupWatermarkRecord size=$screenSize, recordOrientation=$recordOrientation"
            )
            // The callback runs for each export from the watermark service; each successful export
            // is rotated to recordOrientation and sent to the filter.
            val recordInfo = WatermarkRecordInfo(
                size = screenSize,
                orientation = recordOrientation,
            ) callBack@{ s, result ->
                MarkLogger.e(
                    "RealMarkSdkHelper",
                    "setWatermarkRecordInfo RecordListener callback, " +
                            "wmFilterId $wmFilterId, result.isSuccess=${result.isSuccess}"
                )
                // Exports are discarded when they failed or when no filter id exists, since there
                // is then no filter to send them to.
                if (!result.isSuccess || wmFilterId == null) return@callBack
                val markRenderInfo = buildInkMarkInfo(
                    previewSize = screenSize,
                    orientation = recordOrientation,
                    items = result.exportItems,
                    logoBmp = recorderOptions.logoBmp,
                    removeLogo = recorderOptions.shouldRemoveLogo
                )
                // Null here means no exported item kept a live bitmap after rotation.
                if (markRenderInfo == null) {
                    MarkLogger.w(
                        "RealMarkSdkHelper", "setWatermarkRecordInfo failed: " +
                                "markRenderInfo is null"
                    )
                } else {
                    sendWmMessage(markRenderInfo)
                }
            }
            // With no bound watermark service the safe call skips installation, so no export
            // callbacks arrive.
            wmService?.setRecordListener(recordInfo)
        } else {
            // 不需要水印直接使用空filter
            MarkLogger.i("RealMarkSdkHelper", "setupWatermarkRecord: no need watermark")
            sendWmMessage(
                MarkRenderGroup(
                    marks = emptyList(),
                    logoBitmap = recorderOptions.logoBmp,
                    shouldRemoveLogo = recorderOptions.shouldRemoveLogo
                )
            )
        }
    }

    /**
     * Reverses setWatermarkRecordInfo: it detaches the listener, sends a null render group to the
     * filter and clears watermarkEnabled so the orientation observer updates recordOrientation
     * again.
     */
    private fun removeWatermarkRecord() {
        wmService?.removeRecordListener()
        sendWmMessage(null)
        watermarkEnabled = false
    }

    private fun buildPictureResult(
        captureResult: CaptureResult?,
        options: CaptureImgOptions
    ): TakePictureResult {
        // A failed capture returns before any file is written.
        if (captureResult == null) {
            return TakePictureResult(false)
        }
        // Metadata is read once and shared by the result and by the EXIF of both saved files.
        val wmMeta = wmService?.getWmMeta()
        val finalFile = savePicture(captureResult.image, options)
        // The same recent location is written into both the watermarked file and the original
        // file.
        val loc = getLocService().recent()
        if (finalFile != null) {
            writeExif(finalFile.path, loc, wmMeta)
        }
        var originBitmap: Bitmap? = null
        // The original bitmap is read from the capture's context params under key_origin_bitmap;
        // if it is missing or not a Bitmap, originFile stays null and the result does not fail.
        val originFile = if (options.needSaveOriginBitmap) {
            // 保存原图
            originBitmap = captureResult.contextParams["key_origin_bitmap"] as? Bitmap
            if (originBitmap != null) {
                savePicture(originBitmap, options).also {
                    if (it != null) {
                        writeExif(it.path, loc, wmMeta)
                    }
                }
            } else null
        } else null
        if (options.needSaveOriginBitmap) {
            MarkLogger.i(
                "RealMarkSdkHelper",
                "handleCaptureImgResult: originBitmap=${originBitmap}, originFile=${originFile}"
            )
        }
        // Success reflects only whether the watermarked image was saved; a failed save of the
        // original does not change it.
        return TakePictureResult(
            isSuccess = finalFile != null,
            resultFile = finalFile,
            resultBitmap = captureResult.image,
            originFile = originFile,
            originBitmap = originBitmap,
            wmMeta = wmMeta,
        )
    }

    private fun savePicture(
        bitmap: Bitmap?,
        options: CaptureImgOptions,
    ): File? {
        // Names use the NTP-corrected time to the millisecond in the yyyyMMdd_HHmmssSSS pattern,
        // placed between imgPrefix and imgSuffix inside the app files directory.
        val time = SimpleDateFormat(
            "yyyyMMdd_HHmmssSSS",
            Locale.US
        ).format(Date(NtpManager.now().time))
        val path = "${MarkSdkManager.sContext.filesDir}${File.separator}${options.imgPrefix}$time${options.imgSuffix}"
        val file = File(path)
        // An existing file with the same name is deleted so the save writes a fresh file.
        if (file.exists()) {
            file.delete()
        }
        try {
            // A null bitmap returns null before any write; a false return or an exception also
            // ends in null.
            if (BitmapUtils.saveBitmap(file, bitmap ?: return null)) {
                //保存成功
                return file
            }
        } catch (e: Exception) {
            MarkLogger.w("RealMarkSdkHelper", "savePicture Failed => exception: ${e.message}")
        }
        return null
    }

    /**
     * Uses cameraOrientation at call time, so the photo watermark follows the device rotation at
     * the moment the shutter is pressed.
     */
    private fun exportInkParams(items: List<ExportItem>, params: MutableMap<String, Any>, size: Size) {
        val inkMarkInfo = buildInkMarkInfo(size, cameraOrientation, items)
        if (inkMarkInfo != null) {
            params["ink_mark_info"] = inkMarkInfo
            MarkLogger.i("RealMarkSdkHelper", "handleExportParam: params=$params")
        } else {
            MarkLogger.e(
                "RealMarkSdkHelper",
                "handleExportParam failed: inkMarkInfo is null"
            )
        }
    }

    private suspend fun handleRecordVideoResult(videoFile: File?, angle: Float): RecordVideoResult {
        if (videoFile == null || !videoFile.exists()) {
            MarkLogger.w(
                "RealMarkSdkHelper",
                "录制的视频不存在 videoFile=${videoFile?.absolutePath}",
            )
            return RecordVideoResult(
                isSuccess = false,
                wmMeta = wmService?.getWmMeta(),
            )
        }
        // Only exact 90, 180 and 270 produce an ffmpeg rotate metadata option; any other angle,
        // including 0, returns the file unchanged.
        val rotateCmd = when (angle) {
            90f -> "-metadata:s:v:0 rotate=90"
            180f -> "-metadata:s:v:0 rotate=180"
            270f -> "-metadata:s:v:0 rotate=270"
            else -> ""
        }
        // 不需要旋转
        if (rotateCmd.isEmpty()) {
            return RecordVideoResult(
                isSuccess = true,
                resultFile = videoFile,
                wmMeta = wmService?.getWmMeta(),
                angle = angle,
            )
        }
        // The temp file keeps the recorded file's name and sits inside cacheDir/temp.
        val unixTime = videoFile.absolutePath.substringAfterLast(File.separator)
        val tmpFile = File(
            "${MarkSdkManager.sContext.cacheDir}${File.separator}" +
                    "temp${File.separator}$unixTime"
        )
        // -codec copy rewrites the stream without re-encoding while setting the rotate metadata;
        // -y overwrites an existing temp file.
        val cmd = "ffmpeg -y -i ${videoFile.absolutePath} " +
                "$rotateCmd -codec copy ${tmpFile.absolutePath}"
        MarkLogger.w(
            "RealMarkSdkHelper",
            "开始视频旋转 angle=$angle, cmd=$cmd"
        )
        val ffmpegResult = FFmpegUtil.execute(cmd)
        // On success the recorded file is deleted and the temp file becomes the result; otherwise
        // the recorded file is returned.
        return if (ffmpegResult.isSuccess) {
            MarkLogger.i(
                "RealMarkSdkHelper",
                "视频旋转成功 videoFile=${videoFile.absolutePath}",
            )
            videoFile.delete()
            RecordVideoResult(
                isSuccess = true,
                resultFile = tmpFile,
                wmMeta = wmService?.getWmMeta(),
                angle = angle,
            )
        } else {
            MarkLogger.e(
                "RealMarkSdkHelper",
                "视频旋转失败 videoFile=${videoFile.absolutePath}",
            )
            RecordVideoResult(
                isSuccess = true,
                resultFile = videoFile,
                wmMeta = wmService?.getWmMeta(),
                angle = angle,
            )
        }
    }

    private fun sendWmMessage(markRenderInfo: MarkRenderGroup?) {
        // 将导出结果作为参数传递给滤镜
        val wmFilterId = wmFilterId
        MarkLogger.e(
            "RealMarkSdkHelper",
            "sendWmMessageToFilter inkMarkInfo=${markRenderInfo}, wmFilterId $wmFilterId"
        )
        // Nothing is sent before bindWmService has produced a filter id; when an id exists, a null
        // markRenderInfo is still sent as the message object.
        wmFilterId?.let { filterId ->
            val msg = Message.obtain().apply {
                what = FILTER_WATERMARK_PARAM_KEY
                obj = markRenderInfo
            }
            getCameraService().sendMessageToFilter(filterId, msg)
        }
    }

    /**
     * Returns null when no rotated item keeps a live bitmap, so no empty group is built here.
     */
    private fun buildInkMarkInfo(
        previewSize: Size,
        orientation: Orientation,
        items: List<ExportItem>,
        logoBmp: Bitmap? = null,
        removeLogo: Boolean = false
    ): MarkRenderGroup? {
        // Items whose bitmap is null or recycled are dropped after rotation.
        val renderInfoList = rotateInkItems(previewSize, orientation, items).filter {
            it.bitmap?.isRecycled == false
        }
        if (renderInfoList.isEmpty()) {
            return null
        }
        return MarkRenderGroup(renderInfoList, logoBmp, removeLogo)
    }

    /**
     * Maps each item's rect in the portrait export frame, whose size is previewSize, to its
     * position after rotating by the given orientation.
     */
    private fun rotateInkItems(
        previewSize: Size,
        orientation: Orientation,
        items: List<ExportItem>
    ): List<MarkRenderInfo> {
        val itemList = mutableListOf<MarkRenderInfo>()
        // One matrix is reused and reset for each item.
        val matrix = Matrix()
        items.forEach { item ->
            matrix.reset()
            val markRenderInfo: MarkRenderInfo = run {
                when (orientation) {
                    // No rotation: the item's own bitmap and its top-left corner are used.
                    Orientation.Orientation_0 -> {
                        MarkRenderInfo(
                            bitmap = item.bitmap,
                            left = item.rect.left,
                            top = item.rect.top
                        )
                    }

                    // Example with previewSize 1080x1920 and a rect at left 100, top 200, width
                    // 300, height 50: the rotated bitmap is 50x300 and lands at left 1080-50-200 =
                    // 830, top 100.
                    Orientation.Orientation_90 -> {
                        matrix.postRotate(90f)
                        val rotateBitmap = Bitmap.createBitmap(
                            item.bitmap,
                            0,
                            0,
                            item.bitmap.width,
                            item.bitmap.height,
                            matrix,
                            false
                        )
                        // Once a new rotated bitmap exists the source bitmap is recycled, so only
                        // rotateBitmap is used afterwards.
                        item.recycleIfReplaced(rotateBitmap)
                        MarkRenderInfo(
                            bitmap = rotateBitmap,
                            left = previewSize.width
                                    - item.rect.height() - item.rect.top,
                            top = item.rect.left
                        )
                    }

                    // Same example: left 1080-300-100 = 680, top 1920-50-200 = 1670, which mirrors
                    // the rect across both axes.
                    Orientation.Orientation_180 -> {
                        matrix.postRotate(180f)
                        val rotateBitmap = Bitmap.createBitmap(
                            item.bitmap,
                            0,
                            0,
                            item.bitmap.width,
                            item.bitmap.height,
                            matrix,
                            false
                        )
                        item.recycleIfReplaced(rotateBitmap)
                        MarkRenderInfo(
                            bitmap = rotateBitmap,
                            left = previewSize.width
                                    - item.rect.width() - item.rect.left,
                            top = previewSize.height
                                    - item.rect.height() - item.rect.top
                        )
                    }

                    // Same example: the rotated bitmap is 50x300 at left 200, top 1920-300-100 =
                    // 1520.
                    Orientation.Orientation_270 -> {
                        matrix.postRotate(270f)
                        val rotateBitmap = Bitmap.createBitmap(
                            item.bitmap,
                            0,
                            0,
                            item.bitmap.width,
                            item.bitmap.height,
                            matrix,
                            false
                        )
                        item.recycleIfReplaced(rotateBitmap)
                        MarkRenderInfo(
                            bitmap = rotateBitmap,
                            left = item.rect.top,
                            top = previewSize.height
                                    - item.rect.width() - item.rect.left
                        )
                    }
                }
            }
            itemList.add(markRenderInfo)
        }
        return itemList
    }

    /**
     * Compares by reference: when createBitmap returned the source itself nothing is recycled, and
     * a bitmap that is already recycled is left alone.
     */
    private fun ExportItem.recycleIfReplaced(newBitmap: Bitmap) {
        // 若重新创建了旋转后的bitmap则回收无用bitmap
        if (this.bitmap != newBitmap && !this.bitmap.isRecycled) {
            this.recycle()
        }
    }

    /**
     * Public, unlike the other helpers; every exception is caught and logged, so a failed EXIF
     * write never fails the picture result.
     */
    fun writeExif(path: String, location: LocInfo?, wmMeta: WmMeta?) {
        try {
            // 写入相关数据到 ExifInterface
            val exifInterface = ExifInterface(path)
            // GPS tags are written only for a coordinate that isVailCoordinate accepts.
            if (location != null && location.isVailCoordinate()) {
                exifInterface.setLatLong(location.latitude, location.longitude)
            }
            // The user comment holds the watermark meta key, or an empty string when there is no
            // metadata.
            exifInterface.setAttribute(ExifInterface.TAG_USER_COMMENT, wmMeta?.key ?: "")
            exifInterface.setAttribute(ExifInterface.TAG_ARTIST, "examplecam")
            exifInterface.setAttribute(ExifInterface.TAG_MODEL, Build.MODEL)
            exifInterface.saveAttributes()
        } catch (e: Exception) {
            MarkLogger.e(
                "RealMarkSdkHelper", "setImageExif error: " +
                        "${e.message}"
            )
        }
    }

    companion object {
        /**
         * Value of Message.what for the watermark render group messages sent by sendWmMessage.
         */
        private const val FILTER_WATERMARK_PARAM_KEY = 1001
    }
}
