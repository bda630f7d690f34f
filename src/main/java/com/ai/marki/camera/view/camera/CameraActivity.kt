/*
 * Main camera screen that builds on CameraWaterMarkActivity for preview, capture and watermarks,
 * and adds the controls for ratio, timer, flash, facing and photo/video mode, plus team sync,
 * location status, popups and navigation to services found through Axis. initData reads the
 * persisted settings and initUI draws the controls from them; each toggle writes its new value
 * back and refreshes its view. View-model LiveData is observed from onToolbarReady, and Sly events
 * arrive through the binder once initView has called Sly.subscribe. After a capture,
 * onMediaPathChanged gathers the checked teams and hands the picture to PictureHandler, and a team
 * hint hidden during recording is shown again when recording ends.
 */
package com.ai.marki.camera.view.camera

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera.R
import com.ai.marki.camera.config.CameraFacing
import com.ai.marki.camera.config.Delay
import com.ai.marki.camera.config.Ratio
import com.ai.marki.camera.config.StatisticFacing
import com.ai.marki.camera.config.StatisticFlash
import com.ai.marki.camera.config.StatisticRatio
import com.ai.marki.camera.config.StatisticTimer
import com.ai.marki.camera.event.PostMomentErrorEvent
import com.ai.marki.camera.event.SetTeamSyncEvent
import com.ai.marki.camera.event.TeamInfoChange
import com.ai.marki.camera.utils.StatusBarHelper
import com.ai.marki.camera.utils.TeamInfoHelper
import com.ai.marki.camera.utils.picture.PictureHandler
import com.ai.marki.camera.view.dialog.AdvertiseDialog
import com.ai.marki.camera.view.dialog.NewAnnouncementDialog
import com.ai.marki.camera.view.dialog.TeamSyncDialog
import com.ai.marki.camera.view.dialog.WorkOrderNotificationDialog
import com.ai.marki.camera.view.dialog.TeamCreateDialog
import com.ai.marki.camera2.widget.TeamHintPopWindow
import com.ai.marki.camera.viewmodel.CameraViewModel
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.loader.ImageLoaderImpl
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.statistic.StatisticSingleton
import com.ai.marki.common.util.OnDialogDismissCallback
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.setNavigationBarVisible
import com.ai.marki.common.widget.CaptureMediaView
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.LocationStateView
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.common.widget.ToastHelper
import com.ai.marki.common.widget.NoMoreRemindDialog
import com.ai.marki.imageeditor.api.ImageEditorService
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.protobuf.Hint
import com.ai.marki.protobuf.Popup
import com.ai.marki.protobuf.TeamAnnouncementInfo
import com.ai.marki.protobuf.WorkOrderPopupRsp
import com.ai.marki.push.api.PushService
import com.ai.marki.puzzle.api.PuzzleService
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.api.event.GuideUseTeamWatermarkEvent
import com.ai.marki.team.api.event.PostMomentResultEvent
import com.ai.marki.team.api.event.TeamHintHideEvent
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.user.api.event.LoginResultEvent
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.imageselector.ResourceSelectorAPI
import com.dralavo.imageselector.filter.FileTypeDisplayFilter
import com.dralavo.imageselector.loader.LocalResource
import com.dralavo.log.LogHelper
import com.zalsaza.api.videorecord.CameraDataUtils.FlashMode
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog
import tv.athena.util.NetworkUtils
import tv.athena.util.toast.ToastUtils
import app.statistic2.Camera
import camera.settings.CameraSettings
import java.io.File
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 相机页
 */
class CameraActivity : CameraWaterMarkActivity(), View.OnClickListener, OnDialogDismissCallback {

    private var announcementDialog: NewAnnouncementDialog? = null
    private var workOrderDialog: WorkOrderNotificationDialog? = null
    /**
     * Set by handlePushAction when the push action maps to 6, and consumed by the next onResume,
     * which then skips fetchNewAnnouncement once.
     */
    private var isJoinTeamAction = false
    private var loginDialog: TeamCreateDialog? = null
    private var teamSyncDialog: TeamSyncDialog? = null
    /**
     * Passed straight to PictureHandler.handle with each captured picture.
     */
    private var isShareEnabled = false // 是否同步

    /**
     * Replaced on every showTeamHint call; dismissed when recording starts or when a
     * TeamHintHideEvent arrives.
     */
    private var teamHintPopWindow: TeamHintPopWindow? = null

    /**
     * pendingHint holds the last hint shown. hasPendingHint is set only when recording hid the
     * popup, so that onRecordFinished or onRecordError can show the hint again.
     */
    private var pendingHint: Hint? = null
    private var hasPendingHint: Boolean = false

    /**
     * These defaults only apply until initData overwrites ratio, delay and facing from
     * CameraSettings. flashMode is not read from CameraSettings and starts off each time.
     */
    private var ratio = Ratio.RATIO_4_3

    private var delay = Delay.NONE

    private var flashMode = FlashMode.FlashOff

    private var cameraFacing = CameraFacing.BACK

    /**
     * Returned by getMode and changed only by the photo and video tabs in onClick.
     */
    private var captureMode = MODE_PHOTO

    private val isProcessing = AtomicBoolean(false)


    /**
     * Kept as fields so the same instances can be removed from the main handler with
     * removeCallbacks before a new location state is posted.
     */
    private val showLocationLoadingTask = Runnable {
        showLocationLoading()
    }
    private val showLocationSuccessTask = Runnable {
        showLocationSuccess()
    }
    private val showLocationFailTask = Runnable {
        showLocationFail()
    }
    private val hideLocationTask = Runnable {
        hideLocationView()
    }

