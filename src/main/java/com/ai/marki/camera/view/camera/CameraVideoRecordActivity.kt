/*
 * Provides an abstract camera activity that runs a shared photo and video flow on top of
 * RecordViewModel and its videoRecord. After the preview surface is first laid out, initData
 * builds the recorder and enters photo mode. Later mode switches rebuild the recorder when its
 * resolution no longer fits the target ratio, request the needed permissions and resize the
 * preview. LiveData from the view model drives the previewInit, previewPaused, recording and
 * capturing flags, which onResume, onStop, onBackPressed and toggleRecording read. A successful
 * export ends in saveVideoInfo, which stores the file with watermark and location data in the
 * camera database.
 */
package com.ai.marki.camera.view.camera

import android.Manifest
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.annotation.CallSuper
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.ai.marki.camera.R
import com.ai.marki.camera.api.bean.MediaExif
import com.ai.marki.camera.config.CameraFacing
import com.ai.marki.camera.db.CameraDatabase
import com.ai.marki.camera.db.MediaEntity
import com.ai.marki.camera.viewmodel.RecordViewModel
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.setNavigationBarVisible
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.CommonGrayLoadingDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.ai.marki.watermark.api.event.WatermarkSelectorShowEvent
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.LogHelper
import com.zalsaza.api.common.SDKCommonCfg
import com.zalsaza.api.config.AspectRatioType
import com.zalsaza.api.videorecord.CameraDataUtils
import com.zalsaza.mediarecord.VideoRecordException
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.toast.ToastUtils

/**
 * 视频录制的公共封装，规范视频录制流程
 */
abstract class CameraVideoRecordActivity : CameraUIActivity() {

    /**
     * Set by the mode switches: screen width in both modes, while the height comes from
     * getRatioSize() in photo mode and from height169 in video mode.
     */
    var videoWidth = 0
        private set

    var videoHeight = 0
        private set

    /**
     * Mirrors the view model's previewReady LiveData. It is also cleared on destroy and by onStop
     * outside video recording, and resumePreview restarts the preview only while it is false.
     */
    var previewInit = false // preview是否准备好
        private set
    /**
     * Set when the recorder reports start (progress status 3) and cleared on stop status 4 or 2,
     * or when onStop pauses a video recording; onBackPressed asks for confirmation while it is
     * true.
     */
    var recording = false // 是否处于录制中状态
        private set
    /**
     * Set once toggleRecording passes its storage checks, and cleared by stop status 2 or 3.
     */
    var capturing = false // 是否在拍摄中
        private set

    var modeSwitching = false // 是否处于拍照/录视频切换中

    /**
     * Created on the first back press during recording and reused afterwards; it is dismissed when
     * recording finishes.
     */
    private var stopDialog: CommonAlertDialog? = null

    /**
     * Screen coordinates of the preview surface, filled by the first layout pass in initData.
     */
    val viewLocation = IntArray(2)

    /**
     * Inverse of the view model's cameraOpened value; onStop also forces it to true outside video
     * recording.
     */
    var previewPaused = true // preview是否暂停
    /**
     * Lets onResume skip its first call, because the first preview is started from the layout
     * listener in initData.
     */
    private var firstResume = true // onResume是否首次执行
    private val viewModelLazy = viewModels<RecordViewModel>()
    val viewModel
        get() = viewModelLazy.value
    val videoRecord get() = viewModel.videoRecord
    /**
     * Shown while the export reports status 3 and hidden on success or failure.
     */
    private val loadingDialog = CommonGrayLoadingDialog()

