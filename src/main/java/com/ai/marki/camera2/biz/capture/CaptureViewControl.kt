/*
 * Runs the camera screen's shutter. Taps and the volume key go through permission and storage
 * checks and then start a photo or a video. A photo may wait for a five-second countdown. It is
 * taken with a mask provider that draws the watermark and a corner logo onto the output, and the
 * result goes to CaptureViewModel. A video runs next to a status loop that ticks every 500 ms,
 * redraws the timer and applies watermark changes. The loop stops the recording at 180 s, or once
 * willStop is set by a second tap, the exit dialog or onStop. The class also keeps the album
 * thumbnail current and loads and shows an interstitial ad after photos.
 */
package com.ai.marki.camera2.biz.capture

import android.graphics.Bitmap
import android.graphics.RectF
import android.os.SystemClock
import android.util.Size
import android.view.Gravity
import android.view.View
import com.ai.marki.camera.view.widget.TipView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera.bean.MarkInfo
import com.ai.marki.camera.utils.TeamInfoHelper
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.QrUpdateResult
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.CameraConfiguration
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CaptureViewControlFlavor
import com.ai.marki.camera2.biz.ViewControl
import com.ai.marki.camera2.biz.config.CameraFilter
import com.ai.marki.camera2.biz.config.ConfigViewControl
import com.ai.marki.camera2.biz.permission.PermissionViewControl
import com.ai.marki.camera2.biz.watermark.WatermarkViewControl
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.core.UseCase
import com.ai.marki.camera2.util.IndiaRegionChecker
import com.ai.marki.common.app.isBizEnvEnabled
import com.ai.marki.common.statistic.MetricsReportHelper
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.statistic.StatisticSingleton
import com.ai.marki.common.util.AdConfigManager
import com.ai.marki.common.util.setNavigationBarVisible
import com.ai.marki.common.widget.CaptureMediaView.CaptureMode.MODE_CAPTURE_PIC
import com.ai.marki.common.widget.CaptureMediaView.CaptureMode.MODE_CAPTURE_VIDEO
import com.ai.marki.common.widget.CaptureMediaView.CaptureVideoState.DOING
import com.ai.marki.common.widget.CaptureMediaView.CaptureVideoState.UNDO
import com.ai.marki.common.widget.CaptureMediaView.CaptureViewTheme.THEME_BLUE
import com.ai.marki.common.widget.CaptureMediaView.CaptureViewTheme.THEME_WHITE
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.DialogInterface
import com.ai.marki.common.widget.NoMoreRemindDialog
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.api.bean.CheckPoint
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper.error
import com.dralavo.log.LogHelper.info
import com.dralavo.log.LogHelper.warn
import com.zalsaza.api.config.TakePictureConfig
import com.zalsaza.api.config.TakePictureParam
import com.zalsaza.gpuimagefilter.filter.MaskProvider
import com.zalsaza.gpuimagefilter.filter.WaterMark
import com.zalsaza.toolbox.camera.utils.Angle
import app.statistic2.Camera
import camera.config.Resolution
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import tv.athena.util.toast.ToastUtils

/**
 * 拍摄界面逻辑处理
 */
class CaptureViewControl(owner: CameraFragment) : ViewControl(owner) {

    // 拍摄状态
    var captureState = CaptureStatus.IDLE

    // 是否要停止拍摄
    private var willStop = false

    /**
     * Scoped to the owning fragment through the fragment-ktx viewModels delegate, so it lives as
     * long as that fragment and not this control.
     */
    @Suppress("SpellCheckingInspection")
    internal val viewModel by owner.viewModels<CaptureViewModel>()
    /**
     * Read only by mMaskProvider to get cameraModeValue; when the fragment has been collected, the
     * provider treats the mode as TAKE_PICTURE.
     */
    private val ownerRefrence by lazy {
        WeakReference(owner)
    }

    // 拍照协程
    private var takePictureJob: Job? = null

    // 录制协程
    private var recordVideoJob: Job? = null

    // 插屏广告
    private var interstitialAd: InterstitialAd? = null

    // 上次录制点击时间
    private var lastRecordClickTime = 0L

    // 水印内容是否有变化
    private var markChanged = false

    /**
     * Registered only while a video is recording with a non-null markView. It only raises a flag,
     * which updateRecordVideoStatus reads and clears on its 500 ms tick. Several edits between two
     * ticks therefore collapse into one watermark update.
     */
    private val markObserver = Observer<MarkInfo> {
        markChanged = true
        info("CaptureViewControl", "水印内容有变化")
    }

    /**
     * One instance is reused for every post made after a capture tied to a check point.
     */
    private val qrUpdateResult by lazy {
        QrUpdateResult()
    }

    override fun onViewCreated() {
        // Needed so captureQRScanResult receives CheckPoint messages; onDestroyed undoes it.
        Sly.subscribe(this)
        // The album button and its title both open the album with showNotify false. The true
        // variant is used only after a video, from the sync dialog.
        owner.binding.albumBtn.setOnClickListener {
            openAlbum(false)
        }
        owner.binding.albumTitleTv.setOnClickListener {
            openAlbum(false)
        }
        owner.binding.captureBtn.setOnViewClickListener {
            doCapture()
        }
        // Every new preview bitmap from the view model goes through updatePreviewImage, which
        // still hides the thumbnail while a video is recording.
        viewModel.getPreviewBitmap().observe(owner) {
            updatePreviewImage(it)
        }
    }

