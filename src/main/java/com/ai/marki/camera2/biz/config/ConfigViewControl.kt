/*
 * Wires the camera screen's option controls (flash, lens, aspect ratio, delay timer, filters, two
 * popup menus), a QR checkpoint scan and a hidden map page that turns coordinates into an address.
 * The owner's lifecycle callbacks bind click listeners, LiveData observers and Sly bus
 * subscriptions, and onConfigurationChanged reacts to mode, ratio and capture status. QR scanning
 * runs only while a QR watermark is visible, with an atomic flag pairing each start with one stop.
 * Web locating loads a page into a WebView, injects a script on each WebLocateEvent, receives
 * results through JavaScript interface methods and reloads the page after repeated retries.
 */
package com.ai.marki.camera2.biz.config

import android.os.SystemClock
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import camera.config.CameraConfig
import camera.config.ImageCaptureConfig
import camera.config.PreviewConfig
import camera.config.Resolution
import camera.config.VideoCaptureConfig
import com.ai.marki.camera.config.StatisticFilter
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.QrUpdateResult
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.bean.QrRect
import com.ai.marki.camera2.bean.QrScanResult
import com.ai.marki.camera2.biz.CameraConfiguration
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.ConfigViewHelper
import com.ai.marki.camera2.biz.ModeChangeHelper
import com.ai.marki.camera2.biz.ViewControl
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.core.UseCase
import com.ai.marki.camera2.util.QRDecodeRepository
import com.ai.marki.camera2.widget.CameraFilterDialog
import com.ai.marki.common.event.AppState
import com.ai.marki.common.event.AppStateChangeEvent
import com.ai.marki.common.event.WebLocateConfigEvent
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.FileUtil
import com.ai.marki.common.util.setNavigationBarVisible
import com.ai.marki.common.widget.IUserGuideListener
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.event.WebLocateEvent
import com.ai.marki.protobuf.MyInviteInfo
import com.ai.marki.puzzle.api.PuzzleService
import com.ai.marki.setting.api.PictureQualityChangedEvent
import com.ai.marki.setting.api.SettingService
import com.ai.marki.share.api.ShareService
import com.ai.marki.team.api.bean.CheckPoint
import com.ai.marki.user.api.event.LoginResultEvent
import com.ai.marki.watermark.api.bean.QRScanVisibleEvent
import com.google.gson.Gson
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import com.zalsaza.api.common.CaptureMode
import com.zalsaza.api.videorecord.CameraDataUtils
import com.zalsaza.toolbox.camera.core.CameraInfoX
import com.zalsaza.toolbox.camera.core.ICameraEventCallback
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import tv.athena.util.toast.ToastUtils

/**
 * A [ViewControl] responsible for the camera options. That is, camera/flash configuration.
 */
class ConfigViewControl(owner: CameraFragment) : ViewControl(owner) {
    /**
     * Scoped to the owning fragment through viewModels, so it lives as long as that fragment's
     * ViewModelStore.
     */
    val viewModel by owner.viewModels<ConfigViewModel>()

    /**
     * Lens used for flash lookups and for setupCamera. It is loaded from CameraSettings in
     * onFirstCreate and forced to BACK when setupCamera runs in scan mode.
     */
    internal var lensFacing = LensFacing.BACK

    /**
     * Flash mode is stored per camera mode and lens. The getter below falls back to OFF when the
     * store has nothing for the current pair, so changing mode or lens can change the reported
     * flash without any write.
     */
    private val flashModeStore = FlashOptionsConfig()
    private val currentFlashMode: FlashMode
        get() = (flashModeStore.getFlashMode(cameraMode, lensFacing) ?: FlashMode.OFF)

    /**
     * Built from the owner on first access. setToolBarChildrenVisible shows or hides all of these
     * views together.
     */
    val toolBarChildren: Array<View> by lazy(ToolBarChildrenProvider(owner))

    /**
     * Created on first access with requireContext, so that first access has to happen while the
     * fragment is attached. addWebView adds it to the container only once.
     */
    val webView by lazy {
        WebView(owner.requireContext())
    }

    val gson by lazy {
        Gson()
    }

    /**
     * Script text loaded once by loadWebLocateJs and put in front of every locate call that
     * webLocate injects.
     */
    private var webLocateJs: String? = null

    /**
     * One event object is reused for every post. Its result field is overwritten just before each
     * Sly.postMessage.
     */
    val qrUpdateEvent: QrUpdateResult by lazy {
        QrUpdateResult()
    }
    /**
     * Maps scanned text to its parsed CheckPoint, so a repeat scan of the same code skips JSON
     * parsing. decodeQrResult writes to it on the IO dispatcher. Nothing ever removes an entry.
     */
    val resultMap: ConcurrentHashMap<String, Any> by lazy {
        ConcurrentHashMap<String, Any>()
    }

    /**
     * True from a successful claim in resumeQRScan until the matching stopQRScan. compareAndSet
     * lets each start and each stop happen at most once per cycle.
     */
    private val isQrScanning = AtomicBoolean(false)
    /**
     * Set only by onQRVisibleEvent. resumeQRScan does nothing while this is false.
     */
    private val isQrWatermarkVisible = AtomicBoolean(false)

    /**
     * Lets handleReInitWebView reload the page. resetWebLocateReInit clears it, and
     * onAppStateChanged sets it again on return to the foreground when no address has been
     * fetched.
     */
    private var needReInitWebView = true

    /**
     * Default page address. loadWebLocateUrl replaces it with the stored value.
     */
    private var webLocateUrl = "https://www.google.com/maps/place"

    /**
     * queryIsOpenWebLocation ORs this with the stored preference, so a stored true turns it back
     * on even after an event has set it to false.
     */
    private var openWebLocation = false
    /**
     * Once true, addWebView only reloads the URL instead of adding the WebView to the container
     * again.
     */
    private var webViewAdded = false
    /**
     * Counts page reloads triggered by retries. When it passes 3, resetWebLocateReInit stops
     * further reloads.
     */
    private var reInitWebViewCount = 0

    /**
     * Counts webLocate calls since the last reset. It is not cleared between reloads.
     */
    private var webViewRetryCount = 0

    /**
     * Records whether the last reset came from a successful locate. onAppStateChanged reads it
     * when the app returns to the foreground.
     */
    private var fetchAddressSuccess = false

    /**
     * elapsedRealtime of the last accepted lens switch, used to throttle switchLensFacing.
     */
    private var lastLensSwitchTime = 0L

    /**
     * Built once by showMoreMenu and reused on every later show.
     */
    private var moreMenuWindow: PopupWindow? = null

