/*
 * Runs photo capture and video recording for the camera screen. It keeps the current mode, aspect
 * ratio, lens facing, flash setting per mode and lens, and a shared capture status, and turns
 * button taps into calls on the SDK helper and the view model. A capture tap goes through
 * captureByMode, which checks permissions and storage and then starts either a picture coroutine,
 * optionally after a countdown, or a recording coroutine that runs the recorder and a timer side
 * by side. The status field blocks overlapping captures and returns to IDLE when each coroutine
 * ends; recording stops when stopRecordRequested is set, which the timer loop polls. Mode, ratio
 * and lens switches share one 300 ms throttle window, and results feed statistics reports and
 * follow-up dialogs.
 */
package com.cyvirel.ui.util

import account.UserSession
import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera.utils.TeamInfoHelper
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.setNavigationBarVisible
import com.ai.marki.common.widget.CaptureMediaView
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.NoMoreRemindDialog
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.LocationType
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.api.bean.CheckPoint
import com.ai.marki.user.api.UserService
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import com.cyvirel.cam.IPreviewViewListener
import com.cyvirel.cam.bean.AspectRatio
import com.cyvirel.cam.bean.FlashMode
import com.cyvirel.cam.bean.LensFacing
import com.cyvirel.ntp.NtpManager
import com.cyvirel.sdk.bean.CaptureImgOptions
import com.cyvirel.sdk.bean.RecordVideoResult
import com.cyvirel.sdk.bean.RecorderOptions
import com.cyvirel.ui.MarkCamFragment
import com.cyvirel.ui.R
import com.cyvirel.ui.bean.MarkCaptureStatus
import com.cyvirel.ui.util.cam.CameraFlashConfig
import com.cyvirel.wm.bean.WmCell
import com.cyvirel.wm.util.WeatherRepository
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.wellato.api.IWellatoService
import tv.athena.util.CountryUtils
import tv.athena.util.RuntimeInfo
import tv.athena.util.toast.ToastUtils

/**
 * 拍照和录制的管理类
 *
 */
class CaptureUIHelper(fragment: MarkCamFragment) : BaseUIHelper(fragment) {

    /**
     * The single throttle interval is shared by isSwitchThrottled, which guards the aspect-ratio
     * switch, the mode switch and the lens switch.
     */
    companion object {
        /** 相机无缝切换的防抖间隔 */
        private const val SWITCH_THROTTLE_MS = 300L
    }

    /**捕获状态*/
    var status: MarkCaptureStatus = MarkCaptureStatus.IDLE

    /**拍照还是录制*/
    var captureMode: CaptureMediaView.CaptureMode = CaptureMediaView.CaptureMode.MODE_CAPTURE_PIC
        /**
         * Only setCameraMode assigns this, so the flash lookup, the preview ratio and the capture
         * routing always follow the mode chosen there.
         */
        private set

    /**屏幕比例*/
    var aspectRatio = AspectRatio.RATIO_4_3

    /**前置||后置*/
    var lensFacing: LensFacing = LensFacing.BACK
        /**
         * Assigned in initViews from FilterSettings and by the lens button; flash modes are kept
         * per facing, so changing this also changes which flash mode getFlashMode returns.
         */
        private set

    /**
     * Holds a flash mode per capture mode and lens facing; getFlashMode, saveAndSyncFlash and
     * syncFlashMode all look it up with the current captureMode and lensFacing.
     */
    private val flashModeStore = CameraFlashConfig()

    /**拍照或者拍摄是否存在延时操作*/
    var delayCapture = false

    /**
     * 获取当前的闪光灯模式
     **/
    fun getFlashMode(): FlashMode {
        // A mode and lens pair with no stored value is reported as OFF.
        return flashModeStore.getCurrentFlashMode(captureMode, lensFacing) ?: FlashMode.OFF
    }