    override fun onFirstCreate() {
        // Runs once. Starting the ad preload here gives the first photo a chance to have an ad
        // ready, because showInterstitialAd only preloads when nothing is cached.
        updateCaptureViewMode()
        updateTextColor()
        preloadInterstitialAd()
    }

    override fun onReady() {
        viewModel.syncRecentMedia()
    }

    override fun onConfigurationChanged(configuration: CameraConfiguration) {
        // Text colour depends only on the aspect ratio, so it is recomputed only when the change
        // carries a ratio. Mode and visibility are refreshed on every change, including the
        // capture-status changes that doRecordVideo applies.
        if (configuration.aspectRatio != null) {
            updateTextColor()
        }
        updateCaptureViewMode()
        updateViewsVisibility()
    }

    fun onVolumeKeyClick() {
        // In photo mode only, and only while the fragment is visible; in video or scan mode the
        // volume key neither starts nor stops anything.
        if (owner.isVisibleCompat() && cameraMode == CameraMode.TAKE_PICTURE) {
            info("CaptureViewControl", "onVolumeKeyClick")
            doCapture()
        }
    }

    /**
     * Matches updateTextColor: a dark icon and dark text at 4:3, white ones for every other ratio.
     */
    private fun updateAlbumIcon() {
        owner.binding.albumPreviewIv.setImageResource(
            if (aspectRatio == AspectRatio.RATIO_4_3) {
                R.drawable.camera_album_black
            } else {
                R.drawable.camera_album_white
            }
        )
    }

    fun updateViewsVisibility() {
        // The thumbnail group is hidden only while a video is recording. The timer is shown only
        // in that same state, and the scan group only in scan mode.
        if (isShowCaptureView()) {
            updatePreviewImage(viewModel.getPreviewBitmap().value)
        } else {
            owner.binding.albumBtnGroup.visibility = View.GONE
        }
        owner.binding.recordTimeTv.visibility =
            if (cameraMode == CameraMode.RECORD_VIDEO && captureStatus == CaptureStatus.RECORD_VIDEO_ING) View.VISIBLE else View.GONE
        owner.binding.scanGroup.visibility =
            if (cameraMode == CameraMode.SCAN) View.VISIBLE else View.GONE
    }

    /**
     * 是否显示抓拍缩略图入口
     */
    fun isShowCaptureView(): Boolean {
        // An exhaustive when over CameraMode, so a new mode fails to compile until it gets a
        // branch here. Only an active video recording hides the thumbnail.
        return when (cameraMode) {
            CameraMode.TAKE_PICTURE -> true
            CameraMode.RECORD_VIDEO -> captureStatus != CaptureStatus.RECORD_VIDEO_ING
            CameraMode.SCAN -> true
        }
    }

    private fun updatePreviewImage(image: Bitmap?) {
        // The album icon is still refreshed while hidden, so the right icon is in place when the
        // group reappears.
        if (!isShowCaptureView()) {
            owner.binding.albumBtnGroup.visibility = View.GONE
            updateAlbumIcon()
            return
        }
        owner.binding.albumBtnGroup.visibility = View.VISIBLE
        // A recycled bitmap can no longer be drawn, so it falls back to the album icon just as
        // null does.
        if (image != null && !image.isRecycled) {
            owner.binding.albumPreviewIv.mCanShowImageBorder = true
            owner.binding.albumPreviewIv.setImageBitmap(image)
        } else {
            updateAlbumIcon()
        }
    }

    private fun updateTextColor() {
        // Opaque dark text at 4:3 and opaque white otherwise, chosen by the same ratio test as the
        // album icon.
        owner.binding.albumTitleTv.setTextColor(
            if (aspectRatio == AspectRatio.RATIO_4_3) 0xFF232325.toInt() else 0xFFFFFFFF.toInt()
        )
    }

    private fun updateCaptureViewMode() {
        if (cameraMode == CameraMode.RECORD_VIDEO) {
            // These 180 seconds must stay in step with the 180 * 1000 ms stop in
            // updateRecordVideoStatus and the limit passed in recordVideo.
            owner.binding.captureBtn.setCaptureVideoDuration(180) // 3分钟
            owner.binding.captureBtn.setCaptureMode(MODE_CAPTURE_VIDEO)
            // The button state follows captureStatus, so a configuration applied when recording
            // starts or ends flips the button between DOING and UNDO.
            if (captureStatus == CaptureStatus.RECORD_VIDEO_ING) {
                owner.binding.captureBtn.setCaptureVideoState(DOING)
            } else {
                owner.binding.captureBtn.setCaptureVideoState(UNDO)
            }
        } else {
            // Both branches set MODE_CAPTURE_PIC; only the theme follows the aspect ratio.
            if (aspectRatio == AspectRatio.RATIO_4_3) {
                owner.binding.captureBtn.setCaptureViewTheme(THEME_BLUE)
                owner.binding.captureBtn.setCaptureMode(MODE_CAPTURE_PIC)
            } else {
                owner.binding.captureBtn.setCaptureViewTheme(THEME_WHITE)
                owner.binding.captureBtn.setCaptureMode(MODE_CAPTURE_PIC)
            }
        }
    }