    /**
     * Time of the last accepted shutter press; because it starts at 0, the first press always
     * passes isClickTooFast.
     */
    private var lastClickTime = 0L
    companion object Launcher {
        /**
         * FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a non-Activity
         * context. The action extra is added only when it is non-empty, and handlePushAction reads
         * it back.
         */
        fun start(context: Context, action: String) {
            val intent = Intent(context, CameraActivity::class.java).apply {
                if (context !is Activity) flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            if (!TextUtils.isEmpty(action)) {
                intent.putExtra("action", action)
            }
            context.startActivity(intent)
        }
    }

    /**
     * GPS 或网络定位是否已开启
     */
    private fun isLocationEnabled(context: Context): Boolean {
        // True when either the GPS or the network provider is enabled. It says nothing about the
        // app's location permission, which callers check separately with hasLocationPermission.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gpsProvider || networkProvider
    }

    /**
     * Shows again the hint that onRecordStarted hid. If pendingHint is null the method returns
     * early and hasPendingHint stays true.
     */
    override fun onRecordError() {
        super.onRecordError()

        if (hasPendingHint) {
            val hint = pendingHint ?: return
            showTeamHint(hint)
            hasPendingHint = false
        }
    }

    /**
     * Uses the same "key_sp_sync_work" key as the NoMoreRemindDialog in showGotoPreviewDialog, so
     * once the user ticks the no-more-remind option, only a toast is shown.
     */
    override fun onRecordSaved() {
        super.onRecordSaved()
        if (!NoMoreRemindDialog.isRemindSkipped("key_sp_sync_work")) {
            showGotoPreviewDialog()
        } else {
            ToastUtils.show(R.string.camera_record_has_saved_album)
        }
    }

    /**
     * Acts only when the hint popup is visible. The popup is dismissed so it does not cover the
     * recording, the hint preference is stored as -1, and hasPendingHint marks the hint to be
     * shown again after recording.
     */
    override fun onRecordStarted() {
        super.onRecordStarted()
        if (teamHintPopWindow?.isShowing == true) {
            teamHintPopWindow?.dismiss()
            PrefsUtil.putIntById(R.string.common_sp_show_team_hint_pop, -1)
            hasPendingHint = true
        }
    }

    /**
     * Same re-show path as onRecordError, run when recording ends normally.
     */
    override fun onRecordFinished() {
        super.onRecordFinished()

        if (hasPendingHint) {
            val hint = pendingHint ?: return
            showTeamHint(hint)
            hasPendingHint = false
        }
    }

    /**
     * Every control routes to this activity's onClick except the shutter. The shutter listener
     * ignores the mode it receives and calls onShutterClick, which reads getMode instead.
     */
    override fun initView() {
        super.initView()
        StatusBarHelper.keepScreenOn(this)
        moreIcon?.setOnClickListener(this)
        groupIcon?.setOnClickListener(this)
        flashIcon?.setOnClickListener(this)
        puzzle?.setOnClickListener(this)
        cameraSwitchIcon?.setOnClickListener(this)
        previewImage?.setOnClickListener(this)
        previewBg?.setOnClickListener(this)
        previewTip?.setOnClickListener(this)
        switchEditText?.setOnClickListener(this)
        markIcon?.setOnClickListener(this)
        markTip?.setOnClickListener(this)
        sendToTeamsText?.setOnClickListener(this)
        groupTip?.setOnClickListener(this)
        teamTip?.setOnClickListener(this)
        locationListIcon?.setOnClickListener(this)
        locationStateView?.setOnClickListener(this)
        locationCancelText?.setOnClickListener(this)
        locationSettingText?.setOnClickListener(this)
        filterIcon?.setOnClickListener(this)
        switchPhotoText?.setOnClickListener(this)
        switchVideoText?.setOnClickListener(this)
        captureMediaView?.setOnViewClickListener{ captureMode ->
            onShutterClick()
        }

        initUserGuide(this)
        // The photo tab starts underlined, matching captureMode = MODE_PHOTO set in initData.
        switchPhotoText?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getDrawable(R.drawable.camera_switch_tab_line))
        switchVideoText?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)