    /**
     * 防抖的节，用以处理无缝切换时的点击事件
     *
     * @return true 过滤点击事件
     */
    private var lastSwitchTime = 0L
    /**
     * Returns true when the previous accepted call was less than 300 ms ago. A rejected call does
     * not move lastSwitchTime, so repeated fast taps do not extend the window. For example, if the
     * last accepted call was at 1000 ms, a call at 1250 is rejected (250 < 300), and a call at
     * 1300 is accepted (300 is not < 300) and becomes the new reference time.
     */
    private fun isSwitchThrottled(): Boolean {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastSwitchTime < SWITCH_THROTTLE_MS) {
            return true
        }
        lastSwitchTime = currentTime
        return false
    }

    /** 是否为印度地区 (IN) */
    private fun isIndiaRegion(): Boolean {
        // The country code is upper-cased so that a lower-case "in" also matches.
        val region = CountryUtils.getCountryCode().uppercase(Locale.getDefault())
        return "IN" == region
    }

    /**
     * These three come from the fragment when the helper is constructed, so the fragment's view
     * model and config helper must already exist at that point.
     */
    private val sdkHelper = fragment.captureViewModel.markSdkHelper
    private val configHelper = fragment.configUIHelper
    private val viewModel = fragment.captureViewModel

    /**捕获操作是否进行中*/
    private val isCapturing: Boolean
        get() {
            // Any status other than IDLE, whether taking a picture or recording, counts as
            // capturing, so doTakePicture and the video-mode button are both blocked while either
            // is in progress.
            return status != MarkCaptureStatus.IDLE
        }

    /**
     * 保存并同步闪光灯模式
     **/
    fun saveAndSyncFlash() {
        // The store is advanced before syncing, so the SDK receives the mode that follows the
        // previous one for the current capture mode and lens.
        flashModeStore.nextFlashMode(captureMode, lensFacing)
        syncFlashMode()
    }

    /**
     * 同步闪光灯模式
     **/
    fun syncFlashMode() {
        val currentMode = flashModeStore.getCurrentFlashMode(captureMode, lensFacing) ?: FlashMode.OFF
        viewModel.markSdkHelper.setFlashMode(currentMode)
    }

    /**
     * 设置录制界面UI
     */
    fun updateCaptureModeView() {
        // In video mode the button gets a 180-second limit, the same 180000 ms cap that
        // updateRecordVideoStatus enforces, and its state follows the recording status. In picture
        // mode only the theme differs: blue for 4:3 and white for every other ratio.
        if (captureMode == CaptureMediaView.CaptureMode.MODE_CAPTURE_VIDEO) {
            fragment.binding.captureBtn.setCaptureVideoDuration(180)
            fragment.binding.captureBtn.setCaptureMode(CaptureMediaView.CaptureMode.MODE_CAPTURE_VIDEO)
            if (status == MarkCaptureStatus.RECORD_VIDEO_ING) {
                fragment.binding.captureBtn.setCaptureVideoState(CaptureMediaView.CaptureVideoState.DOING)
            } else {
                fragment.binding.captureBtn.setCaptureVideoState(CaptureMediaView.CaptureVideoState.UNDO)
            }
        } else if (aspectRatio == AspectRatio.RATIO_4_3) {
            fragment.binding.captureBtn.setCaptureViewTheme(CaptureMediaView.CaptureViewTheme.THEME_BLUE)
            fragment.binding.captureBtn.setCaptureMode(CaptureMediaView.CaptureMode.MODE_CAPTURE_PIC)
        } else {
            fragment.binding.captureBtn.setCaptureViewTheme(CaptureMediaView.CaptureViewTheme.THEME_WHITE)
            fragment.binding.captureBtn.setCaptureMode(CaptureMediaView.CaptureMode.MODE_CAPTURE_PIC)
        }
    }
    /**
     * Created on first access, by a ratio switch, a mode switch or onDestroy's cancel call.
     */
    private val cameraCoverAnimControl by lazy { CameraCoverAnimControlProvider(fragment)() }

    /**
     * 绑定预览
     */
    fun bindPreview() {
        // Video preview is always 16:9, whatever aspectRatio holds, matching the ratio
        // setCameraMode chooses for video.
        val ratio =
            if (captureMode == CaptureMediaView.CaptureMode.MODE_CAPTURE_VIDEO) AspectRatio.RATIO_16_9 else aspectRatio
        sdkHelper.setAspectRatio(ratio)
        sdkHelper.bindPreviewView(fragment.binding.previewView)
        fragment.binding.previewView.setPreviewViewListener(object : IPreviewViewListener {

            // A single tap starts focus and metering at the tapped point and returns false.
            override fun onSurfaceViewSingleTapConfirmed(x: Float, y: Float): Boolean {
                sdkHelper.startFocusAndMetering(x, y)
                return false
            }

            // A double tap does nothing and returns true.
            override fun onSurfaceViewDoubleTap(x: Float, y: Float): Boolean {
                return true
            }

            override fun onZoomRatioChange(zoomRatio: Float) {
                LogHelper.info("CaptureUIHelper", "onLinearZoomRatioChange zoomRatio=$zoomRatio")
                sdkHelper.setZoom(zoomRatio)

            }

            override fun onExposureChange(value: Int) {
                sdkHelper.setExposure(value)

            }

            override fun onFocusAutoChange() {
                sdkHelper.cancelFocusAndMetering()
            }
        })
    }

    /**渐隐封面-隐藏*/
    private fun showCoverAnimation(){
        // Flashes the shared mask view white at 70% opacity, then fades it out over 200 ms.
        fragment.binding.takePictureMaskView.run {
            setBackgroundColor(Color.WHITE)
            alpha = 0.7f
            visibility = View.VISIBLE
            animate().alpha(0f).setDuration(200).withEndAction {
                visibility = View.GONE
                // 还原背景色、透明度：不影响后续使用
                setBackgroundColor(Color.TRANSPARENT)
                // The same mask view serves as the countdown overlay in doTakePictureDelay, so its
                // color and alpha are put back here after each flash.
                alpha = 1.0f
            }.start()
        }
    }

    /**
     * 切换屏幕比例
     */
    fun switchAspectRatio() {
        // All work runs in the fragment's lifecycle coroutine, so it stops if the fragment's
        // lifecycle is destroyed. Only picture mode can switch ratio, and any ratio other than 4:3
        // switches to 4:3.
        fragment.lifecycleScope.launch {
            if (captureMode != CaptureMediaView.CaptureMode.MODE_CAPTURE_PIC) return@launch
            if (isSwitchThrottled()) {
                LogHelper.info("CaptureUIHelper", "switchAspectRatio 点击过快")
                return@launch
            }
            val oldAspectRatio = aspectRatio
            val newAspectRatio = if (oldAspectRatio == AspectRatio.RATIO_4_3) AspectRatio.RATIO_16_9
            else AspectRatio.RATIO_4_3
            //屏幕宽高比变化前的预处理
            withContext(Dispatchers.IO) {
                // The pre-switch step runs on the IO dispatcher and finishes before the cover
                // animation starts and before the SDK gets the new ratio.
                viewModel.markSdkHelper.setPreAspectRatio(newAspectRatio)
            }
            //添加切换过渡动画
            cameraCoverAnimControl.showAndScheduleHide()
            //切换屏幕宽高比
            sdkHelper.setAspectRatio(newAspectRatio)
            //更新界面
            configHelper.selectAspectRatio(newAspectRatio)
        }
    }

    /**
     * 启动拍照或者录制
     */
    fun captureByMode() {
        // If permissions or storage are missing, nothing is captured; a missing permission also
        // triggers a new request inside checkCaptureAvailable.
        if (!checkCaptureAvailable()) {
            return
        }
        // The album thumbnail is marked as new before the mode check, so it is marked even when
        // the mode matches neither branch below.
        fragment.binding.albumPreviewIv.setNewImageFlag(true)
        when (captureMode) {
            CaptureMediaView.CaptureMode.MODE_CAPTURE_PIC ->
                doTakePicture()

            CaptureMediaView.CaptureMode.MODE_CAPTURE_VIDEO ->
                doRecordVideo()

            else -> {

            }
        }
    }

    /**
     * 拍照模式下才启动拍照
     */
    fun captureIfPictureMode() {
        // Taps outside picture mode are ignored here, so this entry can never start or stop a
        // recording.
        if (captureMode == CaptureMediaView.CaptureMode.MODE_CAPTURE_PIC) {
            captureByMode()
        }
    }

    /**录制任务*/
    private var recordVideoJob: Job? = null
    /**是否必须退出录制*/
    private var stopRecordRequested = false
    /**
     * The same button both starts and stops recording. Any tap within 1000 ms of the previous
     * accepted tap is dropped, including a stop tap right after starting. While recording, a tap
     * only sets stopRecordRequested; the timer loop sees the flag within about 500 ms and stops
     * the recorder, and then the coroutine below finishes normally.
     */
    fun doRecordVideo() {
        if (status == MarkCaptureStatus.TAKE_PICTURE_ING) {
            LogHelper.info("CaptureUIHelper", "正在拍照，不能录制视频")
            return
        }
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastRecordClickTime <= 1000) {
            LogHelper.error("CaptureUIHelper", "doRecordVideo 点击太快")
            return
        }
        lastRecordClickTime = currentTime
        if (status == MarkCaptureStatus.RECORD_VIDEO_ING) {
            stopRecordRequested = true
            return
        }
        recordVideoJob = fragment.lifecycleScope.launch {
            try {
                // The status is set inside the coroutine, so it stays IDLE until the coroutine
                // first runs.
                status = MarkCaptureStatus.RECORD_VIDEO_ING
                LogHelper.info("CaptureUIHelper", "doRecordVideo begin...")
                configHelper.refreshAllOnCaptureChange()
                //异步启动录制
                doRecordVideoNow(this)
            } catch (e: Exception) {
                LogHelper.error("CaptureUIHelper", e, "doRecordVideo fail")
                throw e
            } finally {
                // Always runs, including after a failure or cancellation, so the status and the
                // stop flag are reset for the next recording.
                status = MarkCaptureStatus.IDLE
                stopRecordRequested = false
                // The UI is refreshed only when the activity exists and is neither destroyed nor
                // finishing.
                if (fragment.activity?.isDestroyed == true || fragment.activity?.isFinishing == true) {
                    LogHelper.error("CaptureUIHelper", "拍摄界面已经销毁")
                    // 如果activity已经被销毁，则不再更新UI
                } else {
                    LogHelper.info("CaptureUIHelper", "通知各个模块 退出录制状态")
                    configHelper.refreshAllOnCaptureChange()
                }
                LogHelper.info("CaptureUIHelper", "doRecordVideo end...")
            }
        }
    }

    /**
     * 录制视频
     */
    private suspend fun doRecordVideoNow(scope: CoroutineScope) {
        // Both children run in the recording coroutine's scope, so a failure in either one also
        // cancels the other and the parent.
        val recordDeferred = scope.async {
            recordVideo()
        }
        val statusDeferred = scope.async {
            updateRecordVideoStatus()
        }
        try {
            LogHelper.info("CaptureUIHelper", "start recordVideoJob and updateRecordStatusJob")
            // The timer child is awaited first. It returns only after calling stopRecording2, and
            // only then is the recorder's result awaited.
            statusDeferred.await()
            val result = recordDeferred.await()
            LogHelper.info("CaptureUIHelper", "complete recordVideoJob and updateRecordStatusJob")
            val isSuccess = result.isSuccess
            val imageFile = result.resultFile
            LogHelper.error("CaptureUIHelper", "视频录制结果 isSuccess=$isSuccess imageFile=${imageFile?.absolutePath}")
            // On success the view model handles the file and the sync prompt or saved toast
            // follows; otherwise only the error toast is shown.
            if (isSuccess) {
                viewModel.handleRecordVideoResult(result)
                showRecordVideoSuccessTips()
            } else {
                ToastUtils.show(R.string.camera_record_error)
            }
        } catch (e: Exception) {
            LogHelper.error("CaptureUIHelper", e, "recordVideoJob or updateRecordStatusJob fail")
            throw e
        } finally {
            LogHelper.info("CaptureUIHelper", "移除水印变化监听")
            LogHelper.info("CaptureUIHelper", "移除水印滤镜")
        }
    }

    private suspend fun recordVideo(): RecordVideoResult {
        var videoFile: File? = null
        // The output path comes from the album service; if the service or the path is missing, a
        // failed result with no file is returned and the recorder is never started.
        val videoPath = Axis.getService(AlbumService::class.java)?.createRecordVideoName()
        if (videoPath != null) {
            videoFile = File(videoPath)
        }
        if (videoFile == null) {
            LogHelper.warn("CaptureUIHelper", "创建录制视频的临时文件失败")
            return RecordVideoResult(false, null, null)
        }
        val removeLogo = Axis.getService(SettingService::class.java)?.shouldRemoveAppLogo() == true
        val playSound = Axis.getService(SettingService::class.java)?.shouldOpenTakePicSound() == true
        // A watermark is requested only when the watermark overlay is visible at the moment
        // recording starts.
        val needWatermark = fragment.binding.watermarkView.visibility == View.VISIBLE
        val options = RecorderOptions(videoFile, removeLogo, loadLogoBitmap(), playSound, needWatermark)
        // The progress callback passed here ignores all three of its arguments.
        return viewModel.startRecording2(options) { _, _, _ -> }
    }

    /**
     * 刷新录制时长，到达最长时长或收到停止请求后停止录制
     */
    private suspend fun updateRecordVideoStatus() {
        // Elapsed time uses elapsedRealtime, which is not affected by wall-clock changes.
        val startTime = SystemClock.elapsedRealtime()
        fragment.binding.recordTimeTv.text = "00:00"
        while (true) {
            val duration = SystemClock.elapsedRealtime() - startTime
            LogHelper.info("CaptureUIHelper", "updateRecordStatus duration=$duration willStop=$stopRecordRequested")
            // For example, duration 65432 ms gives totalSeconds 65, so the label reads "01:05" and
            // the button progress is 65.
            val totalSeconds = duration / 1000
            val seconds = totalSeconds % 60
            val minutes = totalSeconds / 60
            fragment.binding.recordTimeTv.text = String.format("%02d:%02d", minutes, seconds)
            fragment.binding.captureBtn.setCaptureVideoProgress(totalSeconds.toInt())
            // The loop ends at 180000 ms or when a stop is requested by a second tap, the exit
            // dialog or onStop. Because it polls every 500 ms, a stop can take up to about half a
            // second to take effect.
            if (duration >= 180000L || stopRecordRequested) {
                break
            }
            delay(500)
        }
        LogHelper.info("CaptureUIHelper", "stopRecording")
        // Stopping the recorder here is what lets the recording child finish and return its
        // result.
        viewModel.stopRecording2()
    }

    /**上次点击录制的时间*/
    private var lastRecordClickTime = 0L

    /**
     * 拍照任务
     */
    private var pictureJob: Job? = null

    /** 延迟拍照时使用的队印信息 */
    private var delayCheckPoint: CheckPoint? = null

    /**
     * 触发拍照流程（支持传入已勾选的队印信息）
     *
     * @param checkPoint 已勾选的队印信息（可传null）
     */
    fun doTakePicture(checkPoint: CheckPoint? = null) {
        // Blocks a second picture, and any picture while recording, until the status is back to
        // IDLE.
        if (isCapturing) {
            LogHelper.info("CaptureUIHelper", "doTakePicture 正在拍照中 ${pictureJob?.isCompleted} ${pictureJob?.isCancelled} ${pictureJob?.isActive}")
            return
        }
        // Counted before the coroutine starts, so a capture that later fails or is cancelled still
        // increases the stored count.
        countCaptureAndTips()
        pictureJob = fragment.lifecycleScope.launch {
            try {
                status = MarkCaptureStatus.TAKE_PICTURE_ING
                LogHelper.info("CaptureUIHelper", "doTakePicture begin...")
                if (delayCapture) {
                    // The checkpoint is kept in a field because the countdown path passes
                    // delayCheckPoint, not the argument, to doTakePictureNow.
                    delayCheckPoint = checkPoint
                    doTakePictureDelay()
                } else {
                    doTakePictureNow(checkPoint)
                }
            } catch (e: Exception) {
                // Errors, cancellation included, are logged and not rethrown, and the finally
                // block still resets the status.
                LogHelper.error("CaptureUIHelper", e, "doTakePicture fail")
            } finally {
                status = MarkCaptureStatus.IDLE
                LogHelper.info("CaptureUIHelper", "doTakePicture end...")
            }
        }.apply {
            // Runs when the job completes for any reason, including cancellation before the body
            // starts, so the status is reset and the watermark helper is always told the capture
            // has finished.
            invokeOnCompletion {
                status = MarkCaptureStatus.IDLE
                LogHelper.info("CaptureUIHelper", "doTakePicture END... $it")
                fragment.watermarkUIHelper.onCaptureFinished()
            }
        }
    }

    /**
     * 延迟拍照
     *
     */
    private suspend fun doTakePictureDelay() {
        try {
            // 延迟拍照-添加一个遮罩层
            LogHelper.info("CaptureUIHelper", "doTakePictureDelay show mask")
            fragment.binding.takePictureMaskView.visibility = View.VISIBLE
            // 显示倒计时-提示用户进行拍照
            fragment.binding.countDownTv.visibility = View.VISIBLE
            // Shows 5 down to 1 for one second each, then 0 for 100 ms, so the photo is taken
            // about 5.1 s after the tap while the mask stays visible.
            for (currentCountdown in 5 downTo 0) {
                fragment.binding.countDownTv.text = currentCountdown.toString()
                LogHelper.info("CaptureUIHelper", "doTakePicture delay countdown $currentCountdown")
                if (currentCountdown > 0) {
                    delay(1000)
                } else {
                    delay(100)
                    // 移除倒计时显示
                    fragment.binding.countDownTv.visibility = View.GONE
                }
            }
            LogHelper.info("CaptureUIHelper", "doTakePictureDelay hide mask")
            // 移除遮罩层
            fragment.binding.takePictureMaskView.visibility = View.GONE
            fragment.binding.countDownTv.visibility = View.GONE
            // 开始执行拍照的逻辑
            doTakePictureNow(delayCheckPoint)
        } catch (e: Exception) {
            LogHelper.error("CaptureUIHelper", e, "doTakePictureDelay fail")
            fragment.binding.takePictureMaskView.visibility = View.GONE
            fragment.binding.countDownTv.visibility = View.GONE
            throw e
        }
    }

    /**
     * 立即执行拍照操作
     *
     *
     */
    private suspend fun doTakePictureNow(checkPoint: CheckPoint? = null) {
        val saveOriginPhoto = Axis.getService(SettingService::class.java)?.shouldSaveOriginPhoto() == true
        val removeLogo = Axis.getService(SettingService::class.java)?.shouldRemoveAppLogo() == true
        val playSound = Axis.getService(SettingService::class.java)?.shouldOpenTakePicSound() == true
        val logoBitmap = loadLogoBitmap()
        // The front camera has no flash unit of its own here, so a flash setting of ON briefly
        // maxes the screen brightness instead. simulateFlashOn runs in its own coroutine for 250
        // ms, and the 100 ms wait puts the shot inside that bright window.
        if (lensFacing == LensFacing.FRONT && getFlashMode() == FlashMode.ON) {
            simulateFlashOn()
            delay(100)
        }
        // The white fade is posted on the main thread before the capture call, so it plays while
        // the picture is being taken.
        withContext(Dispatchers.Main) {
            showCoverAnimation()
        }
        val options = CaptureImgOptions()
        options.needSaveOriginBitmap = saveOriginPhoto
        options.shouldRemoveLogo = removeLogo
        options.logoBitmap = logoBitmap
        options.shouldOpenSound = playSound
        options.needWatermark = fragment.binding.watermarkView.visibility == View.VISIBLE
        // Each option is read at the moment of capture, so a settings change affects the next
        // photo without any resync.
        val result = viewModel.takePicture2(options)
        val isSuccess = result.isSuccess
        LogHelper.error("CaptureUIHelper", "拍照结果 isSuccess=$isSuccess")
        if (!isSuccess) {
            ToastUtils.show(R.string.camera_click_fast_tips)
        } else {
            // Only when team items are checked does the last-checked team information get updated.
            if (TeamInfoHelper.getCheckedCount() > 0) {// 在拍照之前有团队勾选的信息，才更新上次勾选信息
                fragment.teamUIHelper.updateLastCheckedInfo()
            }
            // When a bitmap is returned, its size updates the checkpoint ratio before the result
            // is handled.
            result.resultBitmap?.let {
                //更新队印模式下（队印）对象中的宽高比例
                fragment.configViewModel.updateCheckPointRatio(it)
            }
            val filter = fragment.captureViewModel.filterLiveData.value as CamFilter?
            viewModel.handlePictureResult(result, filter, checkPoint)
        }
        // Reported for successes and failures alike; reporting runs in its own coroutine on the IO
        // dispatcher.
        reportTakePicClick(isSuccess)
    }

    /**
     * 加载 Logo 图片资源
     *
     */
    fun loadLogoBitmap(): Bitmap {
        // Users in the IN region get a separate logo drawable; every other region gets the default
        // one.
        val iconId = if (isIndiaRegion()) {
            com.ai.marki.camera.R.drawable.mark_ui_icon_logo_id
        } else {
            com.ai.marki.camera.R.drawable.mark_ui_icon_logo
        }
        return CamCaptureHandler.loadBitmapFromRaw(RuntimeInfo.getAppContext().resources, iconId)!!
    }

    /**
     * 检查拍摄是否可用
     *
     */
    fun checkCaptureAvailable(): Boolean {
        val permissionHelper = fragment.permissionUIHelper
        // Photo and video modes need different permission sets, and the boolean tells the
        // permission helper which set to check.
        val isCapture = captureMode == CaptureMediaView.CaptureMode.MODE_CAPTURE_PIC
        if (!permissionHelper.hasCapturePermissions(isCapture)) {
            LogHelper.error("CaptureUIHelper", "captureMode=$captureMode 没有获取完整的拍摄权限")
            //如果没有获取拍摄权限，则再次请求
            fragment.lifecycleScope.launch {
                // This calls the top-level function of the same name in this package, not this
                // method, and it runs in a coroutine so the current tap returns false right away.
                com.cyvirel.ui.util.checkCaptureAvailable(permissionHelper, isCapture)
            }
            return false
        }
        // The location tips are refreshed only once the permissions are in place, before the
        // storage check.
        permissionHelper.updateLocationTipsVisibility()
        if (!viewModel.hasEnoughStorage(captureMode)) {
            LogHelper.error("CaptureUIHelper", "captureMode=$captureMode 没有足够的存储空间")
            return false
        }
        return true
    }

    /**
     * 切换到指定的拍摄模式
     *
     * @param mode 拍摄模式
     */
    fun setCameraMode(mode: CaptureMediaView.CaptureMode) {
        fragment.lifecycleScope.launch {
            // Choosing the current mode again does nothing and does not reset the throttle.
            if (captureMode == mode) {
                return@launch
            }
            val oldAspectRatio = aspectRatio
            // Photo mode brings back the ratio saved in FilterSettings, read on the IO dispatcher;
            // video mode always uses 16:9.
            val newAspectRatio = withContext(Dispatchers.IO) {
                //切换到拍照模式，则使用上次的屏幕比例；切换到录视频模式，则强制改成16:9
                if (mode == CaptureMediaView.CaptureMode.MODE_CAPTURE_PIC)
                    FilterSettings.aspectRatio
                else
                    AspectRatio.RATIO_16_9
            }
            // The throttle is checked after the ratio lookup, so a throttled tap has still read
            // the settings but changes nothing.
            if (isSwitchThrottled()) {
                // 记录下点击过快的操作
                LogHelper.info("CaptureUIHelper", "doCapture 点击过快")
                return@launch
            }
            LogHelper.info("CaptureUIHelper", "doCapture start switch mode $mode")
            captureMode = mode
            // The cover animation and the ratio change happen only when the target differs from
            // the aspectRatio field. For example, switching from a 4:3 photo to video runs both,
            // but if the field already holds 16:9, only the mode texts and the button are updated.
            if (oldAspectRatio != newAspectRatio) {
                //添加切换过渡动画
                cameraCoverAnimControl.showAndScheduleHide()
                configHelper.selectAspectRatio(newAspectRatio)
                sdkHelper.setAspectRatio(newAspectRatio)
            }
            configHelper.refreshAllOnModeChange()
            configHelper.updateModeSwitchTexts()
            fragment.binding.captureBtn.setCaptureMode(mode)
        }
    }

    /**
     * The dialog does not stop anything itself. Choosing the right-hand button (which == 1) sets
     * the stop flag, and only if recording is still in progress when the choice is made.
     */
    private fun showExitDialog() {
        val dialog = CommonAlertDialog(fragment.requireActivity())
        dialog.setContentTextRes(R.string.mark_ui_record_stop_tip)
        dialog.setLeftButtonTextRes(R.string.common_cancel)
        dialog.setRightButtonTextRes(R.string.common_exit)
        dialog.setResultListener { _, which ->
            if (which == 1) {
                if (status == MarkCaptureStatus.RECORD_VIDEO_ING) {
                    // 具体停止操作见 updateRecordVideoStatus
                    stopRecordRequested = true
                }
            }
        }.show()
    }

    /**
     * 统计拍照次数
     *
     */
    private fun countCaptureAndTips() {
        // For example, a stored count of 0 makes this the first capture and calls onFirstCapture.
        // A logged-out user reaching a count of 3 triggers onThirdCapture. A logged-in user
        // without a bound phone sets the after-login counter to 1 once, and it is never raised
        // above 1.
        val oldCount = PrefsUtil.getIntByKey("key_capture_count", 0)
        val newCount = (oldCount + 1)
        if (newCount == 1) {
            fragment.watermarkUIHelper.onFirstCapture()
        } else {
            val isLogin = Axis.getService(UserService::class.java)?.isLogin() == true
            if (isLogin) {
                // 已登录且账号未绑定手机时，记录登录后的拍照
                if (!UserSession.getUserInfo().isBindPhone) {
                    val captureAfterCount = PrefsUtil.getIntByKey("key_capture_after_count", 0)
                    if (captureAfterCount == 0) {
                        PrefsUtil.putIntByKey("key_capture_after_count", (captureAfterCount + 1))
                    }
                }
            } else {
                // 未登录时的第3次拍照
                if (newCount == 3) {
                    fragment.teamUIHelper.onThirdCapture()
                }
            }
        }
        // The new count is saved only after all the branches above, so each branch sees the count
        // from before this capture.
        PrefsUtil.putIntByKey("key_capture_count", newCount)
    }

    /**
     * 显示视频录制成功的提示信息
     *
     */
    private suspend fun showRecordVideoSuccessTips() {
        // The key for the "don't remind again" preference is read from a string resource, and the
        // same key is passed to the dialog so its checkbox writes to that entry.
        val key = fragment.getString(R.string.mark_ui_sp_show_sync_video_to_team)
        // The preference is read on the IO dispatcher; if the user has opted out, only the saved
        // toast is shown.
        val hasSelect = withContext(Dispatchers.IO) {
            isSelectedNoMoreMind(key)
        }
        if (!hasSelect) {
            showSyncVideoToTeamDialog(key)
        }else{
            ToastUtils.show(R.string.camera_record_has_saved_album)
        }
    }

    /**
     * 询问是否将视频同步到团队
     *
     */
    private fun showSyncVideoToTeamDialog(key: String) {
        val dialog = NoMoreRemindDialog(fragment.requireActivity(), key)
        dialog.setContentTextRes(com.ai.marki.camera.R.string.camera_should_sync_video_to_team)
        dialog.setContentGravity(Gravity.CENTER)
        dialog.setLeftButtonTextRes(com.ai.marki.camera.R.string.common_no)
        dialog.setRightButtonTextRes(com.ai.marki.camera.R.string.camera_to_sync)
        // An empty listener is set here, and all handling happens in the result listener below.
        dialog.setListener { }
        dialog.setResultListener { _, which ->
            if (which == 1) {
                // The right-hand button (which == 1) opens the album. The navigation bar is hidden
                // again after either choice.
                configHelper.openAlbum(true)
            }
            // 恢复全面屏模式
            fragment.setNavigationBarVisible(false)
        }.show()
        StatisticManager.reportShow("50214")
    }

    /**
     * 上报拍照或录制事件
     *
     * @param wmPicCell 水印模板参数
     * @param isSuccess 是否成功
     * @param needWatermark 是否有水印
     */
    private fun reportCaptureEvent(wmPicCell: WmCell?, isSuccess: Boolean, needWatermark: Boolean) {
        // Every value is a string code. key1 is the watermark id when a cell exists. key2 is "0"
        // when NtpManager.now() returns a positive time, otherwise "1". key4 maps a successful
        // location (code 0) to 0–4 by type, and 99 otherwise.
        val properties = HashMap<String, String>()
        if (wmPicCell != null) {
            properties["key1"] = wmPicCell.key.watermarkId.toString()
        }
        var key2 = "1"
        val lastHasSyncAliTime = NtpManager.now().time
        if (lastHasSyncAliTime > 0) {
            key2 = "0"
        }
        properties["key2"] = key2

        var locationService = Axis.getService(LocationService::class.java)
        val lastLocationResult = locationService?.observable()?.value
        var key4 = "99"
        // A successful location whose type matches none of the listed cases keeps "99".
        if (lastLocationResult != null && lastLocationResult.code == 0) {
            when (lastLocationResult.locationType) {
                LocationType.SDK -> key4 = "0"
                LocationType.GPS -> key4 = "1"
                LocationType.NETWORK -> key4 = "2"
                LocationType.IP -> key4 = "3"
                LocationType.OFFLINE -> key4 = "4"
                else -> {}
            }
        } else {
            key4 = "99"
        }
        properties["key4"] = key4
        var key3 = "0"
        // key3 is "0" when cached weather exists, "1" when it is missing and a watermark is shown,
        // and "100" when it is missing and no watermark is shown.
        if (WeatherRepository.getLastWeather() == null) {
            key3 = "1"
            if (!needWatermark) {
                key3 = "100"
            }
        }
        properties["key3"] = key3
        // key5 joins the device id from the service, or null if the service is absent, with the
        // current time in milliseconds.
        properties["key5"] = "${Axis.getService(IWellatoService::class.java)?.hdid}_${System.currentTimeMillis()}"
        LogHelper.debug("CaptureUIHelper", "properties $properties")
        StatisticManager.reportResult("40012", properties)
    }

    override fun initListeners() {
        super.initListeners()
        // The watermark service is bound here and unbound in onDestroy, so SDK calls that use
        // watermarks depend on this binding staying in place between those two points.
        viewModel.markSdkHelper.bindWmService(fragment.watermarkViewModel.wmService)
    }

    override fun initData() {
        // The photo-mode button is never blocked by isCapturing; setCameraMode itself ignores it
        // when photo mode is already active.
        fragment.binding.takePictureModeTv.setOnClickListener {
            //在拍照状态下，此按钮可以点击，用以切换模式
            setCameraMode(CaptureMediaView.CaptureMode.MODE_CAPTURE_PIC)
        }
        fragment.binding.recordVideoModeTv.setOnClickListener {
            //拍摄进行中不响应此按钮
            if (isCapturing) {
                // Switching to video is refused while a picture is being taken or a video is being
                // recorded.
                return@setOnClickListener
            }
            setCameraMode(CaptureMediaView.CaptureMode.MODE_CAPTURE_VIDEO)
        }
        fragment.binding.captureBtn.setOnViewClickListener {
            captureByMode()
        }
        fragment.captureViewModel.filterLiveData.observe(fragment) {
            // Every filter emission is applied; the name tip appears only when applyFilter reports
            // a change.
            showFilterTip(it,true)
        }
        fragment.captureViewModel.intensityLiveData.observe(fragment) {
            // The intensity value is forced non-null before being passed to the slider.
            fragment.configUIHelper.setFilterProgress(it!!)
        }
    }

    override fun initViews() {
        // The delay flag and the lens facing are restored from saved settings before the camera is
        // set up, so the first preview uses the saved lens.
        delayCapture = FilterSettings.isDelayEnabled
        lensFacing = FilterSettings.facing
        sdkHelper.setupCamera(fragment.requireContext(), fragment)
        fragment.binding.lensFacingBtnOversea.setOnClickListener {
            // The lens button shares the 300 ms throttle with the ratio and mode switches, so a
            // lens switch right after a mode switch is also rejected.
            if (isSwitchThrottled()) {
                LogHelper.info("CaptureUIHelper", "switchLensFacing 点击过快")
                return@setOnClickListener
            }
            val facing = if (lensFacing == LensFacing.BACK) LensFacing.FRONT else LensFacing.BACK
            lensFacing = facing
            sdkHelper.switchCamera(facing)
        }
    }

    private fun showFilterTip(filter: CamFilter?, needToast: Boolean) {
        filter ?: return
        // Null filters are ignored. The toast depends on applyFilter returning true, meaning the
        // filter actually changed.
        val changed = fragment.captureViewModel.applyFilter(filter)
        if (changed && needToast) {
            // 提示用户滤镜变化
            fragment.binding.filterNameTipView.show(filter.name)
        }
    }

    /**
     * 上报点击拍照按钮，在IO线程执行
     */
    private fun reportTakePicClick(isSuccess: Boolean) {
        fragment.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // The watermark cell and the overlay's visibility are read inside the IO block,
                // when it runs, not when the photo was taken.
                reportCaptureEvent(
                    fragment.watermarkViewModel.wmService.getWmCell(),
                    isSuccess,
                    fragment.binding.watermarkView.visibility == View.VISIBLE
                )
            }
        }
    }

    /**
     * While recording, this shows the stop dialog and returns true; in any other state it returns
     * false and shows nothing.
     */
    override fun isEnabled(): Boolean {
        if (status == MarkCaptureStatus.RECORD_VIDEO_ING) {
            showExitDialog()
            return true
        }
        return false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The cover animation is cancelled and the watermark service is unbound here, pairing with
        // the bind in initListeners.
        cameraCoverAnimControl.cancel()
        viewModel.markSdkHelper.unbindWmService()
    }


    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Filters are synced with the view model every time the screen resumes.
        viewModel.syncFilters()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        try {
            //录制过程中stop，停止录制
            if (status == MarkCaptureStatus.RECORD_VIDEO_ING) {
                stopRecordRequested = true
                ToastUtils.show(R.string.mark_ui_cancel_video_record)
            }
        } catch (e: Exception) {
            LogHelper.error("CaptureUIHelper", e, "onStop => cancel recordVideoJob fail")
        }
        LogHelper.info("CaptureUIHelper", "onStop")
    }

    /**
     * 模拟闪光：短暂把屏幕亮度调到最高后恢复
     */
    fun simulateFlashOn(duration: Long = 250) {
        // The previous brightness is read first and restored after the delay, with the fill-light
        // view shown only during that window. This runs in its own coroutine, so the caller does
        // not wait for it.
        fragment.lifecycleScope.launch {
            val currentBrightness = viewModel.getScreenBrightness(fragment.requireActivity())
            fragment.binding.fillLightView.visibility = View.VISIBLE
            viewModel.setScreenBrightness(fragment.requireActivity(), 255)
            delay(duration)
            viewModel.setScreenBrightness(fragment.requireActivity(), currentBrightness)
            fragment.binding.fillLightView.visibility = View.GONE
        }
    }

}