    /**
     * Back-press handling, where true means the press was consumed. While recording, it shows the
     * exit dialog and keeps the screen. If not recording but a scan result fragment sits in the
     * container, it removes it. Otherwise it hides the container and lets the press through.
     */
    override fun isActive(): Boolean {
        if (captureStatus == CaptureStatus.RECORD_VIDEO_ING) {
            showExitDialog()
            return true
        }
        val fm = owner.parentFragmentManager
        val fragment = fm.findFragmentById(R.id.scanResultContainer)
        if (fragment != null) {
            // commitAllowingStateLoss lets the removal go through even after the fragment state
            // has been saved.
            fm.beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
            return true
        }
        owner.binding.scanResultContainer.visibility = View.GONE
        return false
    }

    private fun showExitDialog() {
        CommonAlertDialog(owner.requireActivity()).apply {
            setContentTextRes(R.string.camera_record_stop_tip)
            setLeftButtonTextRes(R.string.common_cancel)
            setRightButtonTextRes(R.string.common_exit)
        }.setResultListener { _: DialogInterface, result: Int ->
            if (result == 1) {
                if (captureStatus == CaptureStatus.RECORD_VIDEO_ING) {
                    willStop = true
                }
            }
        }.show()
    }

    /**
     * 更新视频录制的状态
     */
    internal suspend fun updateRecordVideoStatus(
        markViewControl: WatermarkViewControl,
        watermarkEffect: WatermarkEffect,
    ) {
        // elapsedRealtime is monotonic, so changing the wall clock during a recording does not
        // upset the timer.
        val startTime = SystemClock.elapsedRealtime()
        owner.binding.recordTimeTv.text = "00:00"
        while (true) {
            // The flag is cleared after the new mark info is built. An edit that lands between the
            // two lines is picked up only by the next change.
            if (markChanged) {
                val markInfo = markViewControl.createMarkInfo()
                markChanged = false
                if (markInfo.markView != null) {
                    error("CaptureViewControl", "同步最新水印变化")
                    watermarkEffect.updateWatermark(markInfo)
                }
            }
            val duration = SystemClock.elapsedRealtime() - startTime
            info("CaptureViewControl", "updateRecordStatus duration=$duration willStop=$willStop")
            // Worked example: a duration of 125400 ms gives second 125, mm 2 and ss 5, so the
            // label reads "02:05" and the button progress is 125.
            val second = duration / 1000
            val ss = second % 60
            val mm = second / 60
            owner.binding.recordTimeTv.text = String.format("%02d:%02d", mm, ss)
            owner.binding.captureBtn.setCaptureVideoProgress(second.toInt())
            // The loop only calls stopRecord and exits. willStop is reset later, in
            // doRecordVideo's finally block, after the recording coroutine ends.
            if (duration >= (180L * 1000) || willStop) {
                // 停止录制
                error("CaptureViewControl", "stopRecording")
                owner.preview?.stopRecord()
                break
            }
            delay(500)
        }
    }

    fun doCapture() {
        // Launched in lifecycleScope, so it is cancelled with the fragment's lifecycle. The
        // new-image flag is set even in scan mode, where nothing is captured.
        owner.lifecycleScope.launch {
            if (!checkCaptureAvailable()) {
                // 拍摄前的条件不满足
                return@launch
            }
            owner.binding.albumPreviewIv.setNewImageFlag(true)
            when (cameraMode) {
                CameraMode.TAKE_PICTURE -> {
                    doTakePicture()
                }
                CameraMode.RECORD_VIDEO -> {
                    doRecordVideo()
                }
                CameraMode.SCAN -> {
                    // do nothing
                }
            }
        }
    }

    private fun checkCaptureAvailable(): Boolean {
        // Expects PermissionViewControl to be registered. Photo mode asks for the IMAGE permission
        // set, and the other modes ask for the broader set.
        val permissionVc = viewControls.findControl(PermissionViewControl::class.java)!!
        if (!permissionVc.hasCapturePermissions(cameraMode.useCase == UseCase.IMAGE)) {
            error("CaptureViewControl", "cameraMode=$cameraMode 没有获取完整的拍摄权限")
            // The request runs in its own coroutine while this method returns false at once. The
            // tap that triggered it is dropped, so the user has to press again once permission is
            // granted.
            owner.lifecycleScope.launch {
                // The request also asks for the location the watermark needs.
                permissionVc.checkCaptureAvailableSuspend(this@CaptureViewControl)
                info("CaptureViewControl", "重新请求拍照权限 按道理这里请求不到权限")
            }
            return false
        } else {
            permissionVc.updateLocationTipsVisibility()
        }
        // Free space is checked per use case, so video and photo can have different thresholds.
        if (!viewModel.hasEnoughSpace(cameraMode.useCase)) {
            error("CaptureViewControl", "cameraMode=$cameraMode 没有足够的存储空间")
            return false
        }
        return true
    }