    /**
     * These icon and text fields are shared by both popup menus. Each inflation overwrites them,
     * so they point at the views of whichever menu was inflated last. They stay null until a menu
     * exists, which is why every update uses safe calls.
     */
    private var ratioIcon: ImageView? = null
    private var ratioText: TextView? = null
    private var delayIcon: ImageView? = null
    private var delayText: TextView? = null
    private var contactUsIcon: ImageView? = null
    private var contactUsText: TextView? = null
    private var settingIcon: ImageView? = null
    private var settingText: TextView? = null


    /**
     * Only the settings menu layout fills these fields.
     */
    private var layoutIcon: ImageView? = null
    private var layoutText: TextView? = null
    private var guideIcon: ImageView? = null
    private var guideText: TextView? = null
    private var filterIcon: ImageView? = null
    private var filterText: TextView? = null
    private var flashIcon: ImageView? = null
    private var flashText: TextView? = null
    private var shareLinkIcon: ImageView? = null
    private var shareLinkText: TextView? = null


    /**
     * The filter dialog that is currently open. It is cleared on dismiss, so intensity updates
     * reach only an open dialog.
     */
    private var filterListDialog: CameraFilterDialog? = null

    /**
     * Loaded from CameraSettings in onFirstCreate. switchTakePictureDelay toggles it only in
     * picture mode.
     */
    var takePictureDelay = false
        private set

    fun isTakePictureDelayOn(): Boolean {
        return takePictureDelay
    }

    /**
     * Latest invite info from the view model. It decides whether the share-link entry is visible
     * and whether sharing runs.
     */
    internal var inviteInfo: MyInviteInfo? = null

    /**
     * Cached after the first unzip, so the model asset is extracted at most once per instance.
     */
    private var qrModelPaths: Array<String>? = null

    /**
     * Name from the last decoded scan. An empty name means parsing failed, and the panel is not
     * shown.
     */
    private var qrCheckPointName = ""
    /**
     * Last decoded checkpoint. It is posted on the bus as-is when the user takes a photo from the
     * QR panel.
     */
    private var checkPoint = CheckPoint()

    /**
     * Text of the last scan, used to skip identical consecutive results. An empty scan result
     * resets it to "", so the same code is processed again after it was lost from view.
     */
    private var lastScanText: String? = null

    /**
     * Set when the WebView finishes loading a page. webLocate skips script injection until then,
     * and handleReInitWebView clears it before reloading.
     */
    private var mapLoadComplete = false

    override fun onViewCreated() {
        Sly.subscribe(this)

        setupGestureListener()

        owner.binding.run {
            moreBtn.setOnClickListener(::onMoreMenuClick)

            // The overseas more button opens the settings menu, not the more menu.
            moreBtnOverSea.setOnClickListener { showSettingsMenu() }

            flashBtn.setOnClickListener(::onFlashClick)

            puzzleBtn.setOnClickListener(::onPuzzleClick)

            filterBtn.setOnClickListener(::onFilterClick)

            lensFacingBtn.setOnClickListener(::onSwitchLensClick)

            lensFacingBtnOversea.setOnClickListener(::onSwitchLensClick)

            viewModel.run {
                // Observing with the fragment as lifecycle owner stops the callbacks once the
                // fragment is destroyed.
                currentFilterLiveData.observe(owner, ::onFilterSelected)
                filterIntensityLiveData.observe(owner, ::onZoomChanged)
                qrScanResultLiveData.observe(owner, ::onQrScanResult)

                myInviteInfoLiveData.observe(owner, ::onInviteInfoChanged)
            }
            userGuideView.userGuideListener = (object : IUserGuideListener {
                override fun gotoGuide() {
                    ConfigViewHelper.openUserGuide(this@ConfigViewControl, owner.context, "1")
                }
            })


        }

        // Preferences are read on IO, and the nested launch hops back to Main before touching
        // views.
        owner.lifecycleScope.launch(Dispatchers.IO) {
            val showLog = PrefsUtil.getBooleanByKey("key_location_main_show_log", false)
            launch(Dispatchers.Main) {
                applyLocationLogSwitch(showLog)
                showLocationLog(showLog)
            }
        }
    }

    // Applies the stored switch for the location debug log on the main thread.
    private fun applyLocationLogSwitch(showLog: Boolean) {
        LogHelper.i(TAG, "applyLocationLogSwitch $showLog")
    }

    /**
     * The panel's empty listener consumes taps on the panel, so they do not fall through to the
     * preview beneath it.
     */
    fun bindClickListeners() {
        owner.binding.clQrPanel.setOnClickListener { }
        owner.binding.qrIvClose.setOnClickListener(::onQrPanelCloseClick)
        owner.binding.qrIvTakePhoto.setOnClickListener(::onTakePhotoFromQrClick)
    }

    /**
     * Posts an empty result so that listeners drop the scanned checkpoint name.
     */
    private fun onQrPanelCloseClick(view: View) {
        slideOutView(owner.binding.clQrPanel)
        qrUpdateEvent.result = ""
        Sly.postMessage(qrUpdateEvent)
    }

    /**
     * Posts the current CheckPoint object itself on the bus, not just its name.
     */
    private fun onTakePhotoFromQrClick(view: View) {
        LogHelper.i(TAG, "take photo of qr result, checkPoint $checkPoint")
        slideOutView(owner.binding.clQrPanel)
        Sly.postMessage(checkPoint)
        StatisticManager.reportClick("70013")
    }

    @Suppress("ClickableViewAccessibility")
    fun setupGestureListener() {
        // Horizontal flings switch filters. Double taps are consumed only in scan mode.
        val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                // Flings are ignored during capture and in scan mode, so a swipe cannot change the
                // filter then.
                if (isCapturing || cameraMode == CameraMode.SCAN) {
                    return false
                }

                LogHelper.v(TAG, "onFling $e1 $e2 $velocityX $velocityY")
                // Nothing seems to be EXACTLY horizontal, thus use the largest one of the 2 axis
                // to decide what trigger and what not.
                if (abs(velocityX) > abs(velocityY)) {
                    // Threshold of 80 pixels per second. Example: vx=120, vy=30 makes the
                    // horizontal axis dominant, and 120 > 80 calls switchFilter(false). Example:
                    // vx=-50 matches neither branch, so the fling is not consumed.
                    if (velocityX > 80) {
                        viewModel.switchFilter(false)
                        return true
                    } else if (velocityX < -80) {
                        viewModel.switchFilter(true)
                        return true
                    }
                }
                return false
            }