        // Registers this activity for the @MessageBinding handlers below, which the SlyBinder
        // calls.
        Sly.subscribe(this)
        StatisticManager.init()
    }

    /**
     * Shows or hides the permission prompt from the current provider and permission state.
     */
    override fun onLocationPermissionDenied() {
        updateLocationViewVisibility()
    }

    override fun initData() {
        super.initData()
        // The persisted values must be loaded before initUI, which draws the controls from these
        // fields.
        ratio = CameraSettings.getRatio()
        delay = CameraSettings.getDelay()
        cameraFacing = CameraSettings.getFacing()
        captureMode = MODE_PHOTO

        initUI()

        // Handles an action extra from the launching intent; later intents arrive through
        // onNewIntent.
        handlePushAction(intent)

        cameraViewModel.fetchPopupList()
        cameraViewModel.fetchTeamHint()

        // The callback is empty, so nothing here reacts to this request directly.
        Axis.getService(LocationService::class.java)?.locate(3000) {
        }
        Axis.getService(UserService::class.java)?.getMyOwnerIpCountry()
        val notificationEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        // Reports "1" when notifications are enabled and "2" otherwise.
        StatisticManager.reportResult("10301", "key1", if (notificationEnabled) "1" else "2")
    }



    /**
     * Does nothing without an action string or when the user is not logged in. The push service
     * maps the action to a code, and 99 is used when the service is absent. Code 3 opens the
     * watermark selector with the team and watermark ids taken from the action, each 0 when
     * missing. Every other code goes through Router.navigate.
     */
    fun handlePushAction(intent: Intent?) {
        if (intent == null) return

        val action = intent.getStringExtra("action") ?: return
        if (action.isEmpty()) return

        if (!Axis.getService(UserService::class.java)!!.isLogin()) return

        val pushService = Axis.getService(PushService::class.java)
        val actionTo = pushService?.getActionTo(action) ?: 99

        if (actionTo == 3) {
            val watermarkMainParams = Axis.getService(PushService::class.java)?.getWatermarkMainParams(action)
            Axis.getService(WatermarkService::class.java)?.let { service ->
                val watermarkCommon = WatermarkCommon().apply {
                    this.scene = 1
                    this.teamId = watermarkMainParams?.teamId ?: 0L
                    this.teamWatermarkId = watermarkMainParams?.watermarkId ?: 0L
                }
                service.showWatermarkSelector(this, watermarkCommon)
            }
        } else {
            // Remembered for onResume; see isJoinTeamAction.
            isJoinTeamAction = actionTo == 6

            Router.navigate(this, action)
        }
    }


    override fun onMediaPathChanged(orgPicPath: String?) {
        Log.e("PictureHandler", "sdk output = ${System.currentTimeMillis()}")
        val markInfo = getMarkInfo()
        // Collects the ids of the teams currently checked in TeamInfoHelper. For example, wrappers
        // for team 11 (checked) and team 12 (unchecked) give [11].
        val teamIds = mutableListOf<Long>()

        val teamWrappersList = TeamInfoHelper.getTeamWrappers()
        teamWrappersList.forEach {
            if(it.isCheck) {
                teamIds.add(it.teamId)
            }
        }

        val effect = getCurrentEffect()

        // Hiding the delay tip touches views, so it is posted to the UI thread; the rest of this
        // method does not wait for it.
        runOnUiThread {
            hideLoadingState()
        }
        // With no current effect, the picture is not processed and the progress bar is not
        // advanced.
        if (effect == null) {
            return
        }
        Log.e("PictureHandler", "start handle = ${System.currentTimeMillis()}")
        // The bar shows a random value from 10 to 30 at once, then one from 45 to 70 after 300 ms
        // through showProgressTip. Both values are random and are not read from PictureHandler.
        updateSyncProgressBar((10..30).random())
        PictureHandler.handle(this, orgPicPath!!, effect, markInfo, teamIds, isShareEnabled)
        Handler(Looper.getMainLooper()).postDelayed({
            showProgressTip()
        }, 300)
    }

    private fun hideLoadingState() {
        setDelayTipVisible(false)
    }

    private fun showProgressTip() {
        updateSyncProgressBar((45..70).random())
    }

    /**
     * In photo mode the create-team guide may be shown first, then recordPermissionEvent continues
     * the capture. In video mode requestRecordPermissions is called. The statistics report runs
     * for any press that isClickTooFast accepts, whatever the mode.
     */
    fun onShutterClick() {
        if (isClickTooFast()) {
            return
        }
        val mode = getMode()
        if (mode == MODE_PHOTO) {
            if (shouldNavigateToCreateTeam()) {
                showCreateTeamGuide()
            }
            recordPermissionEvent()
        } else if (mode == MODE_VIDEO) {
            requestRecordPermissions()
        }
        val map = mapOf(
            "key1" to watermarkViewModel.watermarkCell.key.key.toString(),
            "key2" to watermarkViewModel.watermarkCell.type.toString(),
            "key3" to "1"
        )
        StatisticSingleton.Camera()
        StatisticManager.reportResult("40059", map)
    }

    /**
     * A press is accepted only when more than 800 ms have passed since the last accepted press,
     * and only accepted presses move lastClickTime. Example: for presses at 1000, 1500 and 1900
     * ms, 1000 passes, 1500 is rejected with a toast (500 ms gap), and 1900 passes (900 ms after
     * 1000).
     */
    private fun isClickTooFast(): Boolean {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > 800) {
            lastClickTime = currentTime
            return false
        }
        ToastHelper.showToastRes(this, R.string.camera_click_fast_tips, 1500)
        return true
    }

    /**
     * Counts shutter presses in preferences across launches. For a logged-out user only the exact
     * third press returns true: counts 1 and 2 give false, 3 gives true, and 4 or more give false.
     * A logged-in user always gets false, and the counter is raised to 4 if lower, so the guide
     * cannot appear later even after logging out. The result variable is only logged; the return
     * value is computed separately.
     */
    fun shouldNavigateToCreateTeam(): Boolean {
        var clickCount = PrefsUtil.getIntByKey("key_click_take_photo_count", 0)
        clickCount += 1
        PrefsUtil.putIntByKey("key_click_take_photo_count", clickCount)
        val isLogin = Axis.getService(UserService::class.java)?.isLogin() ?: false
        val result = (!isLogin && clickCount == 3) || isLogin
        LogHelper.info(
            "CameraActivity",
            "shouldNavigateToCreateTeam clickCount = $clickCount, isLogin = $isLogin, shouldShow = $result"
        )
        return if (isLogin) {
            if (clickCount < 4) {
                PrefsUtil.putIntByKey("key_click_take_photo_count", 4)
            }
            false
        } else {
            clickCount == 3
        }
    }

    /**
     * The dialog is dismissed first. A result of 1 sends the user to login or profile completion
     * with the team main route as the destination; any other result only records a statistic.
     */
    fun showCreateTeamGuide() {
        StatisticManager.reportShow("20200")
        val guideDialog = CommonAlertDialog(this)
        guideDialog.setContentTextRes(R.string.camera_guide_create_team)
        guideDialog.setLeftButtonTextRes(R.string.common_cancel)
        guideDialog.setRightButtonTextRes(R.string.camera_create)
        guideDialog.setContentGravity(Gravity.CENTER)
        guideDialog.setContentAppearance(R.style.camera_text_bold)
        guideDialog.setResultListener { _, result ->
            guideDialog.dismiss()
            if (result == 1) {
                Axis.getService(TeamFlutterService::class.java)?.apply {
                    val routeConfig = getCommonRouteConfig("team_main/main")
                    val routePath = getTeamMainRouterPath(this@CameraActivity, routeConfig)
                    Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(this@CameraActivity, routePath, LoginFrom.CREATE_TEAM_GUIDE)
                }
                StatisticManager.reportShow("20202")
            } else {
                StatisticManager.reportShow("20201")
            }
        }
        guideDialog.show()
    }

    /**
     * Without a network it shows a toast and stops. Without permission it asks for fine and coarse
     * location and continues only when the LiveData result arrives. A non-empty result is treated
     * as a refusal and refreshes the permission layout.
     */
    fun requestLocation(locationAccurate: LocationAccurate) {
        if (!NetworkUtils.isNetworkConnected(this)) {
            ToastUtils.show(R.string.common_location_unable_to_locate)
            return
        }
        if (!hasLocationPermission()) {
            Axis.getService(CommonService::class.java)?.requestPermissions(this, arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
            )?.observe(this, Observer {
                if (it.isNotEmpty()) {
                    onLocationPermissionDenied()
                    // 申请定位权限失败
                    ToastUtils.show(R.string.common_location_unable_to_locate)
                    return@Observer
                }
                showLocationSelector(locationAccurate)
            })
            return
        }
        showLocationSelector(locationAccurate)
    }

    fun showLocationSelector(locationAccurate: LocationAccurate) {
        Axis.getService(LocationService::class.java)?.showLocationSelector(supportFragmentManager, 1, locationAccurate, from = 1)
    }

    /**
     * The prompt hides only when location is switched on and permission is granted; if either is
     * missing it stays visible.
     */
    fun updateLocationViewVisibility() {
        val parent = locationPermissionLayout ?: return
        if (isLocationEnabled(this) && hasLocationPermission()) {
            parent.visibility = View.GONE
        } else {
            parent.visibility = View.VISIBLE
        }
    }

    fun hideLocationLayout() {
        locationPermissionLayout?.visibility = View.GONE
    }

    /**
     * The dialog is created once and reused. Both dismiss and cancel hide the navigation bar again
     * after it closes.
     */
    fun showTeamSyncDialog() {
        if (teamSyncDialog == null) {
            teamSyncDialog = TeamSyncDialog(this).apply {
                dialogInstance.setOnDismissListener {
                    this@CameraActivity.setNavigationBarVisible(false)
                }
                dialogInstance.setOnCancelListener {
                    this@CameraActivity.setNavigationBarVisible(false)
                }
            }
        }
        teamSyncDialog?.show()
    }

    /**
     * Returns on a null or empty image URL. The lifecycle check keeps the fragment dialog from
     * being shown on an activity that is finishing or destroyed.
     */
    fun showAdvertise(imgUrl: String?, jump: String?) {
        if (imgUrl.isNullOrEmpty()) {
            return
        }
        if (!isFinishing && !isDestroyed) {
            AdvertiseDialog.newInstance(imgUrl, jump).show(supportFragmentManager, "CameraActivity")
        }
    }



    /**
     * Passes 0, which is View.VISIBLE, to updateSendTeamsVisibility. Callers that must hide the
     * button for an empty team list (initUI, onTeamSyncChanged) therefore call
     * updateSendTeamsVisibility again afterwards. The button label shows the number of checked
     * teams.
     */
    fun updateTeamSyncInfo() {
        if (isPhotoMode) {
            switchEditText?.visibility = View.VISIBLE
        }

        updateSendTeamsVisibility(0)
        Log.e("CameraActivity", "updateTeamSyncInfo mTeamInfoHelper.isEmpty() = ${TeamInfoHelper.isWrapperListEmpty()}")
        updateSendTeamsButton(TeamInfoHelper.getCheckedCount())
    }





    /**
     * The sync dialog opens only when the user is logged in and at least one team exists;
     * otherwise the create-team/login dialog opens.
     */
    fun onSendToTeamsClick() {
        val isLogin = Axis.getService(UserService::class.java)?.isLogin() ?: false
        if (isLogin && !TeamInfoHelper.isWrapperListEmpty()) {
            showTeamSyncDialog()
        } else {
            showLoginDialog()
        }
    }

    /**
     * Built once. Its confirm action checks login at tap time, because the user may have logged in
     * while the dialog was kept.
     */
    private fun showLoginDialog() {
        if (loginDialog == null) {
            loginDialog = TeamCreateDialog(this).apply {
                setOnConfirm {
                    if (Axis.getService(UserService::class.java)?.isLogin() == true) {
                        openTeamMain()
                    } else {
                        Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(this@CameraActivity)
                    }
                }
            }
        }
        loginDialog?.show()
    }

    /**
     * The value returned by toLoginOrFillUserInfo decides the branch. When true, the click type is
     * "3" if TeamMainService returns a non-empty team list and "2" otherwise. When false,
     * toTeamFlutter is called and the type is "1". Two "40057" reports are sent: one plain, then
     * one carrying the click type.
     */
    fun openTeamMain() {
        StatisticSingleton.Camera()
        StatisticManager.reportClick("40057")
        CameraSettings.setGroupDot(false)
        val routeConfig = Axis.getService(TeamFlutterService::class.java)?.getCommonRouteConfig("team_main/main")
        val routePath = Axis.getService(TeamFlutterService::class.java)?.getTeamMainRouterPath(this@CameraActivity, routeConfig ?: "")
        val isLogin = Axis.getService(UserService::class.java)?.toLoginOrFillUserInfo(this@CameraActivity, routePath, LoginFrom.TEAM_BUTTON) ?: false
        val clickType: String
        if (isLogin) {
            this.setNavigationBarVisible(false)
            StatisticManager.reportClick("30823", hashMapOf("key1" to "2"))
            val teamList = Axis.getService(TeamMainService::class.java)?.getTeamList()
            clickType = if (teamList?.isNotEmpty() == true) {
                "3"
            } else {
                "2"
            }
        } else {
            StatisticManager.reportClick("30823", hashMapOf("key1" to "1"))
            Axis.getService(TeamFlutterService::class.java)?.toTeamFlutter(this@CameraActivity)
            clickType = "1"
        }
        StatisticSingleton.Camera()
        StatisticManager.reportClick("40057", hashMapOf("key1" to clickType))
    }

    /**
     * showNotify is forwarded to the album screen. showGotoPreviewDialog passes true; taps on the
     * preview pass false.
     */
    fun openAlbum(showNotify: Boolean) {
        StatisticSingleton.Camera()
        StatisticManager.reportClick("40022")
        Axis.getService(AlbumService::class.java)?.toAlbumActivity(this, showNotify)
    }

    /**
     * Opens a single-image picker limited to png, jpg and jpeg, starting in the album service's
     * camera directory when one is available. The choice comes back in onActivityResult.
     */
    private fun openAlbumSelector() {
        val albumService = Axis.getService(AlbumService::class.java)
        val dir = albumService?.getCameraDir()
        ResourceSelectorAPI.fromActivity(this)
            .setImageLoader(ImageLoaderImpl::class.java)
            .setType(1)
            .setMultiSelect(false)
            .setSelectedList(null)
            .setDisplayFilters(FileTypeDisplayFilter(1, "png", "jpg", "jpeg"))
            .setSelectedFolderPath(dir?.absolutePath)
            .start()
        StatisticManager.reportShow("50111")
    }

    fun openSettings() {
        StatisticSingleton.Camera()
        StatisticManager.reportClick("40004")
        Axis.getService(SettingService::class.java)?.toSettingActivity(this@CameraActivity)
    }

    fun openContactUs() {
        Axis.getService(SettingService::class.java)?.toContactUsActivity(this@CameraActivity)
    }

    /**
     * Clears the mark red-dot flag, then opens the selector with scene 1 and no team.
     */
    fun openMarkSelector() {
        StatisticSingleton.Camera()
        StatisticManager.reportClick("40058")
        CameraSettings.setMarkDot(false)
        Axis.getService(WatermarkService::class.java)?.let { service ->
            val watermarkCommon = WatermarkCommon().apply {
                this.scene = 1
            }
            service.showWatermarkSelector(this, watermarkCommon)
        }
    }

    /**
     * The popup and its controls are inflated on first use and then reused, and the ratio, delay
     * and side icons send their clicks to onClick. -1 and -2 are MATCH_PARENT and WRAP_CONTENT,
     * and true makes the popup focusable. updateRatioUi runs every time the popup opens, so the
     * ratio shown matches the field.
     */
    fun showMorePopup() {
        StatisticSingleton.Camera()
        StatisticManager.reportClick("40001")
        if (popupWindow == null) {
            val view = layoutInflater.inflate(R.layout.camera_window_camera_more, null)
            ratioIcon = view.findViewById<ImageView>(R.id.ratio)
            ratioView = view.findViewById<TextView>(R.id.ratio_text)
            delayIcon = view.findViewById<ImageView>(R.id.delay)
            delayView = view.findViewById<TextView>(R.id.delay_text)
            sideIcon = view.findViewById<ImageView>(R.id.setting)
            sideIconAlt = view.findViewById<ImageView>(R.id.contact_us)
            sideText = view.findViewById<TextView>(R.id.contact_us_text)
            ratioIcon?.setOnClickListener(this)
            delayIcon?.setOnClickListener(this)
            sideIcon?.setOnClickListener(this)
            sideIconAlt?.setOnClickListener(this)
            popupWindow = PopupWindow(view, -1, -2, true)
            popupWindow?.isOutsideTouchable = true
            popupWindow?.setBackgroundDrawable(ContextCompat.getDrawable(this, R.mipmap.camera_icon_one_inch_alpha))
            popupWindow?.setOnDismissListener {
                this.setNavigationBarVisible(false)
            }
        }
        updateRatioUi()
        if (!isFinishing && !isDestroyed) {
            popupWindow?.showAsDropDown(moreIcon, 0, 0, Gravity.START)
        }
    }

    /**
     * In photo mode this flips between 4:3 and 16:9, reports the new value, persists it and
     * refreshes the UI. In video mode the ratio stays unchanged. The navigation bar is hidden in
     * both cases.
     */
    fun toggleRatio() {
        if (isPhotoMode) {
            val to = when (ratio) {
                Ratio.RATIO_4_3 -> {
                    val map = mapOf("key1" to StatisticRatio.RATIO_16_9.value)
                    StatisticSingleton.Camera()
                    StatisticManager.reportResult("40002", map)
                    Ratio.RATIO_16_9
                }
                Ratio.RATIO_16_9 -> {
                    val map = mapOf("key1" to StatisticRatio.RATIO_4_3.value)
                    StatisticSingleton.Camera()
                    StatisticManager.reportResult("40002", map)
                    Ratio.RATIO_4_3
                }
            }
            ratio = to
            CameraSettings.setRatio(ratio)
            updateRatioUi()
        }

        this.setNavigationBarVisible(false)
    }

    /**
     * Maps the current ratio to the matching preview height field, height43 or height169.
     */
    override fun getRatioSize(): Int {
        return when (ratio) {
            Ratio.RATIO_4_3 -> {
                height43
            }
            Ratio.RATIO_16_9 -> {
                height169
            }
        }
    }

    /**
     * The cycle depends on camera facing and mode. Front camera, photo mode: Off→On→Off, with
     * Torch going to On. Back camera, photo mode: Off→Torch→On→Off. Back camera, video mode:
     * Off→Torch→Off, with On going to Torch. Front camera in video mode leaves the mode unchanged
     * but still reports and refreshes.
     */
    fun toggleFlash() {
        if (cameraFacing == CameraFacing.FRONT) {
            if (isPhotoMode) {
                flashMode = when (flashMode) {
                    FlashMode.FlashOff -> FlashMode.FlashOn
                    FlashMode.FlashOn -> FlashMode.FlashOff
                    FlashMode.FlashTorch -> FlashMode.FlashOn
                    else -> FlashMode.FlashOff
                }
            }
        } else {
            if (isPhotoMode) {
                flashMode = when (flashMode) {
                    FlashMode.FlashOff -> FlashMode.FlashTorch
                    FlashMode.FlashOn -> FlashMode.FlashOff
                    FlashMode.FlashTorch -> FlashMode.FlashOn
                    else -> FlashMode.FlashOff
                }
            } else {
                flashMode = when (flashMode) {
                    FlashMode.FlashOff -> FlashMode.FlashTorch
                    FlashMode.FlashOn -> FlashMode.FlashTorch
                    FlashMode.FlashTorch -> FlashMode.FlashOff
                    else -> FlashMode.FlashOff
                }
            }

        }

        // Reports the resulting mode; any other FlashMode value is not reported.
        when (flashMode) {
            FlashMode.FlashOff -> {
                val map = mapOf("key1" to StatisticFlash.CLOSE.value)
                StatisticSingleton.Camera()
                StatisticManager.reportResult("40005", map)
            }
            FlashMode.FlashTorch -> {
                val map = mapOf("key1" to StatisticFlash.Torch.value)
                StatisticSingleton.Camera()
                StatisticManager.reportResult("40005", map)
            }
            FlashMode.FlashOn -> {
                val map = mapOf("key1" to StatisticFlash.OPEN.value)
                StatisticSingleton.Camera()
                StatisticManager.reportResult("40005", map)
            }
            else -> {

            }
        }

        // Both calls run after the field changes, so the UI refresh reads the new value through
        // getFlashMode.
        updateFlashUi(getFlashMode())
        postFlashUpdate()
    }

    override fun getFlashMode(): FlashMode {
        return flashMode
    }

    override fun getRatio(): Ratio {
        return ratio
    }

    override fun getCameraFacing(): CameraFacing {
        return cameraFacing
    }

    /**
     * Photo mode only: switches between no delay and 5 s, persists the choice through
     * CameraSettings and redraws the timer.
     */
    fun toggleDelay() {
        if (isPhotoMode) {
            delay = when (delay) {
                Delay.NONE -> {
                    val map = mapOf("key1" to StatisticTimer.TIMER_5S.value)
                    StatisticSingleton.Camera()
                    StatisticManager.reportResult("40003", map)
                    Delay.DELAY_5S
                }
                Delay.DELAY_5S -> {
                    val map = mapOf("key1" to StatisticTimer.TIMER_NONE.value)
                    StatisticSingleton.Camera()
                    StatisticManager.reportResult("40003", map)
                    Delay.NONE
                }
            }
            CameraSettings.setDelay(delay)
            updateDelayUi(delay)
        }

        this.setNavigationBarVisible(false)
    }

    override fun getDelay(): Delay {
        return delay
    }

    /**
     * Order matters here: updateTeamSyncInfo forces the send button visible, and the next call
     * hides it when there are no teams. dirty decides whether the team tip shows the new-sync
     * text.
     */
    private fun onTeamSyncChanged(dirty: Boolean) {
        updateTeamSyncInfo()

        val has = !TeamInfoHelper.isWrapperListEmpty()
        updateSendTeamsVisibility(if (has) View.VISIBLE else View.GONE)
        val tip = getString(R.string.camera_has_new_sync)
        updateTeamTip(dirty, tip)
    }

    override fun getMode(): Int {
        return captureMode
    }

    /**
     * Only logs a successful login; nothing else is triggered here.
     */
    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: LoginResultEvent) {
        if (event.result.isSuccess()) {
            LogHelper.info("CameraActivity", "login success, satrt get NewAnnouncement.")
        }
    }

    /**
     * Unlike the other handlers this one is bound with scheduler = 1. The list check runs where
     * the event is delivered, and only the view update is posted with runOnUiThread.
     */
    @MessageBinding(scheduler = 1)
    fun onTeamListChangeEvent(event: TeamInfoChange) {
        val dirty = TeamInfoHelper.checkTeamListChanged()
        runOnUiThread { onTeamSyncChanged(dirty) }
    }

    /**
     * A failed result shows the sync error. On success with exactly one team id, the name is
     * looked up in TeamInfoHelper's wrappers, with an empty string if it is not found, and goes
     * into the single-team message. Otherwise the id count goes into the multi-team message; 3 ids
     * give 3, and an empty list gives 0. Any exception here is only logged, and the red-point
     * check is then skipped.
     */
    @MessageBinding(scheduler = 0)
    fun onPostMomentResultEvent(postMomentResultEvent: PostMomentResultEvent) {
        if (!postMomentResultEvent.isSuccess()) {
            val text = getString(R.string.camera_sync_error)
            showSyncResult(text, false)
            return
        }
        try {
            val teamId = postMomentResultEvent.teamIdList
            if (teamId.size == 1) {
                val teamName =
                    TeamInfoHelper.getTeamWrappers().find { it.teamId == teamId[0].toLong() }?.teamInfo?.sName
                        ?: ""
                showSyncResult(
                    String.format(
                        getString(R.string.camera_team_single_sync_success_tip),
                        teamName
                    ), true
                )
            } else {
                showSyncResult(
                    String.format(getString(R.string.camera_team_multi_sync_success_tip), teamId.size),
                    true
                )
            }
            cameraViewModel.checkTeamRedPoint()
        } catch (ex: Exception) {
            KLog.e("TeamInfoHelper", ex.toString())
        }
    }

    @MessageBinding(scheduler = 0)
    fun onPostMomentErrorEvent(postMomentErrorEvent: PostMomentErrorEvent) {
        // Shows the same error message as a failed PostMomentResultEvent.
        val text = getString(R.string.camera_sync_error)
        showSyncResult(text, false)
    }

    @MessageBinding(scheduler = 0)
    fun onSetTeamSyncEvent(setTeamSyncEvent: SetTeamSyncEvent) {
        // A failed team-sync update leaves the current sync info unchanged.
        if (setTeamSyncEvent.success) {
            updateTeamSyncInfo()
        }
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: TeamHintHideEvent) {
        // Only dismisses the popup. pendingHint and hasPendingHint are not touched, so if
        // recording had hidden the hint it still comes back afterwards.
        teamHintPopWindow?.dismiss()
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event : GuideUseTeamWatermarkEvent) {
        LogHelper.info("CameraActivity", "receive first join in a team event")
        // postValue lets this handler update the LiveData from any thread; onWatermarkTeamSelected
        // reacts to the value.
        cameraViewModel.firstJoinTeamIdLiveData.postValue(event.teamId)
    }

    /**
     * The location state view is hidden. The edit icon shows only when the result is marked to
     * show and carries an accuracy value. The tag always receives the value, null included, so the
     * locationListIv click finds either the current LocationAccurate or nothing.
     */
    fun updateLocationListWatermark(locationAccurateResult: LocationAccurateResult) {
        locationStateView?.visibility = View.GONE
        val locationAccurate =
            if (locationAccurateResult.show) locationAccurateResult.accurate else null
        if (locationAccurate == null) {
            locationListIcon?.visibility = View.GONE
        } else {
            locationListIcon?.visibility = View.VISIBLE
            locationListIcon?.setImageResource(R.drawable.common_location_editable_icon)
        }
        locationListIcon?.setTag(locationAccurate)
    }
    /**
     * Failure and success each stay on screen for 2000 ms before hideLocationTask hides the view.
     */
    private fun showLocationFail() {
        locationStateView?.setState(LocationStateView.State.FAIL)
        TaskExecutor.getMainHandler().postDelayed(hideLocationTask, 2000)
    }

    private fun hideLocationView() {
        locationStateView?.visibility = View.GONE
    }

    /**
     * 显示定位中
     */
    private fun showLocationLoading() {
        locationStateView?.visibility = View.VISIBLE
        locationStateView?.setState(LocationStateView.State.LOADING)
    }

    /**
     * 显示定位成功
     */
    private fun showLocationSuccess() {
        locationStateView?.setState(LocationStateView.State.SUCCESS)
        TaskExecutor.getMainHandler().postDelayed(hideLocationTask, 2000)
    }


    private fun onHintChanged(it: Hint) {
        showTeamHint(it)
    }

    /**
     * Keeps the hint in pendingHint so it can be shown again after recording, and builds a new
     * popup anchored on the send-to-teams button; tapping the popup opens team main.
     */
    fun showTeamHint(hint: Hint) {
        pendingHint = hint
        val anchorView = sendToTeamsText!!
        teamHintPopWindow = TeamHintPopWindow(this).apply { show(anchorView, hint.content) { openTeamMain() } }
    }

    /**
     * A dialog that is already added is dismissed before the new one is created, so only the
     * latest announcement is on screen.
     */
    private fun showAnnouncementDialog(it: TeamAnnouncementInfo) {
        if (announcementDialog?.isAdded == true) {
            KLog.w("CameraActivity", "announcement dialog is showing now.return")
            announcementDialog?.dismiss()
        }
        announcementDialog = NewAnnouncementDialog.newInstance(this, it)
        announcementDialog?.show(supportFragmentManager, "new Announcement dialog")
    }

    /**
     * Dialogs that use this callback hide the navigation bar again when they close.
     */
    override fun onDismiss(dialog: DialogInterface) {
        this@CameraActivity.setNavigationBarVisible(false)
    }

    /**
     * Without permission, the app's details page opens so the permission can be granted there.
     * With permission, location services must be what is off, so the system location settings open
     * instead.
     */
    fun openLocationSettings() {
        if (!hasLocationPermission()) {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.parse("package:$packageName")
            })
            return
        }
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /**
     * All pending location runnables are removed first so that an earlier result cannot overwrite
     * this one. The failure state is shown after 2000 ms and hidden 2000 ms later. For example, a
     * failure at time t shows FAIL at t+2 s and hides it at t+4 s, and a success arriving at t+1 s
     * cancels the pending failure.
     */
    fun onLocationFailed() {
        TaskExecutor.getMainHandler().removeCallbacks(showLocationSuccessTask)
        TaskExecutor.getMainHandler().removeCallbacks(showLocationFailTask)
        TaskExecutor.getMainHandler().removeCallbacks(hideLocationTask)
        TaskExecutor.getMainHandler().postDelayed(showLocationFailTask, 2000)
        // 定位失败，判断是否是网络问题
        if (!NetworkUtils.isNetworkConnected(this)) {
            ToastUtils.show(R.string.common_network_error_try_again)
        }
    }

    /**
     * Same cancellation and timing as onLocationFailed, for the success state.
     */
    fun onLocationSucceeded() {
        TaskExecutor.getMainHandler().removeCallbacks(showLocationSuccessTask)
        TaskExecutor.getMainHandler().removeCallbacks(showLocationFailTask)
        TaskExecutor.getMainHandler().removeCallbacks(hideLocationTask)
        TaskExecutor.getMainHandler().postDelayed(showLocationSuccessTask, 2000)
    }



    /**
     * Shows at most one popup per list: the first item still allowed. item.number is the total
     * number of showings, counted down in preferences under the popup's name, where -1 means never
     * shown. Example with number 3: the stored -1 becomes 2 and the popup shows, then 1 and 0 each
     * show, and a stored 0 skips the item, so it appears 3 times. A number of 0 skips the item
     * without touching preferences.
     */
    private fun onPopupListChanged(list : List<Popup>) {
        for (item in list) {
            if (item.number == 0) {
                continue
            }
            var remainTimes = PrefsUtil.getIntByKey(item.name, -1)
            if (remainTimes == -1) {
                remainTimes = item.number - 1
            } else {
                if (remainTimes == 0) {
                    continue
                }
                remainTimes -= 1
            }
            LogHelper.info("CameraActivity", "popup dialog name=${item.name}, remain times = $remainTimes")
            PrefsUtil.putIntByKey(item.name, remainTimes)
            showAdvertise(item.image, item.jumpLink)
            break
        }
    }

    private fun onLocationAccurateResult(locationAccurate: LocationAccurateResult) {
        // Updates are ignored while a capture is running, so the location icon does not change
        // mid-capture.
        if (!capturing) {
            updateLocationListWatermark(locationAccurate)
        }
    }


    /**
     * The mode tabs and the edit selector are blocked while recording or while a mode switch is in
     * progress.
     */
    fun isCaptureModeSwitching(): Boolean {
        return recording || modeSwitching
    }

    /**
     * True when TeamInfoHelper holds at least one team wrapper.
     */
    override fun getHasTeam(): Boolean {
        return !TeamInfoHelper.isWrapperListEmpty()
    }

    private fun onBooleanChanged(unsync: Boolean) {
        setRedPointVisible(unsync)
    }

    /**
     * Shows the count on the mark red dot for any positive value and hides the dot for zero or
     * less.
     */
    private fun onCountChanged(count: Int) {
        if (count > 0) {
            markRedDot?.visibility = View.VISIBLE
            markRedDot?.text = count.toString()
        } else {
            markRedDot?.visibility = View.GONE
        }
    }



    /**
     * Opens the watermark selector for the given team, then resets the LiveData to null. The
     * observer fires again with null and returns early, and observing the LiveData again later
     * does not replay the same team id.
     */
    private fun onWatermarkTeamSelected(teamId: Long?) {
        if (teamId == null) {
            return
        }
        val teamService = Axis.getService(WatermarkService::class.java)
        if (teamService != null) {
            val watermarkCommon = WatermarkCommon().apply {
                this.scene = 1
                this.teamId = teamId
            }
            teamService.showWatermarkSelector(this, watermarkCommon)
        }
        cameraViewModel.firstJoinTeamIdLiveData.value = null
        StatisticManager.reportShow("50210")
    }

    private fun onAnnouncementChanged(it: TeamAnnouncementInfo?) {
        // 展示新的公告
        if (it == null) return
        showAnnouncementDialog(it)
    }

    private fun onLocationResult(locationResult: LocationResult) {
        if (locationResult.isSuccess()) {
            onLocationSucceeded()
        } else {
            onLocationFailed()
        }
    }

    /**
     * Null responses are ignored. As with announcements, a dialog that is already added is
     * dismissed before a new one is built from the response's info and num.
     */
    private fun onWorkOrderResult(workOrderPopupRsp: WorkOrderPopupRsp?) {
        workOrderPopupRsp?.let {
            if (workOrderDialog?.isAdded == true) {
                KLog.w("CameraActivity", "work order dialog is showing now.return")
                workOrderDialog?.dismiss()
            }
            workOrderDialog = WorkOrderNotificationDialog.newInstance(this@CameraActivity, it.info, it.num)
            workOrderDialog?.show(supportFragmentManager, "new WorkOrderNotificationDialog dialog")
        }
    }

    /**
     * Draws every control from the fields set in initData. The send button visibility is set again
     * after updateTeamSyncInfo, as in onTeamSyncChanged.
     */
    fun initUI() {
        updateFlashUi(getFlashMode())
        updateRatioLayout(ratio)
        updateDelayUi(delay)
        updateModeSwitchUi(captureMode)
        updateTeamSyncInfo()
        setRedPointVisible(false)
        updateSendTeamsVisibility(if (!TeamInfoHelper.isWrapperListEmpty()) View.VISIBLE else View.GONE)
        updateMarkViewRatio(ratio)
    }

    /**
     * The observers use the activity as lifecycle owner. Null values from the hint, location,
     * popup-list and location-accurate sources are skipped here. The team-id, announcement and
     * work-order handlers receive null and check for it themselves.
     */
    override fun onToolbarReady(typedToolbar: Toolbar?) {
        super.onToolbarReady(typedToolbar)
        cameraViewModel.hintLiveData.observe(this) { it?.let { onHintChanged(it) } }
        cameraViewModel.locationLiveData.observe(this) { it?.let { onLocationResult(it) } }
        cameraViewModel.popupListLiveData.observe(this) { it?.let { onPopupListChanged(it.filterNotNull()) } }
        cameraViewModel.firstJoinTeamIdLiveData.observe(this) { onWatermarkTeamSelected(it) }
        cameraViewModel.newAnnouncementLiveData.observe(this) { onAnnouncementChanged(it) }
        cameraViewModel.workOrderPopupLiveData.observe(this) { onWorkOrderResult(it) }
        watermarkViewModel.getLocationAccurate().observe(this) { it?.let { onLocationAccurateResult(it) } }
        cameraViewModel.redPointLiveData.observe(this) { onBooleanChanged(it) }
        watermarkViewModel.getTeamRedDotChange().observe(this) { onCountChanged(it) }
    }

    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        return null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Lets a new push action reach an activity that is already running.
        handlePushAction(intent)
    }

    /**
     * Runs each time the screen returns. It clears notifications, reloads teams, updates the
     * location prompt, checks the join-team dialog and red points, and fetches work orders.
     * Announcements are fetched unless this resume follows a join-team push action; in that case
     * only the flag is cleared.
     */
    override fun onResume() {
        super.onResume()
        val pushService = Axis.getService(PushService::class.java)
        pushService?.clearAllPushes(applicationContext)
        this.setNavigationBarVisible(false)
        TeamInfoHelper.loadTeamList()

        checkLocationOnResume()

        Axis.getService(TeamMainService::class.java)?.checkAndShowJoinTeamDialogIfNeed(this@CameraActivity)
        watermarkViewModel.reportInviteCode(window.decorView)
        cameraViewModel.checkTeamRedPoint()
        if (isJoinTeamAction) {
            isJoinTeamAction = false
        } else {
            cameraViewModel.fetchNewAnnouncement()
        }
        cameraViewModel.fetchWorkOrderPopup()
    }

    /**
     * Only hides the prompt; the prompt is shown again through updateLocationViewVisibility, not
     * here.
     */
    fun checkLocationOnResume() {
        if (isLocationEnabled(this) && hasLocationPermission()) {
            hideLocationLayout()
        }
    }

    /**
     * 切换前置、后置摄像头
     */
    fun switchCameraFacing() {
        // previewPaused acts as a guard: once it is set, further taps return until it is cleared.
        // The new facing is reported, persisted and passed to switchCamera, then the flash icon is
        // refreshed, because the flash cycle depends on facing.
        if (previewPaused) {
            return
        }
        previewPaused = true
        cameraFacing = when (cameraFacing) {
            CameraFacing.BACK -> {
                val map = mapOf("key1" to StatisticFacing.FRONT.value)
                StatisticSingleton.Camera()
                StatisticManager.reportResult("40007", map)
                CameraFacing.FRONT
            }
            CameraFacing.FRONT -> {
                val map = mapOf("key1" to StatisticFacing.BACK.value)
                StatisticSingleton.Camera()
                StatisticManager.reportResult("40007", map)
                CameraFacing.BACK
            }
        }
        CameraSettings.setFacing(cameraFacing)
        switchCamera()
        updateFlashUi(getFlashMode())
    }

    override fun onClick(view: View?) {
        view ?: return
        when (view.id) {
            R.id.more -> showMorePopup()
            R.id.ratio -> toggleRatio()
            R.id.delay -> toggleDelay()
            R.id.setting -> openSettings()
            R.id.contact_us -> openContactUs()
            R.id.camera_switch -> {
                switchCameraFacing()
            }
            R.id.flash -> toggleFlash()
            R.id.filter -> showFilterDialog()
            R.id.puzzle -> {
                Axis.getService(PuzzleService::class.java)?.startChooseType(this)
                StatisticManager.reportClick("50001")
            }
            R.id.preview, R.id.preview_bg, R.id.preview_tip -> openAlbum(false)
            R.id.send_to_teams -> onSendToTeamsClick()
            R.id.mark_tip, R.id.mark -> openMarkSelector()
            R.id.group_tip, R.id.group -> openTeamMain()
            R.id.team_tip -> {
                // Clears the team tip before opening the sync dialog.
                updateTeamTip(false, "")
                showTeamSyncDialog()
            }
            R.id.locationListIv -> {
                // The tag is set in updateLocationListWatermark; a null tag skips the request, but
                // the click is still reported.
                val location = view.tag as? LocationAccurate
                location?.let {
                    requestLocation(it)
                }
                StatisticManager.reportClick("30007")
            }

            // 定位状态视图点击不做处理
            R.id.locationStateView -> {}

            R.id.locationCancelTv -> hideLocationLayout()
            R.id.locationSettingTv -> openLocationSettings()

            R.id.switch_photo -> {
                if (!isCaptureModeSwitching()) {
                    // captureMode is set before onModeSelected, so getMode already returns the new
                    // mode from that point on.
                    captureMode = MODE_PHOTO
                    onModeSelected(captureMode)
                    captureMediaView?.setCaptureMode(CaptureMediaView.CaptureMode.MODE_CAPTURE_PIC)
                    switchPhotoText?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getDrawable(R.drawable.camera_switch_tab_line))
                    switchVideoText?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
            R.id.switch_video -> {
                if (!isCaptureModeSwitching()) {
                    captureMode = MODE_VIDEO
                    onModeSelected(captureMode)
                    captureMediaView?.setCaptureMode(CaptureMediaView.CaptureMode.MODE_CAPTURE_VIDEO)
                    switchPhotoText?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    switchVideoText?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getDrawable(R.drawable.camera_switch_tab_line))
                }
            }
            R.id.switch_edit -> {
                if (!isCaptureModeSwitching()) {
                    openAlbumSelector()
                    StatisticManager.reportClick("50110")
                }
            }
        }
    }

    /**
     * A result of 1 opens the album with notify on; other results only report. The extra listener
     * reports when it receives true.
     */
    fun showGotoPreviewDialog() {
        val dialog = NoMoreRemindDialog(this, "key_sp_sync_work")
        dialog.setContentTextRes(R.string.camera_should_sync_video_to_team)
        dialog.setContentGravity(Gravity.CENTER)
        dialog.setLeftButtonTextRes(R.string.common_no)
        dialog.setRightButtonTextRes(R.string.camera_to_sync)
        dialog.setResultListener { dialog, result ->
            if (result == 1) {
                openAlbum(true)
                StatisticManager.reportClick("50215")
            } else {
                StatisticManager.reportClick("50216")
            }
        }
        dialog.setListener {
            if (it) {
                StatisticManager.reportClick("50217")
            }
        }
        dialog.show()
        StatisticManager.reportShow("50214")
    }

    /**
     * Any non-empty selection, whatever the request code, is turned into file URIs, each item cast
     * to LocalResource, and opened in the image editor with the share dialog allowed after
     * editing. With no selection and request code 0, a result carrying "result_img_path" reopens
     * the selector.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val select = ResourceSelectorAPI.getSelectResult(resultCode, data)
        if (!select.isNullOrEmpty()) {

            val bundle = Bundle()
            bundle.putBoolean("key_can_show_share_dialog_after_finishing_edit", true)
            val uriList = select.mapTo(mutableListOf<Uri>()) { r -> Uri.fromFile(File((r as LocalResource).path)) }


            Axis.getService(ImageEditorService::class.java)?.apply {
                startImageEditorWatermark(this@CameraActivity, ArrayList<Uri>(uriList), 0, bundle)
            }

        } else if (requestCode == 0) {
            if (data?.hasExtra("result_img_path") == true) {
                openAlbumSelector()
            }
        }
    }

    /**
     * Releases the sync dialog and cancels pending toasts before the base class tears down.
     */
    override fun onDestroy() {
        teamSyncDialog?.release()
        ToastHelper.cancelToast()
        super.onDestroy()
    }
}