    internal suspend fun doTakePicture(checkPoint: CheckPoint? = null) {
        // The extra flags about the previous job are only logged; the early return alone blocks an
        // overlapping capture.
        if (isCapturing()) {
            val completed = takePictureJob?.isCompleted
            val cancelled = takePictureJob?.isCancelled
            val active = takePictureJob?.isActive
            warn("CaptureViewControl", "doTakePicture 正在拍照中 $completed $cancelled $active")
            return
        }
        with(CaptureViewControlFlavor) { handleCaptureCount(owner) }
        // This suspend function returns as soon as the job is launched, not when the photo is
        // taken. Exceptions are logged and reported with code -1234 and go no further.
        takePictureJob = owner.lifecycleScope.launch {
            try {
                captureState = CaptureStatus.TAKE_PICTURE_ING
                info("CaptureViewControl", "doTakePicture begin...")
                if (isTakePictureDelay()) {
                    // 延时拍摄
                    doTakePictureDelay(checkPoint)
                } else {
                    // 立即拍摄
                    doTakePictureNow(checkPoint)
                }
            } catch (e: Exception) {
                error("CaptureViewControl", e, "doTakePicture fail")
                StatisticManager.reportCrash(TakePictureException(-1234, e))
            } finally {
                captureState = CaptureStatus.IDLE
                info("CaptureViewControl", "doTakePicture end...")
            }
        }

        // The state is reset here as well as in finally. A job cancelled before it ever runs skips
        // its try/finally, but its completion handler still fires. The watermark orientation is
        // refreshed after every capture.
        takePictureJob?.invokeOnCompletion {
            captureState = CaptureStatus.IDLE
            info("CaptureViewControl", "doTakePicture END... $it")
            viewControls.findControl(WatermarkViewControl::class.java)?.updateOrientation()
        }
    }

    @MessageBinding(scheduler = 0)
    fun captureQRScanResult(point: CheckPoint) {
        // Bridges the message callback into lifecycleScope, because the capture work it starts is
        // suspending.
        owner.lifecycleScope.launch {
            captureQRScanResultSuspend(point)
        }
    }

    internal suspend fun recordVideo(): CaptureVideoResult {
        // A missing AlbumService or file name gives the same -1988 code that captureImage uses for
        // a missing temp file.
        val file = Axis.getService(AlbumService::class.java)?.createRecordVideoName()?.let { File(it) }
        if (file == null) {
            error("CaptureViewControl", "创建录制视频的临时文件失败")
            return CaptureVideoResult(-1988, null)
        }
        // 3 * 60 * 1000 + 1000 = 181000 ms, one second past the 180 s stop in
        // updateRecordVideoStatus, so that loop's stopRecord normally ends the recording first.
        // preview must be non-null here.
        return owner.preview!!.recordVideo(3 * 60 * 1000 + 1000, file).also {
            error("CaptureViewControl", "recordVideo result code=${it.code} file exist=${it.saveFile?.exists()} path=${it.saveFile?.absolutePath}")
        }
    }

    private suspend fun doTakePictureDelay(checkPoint: CheckPoint?) {
        info("CaptureViewControl", "doTakePictureDelay show mask")
        owner.binding.takePictureMaskView.visibility = View.VISIBLE
        owner.binding.countDownTv.visibility = View.VISIBLE
        try {
            // 显示5秒倒计时
            for (i in 5 downTo 0) {
                owner.binding.countDownTv.text = i.toString()
                info("CaptureViewControl", "doTakePicture delay countdown $i")
                if (i > 0) {
                    delay(1000)
                } else {
                    delay(100)
                    owner.binding.countDownTv.visibility = View.GONE
                }
            }
            info("CaptureViewControl", "doTakePictureDelay hide mask")
            owner.binding.takePictureMaskView?.visibility = View.GONE
            owner.binding.countDownTv.visibility = View.GONE
            doTakePictureNow(checkPoint)
        } catch (e: Exception) {
            error("CaptureViewControl", e, "doTakePictureDelay fail")
            owner.binding.takePictureMaskView?.visibility = View.GONE
            owner.binding.countDownTv.visibility = View.GONE
            throw e
        }
    }

    private val mMaskProvider = object : MaskProvider {
        // Called during takePicture with the output bitmap size. It returns the watermark first
        // and then the logo, at most two entries, and none in scan mode.
        override fun getMasks(bitmapSize: Size, degrees: Int): ArrayList<WaterMark> {
            val masks = ArrayList<WaterMark>(2)
            val mode = ownerRefrence.get()?.cameraModeValue ?: CameraMode.TAKE_PICTURE
            if (mode == CameraMode.SCAN) {
                return masks
            }
            val markViewVc = viewControls.findControl(WatermarkViewControl::class.java)
            val markInfo = markViewVc?.createMarkInfo()
            // With no watermark, an empty rect and true are used, so the logo can still be added.
            // Otherwise the Boolean comes from calculateMarkRect and decides the logo below.
            val markRect: Pair<RectF, Boolean> = if (markInfo == null || markInfo.markView == null) {
                Pair(RectF(0f, 0f, 0f, 0f), true)
            } else {
                // runBlocking blocks whichever thread calls getMasks until the mask bitmap is
                // ready.
                val maskBitmap = runBlocking {
                    this@CaptureViewControl.getMasksBitmap(markInfo, bitmapSize)
                }
                viewModel.calculateMarkRect(
                    markInfo,
                    Resolution(bitmapSize),
                    maskBitmap!!,
                ).also {
                    masks.add(
                        WaterMark(
                            maskBitmap,
                            it.first,
                            Angle.ROTATE_0,
                        )
                    )
                    warn("CaptureViewControl", "getMasks Mark: (${markInfo.x},${markInfo.y}) Size:(${markInfo.markWidth},${markInfo.markHeight}) Roation: ${markInfo.angle}")
                    warn("CaptureViewControl", "getMasks Mark: ($it)")
                }
            }

            // 右下角添加 App Logo
            val removeLogo = Axis.getService(SettingService::class.java)?.shouldRemoveAppLogo() ?: false
            // Sizes scale with the output. marginRight and marginBottom use Int arithmetic and
            // truncate. Example with 1080x1440 and a 200x100 logo: width 156, right margin 36,
            // bottom margin 36, logo height 78, left 888, top 1326. The rect is (888, 1326, 1044,
            // 1404).
            val logoWidth = bitmapSize.width * (52 / 360f) //logo的宽
            val marginRight = bitmapSize.width * 12 / 360 //右边距
            val isMarkInside = markRect.second
            // The logo is skipped when the setting removes it, or when isMarkInside is false.
            if (!removeLogo && isMarkInside) {
                // A region check picks between two logo drawables.
                val logoResId = if (IndiaRegionChecker.isIndia()) {
                    com.ai.marki.camera.R.drawable.camera_icon_logo_id
                } else {
                    com.ai.marki.camera.R.drawable.camera_icon_logo
                }
                val resource = RuntimeInfo.appContext().resources
                val bitmap = AfterCaptureHandler.decodeRawResource(resource, logoResId)
                // A logo resource that fails to decode simply leaves the logo out instead of
                // failing the capture.
                if (bitmap != null) {
                    val logoHeight = logoWidth / bitmap.width * bitmap.height//logo原始宽、高和图片原始宽、高比例相等
                    val marginBottom = bitmapSize.height * 16 / 640 //下外边距
                    val logoLeft = bitmapSize.width - marginRight - logoWidth//logo左位置
                    val logoTop = bitmapSize.height - marginBottom - logoHeight//logo上位置
                    val logoRectF = RectF(logoLeft, logoTop, logoLeft + logoWidth, logoTop + logoHeight)
                    masks.add(WaterMark(bitmap, logoRectF, Angle.ROTATE_0))
                }
            }
            return masks
        }
    }