    /**
     * Photo preview does not need the microphone, so photo mode uses this set; video mode uses the
     * second set, which adds RECORD_AUDIO.
     */
    private val cameraPermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )
    private val cameraAndAudioPermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO,
    )

    override fun initData() {
        super.initData()
        // The recorder needs a laid-out surface, so setup waits for the first global layout. The
        // listener removes itself first so the setup runs once even though layout passes repeat.
        videoSurfaceView?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                videoSurfaceView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                videoSurfaceView?.getLocationOnScreen(viewLocation);
                videoSurfaceView?.setZOrderOnTop(true)
                videoSurfaceView?.setZOrderMediaOverlay(true)
                // Builds the recorder with the current flash mode, ratio and facing, then enters
                // photo mode and starts a photo preview. That preview starts only if camera and
                // storage permissions are already held.
                viewModel.initRecorder(
                    this@CameraVideoRecordActivity,
                    videoSurfaceView,
                    getFlashMode(),
                    getRatio().ratio,
                    getCameraFacing()
                )
                onModeSelected(MODE_PHOTO)
                handlePreview(true)
            }
        })
    }

    fun onZoomFactorChanged(factor: Float) {
    }

    override fun initView() {
        super.initView()
        Sly.subscribe(this)
    }

    /**
     * Called from onResume. It does nothing while previewInit is true, so a preview the recorder
     * already reports as ready is not started again, and it uses the current mode to pick the
     * permission set.
     */
    fun resumePreview() {
        LogHelper.debug(
            TAG,
            "resumePreviewState, mPreviewInit ${previewInit}"
        )
        if (!previewInit) {
            handlePreview(isPhotoMode)
        }
    }

    /**
     * 保存视频信息，包括水印和定位数据
     */
    protected fun saveVideoInfo(videoFile: File) {
        // Runs on an IO scope so that the location wait and the database insert stay off the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            var watermarkMeta: WatermarkMeta? = null
            withContext(Dispatchers.Main) { // 切主线程获取水印信息
                // The watermark view is read on Main. If it is null, watermarkMeta stays null and
                // the entity gets an empty watermark key and name.
                val wView = getMarkInfo().markView
                if (wView != null) {
                    watermarkMeta = Axis.getService(WatermarkService::class.java)?.getWatermarkMeta(wView)
                }
            }
            // Suspends until getLocation resumes, which may first ask for location permission and
            // run a fresh fix. A null result leaves latitude, longitude and address null.
            val location = getLocation(this@CameraVideoRecordActivity)
            val entity = MediaEntity().apply {
                name = videoFile.name
                type = MediaExif.MEDIA_TYPE_VIDEO
                path = videoFile.absolutePath
                time = NtpClient.currentTime()
                this.watermarkMeta = watermarkMeta?.meta
                watermarkKey = watermarkMeta?.key ?: ""
                watermarkName = watermarkMeta?.name ?: ""
                latitude = location?.latitude
                longitude = location?.longitude
                address = location?.address
                this.location = location
            }
            CameraDatabase.instance.dao().saveMedia(entity)
        }
    }

    open fun onLocationPermissionDenied() {

    }

    /**
     * Turns callback-based permission and location APIs into one suspend result, with all work
     * posted to the UI thread. It resumes with null when the activity is or becomes destroyed,
     * when permission is refused, or when no LocationService is available; otherwise it resumes
     * with a cached or freshly located Location. The resumed flag records that a result was
     * delivered, so later callbacks skip resuming.
     */
    private suspend fun getLocation(fragmentActivity: FragmentActivity): Location? =
        suspendCoroutine { cont ->
            var resumed = false
            TaskExecutor.runOnUiThread {
                if (fragmentActivity.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    resumed = true
                    cont.resume(null)
                    return@runOnUiThread
                }
                // Covers destruction while the permission prompt or the fix is still pending, so
                // the coroutine in saveVideoInfo does not stay suspended.
                fragmentActivity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY && !resumed) {
                        resumed = true
                        cont.resume(null)
                    }
                })
                // A non-empty result list holds the refused permissions; an empty list means both
                // location permissions were granted.
                Axis.getService(CommonService::class.java)?.requestPermissions(
                    fragmentActivity,
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                    )
                )?.observe(fragmentActivity) {
                    if (it.isNotEmpty()) { // 定位权限被拒绝了
                        cont.resume(null)
                        resumed = true
                        return@observe
                    }
                    // 先从已有的定位数据里面获取
                    val loc = Axis.getService(LocationService::class.java)?.getScene()?.getLocation(
                            LocationAccurate.Fine)
                    // A cached Fine location that passes isVail() is returned without starting a
                    // new fix.
                    if (loc?.isVail() == true) {
                        // resumed guards every resume here, since suspendCoroutine throws if a
                        // continuation is resumed twice.
                        cont.resume(loc)
                        resumed = true
                        return@observe
                    }

                    // 没有可用的定位，就开始定位
                    Axis.getService(LocationService::class.java)?.locate(3000) { locResult ->
                        if (locResult.isSuccess()) {
                            // A successful fix resumes with its location even when isVail() fails,
                            // so the caller may get an invalid or null location. The report's key1
                            // is 1 for a valid location and 2 otherwise.
                            if (!resumed) {
                                if (locResult.location?.isVail() == true) {
                                    cont.resume(locResult.location)
                                    StatisticManager.reportResult("10651", mapOf("key1" to "1"))
                                } else {
                                    cont.resume(locResult.location)
                                    StatisticManager.reportResult("10651", mapOf("key1" to "2", "key2" to "全部失败"))
                                }
                                resumed = true
                            }
                        } else {
                            // A failed fix resumes with null. It still reports key1 2 even if a
                            // result was already delivered.
                            if (!resumed) {
                                cont.resume(null)
                                resumed = true
                            }
                            StatisticManager.reportResult("10651", mapOf("key1" to "2", "key2" to "全部失败"))
                        }
                    } ?: run { resumed = true; cont.resume(null) }
                }
            }
        }

    fun switchCamera() {
        videoRecord?.switchCamera()
    }

    @CallSuper
    override fun onBackPressed() {
        // Outside recording, back behaves normally. During recording it shows a confirmation
        // dialog, and a result of 1 stops the recording; stop status 4 then clears recording and
        // dismisses the dialog, so the next back press leaves.
        if (!recording) {
            super.onBackPressed()
            return
        }
        if (stopDialog == null) {
            stopDialog = CommonAlertDialog(this)
                .setContentTextRes(R.string.camera_record_stop_tip)
                .setLeftButtonTextRes(R.string.common_cancel)
                .setRightButtonTextRes(R.string.common_exit)
                .setResultListener { dialog, which ->
                    if (which == 1) {
                        viewModel.stopRecord()
                    }
                }
        }
        stopDialog?.show()
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        // Clears previewInit and releases the recorder after the superclass teardown, then
        // unsubscribes the message binding set up in initView.
        previewInit = false
        videoRecord?.release()
        Sly.unSubscribe(this)
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: WatermarkSelectorShowEvent) {
        videoRecord?.onResume()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Later resumes cycle the recorder through onPause and onResume before resumePreview.
        // resumePreview restarts the preview only if onStop cleared previewInit.
        if (!firstResume) {
            videoRecord?.onPause()
            videoRecord?.onResume()
            resumePreview()
        }
        firstResume = false
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
        // An active video recording is paused and recording is cleared, leaving previewInit as it
        // was. In every other case the preview is marked uninitialised and paused, so the next
        // onResume starts it again.
        if (!isPhotoMode && recording) {
            videoRecord?.pauseRecord()
            recording = false
        } else {
            previewInit = false
            previewPaused = true
            videoRecord?.onPause()
        }
    }

    /**
     * Values other than MODE_PHOTO and MODE_VIDEO are ignored.
     */
    protected fun onModeSelected(mode: Int) {
        when (mode) {
            MODE_PHOTO -> {
                switchToPictureMode()
            }
            MODE_VIDEO -> {
                switchToVideoMode(mode)
            }
        }
    }

    private fun applyFlashMode() {
        // Example: a back camera with FlashOn gives FlashOn in photo mode but FlashOff in video
        // mode. A back camera with any other mode passes that mode through in either mode.
        if (!isPhotoMode && getFlashMode() == CameraDataUtils.FlashMode.FlashOn) {
            videoRecord?.setFlashMode(CameraDataUtils.FlashMode.FlashOff)
            return
        }
        // Front camera always gets FlashOff whatever getFlashMode() holds.
        if (getCameraFacing() == CameraFacing.BACK) { // 只有后置有闪光灯可控
            videoRecord?.setFlashMode(getFlashMode())
        } else {
            videoRecord?.setFlashMode(CameraDataUtils.FlashMode.FlashOff)
        }
    }

    private fun toggleRecording() {
        // Acts as a toggle. When canStartRecord() is true it sets capturing, but the start call is
        // made only if the preview is ready; otherwise an ongoing recording is stopped, and when
        // neither applies nothing happens. Failing the isOver200Seconds check shows the storage
        // toast and returns before capturing is set.
        if (viewModel.canStartRecord()) { // 手机存储足够才能录制
            if (!isOver200Seconds) {
                ToastUtils.show(R.string.common_sd_size_no_enough)
                return
            }
            capturing = true
            if (previewInit) {
                viewModel.startRecord(getMarkInfo())
                StatisticManager.reportClick("30801")
            }
        } else if (viewModel.isRecording()) {
            viewModel.stopRecord()
            StatisticManager.reportClick("30802")
        }
    }

    private fun switchToPictureMode() {
        // Rebuilds the recorder and starts a photo preview at once when its resolution does not
        // match the selected ratio. The permission request below then prompts only if camera or
        // storage permission is missing.
        if (!viewModel.isResolutionMatching(getRatio().ratio)) {
            viewModel.videoRecord?.onPause()
            viewModel.releaseRecorder()
            viewModel.initRecorder(
                this, videoSurfaceView, getFlashMode(), getRatio().ratio, getCameraFacing()
            )
            handlePreview(true)
        }
        requestPreviewPermission(true)
        SDKCommonCfg.setRecordModePicture(true)
        viewModel.configureTakePicture(getRatio())
        // Preview size for photo mode: full screen width, and the height for the selected ratio
        // from getRatioSize().
        videoWidth = getScreenWidth()
        videoHeight = getRatioSize()
        videoRecord?.adjustVideoSize(
            videoWidth,
            videoHeight
        )
        videoRecord?.restoreVideoSize()
        // The sendTeamsVisibilityMap group is VISIBLE in photo mode and INVISIBLE in video mode.
        toggleGroupVisibility(sendTeamsVisibilityMap, View.VISIBLE)
        updateRatioLayout(getRatio())
        updateModeSwitchUi(getMode())
        updateFlashUi(getFlashMode())
        updateMarkViewRatio(getRatio())
    }

    private fun switchToVideoMode(mode: Int) {
        // Video mode builds a 16:9 recorder regardless of the ratio selected for photos,
        // rebuilding it when the current resolution differs.
        if (!viewModel.isResolutionMatching(AspectRatioType.ASPECT_RATIO_16_9)) {
            viewModel.videoRecord?.onPause()
            viewModel.releaseRecorder()
            viewModel.initRecorder(
                this,
                videoSurfaceView,
                getFlashMode(),
                AspectRatioType.ASPECT_RATIO_16_9,
                getCameraFacing()
            )
            handlePreview(false)
        }
        requestPreviewPermission(false)
        SDKCommonCfg.setRecordModePicture(false)
        videoWidth = getScreenWidth()
        videoHeight = height169
        // Output and adjusted size are both set to 720 by 1280. Meanwhile videoWidth and
        // videoHeight hold the on-screen size: screen width by height169.
        videoRecord?.setVideoSize(
            720,
            1280
        )
        videoRecord?.adjustVideoSize(
            720,
            1280
        )
        videoRecord?.restoreVideoSize()
        toggleGroupVisibility(sendTeamsVisibilityMap, View.INVISIBLE)
        updateRatioLayout(getRatio())
        updateModeSwitchUi(mode)
        updateFlashUi(getFlashMode())
        updateMarkViewRatio(getRatio())
        StatisticManager.reportShow("30800")
    }

    protected fun postFlashUpdate() {
        // Defers applyFlashMode to a later main-thread message instead of running it inside the
        // caller, such as the cameraOpened observer.
        TaskExecutor.getUiHandler().post { applyFlashMode() }
    }

    override fun onToolbarReady(actionBar: Toolbar?) {
        super.onToolbarReady(actionBar)
        // These observers are bound to this activity's lifecycle, so each callback below runs on
        // the main thread and only while the activity is at least started.
        viewModel.previewReady.observe(this, this::onPreviewInitChanged)
        viewModel.cameraOpened.observe(this, this::onPreviewPausedChanged)
        viewModel.progress.observe(this, this::onRecordStatus)
        viewModel.status.observe(this, this::onStopStatus)
        viewModel.exportStatus.observe(this, this::onSaveStatus)

        // After the loading dialog is dismissed, the navigation bar is hidden again after 200 ms.
        loadingDialog.setCancelListener(object : CommonGrayLoadingDialog.IGrayCancelListener {
            override fun onDismiss(dialogCommon: CommonGrayLoadingDialog) {
                TaskExecutor.runOnUiThreadDelayed({
                    this@CameraVideoRecordActivity.setNavigationBarVisible(false)
                }, 200)
            }
        })
    }

    private fun onPreviewInitChanged(status: Boolean) {
        previewInit = status
    }

    private fun onPreviewPausedChanged(opened: Boolean) {
        // Opening or closing the camera refreshes the flash button, and through postFlashUpdate
        // also the recorder's flash mode.
        previewPaused = !opened
        updateFlashUi(getFlashMode())
        postFlashUpdate()
    }

    private fun onRecordStatus(loadStatus: LoadStatus?) {
        if (loadStatus == null) return
        when (loadStatus.status) {
            1 -> { // 录制中，更新进度
                // progress is truncated by toInt, so 12.7 shows as 12.
                updateRecordTimer(loadStatus.progress.toInt())
            }
            4 -> { // 录制失败
                // A failure sets the timer to 60 but leaves recording and capturing untouched
                // here; onStopStatus resets them.
                updateRecordTimer(60)
                ToastUtils.showText(loadStatus.message)
                StatisticManager.reportClick("30802")
            }
            3 -> { // 开始录制
                recording = true
                updateRecordTimer(0)
                toggleViewVisibility(View.GONE)
                onRecordStarted()
            }
        }
    }

    /**
     * Finish and error both pass -1 to the timer. Status 3 only clears capturing; error also
     * clears it, but a normal finish does not.
     */
    private fun onStopStatus(loadStatus: LoadStatus?) {
        if (loadStatus == null) return
        when (loadStatus.status) {
            4 -> { // 录制结束
                recording = false
                stopDialog?.dismiss()
                toggleViewVisibility(View.VISIBLE)
                updateRecordTimer(-1)
                onRecordFinished()
                StatisticManager.reportResult("30803", "key1", "1")
            }
            2 -> { // 录制出错
                ToastUtils.showText(loadStatus.message)
                toggleViewVisibility(View.VISIBLE)
                updateRecordTimer(-1)
                recording = false
                onRecordError()
                capturing = false
                StatisticManager.reportResult(
                    "30803",
                    mapOf("key1" to "2", "key2" to loadStatus.message)
                )
            }
            3 -> {
                capturing = false
            }
        }
    }

    protected open fun onRecordFinished() {

    }

    protected open fun onRecordStarted() {

    }

    protected open fun onRecordError() {

    }

    /**
     * Status 0 carries the exported file path in tag. Video info is saved only when tag is a
     * String naming an existing file, and onRecordSaved runs before that check.
     */
    private fun onSaveStatus(loadStatus: LoadStatus?) {
        if (loadStatus == null) return
        when (loadStatus.status) {
            0 -> { // 保存成功
                onRecordSaved()
                loadingDialog.hide()
                val uri = loadStatus.tag
                if (uri is String) {
                    val videoFile = File(uri)
                    if (videoFile.exists()) {
                        saveVideoInfo(videoFile)
                    }
                }
            }
            2 -> { // 保存失败
                ToastUtils.showText(loadStatus.message)
                loadingDialog.hide()
            }
            3 -> { // 保存中
                loadingDialog.show(this)
            }
        }
    }

    protected open fun onRecordSaved() {}

    /**
     * A non-empty list means some of camera, audio or storage was refused; the location request
     * still runs and any ongoing recording is stopped. When everything is granted, toggleRecording
     * starts or stops recording.
     */
    private fun onCameraPermissionResult(it: List<String>) {
        if (it.isNotEmpty()) {
            StatisticManager.report("90012", "0003", mapOf("key1" to "2"))
            requestLocationPermission()
            if (viewModel.isRecording()) {
                viewModel.stopRecord()
                StatisticManager.reportClick("30802")
            }
            return
        }
        StatisticManager.report("90012", "0003", mapOf("key1" to "1"))
        toggleRecording()
    }

    /**
     * A fresh fix is requested whether or not location was refused. For a refusal,
     * onLocationPermissionDenied runs first.
     */
    private fun onLocationPermissionResult(result: List<String>) {
        if (result.isNotEmpty()) {
            onLocationPermissionDenied()
        }
        Axis.getService(LocationService::class.java)?.locate(3000) { }
    }

    private fun onPreviewPermissionResult(
        isCameraMode: Boolean,
        permissions: List<String>
    ) {
        // Location is requested before the preview check. The preview starts only when the result
        // list is empty, meaning every requested permission was granted.
        requestLocationPermission()
        if (permissions.isEmpty()) {
            handlePreview(isCameraMode)
        }
    }

    private fun handlePreview(isCameraMode: Boolean) {
        try {
            LogHelper.debug(TAG, "handlePreview isCameraMode $isCameraMode")
            val permissions = if (isCameraMode) { cameraPermissions } else { cameraAndAudioPermissions }
            // Without the needed permissions the preview is not started; requestPreviewPermission
            // is the path that prompts for them. A VideoRecordException from starting the preview
            // is shown as a toast, with a fallback string when it has no message.
            if (hasPermissions(*permissions)) {
                updatePreviewUi()
                viewModel.startPreview()
            }
        } catch (e: VideoRecordException) {
            ToastUtils.showText(e.message ?: getString(R.string.camera_perview_error))
        }
    }

    protected fun hasLocationPermission(): Boolean {

        return hasPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * Entry point for recording. The result goes to onCameraPermissionResult, which toggles
     * recording once camera, audio and storage are all granted.
     */
    fun requestRecordPermissions() {
        Axis.getService(CommonService::class.java)?.requestPermissions(
            this, arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        )?.observe(this) {
            onCameraPermissionResult(it)
        }
    }

    protected fun requestLocationPermission() {

        if (locationPermissionLayout?.isVisible == true) { //如果定位权限页面显示，暂时不弹窗
            return
        }
        // Prompts only when hasLocationPermission() is false, and sends the result to
        // onLocationPermissionResult.
        if (!hasLocationPermission()) {
            Axis.getService(CommonService::class.java)?.requestPermissions(
                this, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                )
            )?.observe(this) {
                onLocationPermissionResult(it)
            }
        }
    }

    private fun requestPreviewPermission(isCameraMode: Boolean) {
        LogHelper.debug(TAG, "requestPermissionForPreview isCameraMode $isCameraMode")
        val permissions = if (isCameraMode) { cameraPermissions } else { cameraAndAudioPermissions }
        // Prompts only when the mode's permission set is not fully held. When everything is
        // already granted, no preview start happens here.
        if (!hasPermissions(*permissions)) {
            Axis.getService(CommonService::class.java)?.requestPermissions(
                this, permissions
            )?.observe(this) {
                onPreviewPermissionResult(isCameraMode, it)
            }
        }
    }

    companion object {
        private const val TAG = "CameraVideoRecordActivity"
    }

}