            // Returns true only in scan mode, which consumes double taps there and leaves them
            // unhandled in other modes.
            override fun onDoubleTap(e: MotionEvent): Boolean {
                return cameraMode == CameraMode.SCAN
            }
        }
        // If the preview is null, no gesture listener is installed.
        owner.preview?.setGestureListener(gestureListener)
    }

    /**
     * The result comes back through myInviteInfoLiveData into onInviteInfoChanged.
     */
    override fun onReady() {
        viewModel.run {
            fetchMyInviteInfo()
        }
    }

    /**
     * The settings are loaded first because updateConfigStatus and setupCamera both read
     * lensFacing and the flash store keyed by it.
     */
    override fun onFirstCreate() {
        takePictureDelay = CameraSettings.isDelay()
        lensFacing = CameraSettings.getFacing()

        updateConfigStatus()
        setupCamera()

        bindClickListeners()

        initWebViewForLocation()
    }

    fun initWebViewForLocation() {
        // Runs on Main and returns if the fragment is no longer attached. The URL is loaded before
        // addWebView because addWebView loads webLocateUrl.
        owner.lifecycleScope.launch(Dispatchers.Main) {
            if (owner.isDetached || !owner.isAdded) {
                return@launch
            }
            if (queryIsOpenWebLocation()) {
                webLocateUrl = loadWebLocateUrl()
                addWebView()
            }
        }
    }

    /**
     * Reads the preference on IO and returns the merged flag.
     */
    suspend fun queryIsOpenWebLocation(): Boolean {
        return withContext(Dispatchers.IO) {
            openWebLocation = openWebLocation || PrefsUtil.getBooleanByKey("key_is_open_web_location", false)
            LogHelper.i(TAG, "isOpenWebLocation $openWebLocation")
            openWebLocation
        }
    }

    /**
     * Each non-null field of config marks what changed. On a mode change, the flash is pushed
     * again because it is stored per mode. The capture mode becomes Photo only for TAKE_PICTURE;
     * every other mode, including SCAN, gets Video.
     */
    override fun onConfigurationChanged(config: CameraConfiguration) {
        config.aspectRatio?.run {
            updateRatioIcon()
        }
        config.cameraMode?.run {
            updateConfigStatus()
            updateViewVisibilityByMode()

            owner.preview?.camera()?.setFlashMode(currentFlashMode.to())
            owner.preview?.switchCaptureMode(
                if (this == CameraMode.TAKE_PICTURE) CaptureMode.Photo else CaptureMode.Video
            )

            updateQrPanelForMode(this)
        }

        config.captureStatus?.run {
            updateViewVisibilityByMode()
        }

        // This runs on every configuration change, with the current camera mode used when the
        // change carries no camera mode.
        ModeChangeHelper.onModeChanged(owner, config.cameraMode ?: cameraMode)
    }

    /**
     * Video and scan modes stop the QR scan. Other modes try to resume it, which still requires a
     * visible QR watermark.
     */
    fun updateQrPanelForMode(mode: CameraMode) {
        if (mode == CameraMode.RECORD_VIDEO || mode == CameraMode.SCAN) {
            stopQRScan()
        } else {
            LogHelper.i(TAG, "updateQRPanel")
            resumeQRScan()
        }
    }

    /**
     * Picture mode shows the toolbar, video mode hides it only while recording, and scan mode
     * hides everything except the flash button. Any other mode leaves visibility unchanged.
     */
    private fun updateViewVisibilityByMode() {
        when (cameraMode) {
            CameraMode.TAKE_PICTURE -> {
                setToolBarChildrenVisible(true)
            }
            CameraMode.RECORD_VIDEO -> {
                val isCaptureVideo = captureStatus == CaptureStatus.RECORD_VIDEO_ING
                setToolBarChildrenVisible(!isCaptureVideo)
            }
            CameraMode.SCAN -> {
                setToolBarChildrenVisible(false)
                owner.binding.flashBtn.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    fun setToolBarChildrenVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        for (child in toolBarChildren) {
            child.visibility = visibility
        }
    }

    /**
     * Called after anything that can change the flash mode or lens, so the shown flash state
     * follows it.
     */
    fun updateConfigStatus() {
        ConfigViewHelper.updateFlashState(this, this)
    }

    /**
     * The flash views returned below stay null until the settings menu has been inflated.
     */
    fun currentCameraMode(): CameraMode {
        return cameraMode
    }

    fun flashMode(): FlashMode {
        return currentFlashMode
    }

    fun currentLensFacing(): LensFacing {
        return lensFacing
    }

    fun flashIconView(): ImageView? {
        return flashIcon
    }

    fun flashTextView(): TextView? {
        return flashText
    }


    private fun onMoreMenuClick(view: View) {
        showMoreMenu()
    }

    /**
     * If the service lookup returns null, nothing opens, but the click is still reported.
     */
    private fun onPuzzleClick(view: View) {
        val puzzleService = Axis.getService(PuzzleService::class.java)
        puzzleService?.startChooseType(owner.requireActivity())
        StatisticManager.reportClick("50001")
    }

    private fun onAspectRatioClick(view: View) {
        switchAspectRatio()
    }

    private fun onFilterClick(view: View) {
        showFilterListDialog()
    }

    private fun onSwitchLensClick(view: View) {
        switchLensFacing()
    }

    private fun onFlashClick(view: View) {
        switchFlashMode()
    }

    private fun onTakePictureDelayClick(view: View) {
        switchTakePictureDelay()
    }

    private fun onContactUsClick(view: View) {
        // Closes the settings menu, then asks the share service to start a contact chat with a
        // fixed number.
        dismissMenuWindow()
        Axis.getService(ShareService::class.java)?.contactUsByWhatsApp(owner.requireContext(), "+6500000000")
    }

    private fun onShareLinkClick(view: View) {
        dismissMenuWindow()
        moreMenuWindow?.dismiss()

        // Sharing is skipped when invite info is missing or its URL is blank. Otherwise the
        // navigation bar is hidden before shareInviteLink runs on Main.
        inviteInfo?.apply {
            if (myInviteUrl.isBlank()) return@apply
            owner.lifecycleScope.launch(Dispatchers.Main) {
                owner.setNavigationBarVisible(false)
                shareInviteLink()
            }
        }
    }

    private fun onSettingsItemClick(view: View) {

        dismissMenuWindow()

        moreMenuWindow?.dismiss()

        openSettings()


    }

    private fun dismissMenuWindow() {
        settingsPopupWindow?.dismiss()
    }

    /**
     * Both menu items close the settings menu first and then reuse the toolbar handlers.
     */
    private fun onFilterItemClick(view: View) {
        dismissMenuWindow()
        showFilterListDialog()
    }

    private fun onLayoutItemClick(view: View) {
        dismissMenuWindow()
        onPuzzleClick(view)
    }

    private fun onGuideClick(view: View) {
        dismissMenuWindow()
        moreMenuWindow?.dismiss()
        ConfigViewHelper.openUserGuide(this, owner.context, "2")
        StatisticManager.reportClick("90203", "key1", "1")
    }

    /**
     * Selecting the QR filter tries to start the scan. Any other filter is applied with its name
     * shown.
     */
    private fun onFilterSelected(filter: CameraFilter) {
        if (filter.name == CameraFilter.QR_CODE.name) {
            resumeQRScan()
        } else {
            showFilterNameTip(filter, true)
        }
    }

    /**
     * Forwards the filter intensity to the open dialog, if there is one.
     */
    private fun onZoomChanged(percent: Float) {
        filterListDialog?.setPercent(percent)
    }

    private fun onQrScanResult(result: QrScanResult) {
        handleDecodeResult(result)
    }

    private fun onInviteInfoChanged(info: MyInviteInfo) {
        inviteInfo = info
    }

    fun openSettings() {
        StatisticManager.reportClick("40004")
        Axis.getService(SettingService::class.java)?.toSettingActivity(owner.requireActivity())
    }

    private var settingsPopupWindow: PopupWindow? = null

    /**
     * The first call inflates and caches the window. Every show first refreshes the ratio and
     * delay entries, because the mode may have changed since the window was built.
     */
    fun showMoreMenu() {
        StatisticManager.reportClick("40001")
        if (moreMenuWindow == null) {
            val popupView = owner.layoutInflater.inflate(R.layout.camera2_window_camera_more, null)
            guideIcon = popupView.findViewById(R.id.guide)
            guideText = popupView.findViewById(R.id.guide_text)
            ratioIcon = popupView.findViewById(R.id.ratio)
            ratioText = popupView.findViewById(R.id.ratio_text)
            delayIcon = popupView.findViewById(R.id.delay)
            delayText = popupView.findViewById(R.id.delay_text)
            contactUsIcon = popupView.findViewById(R.id.contact_us)
            contactUsText = popupView.findViewById(R.id.contact_us_text)
            settingIcon = popupView.findViewById(R.id.setting)
            settingText = popupView.findViewById(R.id.setting_text)
            guideIcon = popupView.findViewById(R.id.guide)
            guideText = popupView.findViewById(R.id.guide_text)

            // A focusable window with outside touch enabled closes on a tap outside. Dismissing it
            // hides the navigation bar again.
            moreMenuWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).also {
                it.isOutsideTouchable = true
                it.setBackgroundDrawable(ContextCompat.getDrawable(owner.requireContext(), R.mipmap.camera_icon_one_inch_alpha))
                it.setOnDismissListener {
                    owner.setNavigationBarVisible(false)
                }

            }
            // Binds handlers to every shared view field that is non-null, including fields still
            // pointing at views from the other menu.
            bindMoreMenuListeners()

        }


        updateRatioIcon()

        refreshTakePictureDelayIcon()

        // Exceptions from showAsDropDown are logged instead of propagating.
        try {
            moreMenuWindow?.showAsDropDown(owner.binding.moreBtn, 0, 0, Gravity.START)
        }
        catch (e: Exception)
        {
            LogHelper.error(TAG, e, "showMoreMenu fail")
        }

    }

    /**
     * Both the icon and the text of each entry get the same handler. Null fields are skipped.
     */
    fun bindMoreMenuListeners() {
        ratioIcon?.setOnClickListener(::onAspectRatioClick)
        ratioText?.setOnClickListener(::onAspectRatioClick)
        delayIcon?.setOnClickListener(::onTakePictureDelayClick)
        delayText?.setOnClickListener(::onTakePictureDelayClick)
        contactUsIcon?.setOnClickListener(::onContactUsClick)
        contactUsText?.setOnClickListener(::onContactUsClick)
        settingIcon?.setOnClickListener(::onSettingsItemClick)
        settingText?.setOnClickListener(::onSettingsItemClick)

        flashIcon?.setOnClickListener(::onFlashClick)
        flashText?.setOnClickListener(::onFlashClick)
        filterIcon?.setOnClickListener(::onFilterItemClick)
        filterText?.setOnClickListener(::onFilterItemClick)
        layoutIcon?.setOnClickListener(::onLayoutItemClick)
        layoutText?.setOnClickListener(::onLayoutItemClick)
        guideIcon?.setOnClickListener(::onGuideClick)
        guideText?.setOnClickListener(::onGuideClick)
        shareLinkIcon?.setOnClickListener(::onShareLinkClick)
        shareLinkText?.setOnClickListener(::onShareLinkClick)
    }

    /**
     * Same pattern as showMoreMenu, but with the larger settings layout. Before each show it also
     * refreshes the flash state and the share-link visibility.
     */
    fun showSettingsMenu() {
        StatisticManager.reportClick("40001")
        if (settingsPopupWindow == null)
        {
            val popupView = owner.layoutInflater.inflate(R.layout.camera2_window_settings_more, null)
            ratioIcon = popupView.findViewById(R.id.ratio)
            ratioText = popupView.findViewById(R.id.ratio_text)
            delayIcon = popupView.findViewById(R.id.delay)
            delayText = popupView.findViewById(R.id.delay_text)
            contactUsIcon = popupView.findViewById(R.id.contact_us)
            contactUsText = popupView.findViewById(R.id.contact_us_text)
            settingIcon = popupView.findViewById(R.id.setting)
            settingText = popupView.findViewById(R.id.setting_text)

            flashIcon = popupView.findViewById(R.id.flash)
            flashText = popupView.findViewById(R.id.flash_text)
            layoutIcon = popupView.findViewById(R.id.layout)
            layoutText = popupView.findViewById(R.id.layout_text)
            guideIcon = popupView.findViewById(R.id.guide)
            guideText = popupView.findViewById(R.id.guide_text)
            filterIcon = popupView.findViewById(R.id.filter)
            filterText = popupView.findViewById(R.id.filter_text)
            shareLinkIcon = popupView.findViewById(R.id.share_link)
            shareLinkText = popupView.findViewById(R.id.share_link_text)

            settingsPopupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).also {
                it.isOutsideTouchable = true
                it.setBackgroundDrawable(ContextCompat.getDrawable(owner.requireContext(), R.mipmap.camera_icon_one_inch_alpha))
                it.setOnDismissListener {
                    owner.setNavigationBarVisible(false)
                }
            }

            bindMoreMenuListeners()
        }

        updateRatioIcon()

        refreshTakePictureDelayIcon()

        updateConfigStatus()

        updateShareLinkVisibility()

        settingsPopupWindow?.showAsDropDown(owner.binding.moreBtnOverSea, 0, 0, Gravity.START)

    }

    /**
     * Aspect ratio can be changed only in picture mode. In picture mode the icon follows
     * aspectRatio, for example RATIO_4_3 gives the 4:3 icon. Other modes dim the entry to 0.4 and
     * always show the 16:9 icon.
     */
    fun updateRatioIcon() {
        val isPictureMode = cameraMode == CameraMode.TAKE_PICTURE

        val ratioIconRes: Int
        if (isPictureMode) {
            ratioText?.alpha = 1f

            ratioIcon?.alpha = 1F

            ratioIconRes = if (aspectRatio == AspectRatio.RATIO_4_3) {
                R.drawable.camera2_more_settings_preview_4_3
            } else {
                R.drawable.camera2_more_settings_preview_16_9
            }
        } else {
            ratioText?.alpha = 0.4F
            ratioIcon?.alpha = 0.4F
            ratioIconRes = R.drawable.camera2_more_settings_preview_16_9
        }

        ratioIcon?.setImageResource(ratioIconRes)
    }

    /**
     * Outside picture mode, the entry is only dimmed and keeps its last icon.
     */
    fun refreshTakePictureDelayIcon() {
        if (cameraMode == CameraMode.TAKE_PICTURE) {
            delayText?.alpha = 1F

            delayIcon?.alpha = 1F

            val iconRes = if (takePictureDelay) R.drawable.camera2_more_settings_take_pic_delay else R.drawable.camera2_more_settings_take_pic_now

            delayIcon?.setImageResource(iconRes)

        } else {
            delayText?.alpha = 0.4F
            delayIcon?.alpha = 0.4F
        }
    }


    /**
     * Shown only when canShareMyInviteUrl equals 1. Null invite info or any other value hides it.
     */
    fun updateShareLinkVisibility() {
        if (inviteInfo?.canShareMyInviteUrl == 1) {
            shareLinkIcon?.visibility = View.VISIBLE
            shareLinkText?.visibility = View.VISIBLE
        } else {
            shareLinkIcon?.visibility = View.GONE
            shareLinkText?.visibility = View.GONE
        }
    }

    private var lastCloserToastTime = 0L

    /**
     * Shows the tip when the box spans less than 0.2 in either direction, throttled to once every
     * 3000 ms. Example: left 0.40, right 0.55 gives a width of 0.15, which is below 0.2, so the
     * tip shows unless one was shown within the last 3 s.
     */
    fun showPleaseCloserTip(qrRect: QrRect) {
        val rateWidth = qrRect.right - qrRect.left
        if (abs(rateWidth) < 0.2 || abs(qrRect.bottom - qrRect.top) < 0.2) {

            if (SystemClock.elapsedRealtime() - lastCloserToastTime >= 3000) {
                lastCloserToastTime = SystemClock.elapsedRealtime()
                ToastUtils.showWithDuration(R.string.please_closer, 0)
            }
        }
    }

    /**
     * Looks in the cache first and otherwise parses the text as CheckPoint JSON. A parse failure
     * or null yields "" with an empty CheckPoint and is not cached. A success is cached and
     * returns its name, or "" for a null name.
     */
    suspend fun decodeQrResult(scanText: String): Pair<String, CheckPoint> {
        return withContext(Dispatchers.IO) {
            val point = (resultMap[scanText] as? CheckPoint)
                ?: runCatching { gson.fromJson(scanText, CheckPoint::class.java) }.getOrNull()
            if (point == null) {
                "" to CheckPoint()
            } else {
                resultMap[scanText] = point
                (point.name ?: "") to point
            }
        }
    }

    /**
     * Handles a scan result on Main and returns early if the fragment is gone.
     */
    fun handleDecodeResult(result: QrScanResult) {
        owner.lifecycleScope.launch(Dispatchers.Main) {
            if (!owner.isAdded || owner.isDetached) return@launch
            val qrRect = result.qrRect
            val text = result.qrResult ?: ""

            // No box and no text means nothing is detected. The panel slides out, an empty result
            // is posted and lastScanText is reset.
            if (qrRect == null && text.isEmpty()) {
                if (owner.binding.clQrPanel.isVisible) {
                    slideOutView(owner.binding.clQrPanel)
                }
                qrUpdateEvent.result = ""
                lastScanText = ""
                Sly.postMessage(qrUpdateEvent)
                return@launch
            }

            if (text.isEmpty()) {
                // qrRect is non-null here, because the branch above returned when both the box and
                // the text were empty.
                showPleaseCloserTip(qrRect!!)

                // A code that was decoded before but is now seen without text gets its own result
                // report.
                if (!lastScanText.isNullOrEmpty()) {
                    val key1 = "2"
                    StatisticManager.reportResult("70011", "key1", key1)
                }

                return@launch
            }

            StatisticManager.reportResult("70011", "key1", "1")

            // The same text as the last scan is skipped, so the panel and the server lookup are
            // not repeated while the code stays in view.
            if (text == lastScanText) {
                return@launch
            }

            lastScanText = text
            val (name, model) = decodeQrResult(text)

            qrCheckPointName = name
            checkPoint = model

            // Text that does not parse to a named checkpoint stops here without showing the panel.
            if (qrCheckPointName.isEmpty()) return@launch

            StatisticManager.reportShow("70012")

            if (owner.binding.clQrPanel.isGone) {
                slideInView(owner.binding.clQrPanel)
            }

            owner.binding.tvQrResult.text = RuntimeInfo.sAppContext.resources.getString(
                R.string.scan_successful_result,
                checkPoint.name
            )

            qrUpdateEvent.result = checkPoint.name ?: ""
            Sly.postMessage(qrUpdateEvent)

            // The locally parsed name is shown first, and then the server lookup can replace it.
            val checkPointRsp = QRDecodeRepository.detectCheckPoint(text)

            LogHelper.i(TAG, "update checkPoint data from server,code ${checkPointRsp?.code}, name ${checkPointRsp?.checkPoint?.name}")

            // The fragment is checked again after the lookup returns, because it may have been
            // removed in the meantime.
            if (!owner.isAdded || owner.isDetached) return@launch

            if (checkPointRsp == null) return@launch

            // Code 0 replaces the shown and posted name with the server's name. Any other code
            // shows the server message as a toast.
            if (checkPointRsp.code == 0) {
                owner.binding.tvQrResult.text = RuntimeInfo.sAppContext.resources.getString(
                    R.string.scan_successful_result,
                    checkPointRsp.checkPoint?.name ?: ""
                )

                qrUpdateEvent.result = checkPointRsp.checkPoint?.name ?: ""
                Sly.postMessage(qrUpdateEvent)

            } else {
                ToastUtils.showTextWithDuration(checkPointRsp.msg ?: "", 0)
            }

        }
    }



    /**
     * Slides up from one view height below its place over 300 ms. The view is made visible right
     * after the animation starts.
     */
    fun slideInView(v: View) {
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = 300
        }.let {
            v.startAnimation(it)
        }
        v.isVisible = true

    }

    /**
     * Slides down by one view height over 300 ms. The view is set to gone immediately while the
     * animation plays.
     */
    fun slideOutView(v: View) {
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f
        ).apply {
            duration = 300
        }.let {
            v.startAnimation(it)
        }
        v.isGone = true
    }

    override fun onResume() {
        viewModel.syncFilters()
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops the scan. It resumes only through a mode change, filter selection or
        // visibility event.
        stopQRScan()
    }

    /**
     * Requires a visible QR watermark and then claims the scanning flag, so concurrent callers
     * start at most one scan. Model paths load on IO, and the scan starts on Main.
     */
    fun resumeQRScan() {
        owner.lifecycleScope.launch job@{
            if (!isQrWatermarkVisible.get()) return@job

            if (!isQrScanning.compareAndSet(false, true)) return@job
            LogHelper.i(TAG, "resumeQRScan")
            val modelPaths = loadQrModelPaths()
            launch(Dispatchers.Main) {
                startQrScan(modelPaths)
            }
        }
    }

    fun stopQRScan() {
        // Acts only if a scan was running. The flag is cleared before showFilterNameTip runs, so
        // its guard lets the default filter back onto the preview, without a tip.
        if (isQrScanning.compareAndSet(true, false)) {
            owner.lifecycleScope.launch {
                showFilterNameTip(CameraFilter.DEFAULT, false)
            }

        }
    }


    fun currentFilterOrDefault(): CameraFilter {
        return viewModel.currentFilterLiveData.value ?: CameraFilter.DEFAULT
    }

    /**
     * Toggle the current [AspectRatio].
     */
    fun switchAspectRatio() {
        // Only picture mode toggles between 4:3 and 16:9. The value is saved on IO before being
        // applied to the owner, and is reported as "1" for 16:9 and "2" for 4:3.
        owner.lifecycleScope.launch {
            if (cameraMode != CameraMode.TAKE_PICTURE) return@launch
            val newAspectRatio = if (aspectRatio == AspectRatio.RATIO_4_3) {
                AspectRatio.RATIO_16_9
            } else {
                AspectRatio.RATIO_4_3
            }

            val ratioType = if (newAspectRatio == AspectRatio.RATIO_16_9) {
                "1"
            } else {
                "2"
            }

            withContext(Dispatchers.IO) {
                CameraSettings.setAspectRatio(newAspectRatio)
            }
            owner.setAspectRatio(newAspectRatio)

            StatisticManager.reportResult("40002", "key1", ratioType)
        }
    }

    /**
     * Toggle the current [FlashMode].
     */
    fun switchFlashMode() {
        // Moves the store to the next flash mode for the current mode and lens, pushes it to the
        // camera and refreshes the display. The when below covers all three FlashMode values.
        flashModeStore.nextFlashMode(cameraMode, lensFacing)

        owner.preview?.camera()?.setFlashMode(currentFlashMode.to())

        updateConfigStatus()

        val value = when (currentFlashMode) {
            FlashMode.ON -> "1"
            FlashMode.OFF -> "2"
            FlashMode.TORCH -> "3"
        }

        StatisticManager.reportResult("40005", "key1", value)
    }


    /**
     * Toggle the current [LensFacing].
     */
    fun switchLensFacing() {
        // Rejects the switch during capture or when the previous accepted switch happened in the
        // same millisecond.
        if (isCapturing || SystemClock.elapsedRealtime() - lastLensSwitchTime < 1) {
            LogHelper.w(TAG, "switchLensFacing too fast")
            return
        }
        lastLensSwitchTime = SystemClock.elapsedRealtime()
        owner.lifecycleScope.launch {

            owner.preview?.switchCamera()
            // Flash is applied again after the switch because it is stored per lens.
            owner.preview?.camera()?.setFlashMode(currentFlashMode.to())

        }


    }

    fun switchTakePictureDelay() {
        // Only picture mode toggles the delay. applyTakePictureDelay runs on IO before the icon
        // refreshes.
        owner.lifecycleScope.launch {
            if (cameraMode != CameraMode.TAKE_PICTURE) return@launch
            takePictureDelay = !takePictureDelay

            withContext(Dispatchers.IO) {
                applyTakePictureDelay()
            }
            refreshTakePictureDelayIcon()
            val value = if (takePictureDelay) "1" else "2"
            StatisticManager.reportResult("40003", "key1", value)
        }
    }

    /**
     * Apply the filter and, if requested, show its name in [com.ai.marki.camera.view.widget.TipView]
     */
    fun showFilterNameTip(filter: CameraFilter?, show: Boolean) {
        // If the filter is null or applyFilter reports failure, neither the tip nor the statistic
        // is shown. While the QR scan runs, its filter holds the preview (stopQRScan brings the
        // default back), so no other filter replaces it.
        if (filter == null || isQrScanning.get() || !viewModel.applyFilter(owner.preview, filter)) {
            return
        }

        // show only controls the tip and its statistic. The filter was already applied in the
        // guard above.
        if (show) {
            owner.binding.filterNameTipView.show(filter.name)

            StatisticManager.reportResult(
                "40006", mapOf(
                    "key1" to if (filter.isNone) StatisticFilter.ORG.value else StatisticFilter.FILTER.value
                )
            )
        }
    }

    /**
     * On the first call, unzips the detection asset into the app's files directory. It returns the
     * model path first and the config path second, and later calls return the cached array.
     */
    suspend fun loadQrModelPaths(): Array<String>? {
        return withContext(Dispatchers.IO) {
            if (qrModelPaths == null) {
                val path = RuntimeInfo.sAppContext.filesDir.absolutePath
                FileUtil.unzipAsset(RuntimeInfo.sAppContext, "venus2_qrdetect_data" + ".zip", path)
                LogHelper.i(TAG, "path $path, venus2_qrdetect_data")
                val configPath =
                    path + File.separator + "venus2_qrdetect_data" + File.separator + "qrcode_detect_config.multiple.vncfgs"
                val modelPath =
                    path + File.separator + "venus2_qrdetect_data" + File.separator + "qrcode_detect.multiple.vnmods"
                qrModelPaths = arrayOf(modelPath, configPath)
                LogHelper.i(TAG, "$modelPath, is Exist ${File(configPath).exists()}")

                LogHelper.i(TAG, "$modelPath, is Exist ${File(configPath).exists()}")
            }
            qrModelPaths
        }

    }

    /**
     * Start the QR scan with the detect model path and the detect config path.
     */
    fun startQrScan(modelPaths: Array<String>?) {
        LogHelper.i(TAG, "startQrScan ${modelPaths?.size}")
        modelPaths ?: return
        owner.lifecycleScope.launch { resumeQRScan(modelPaths) }
    }


    /**
     * Loads on IO only while the cache is empty. A script stored in preferences overrides the
     * bundled raw resource.
     */
    suspend fun loadWebLocateJs(): String? {
        return withContext(Dispatchers.IO) {
            LogHelper.i(TAG, "isMapLoadComplete $mapLoadComplete")

            if (webLocateJs.isNullOrEmpty()) {
                webLocateJs = run {
                    val defaultValue = FileUtil.readRawString(R.raw.web_locate)
                    PrefsUtil.getStringByKey("key_web_location_js", defaultValue)
                }
            }
            webLocateJs
        }
    }

    /**
     * Re-initializes the web view once locating has been retried too often without a result.
     */
    suspend fun handleReInitWebView() {
        // Example: webLocate calls 1 to 3 only count. Calls 4 to 7 each reload the page and raise
        // reInitWebViewCount to 1, 2, 3 and 4. At 4 (more than 3), the reset clears
        // needReInitWebView and both counters, so further calls only count again.
        if (++webViewRetryCount > 3 && needReInitWebView) {
            mapLoadComplete = false
            initWebViewForLocation()
            if (++reInitWebViewCount > 3) {
                resetWebLocateReInit()
            }
        }
        LogHelper.i(TAG, "handleReInitWebView $webViewRetryCount, isNeedReInitWebView $needReInitWebView, reInitWebViewCount $reInitWebViewCount")
    }

    /**
     * Turns off reloads and zeroes both counters. The flag records whether the reset came from a
     * successful locate.
     */
    fun resetWebLocateReInit(isFetchAddressSuccess: Boolean = false) {
        needReInitWebView = false
        webViewRetryCount = 0
        reInitWebViewCount = 0
        fetchAddressSuccess = isFetchAddressSuccess

        LogHelper.i(TAG, "resetWebLocateReInitConfig, isFetchAddressSuccess $isFetchAddressSuccess")
    }

    /**
     * Called from page script through the "android" interface, on a WebView binder thread rather
     * than the main thread. It forwards the error code to the location service and reports it.
     */
    @Suppress("UNUSED")
    @JavascriptInterface
    fun decodeError(code: Int, msg: String?, originLatLng: String?) {
        LogHelper.i(TAG, "decodeError code $code, msg $msg, originLatLng $originLatLng")
        val locationService = Axis.getService(LocationService::class.java)
        locationService?.locationReport("fetchAddressByGoogle", code)
        StatisticManager.reportResult(
           "142001", mapOf(
                "key1" to "1",
                "key2" to code.toString(), //错误码
                "key3" to "$code:$msg"//错误信息
            )
        )
    }

    /**
     * Called from page script through the "android" interface. Every call is reported, including
     * failed ones.
     */
    @Suppress("UNUSED")
    @JavascriptInterface
    fun locateCallback(address: String?, latLong: String?, originLatLng: String?) {
        LogHelper.i(TAG, "result $address, latLong $latLong")

        StatisticManager.report(
            "40013", "0003", mapOf(
                "key1" to originLatLng.toString(),
                "key2" to "GoogleMap",
                "key3" to address.toString(),
                "key4" to latLong.toString()
            )
        )

        // The page can send the literal text "undefined", which is compared case-insensitively and
        // counted as no address.
        val isTrue = !(address.isNullOrEmpty() || address.lowercase() == "undefined")
        StatisticManager.reportResult(
            "40015", "key1", if (isTrue) "1" else "2"
        )

        StatisticManager.reportResult(
            "40017", "key1", "1"
        )
        // A missing address or missing lat/long ends the call before the reset, so retries keep
        // counting.
        if (address.isNullOrEmpty() || address.lowercase() == "undefined" || latLong.isNullOrEmpty()) {
            return
        }

        // A successful locate stops reloads and marks the address as fetched. The lat/long and
        // address then go to the two-argument locateCallback on IO.
        resetWebLocateReInit(true)

        owner.lifecycleScope.launch(Dispatchers.IO) {
            LogHelper.i(TAG, "locateCallback $latLong, $address")
            locateCallback(latLong, address)
        }
    }

    /**
     * Reads the stored page address on IO, with the default page as fallback, and keeps it in
     * webLocateUrl.
     */
    suspend fun loadWebLocateUrl(): String {
        return withContext(Dispatchers.IO) {
            webLocateUrl = PrefsUtil.getStringByKey(
                "key_web_location_url",
                "https://www.google.com/maps/place"
            )
            webLocateUrl
        }
    }

    /**
     * The first call enables JavaScript, sets a client that marks mapLoadComplete when a page
     * finishes, exposes this object to scripts, adds the WebView to the container and loads the
     * page. Later calls only reload.
     */
    fun addWebView() {
        LogHelper.i(TAG, "addWebView isAddedWebView $webViewAdded")
        if (webViewAdded) {
            webView.loadUrl(webLocateUrl)
            return
        }
        webView.settings.run {
            javaScriptEnabled = true
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                mapLoadComplete = true
            }
        }

        // Page scripts reach decodeError and locateCallback through the name "android".
        webView.addJavascriptInterface(this, "android")
        owner.binding.webContainer.addView(webView)
        webView.loadUrl(webLocateUrl)
        webViewAdded = true
    }

    /**
     * Called when [AppStateChangeEvent]
     */
    @MessageBinding
    fun onAppStateChanged(event: AppStateChangeEvent) {
        // On return to the foreground, reloads are allowed again unless an address was already
        // fetched.
        if (event.appState == AppState.FOREGROUND) {
            LogHelper.i(TAG, "onAppStateChanged is foreground, isFetchAddressSuccess $fetchAddressSuccess")

            if (!fetchAddressSuccess) {
                needReInitWebView = true
            }
        }
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: PictureQualityChangedEvent) {
        // A picture quality change rebuilds and applies the camera configuration.
        setupCamera()
    }

    fun buildCaptureConfig(): ImageCaptureConfig {
        return viewModel.buildPreviewConfig(cameraMode, aspectRatio)
    }

    /**
     * Apply the initial camera configuration to the preview.
     */
    fun setupCamera() {
        // Video mode uses the VIDEO use case, and every other mode uses IMAGE. The resolution
        // follows the aspect ratio.
        val useCase = if (cameraMode == CameraMode.RECORD_VIDEO) {
            UseCase.VIDEO
        } else {
            UseCase.IMAGE
        }
        val resolution = if (aspectRatio == AspectRatio.RATIO_4_3) {
            Resolution.for4By3()
        } else {
            Resolution.for16By9()
        }

        // Scan mode always uses the back lens, and the flash display is refreshed for that lens.
        if (cameraMode == CameraMode.SCAN) {
            lensFacing = LensFacing.BACK
            updateConfigStatus()
        }

        val takePictureConfig = viewModel.buildPreviewConfig(cameraMode, aspectRatio)

        val config = CameraConfig(
            useCase,
            lensFacing,
            currentFlashMode,
            PreviewConfig(resolution, aspectRatio),
            viewModel.buildPreviewConfig(cameraMode, aspectRatio),
            VideoCaptureConfig(Resolution.forVideo(), 30, 3500000)
        )

        LogHelper.v(TAG, "setupCamera config=$config, ${owner.preview}")
        // Only the take-picture config built above is handed to the preview here.
        owner.preview?.setTakePictureConfig(takePictureConfig.toTakePictureConfig())

        // Of these callbacks, only a successful open does any work. Failures, preview parameters
        // and release are ignored.
        owner.preview?.setCameraEventCallback(object : ICameraEventCallback {
            override fun onCameraOpenSuccess(
                cameraInfoX: CameraInfoX
            ) {
                // The open callback may arrive off the main thread. lifecycleScope takes the opened
                // lens and re-applies the flash on the main thread, and skips it once the fragment
                // is destroyed.
                owner.lifecycleScope.launch {
                    this@ConfigViewControl.onCameraOpenSuccess(cameraInfoX)
                }
                LogHelper.v(TAG, "setCameraEventCallback onCameraOpenSuccess")
            }

            override fun onCameraOpenFail(
                cameraFacing: CameraDataUtils.CameraFacing,
                exceptionMsg: String
            ) {
            }

            override fun onCameraPreviewParameter(
                cameraFacing: CameraDataUtils.CameraFacing,
                cameraInfoX: CameraInfoX
            ) {
            }

            override fun onCameraRelease(cameraFacing: CameraDataUtils.CameraFacing) {
            }

        })

        // Applies the current filter again without a tip once the camera is set up.
        showFilterNameTip(viewModel.currentFilterLiveData.value ?: CameraFilter.DEFAULT, false)
    }

    /**
     * Display filter list dialog.
     */
    fun showFilterListDialog() {
        // Fetches the filters first and then checks that the owner is still active, because it may
        // have gone during the suspension. The selection flows back through currentFilterLiveData
        // into onFilterSelected.
        owner.lifecycleScope.launch {
            val filters = viewModel.fetchFilters()
            if (!owner.isActive()) { return@launch }

            val currentValue = viewModel.currentFilterLiveData.value
            StatisticManager.reportClick(
                "40009",
                mapOf(
                    "key1" to
                    if (currentValue != null && !currentValue.isNone) StatisticFilter.FILTER.value else StatisticFilter.ORG.value
                )
            )

            val dialog = CameraFilterDialog(
                owner.requireActivity(),
                viewModel.currentFilterLiveData.value,
                filters
            )


            // Dismissing hides the navigation bar and clears filterListDialog, so later intensity
            // updates skip the closed dialog.
            dialog.dialogInstance.setOnDismissListener {
                owner.setNavigationBarVisible(false)
                filterListDialog = null
            }

            // Dragging the intensity control applies it to the preview through the view model.
            dialog.progressListener = { percent -> viewModel.updateFilterIntensity(owner.preview, percent) }

            dialog.showAtCurrentFilter { filter -> viewModel.selectFilter(filter) }

            filterListDialog = dialog
        }
    }

    override fun onDestroyed() {
        Sly.unSubscribe(this)
    }

    @MessageBinding
    fun onQRVisibleEvent(event: QRScanVisibleEvent) {
        LogHelper.i(TAG, "onQRVisibleEvent $event")
        // Only a visible QR watermark enables scanning. Any other event disables it and stops a
        // running scan.
        if (event.isVisible && event.isQRWatermark) {
            isQrWatermarkVisible.set(true)
            resumeQRScan()
        } else {
            isQrWatermarkVisible.set(false)
            stopQRScan()
        }
    }


    /**
     * Update the web location switch and initialize the web view for location again.
     * @param [event] carries the new web location switch
     */
    @MessageBinding
    fun onWebLocateConfigChanged(event: WebLocateConfigEvent) {
        // Stores the new switch on Main and runs the initialisation again, which may add the
        // WebView or reload the page.
        owner.lifecycleScope.launch(Dispatchers.Main) {
            openWebLocation = event.isOpenWebLocation

            LogHelper.i(TAG, "onWebLocateConfigChanged isOpenWebLocation $openWebLocation, isAddedWebView $webViewAdded")
            initWebViewForLocation()
        }
    }

    /**
     * Locate the given coordinates through the loaded map page.
     */
    @MessageBinding(scheduler = 0)
    fun webLocate(event: WebLocateEvent) {
        // Retries are counted before the load check, so calls that arrive before the page has
        // loaded still lead toward a reload.
        owner.lifecycleScope.launch(Dispatchers.Main) {
            StatisticManager.reportResult("40014", "key1", if (mapLoadComplete) "1" else "2")
            Axis.getService(LocationService::class.java)?.locationReport("fetchAddressByGoogle", 360101)
            loadWebLocateJs()
            handleReInitWebView()
            if (!mapLoadComplete) {
                return@launch
            }
            if (!owner.isDetached && owner.isAdded) {
                // The script is the cached page script followed by a call to batchGetLoc with the
                // event's lat/long inside a template literal.
                val script = "javascript:!function(){" + webLocateJs +
                    "batchGetLoc([`" + event.latLong + "`], 2000)}()"
                webView.evaluateJavascript(script) { value ->
                    LogHelper.i(TAG, "webLocate invoke $value, latLong ${event.latLong}")
                }
            }
        }
    }


    /**
     * Called when [LoginResultEvent]
     */
    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: LoginResultEvent) {
        // Only a successful login fetches the invite info again.
        if (!event.result.isSuccess()) {
            return
        }
        LogHelper.v(TAG, "getMyInviteInfo in listen LoginResultEvent")
        viewModel.fetchMyInviteInfo()
    }

    companion object {
        private const val TAG = "ConfigViewControl"
    }

}