    private suspend fun captureImage(saveOriginalBitmap: Boolean? = null): CaptureImageResult {
        // An explicit argument wins; otherwise the setting decides. A missing SettingService
        // leaves this null, which later counts as false.
        var isNeedSaveOriginalBitmap = saveOriginalBitmap
            ?: Axis.getService(SettingService::class.java)?.shouldSaveOriginPhoto()

        val isOpenTakePicSound = Axis.getService(SettingService::class.java)?.shouldOpenTakePicSound()
            ?: false
        val file = Axis.getService(AlbumService::class.java)?.tempPhotoName()?.let { File(it) }
        if (file == null) {
            error("CaptureViewControl", "创建拍照临时图片失败")
            // Returns before any UI change, so a missing temp file leaves no progress spinner on
            // the thumbnail.
            return CaptureImageResult(-1988, null, null)
        }
        val aspectRatio = this.aspectRatio
        val lensFacing = currentLensFacing()
        info("CaptureViewControl", "拍照参数 aspectRatio=$aspectRatio lensFacing=$lensFacing")
        // The empty tip is shown for only 100 ms, using the TipView extension at the end of this
        // file.
        owner.binding.takePictureTipView.show("", 100L)
        if (cameraMode != CameraMode.SCAN) {
            if (owner.binding.albumBtnGroup.visibility != View.VISIBLE) {
                owner.binding.albumBtnGroup.visibility = View.VISIBLE
            }
            owner.binding.albumPreviewIv.showImageLoadProgress()
        }
        // A front camera with flash ON lights the screen for 250 ms. The 100 ms wait lets the shot
        // happen while the screen is still bright, because simulateFlashOn runs in its own
        // coroutine.
        if (currentLensFacing() == LensFacing.FRONT) {
            if (currentFlashMode() == FlashMode.ON) {
                // 前置摄像头时用屏幕模拟闪光灯
                simulateFlashOn()
                delay(100)
            }
        }

        val beginTime = SystemClock.elapsedRealtime()
        val newConfig = PrefsUtil.getBooleanByKey("kye_sync_origin_pic", false)
        val configurationViewControl = viewControls.findControl(ConfigViewControl::class.java)!!
        val captureConfig = configurationViewControl.buildCaptureConfig()
        val result = owner.preview?.let {
            val param = TakePictureParam()
            param.enableShutterSound = isOpenTakePicSound
            // The front camera output is mirrored horizontally.
            param.mFlipX = currentLensFacing() == LensFacing.FRONT
            val picParam = TakePictureConfig()
            picParam.mPictureWidth = captureConfig.resolution.widthValue
            picParam.mPictureHeight = captureConfig.resolution.heightValue
            param.takePictureConfig = picParam
            param.maskProvider = mMaskProvider
            // The pre-mask bitmap is requested when the original is to be saved or when the stored
            // preference flag is set. The flag alone only requests the bitmap; it is not saved
            // below.
            param.needBitmapBeforeMask = (isNeedSaveOriginalBitmap ?: false) || newConfig
            it.takePicture(param)
        } ?: CaptureImageResult(-999, null, null)

        // The temp file is attached even to a failed result.
        result.saveFile = file

        // Only an explicit true saves the original. onCaptureOriginalImage then checks the setting
        // again on its own.
        if (isNeedSaveOriginalBitmap == true) {
            result.originalBitmap?.let { onCaptureOriginalImage(it) }
        }

        val duration = SystemClock.elapsedRealtime() - beginTime
        // Reported for every attempt, failures included, with the elapsed capture time and the
        // code.
        val map = mapOf(
            "fileName" to file.name,
            "duration" to duration.toString(),
            "code" to result.code.toString(),
            "resolution" to (Axis.getService(SettingService::class.java)!!.pictureQuality.name)
        )
        StatisticManager.reportResult("takePicture", map)
        error("CaptureViewControl", "拍摄图片统计 $map")
        error("CaptureViewControl", "captureImage result code=${result.code}")
        return result
    }

    /**
     * 是否延时拍摄
     */
    private fun isTakePictureDelay(): Boolean {
        val configControl = viewControls.findControl(ConfigViewControl::class.java)!!
        return configControl.takePictureDelay
    }

    /**
     * On failure it reports the code and returns before the ad and the result handling. The toast
     * is skipped when the camera reports a cancel. On success it shows or preloads an ad, builds
     * the result with the watermark, filter and check point, makes the preview crop and hands the
     * result to the view model.
     */
    private suspend fun doTakePictureNow(checkPoint: CheckPoint? = null) {
        val beginTs = System.currentTimeMillis()
        val captureImageResult = captureImage()
        val isSuccess = captureImageResult.isSuccess
        error("CaptureViewControl", "拍照结果 isSuccess=$isSuccess code=${captureImageResult.code}")
        if (!isSuccess) {
            StatisticManager.reportCrash(TakePictureException(captureImageResult.code))
        }
        with(CaptureViewControlFlavor) { reportTakePicClick(isSuccess) }
        if (!isSuccess) {
            if (captureImageResult.isCanceled) {
                // 相机忙碌 不可拍照
                error("CaptureViewControl", "相机忙碌，不可拍照")
            } else {
                ToastUtils.show(R.string.camera_click_fast_tips)
            }
            val duration = System.currentTimeMillis() - beginTs
            MetricsReportHelper.reportCode(METRICS_SERVICE_KEY, duration, captureImageResult.code.toString())
            return
        }
        // 显示插屏
        showInterstitialAd()
        AdConfigManager.recordAdAction("takePhotoInsert")
        val watermarkMeta = currentWatermarkMeta()
        val result = TakePictureResult(
            captureImageResult,
            watermarkMeta,
            currentFilter(),
            checkPoint
        )
        if (TeamInfoHelper.getCheckedCount() > 0) {
            owner.startProgressAnimation()
        }
        // Safe to unwrap only because a successful result is expected to carry its bitmap.
        val bitmap = captureImageResult.bitmap!!

        // 生成预览小图
        viewModel.cropToPreview(bitmap)

        viewModel.handleTakePictureResult(result)
        // The QR update is posted only for captures that came with a check point.
        if (checkPoint != null){
            Sly.postMessage(qrUpdateResult)
        }

        Axis.getService(WatermarkService::class.java)
            ?.reportWatermarkConfigs("30052")

        // The duration is wall-clock time measured from beginTs, including the capture and the
        // result handling.
        MetricsReportHelper.reportSuccess(METRICS_SERVICE_KEY, System.currentTimeMillis() - beginTs)
    }

    private fun currentLensFacing(): LensFacing {
        // Each helper looks up ConfigViewControl on every call and expects it to be registered.
        val configurationViewControl = viewControls.findControl(ConfigViewControl::class.java)!!
        return configurationViewControl.currentLensFacing()
    }

    internal fun currentFilter(): CameraFilter {
        val configurationViewControl = viewControls.findControl(ConfigViewControl::class.java)!!
        return configurationViewControl.currentFilterOrDefault()
    }

    private fun currentFlashMode(): FlashMode {
        val configurationViewControl = viewControls.findControl(ConfigViewControl::class.java)!!
        return configurationViewControl.flashMode()
    }

    private fun currentWatermarkMeta(): WatermarkMeta? {
        val watermarkViewControl = viewControls.findControl(WatermarkViewControl::class.java)
        val watermark = watermarkViewControl?.createMarkInfo()?.markView
        // Returns null with no WatermarkViewControl or no markView, so callers must accept a
        // result without a watermark.
        val watermarkView = if (watermark == null) {
            error("CaptureViewControl", "没有对应的水印信息")
            return null
        } else {
            watermark
        }
        val watermarkService = Axis.getService(WatermarkService::class.java)!!
        return watermarkService.getWatermarkMeta(watermarkView)
    }

    private fun reportResult(isSuccess: Boolean, msg: String?) {
        // key1 is "1" on success and "2" on failure; key2 falls back to an empty string.
        val map = mapOf(
            "key1" to if (isSuccess) "1" else "2",
            "key2" to (msg ?: "")
        )
        StatisticManager.reportResult("30803", map)
    }

    private suspend fun doRecordVideo() {
        // Refuses to record while a photo is in progress; doTakePicture relies on isCapturing for
        // the reverse guard.
        if (captureState == CaptureStatus.TAKE_PICTURE_ING) {
            error("CaptureViewControl", "正在拍照，不能录制视频")
            return
        }
        // 防止重复点击录制
        val nowClickTime = SystemClock.elapsedRealtime()
        // Example: an accepted tap at 10000 ms followed by one at 10800 ms gives a gap of 800,
        // which is ignored. lastRecordClickTime moves only on accepted taps, so a run of fast taps
        // keeps being measured from the last accepted one.
        if (nowClickTime - lastRecordClickTime <= 1000) {
            error("CaptureViewControl", "doRecordVideo 点击太快")
            return
        }
        lastRecordClickTime = nowClickTime
        if (captureState == CaptureStatus.RECORD_VIDEO_ING) {
            // A second accepted tap only raises the flag; the status loop sees it within 500 ms
            // and stops the recording.
            willStop = true
            StatisticManager.reportClick("30802")
        } else {
            recordVideoJob = owner.lifecycleScope.launch {
                try {
                    // The state is set before applyConfiguration so the other controls, and this
                    // class's onConfigurationChanged, see the recording state.
                    captureState = CaptureStatus.RECORD_VIDEO_ING
                    info("CaptureViewControl", "doRecordVideo begin...")
                    // 通知各个模块 进入录制状态
                    info("CaptureViewControl", "通知各个模块 进入录制状态")
                    owner.applyConfiguration(CameraConfiguration(captureStatus = captureState))
                    doRecordVideoNow(this)
                } catch (e: Exception) {
                    error("CaptureViewControl", e, "doRecordVideo fail")
                    throw e
                } finally {
                    captureState = CaptureStatus.IDLE
                    willStop = false
                    // Applying a configuration to a screen that is finishing is skipped; the state
                    // and flag are reset in both cases.
                    if (owner.activity?.isDestroyed == true || owner.activity?.isFinishing == true) {
                        // 相机界面已经销毁 或者 正在销毁
                        error("CaptureViewControl", "拍摄界面已经销毁")
                    } else {
                        // 退出录制状态
                        info("CaptureViewControl", "通知各个模块 退出录制状态")
                        owner.applyConfiguration(CameraConfiguration(captureStatus = captureState))
                    }
                    info("CaptureViewControl", "doRecordVideo end...")
                }
            }
            StatisticManager.reportClick("30801")
        }
    }

    /**
     * Starts the watermark effect before recording. Both the recording and the status work run as
     * async children of the given scope. The status job is awaited first, then the recording
     * result. Success needs an existing, non-empty file. A failure shows a toast and returns, and
     * finally always removes the observer and the effect.
     */
    private suspend fun doRecordVideoNow(scope: CoroutineScope) {
        val markViewControl = viewControls.findControl(WatermarkViewControl::class.java)!!
        val markInfo = markViewControl.createMarkInfo()
        info("CaptureViewControl", "获取水印摘要信息 markInfo=$markInfo")
        // 开始录制 水印滤镜
        info("CaptureViewControl", "添加水印滤镜")
        val watermarkEffect = WatermarkEffect(owner.preview!!)
        watermarkEffect.startWatermark(markInfo)
        if (markInfo.markView != null) {
            info("CaptureViewControl", "开始监听水印内容变化")
            markViewControl.markInfoLiveData.observe(
                owner,
                markObserver
            )
        }
        // 开始录制水印计时器
        val recordVideoJob = scope.async {
            recordVideoJob()
        }
        val updateRecordStatusJob = scope.async {
            updateRecordStatusJob(markViewControl, watermarkEffect)
        }
        try {
            info("CaptureViewControl", "start recordVideoJob and updateRecordStatusJob")
            updateRecordStatusJob.await()
            val result = recordVideoJob.await()
            info("CaptureViewControl", "complete recordVideoJob and updateRecordStatusJob captureResult=$result")
            val file = result.saveFile
            // A result that reports a file still counts as a failure if the file is missing or
            // empty.
            val isSuccess = file != null && file.exists() && file.length() > 0
            reportResult(isSuccess, result.toString())
            error(
                "CaptureViewControl",
                "视频录制结果 isSuccess=$isSuccess imageFile=${file?.absolutePath}"
            )
            if (!isSuccess) {
                ToastUtils.show(R.string.camera_record_error)
                return
            }
            val watermarkMeta = currentWatermarkMeta()
            // The watermark angle read after recording is stored with the result.
            val orientation = markViewControl.getAngle()
            val recordVideoResult = RecordVideoResult(result, watermarkMeta, orientation)
            viewModel.handleRecordVideoResult(recordVideoResult)
            showRecordVideoSuccessTips()
        } catch (e: Exception) {
            error("CaptureViewControl", e, "recordVideoJob or updateRecordStatusJob fail")
            reportResult(false, e.message)
            throw e
        } finally {
            // 结束水印监听
            info("CaptureViewControl", "移除水印变化监听")
            markViewControl.markInfoLiveData.removeObserver(markObserver)
            // 结束录制 水印滤镜
            info("CaptureViewControl", "移除水印滤镜")
            watermarkEffect.removeEffects()
        }
    }

    private suspend fun showRecordVideoSuccessTips() {
        val key = owner.getString(R.string.camera_sp_show_sync_video_to_team)
        // The no-more-remind check runs on the IO dispatcher. withContext resumes on the caller's
        // dispatcher, so the dialog or toast is shown from there.
        val isSelectedNoMoreMind = withContext(Dispatchers.IO) {
            isSelectedNoMoreMind(key)
        }
        if (!isSelectedNoMoreMind) {
            showSyncVideoToTeamDialog(key)
        } else {
            ToastUtils.show(R.string.camera_record_has_saved_album)
        }
    }

    private fun showSyncVideoToTeamDialog(key: String) {
        NoMoreRemindDialog(owner.requireActivity(), key).apply {
            setContentTextRes(com.ai.marki.camera.R.string.camera_should_sync_video_to_team)
            setContentGravity(Gravity.CENTER)
            setLeftButtonTextRes(com.ai.marki.camera.R.string.common_no)
            setRightButtonTextRes(com.ai.marki.camera.R.string.camera_to_sync)
        }.setListener(onCheckedChangeListener())
            .setResultListener { _, result ->
                if (result == 1) {
                    openAlbum(true)
                    StatisticManager.reportClick("50215")
                } else {
                    StatisticManager.reportClick("50216")
                }
                owner.setNavigationBarVisible(false)
            }
            .show()
        StatisticManager.reportShow("50214")
    }

    private fun openAlbum(showNotify: Boolean) {
        StatisticSingleton.Camera()
        StatisticManager.reportClick("40022")
        Axis.getService(AlbumService::class.java)
            ?.toAlbumActivity(owner.requireActivity(), showNotify)
    }

    /**
     * 显示插屏广告
     */
    private fun showInterstitialAd() {
        // The ad is shown from the main dispatcher. With no cached ad, this photo shows nothing
        // and only starts a preload for a later one.
        owner.lifecycleScope.launch(Dispatchers.Main) {
            if (interstitialAd != null) {
                interstitialAd?.show(owner.requireActivity())
            } else {
                preloadInterstitialAd()
            }
        }
    }

    private fun preloadInterstitialAd() {
        // A load starts only when AdConfigManager allows the placement.
        if (AdConfigManager.shouldAdShow("takePhotoInsert")) {
            loadInterstitialAd()
        }
    }

    private fun loadInterstitialAd() {
        // Returns only when an ad is already held.
        if (interstitialAd != null) {
            return
        }
        val adRequest = AdRequest.Builder().build()
        // The unit id is chosen by the environment flag.
        val adUnitId = when {
            RuntimeInfo.isBizEnvEnabled() -> "ca-app-pub-3940256099942544/1033173712"
            else -> "ca-app-pub-0000000000000000/0000000000"
        }
        InterstitialAd.load(
            owner.requireContext(),
            adUnitId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    warn("CaptureViewControl", "loadInterstitialAd onAdLoaded $interstitialAd")
                    this@CaptureViewControl.interstitialAd = interstitialAd
                    // The callback is attached as soon as the ad arrives, so a show, or a failed
                    // show, clears the cache.
                    this@CaptureViewControl.interstitialAd?.fullScreenContentCallback = fullScreenCallback
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    warn("CaptureViewControl", "loadInterstitialAd onAdFailedToLoad code ${adError.code}, msg ${adError.message}")
                    this@CaptureViewControl.interstitialAd = null
                }
            }
        )
    }

    val fullScreenCallback = object : FullScreenContentCallback() {
        // Dismissal changes nothing here; the cache was already cleared when the ad was shown.
        override fun onAdDismissedFullScreenContent() {
            warn("CaptureViewControl", "onAdDismissedFullScreenContent")
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            warn("CaptureViewControl", "onAdFailedToShowFullScreenContent")
            // A failed show drops the ad. No reload starts here; the next photo's
            // showInterstitialAd triggers one.
            interstitialAd = null
        }

        override fun onAdShowedFullScreenContent() {
            warn("CaptureViewControl", "onAdShowedFullScreenContent")
            AdConfigManager.recordAdShow("takePhotoInsert")
            // An interstitial is used once, so it is cleared on show and a replacement is
            // preloaded at once if still allowed.
            interstitialAd = null
            preloadInterstitialAd()
        }
    }

    /**
     * 模拟闪光灯打开
     */
    private fun simulateFlashOn(duration: Long = 250) {
        owner.lifecycleScope.launch {
            val light = viewModel.getScreenBrightness(owner.requireActivity())

            // 显示最亮的效果
            owner.binding.fillLightView.visibility = View.VISIBLE
            viewModel.setScreenBrightness(owner.requireActivity(), 255)

            // 恢复之前的效果
            delay(duration)
            viewModel.setScreenBrightness(owner.requireActivity(), light)
            owner.binding.fillLightView.visibility = View.GONE
        }
    }

    private fun onCaptureOriginalImage(originalBitmap: Bitmap) {
        val service = Axis.getService(SettingService::class.java)
        if (service != null && service.shouldSaveOriginPhoto()) {
            // GlobalScope keeps the save running after this fragment's lifecycle ends. The setting
            // is checked again, so an explicit true passed to captureImage still saves nothing
            // when the setting is off.
            GlobalScope.async(Dispatchers.IO) {
                this@CaptureViewControl.onCaptureOriginalImageSuspend(originalBitmap)
            }
        } else {
            info("CaptureViewControl", "onCaptureOriginalImage Dont need save originPhoto")
        }
    }

    override fun onStop() {
        // The job is not cancelled. Raising the flag lets the status loop stop the recording, so
        // the file can still be finalized and handled.
        try {
            if (captureState == CaptureStatus.RECORD_VIDEO_ING) {
                willStop = true
                ToastUtils.show(R.string.camera_cancel_video_record)
            }
        } catch (e: Exception) {
            error("CaptureViewControl", e, "onStop => cancel recordVideoJob fail")
        }
        info("CaptureViewControl", "onStop")
    }

    override fun onDestroyed() {
        Sly.unSubscribe(this)
    }

    companion object {
        /**
         * The key shared by the reportCode and reportSuccess calls in doTakePictureNow.
         */
        private const val METRICS_SERVICE_KEY = "marki/camera/takephoto"
    }
}

/**
 * The take-picture tip over the preview, up for [durationMs] only (TipView's own show keeps it two
 * seconds).
 */
private fun TipView.show(tip: String, durationMs: Long) {
    // The one-argument call resolves to TipView's own show, not to this two-argument extension, so
    // it does not recurse.
    show(tip)
    // Posted on this view, so the hide runs on its thread durationMs after the tip is shown.
    postDelayed({ visibility = View.GONE }, durationMs)
}
