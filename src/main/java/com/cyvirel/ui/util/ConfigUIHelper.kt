/*
 * Runs the configuration side of the camera screen: the top bar and status bar style, preview and
 * control-panel sizing for the current aspect ratio, the mode-switch labels, the album thumbnail,
 * a "more settings" popup, the filter dialog and the invite share. Most refresh methods read
 * aspectRatio, captureMode and status from captureUIHelper, so callers change those values first
 * and then call the matching refreshAll* or update* method. The popup's views live in nullable
 * fields that stay null until the popup is first inflated, and every update method writes to them
 * through safe calls. A hidden WebView loads a map page only when the web-location switch is on;
 * each WebLocateEvent injects the stored script, and the page answers through decodeError or
 * locateCallback, which can stop a bounded retry loop. initViews subscribes to Sly and builds the
 * views, initData attaches observers and click listeners, loadData starts the fetches, and
 * onDestroy unsubscribes.
 */
package com.cyvirel.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.event.WebLocateConfigEvent
import com.ai.marki.common.loader.ImageLoaderImpl
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.statistic.StatisticSingleton
import com.ai.marki.common.util.FileUtil
import com.ai.marki.common.util.GsonUtil
import com.ai.marki.common.util.JsonUtils
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.setNavigationBarVisible
import com.ai.marki.common.widget.CaptureMediaView
import com.ai.marki.common.widget.IUserGuideListener
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.event.WebLocateEvent
import com.ai.marki.protobuf.MyInviteInfo
import com.ai.marki.puzzle.api.PuzzleService
import com.ai.marki.setting.api.SettingService
import com.ai.marki.share.api.LinkShareContent
import com.ai.marki.share.api.ShareService
import com.ai.marki.user.api.event.LoginResultEvent
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.imageselector.ResourceSelectorAPI
import com.dralavo.imageselector.filter.FileTypeDisplayFilter
import com.dralavo.log.LogHelper
import com.cyvirel.cam.bean.AspectRatio
import com.cyvirel.cam.bean.FlashMode
import com.cyvirel.cam.bean.LensFacing
import com.cyvirel.ui.MarkCamFragment
import com.cyvirel.ui.MarkUserGuide
import com.cyvirel.ui.R
import com.cyvirel.ui.bean.MarkCaptureStatus
import com.cyvirel.ui.viewmodel.ConfigViewModel
import com.cyvirel.ui.widget.FilterPanelDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.utils.AutoSizeUtils
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.ScreenUtils
import tv.athena.util.common.SizeUtils
import com.ai.marki.setting.UserGuideConfig
import app.statistic2.Camera

/**
 * 相机页配置相关的界面辅助类
 */
class ConfigUIHelper(frg: MarkCamFragment) : BaseUIHelper(frg) {


    /**
     * Created on first access of webView. That only happens in addWebView, because webLocate
     * touches it only after isMapLoadComplete is true, and only addWebView's client sets that
     * flag, so no WebView is built while web location stays off.
     */
    private val webViewLazy = lazy {
        WebView(fragment.requireContext())
    }

    private val webView: WebView
        get() = webViewLazy.value

    /**
     * These getters read the fragment's helpers and view model on every access instead of caching
     * them, so they follow whatever instance the fragment holds at call time.
     */
    private val teamUIHelper: TeamUIHelper get() = fragment.teamUIHelper
    private val captureUIHelper: CaptureUIHelper get() = fragment.captureUIHelper
    private val configViewModel: ConfigViewModel get() = fragment.configViewModel
    private val watermarkHelper: WatermarkUIHelper get() = fragment.watermarkUIHelper

    /**
     * The number of WebLocateEvent requests since the last reset; handleReInitWebView increments
     * it and compares it against 3.
     */
    private var reInitAttemptCount = 0
    /**
     * The number of WebView re-initialisations in the current retry round; once it passes 3,
     * retrying is switched off.
     */
    private var reInitWebViewCount = 0
    private var fetchAddressSuccess = false
    /**
     * Set true in onPageFinished and cleared by handleReInitWebView just before a re-init, so
     * webLocate drops requests while a page is (re)loading.
     */
    private var isMapLoadComplete: Boolean = false
    /**
     * Cached injected script, filled once by loadWebLocateJs and reused by every later webLocate
     * call.
     */
    private var webLocateJs: String? = null
    private var webLocateUrl = "https://www.google.com/maps/place"
    /**
     * isOpenWebLocationSuspend ORs this flag with the stored preference, so only
     * onWebLocateConfigChanged can set it back to false, and the next read turns it true again if
     * the preference is still true.
     */
    private var isOpenWebLocation: Boolean = false
    /**
     * Makes addWebView attach the WebView and its client only once; later calls just reload the
     * page.
     */
    private var isAddedWebView: Boolean = false

    private val aspectRatio get() = captureUIHelper.aspectRatio
    private val captureMode get() = captureUIHelper.captureMode

    private var tipPopup: PopupWindow? = null

    // ==================== 补充私有变量 ====================
    private var ratioImage: ImageView? = null
    /**
     * All popup views below stay null until showMoreSettingsWindow first inflates the layout, so
     * update methods called earlier change nothing.
     */
    private var ratioText: TextView? = null
    private var delayImage: ImageView? = null
    private var delayText: TextView? = null
    private var contactUsImage: ImageView? = null
    private var contactUsText: TextView? = null
    private var settingImage: ImageView? = null
    private var settingText: TextView? = null
    private var layoutImage: ImageView? = null
    private var layoutText: TextView? = null
    private var guideImage: ImageView? = null
    private var guideText: TextView? = null
    private var filterImage: ImageView? = null
    private var filterText: TextView? = null
    private var shareLinkImage: ImageView? = null
    private var shareLinkText: TextView? = null
    private var flashImage: ImageView? = null
    private var flashText: TextView? = null

    /**
     * Links each capture mode to the id of its label inside modeSwitchLayout;
     * updateModeSwitchTexts styles the child whose id matches the current mode as selected.
     */
    private val modeTextIds = mapOf(
        CaptureMediaView.CaptureMode.MODE_CAPTURE_PIC to R.id.takePictureModeTv,
        CaptureMediaView.CaptureMode.MODE_CAPTURE_VIDEO to R.id.recordVideoModeTv
    )

    /**
     * Written by the recentPhoto observer in initData; it decides the share-link visibility and
     * whether startInvitation does anything.
     */
    private var inviteInfo: MyInviteInfo? = null
    /**
     * Kept while the filter dialog is showing so setFilterProgress can push intensity into it; the
     * dialog's dismiss listener clears it.
     */
    private var filterDialog: FilterPanelDialog? = null
    /**
     * Built once by showMoreSettingsWindow and reused on every later open, so listeners are bound
     * only once.
     */
    private var moreSettingsPopup: PopupWindow? = null
    /**
     * 是否需要重新初始化 WebView
     */
    private var isNeedReInitWebView = true

    /**
     * Called by the page's script through the "android" interface added in addWebView, on a
     * WebView background thread rather than the main thread. It only logs and reports the error
     * code, and it does not touch the retry counters.
     */
    @JavascriptInterface
    fun decodeError(code: Int, msg: String?, originLatLng: String?) {
        LogHelper.debug(
            TAG,
            "decodeError code $code, msg $msg, originLatLng $originLatLng"
        )
        Axis.getService(LocationService::class.java)?.locationReport(
            "fetchAddressByGoogle",
            code,
        )
        StatisticManager.reportResult(
            "142001", mapOf(
                "key1" to "1",
                "key2" to code.toString(),
                "key3" to "$code:$msg"
            )
        )
    }

    /**
     * Called once per webLocate request. Trace: calls 1–3 only count; calls 4, 5 and 6 each reload
     * the page (reInitWebViewCount 1, 2, 3); call 7 reloads again, reaches count 4 and resets,
     * which turns isNeedReInitWebView off for good.
     */
    fun handleReInitWebView() {
        reInitAttemptCount++

        if (reInitAttemptCount > 3 && isNeedReInitWebView) {
            // Cleared before reloading so the webLocate call that triggered the reload, and any
            // call until onPageFinished, skips script injection.
            isMapLoadComplete = false
            initWebViewForLocation()
            reInitWebViewCount++
            if (reInitWebViewCount > 3) {
                resetWebLocateReInitConfig()
            }
        }
        LogHelper.debug(
            TAG,
            "handleReInitWebView $reInitAttemptCount, " +
                    "isNeedReInitWebView $isNeedReInitWebView, " +
                    "reInitWebViewCount $reInitWebViewCount"
        )
    }

    /**
     * Called from the page's script on a WebView background thread. It always reports the raw
     * values; Kotlin's toString on a null argument yields the text "null", so missing values are
     * still reported.
     */
    @JavascriptInterface
    fun locateCallback(address: String?, latLong: String?, originLatLng: String?) {
        LogHelper.debug(TAG, "result $address, latLong $latLong")
        StatisticManager.report(
            "40013", "0003", mapOf(
                "key1" to originLatLng.toString(),
                "key2" to "GoogleMap",
                "key3" to address.toString(),
                "key4" to latLong.toString()
            )
        )
        // Success means a non-empty address that is not "undefined" in any letter case; for
        // example "Undefined" lowercases to "undefined" and is reported as "2".
        val isSuccess = address.isNullOrEmpty().not() && address?.lowercase() != "undefined"
        StatisticManager.reportResult(
            "40015", "key1", if (isSuccess) {
                "1"
            } else {
                "2"
            }
        )
        StatisticManager
            .reportResult("40017", "key1", "1")
        // Repeats the address check and also requires a non-empty latLong; only then does retrying
        // stop and the result get handed on.
        if (address.isNullOrEmpty().not() && address?.lowercase() != "undefined" && latLong?.isEmpty()
                ?.not() == true
        ) {
            // Passing true records the fetch as successful and also switches off any further
            // WebView re-initialisation.
            resetWebLocateReInitConfig(true)
            // Runs on IO in the fragment's lifecycle scope; the non-null assertions rest on the
            // check above, which already proved both strings non-null and non-empty.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                configUIHelperLocateCallback(latLong!!, address!!)
            }
        }
    }

    /**
     * 判断当前模式是否准备就绪
     */
    private fun isCaptureModeReady(): Boolean {
        // Photo mode is always ready, and video mode is not ready only while recording. The when
        // has no else branch, so adding a capture mode stops this from compiling until it is
        // handled.
        return when (captureUIHelper.captureMode) {
            CaptureMediaView.CaptureMode.MODE_CAPTURE_PIC -> true
            CaptureMediaView.CaptureMode.MODE_CAPTURE_VIDEO ->
                captureUIHelper.status != MarkCaptureStatus.RECORD_VIDEO_ING
        }
    }

    /**
     * 比例变化时刷新所有UI
     */
    private fun refreshAllOnRatioChange() {
        updateRatioIcon()
        updateAlbumTextColor()
        captureUIHelper.updateCaptureModeView()
        refreshCaptureState()
        teamUIHelper.refreshAll()
        watermarkHelper.refreshWatermarkLayout()
    }

    /**
     * 模式切换时刷新所有UI
     */
    fun refreshAllOnModeChange() {
        // Public entry point for a capture-mode switch. It resyncs the flash before the capture
        // view redraws, then refreshes the preview, team and watermark views for the new mode.
        updateModeSwitchVisibility()
        updateFlashIcon()
        captureUIHelper.syncFlashMode()
        captureUIHelper.updateCaptureModeView()
        refreshPreviewState()
        teamUIHelper.refreshAfterSync()
        watermarkHelper.refreshWatermarkPanel()
    }

    /**
     * 拍照状态变化时刷新所有UI
     */
    fun refreshAllOnCaptureChange() {
        // Public entry point for recording start or stop: hides or shows the mode switch, the
        // album button and the record timer, then refreshes team and watermark views.
        updateModeSwitchVisibility()
        captureUIHelper.updateCaptureModeView()
        refreshPreviewState()
        teamUIHelper.refreshVisibility()
        watermarkHelper.refreshWatermarkPanel()
    }

    /**
     * 加载WebLocate JavaScript代码（挂起函数）
     */
    private suspend fun loadWebLocateJs() = withContext(Dispatchers.IO) {
        LogHelper.debug(TAG, "isMapLoadComplete $isMapLoadComplete")
        if (webLocateJs.isNullOrEmpty()) {
            val codeRaw = FileUtil.readRawResource(R.raw.web_loc)
            webLocateJs = PrefsUtil.getStringByKey("key_web_location_js", codeRaw)
        }
        webLocateJs
    }

    /**
     * 加载WebLocate URL（挂起函数）
     */
    private suspend fun loadWebLocateUrl() = withContext(Dispatchers.IO) {
        webLocateUrl =
            PrefsUtil.getStringByKey("key_web_location_url", "https://www.google.com/maps/place")
        webLocateUrl
    }

    /**
     * Navigates only when the fragment has an activity and the stored JSON parses to a non-null
     * MarkUserGuide; an IllegalStateException from Router is swallowed without logging.
     */
    fun openUserGuide() {
        val userGuideJson = PrefsUtil.getStore().getString("key_user_guide", "")
        val markUserGuide = GsonUtil.fromJsonDefault(userGuideJson, MarkUserGuide::class.java)
        val activity = fragment.activity
        if (activity != null && markUserGuide != null) {
            try {
                Router.navigate(activity, markUserGuide.link)
            } catch (ignore: IllegalStateException) {
                // 跳转失败时忽略
            }
        }
    }

    private fun updatePreviewBackground() {
        // The 4:3 check comes first, so the panel stays white even while recording; a transparent
        // background applies only to the other ratio while recording, and the fixed ARGB value
        // applies otherwise.
        val res = when {
            captureUIHelper.aspectRatio == AspectRatio.RATIO_4_3 ->
                Color.WHITE
            captureUIHelper.status == MarkCaptureStatus.RECORD_VIDEO_ING ->
                Color.TRANSPARENT
            else ->
                0x4D000000
        }
        fragment.binding.controlPanelLayout.setBackgroundColor(res)
    }

    private fun updateAlbumIcon() {
        // Matches updatePreviewBackground: a black icon on the white 4:3 panel and a white icon on
        // the darker one.
        val resId = when (captureUIHelper.aspectRatio) {
            AspectRatio.RATIO_4_3 -> R.drawable.mark_ui_album_black
            else -> R.drawable.mark_ui_album_white
        }
        fragment.binding.albumPreviewIv.setImageResource(resId)
    }

    private fun updateFlashIcon() {
        // Flash is disabled on the front lens; the icon still shows the stored flash mode, and the
        // image and text are dimmed to 0.4 alpha.
        val enabled = captureUIHelper.lensFacing != LensFacing.FRONT
        val resId = when (captureUIHelper.getFlashMode()) {
            FlashMode.ON -> R.drawable.mark_ui_more_settings_camera_flash_on
            FlashMode.OFF -> R.drawable.mark_ui_more_settings_flash_off
            else -> R.drawable.mark_ui_more_settings_camera_flash
        }
        flashImage?.setImageResource(resId)
        flashImage?.isEnabled = enabled
        flashText?.isEnabled = enabled
        if (enabled) {
            flashImage?.isEnabled = true
            flashText?.isEnabled = true
            flashImage?.alpha = 1f
            flashText?.alpha = 1f
        } else {
            flashImage?.isEnabled = false
            flashText?.isEnabled = false
            flashImage?.alpha = 0.4f
            flashText?.alpha = 0.4f
        }
    }

    /**
     * Below API 23 the status bar is hidden and the placeholder view is removed. From API 23
     * content draws behind a transparent status bar with dark icons, and from API 30 the
     * navigation bars are also hidden until swiped in. Either way, the toolbar background is then
     * chosen to match.
     */
    private fun updateTopBarStyle() {
        val bgRes: Int
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            fragment.binding.systemStatusBar.visibility = View.GONE
            bgRes = R.drawable.mark_ui_shape_top_bar_not_fullscreen_bg
            //隐藏状态栏
            fragment.requireActivity().window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        } else {
            fragment.binding.systemStatusBar.visibility = View.VISIBLE
            bgRes = R.drawable.mark_ui_shape_top_bar_fullscreen_bg
            //沉浸式状态栏
            fragment.requireActivity().window.let { window ->
                val decorView = window.decorView
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    LogHelper.info(TAG, "设置沉浸式状态栏 (Android 11+) 111")
                    // Edge-to-edge drawing is what lets the systemStatusBar placeholder below take
                    // over the space of the status bar.
                    WindowCompat.setDecorFitsSystemWindows(window, false)
                    val controller = window.insetsController
                    controller?.let {
                        it.hide(WindowInsets.Type.navigationBars())
                        it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                        it.setSystemBarsAppearance(
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        )
                    }
                    window.statusBarColor = Color.TRANSPARENT
                } else {
                    LogHelper.info(TAG, "设置沉浸式状态栏 (Android 6-10)")
                    WindowCompat.setDecorFitsSystemWindows(window, false)
                    @Suppress("DEPRECATION")
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

                    decorView.systemUiVisibility = (
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            )
                    window.statusBarColor = Color.TRANSPARENT
                }

                // 请求 WindowInsets 分发（使用 AndroidX 兼容方式）
                ViewCompat.setOnApplyWindowInsetsListener(fragment.binding.systemStatusBar) { view, insets ->
                    val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                    LogHelper.info(TAG, "WindowInsets 回调: statusBarHeight=$statusBarHeight")
                    // Only a positive inset is applied, so a dispatch that reports no status bar
                    // keeps the placeholder's layout height unchanged.
                    if (statusBarHeight > 0) {
                        (view.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                            params.height = statusBarHeight
                            view.layoutParams = params
                            LogHelper.info(TAG, "systemStatusBar 高度已设置: $statusBarHeight")
                        }
                    }
                    // Returning the insets unconsumed lets other views in the hierarchy still
                    // receive them.
                    insets
                }
                // Asks for a fresh dispatch so the listener runs even if insets were already
                // delivered before it was set.
                ViewCompat.requestApplyInsets(fragment.binding.systemStatusBar)

                LogHelper.info(TAG, "已请求 WindowInsets 分发")
            }
        }
        val context = fragment.context
        // A detached fragment has no context; the toolbar background is then left unchanged.
        if (context != null) {
            context.getDrawable(bgRes)?.let {
                fragment.binding.toolbarLayout.background = it
            }
        }

    }

    /**
     * Does nothing when the ratio is unchanged. The new ratio is written to FilterSettings only in
     * photo mode, so video sessions do not overwrite the stored photo ratio. The ratio must be set
     * before updatePreviewLayout, which reads it.
     */
    fun selectAspectRatio(aspectRatio: AspectRatio) {
        if (captureUIHelper.aspectRatio == aspectRatio) return
        captureUIHelper.aspectRatio = aspectRatio.also { if (captureUIHelper.captureMode == CaptureMediaView.CaptureMode.MODE_CAPTURE_PIC) FilterSettings.aspectRatio = it }
        updatePreviewLayout()
        updateModeSwitchTexts()
        updateModeSwitchVisibility()
        refreshAllOnRatioChange()
    }

    private fun showFilterListDialog() {
        // loadFilters suspends, so the fragment may be gone when it returns; the isAdded check
        // stops the dialog from being built on a detached fragment.
        fragment.lifecycleScope.launch {
            val filters = configViewModel.loadFilters()
            if (!fragment.isAdded) return@launch

            val context = fragment.requireActivity()

            val filterDialogValue = FilterPanelDialog(
                context,
                fragment.captureViewModel.filterLiveData.value,
                filters
            )
            val bottonDialog = filterDialogValue.getDialog()
            // On dismiss the navigation bar is hidden again and the reference is dropped, which
            // turns setFilterProgress into a no-op.
            bottonDialog.setOnDismissListener {
                //隐藏navigation bar
                fragment.setNavigationBarVisible(false)
                filterDialog = null
            }
            filterDialogValue.progressListener = { progress ->
                fragment.captureViewModel.updateAppliedIntensity(progress)
            }
            filterDialogValue.showWithListener { filter ->
                selectFilter(filter)
            }
            filterDialog = filterDialogValue
        }
    }

    private fun switchTakePictureDelay() {
        fragment.lifecycleScope.launch {
            // Ignored outside photo mode. The toggle is written to FilterSettings on IO, and then
            // the icon refreshes back on the main dispatcher.
            if (captureMode != CaptureMediaView.CaptureMode.MODE_CAPTURE_PIC) return@launch
            captureUIHelper.delayCapture = !captureUIHelper.delayCapture
            withContext(Dispatchers.IO) {
                FilterSettings.isDelayEnabled = captureUIHelper.delayCapture
            }
            updateDelayAlpha()
        }
    }

    fun openImageSelector() {
        val outPutFile = AppCacheFileUtil.getCacheDir("Camera")
        // Requests type 1 with up to 9 items, shows the camera entry, starts with nothing
        // selected, and lists only png, jpg and jpeg files.
        ResourceSelectorAPI.fromFragment(fragment)
            .setImageLoader(ImageLoaderImpl::class.java) // set image loader
            .setType(1)
            .setMaxNumber(9)
            .setShowCamera(true)
            .setSelectedList(null)
            .setDisplayFilters(FileTypeDisplayFilter(1, "png", "jpg", "jpeg"))
            .setConfirmBtnRes(R.drawable.common_img_selector_confirm_btn_bg_selector, R.color.common_white)
            .setCheckBtnRes(
                R.drawable.common_img_selector_checked_bg,
                R.drawable.common_img_selector_unchecked_bg,
                R.color.common_white
            ).start()
    }

    private fun updateAlbumTextColor() {
        // Dark text for the white 4:3 panel and white text for the other ratio, matching
        // updateAlbumIcon.
        val color = when (captureUIHelper.aspectRatio) {
            AspectRatio.RATIO_4_3 -> 0xff232325.toInt()
            else -> 0xffffffff.toInt()
        }
        fragment.binding.albumTitleTv.setTextColor(color)
    }

    private fun showMoreSettingsWindow() {
        // The first call inflates the layout, caches every option view, creates a focusable
        // full-width popup that closes on outside touch, and binds listeners once.
        if (moreSettingsPopup == null) {
            val rootView = fragment.layoutInflater.inflate(R.layout.mark_ui_window_settings_more, null)
            ratioImage = rootView.findViewById(R.id.ratio)
            ratioText = rootView.findViewById(R.id.ratio_text)
            delayImage = rootView.findViewById(R.id.delay)
            delayText = rootView.findViewById(R.id.delay_text)
            contactUsImage = rootView.findViewById(R.id.contact_us)
            contactUsText = rootView.findViewById(R.id.contact_us_text)
            settingImage = rootView.findViewById(R.id.setting)
            settingText = rootView.findViewById(R.id.setting_text)
            flashImage = rootView.findViewById(R.id.flash)
            flashText = rootView.findViewById(R.id.flash_text)
            layoutImage = rootView.findViewById(R.id.layout)
            layoutText = rootView.findViewById(R.id.layout_text)
            guideImage = rootView.findViewById(R.id.guide)
            guideText = rootView.findViewById(R.id.guide_text)
            filterImage = rootView.findViewById(R.id.filter)
            filterText = rootView.findViewById(R.id.filter_text)
            shareLinkImage = rootView.findViewById(R.id.share_link)
            shareLinkText = rootView.findViewById(R.id.share_link_text)
            val popup = PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popup.isOutsideTouchable = true
            popup.setBackgroundDrawable(ContextCompat.getDrawable(fragment.requireContext(),R.drawable.mark_ui_icon_one_inch_alpha))
            popup.setOnDismissListener { fragment.setNavigationBarVisible(false) }
            moreSettingsPopup = popup
            bindListeners()
        }
        // Runs on every open because ratio, delay, flash and invite state may have changed since
        // the popup was built.
        updateRatioIcon()
        updateDelayAlpha()
        updateFlashIcon()
        updateShareLinkVisibility()
        moreSettingsPopup?.showAsDropDown(fragment.binding.moreBtnOverSea, 0, 0, Gravity.START)
    }

    /**
     * Every child of modeSwitchLayout is cast to TextView, so adding a non-TextView child there
     * would throw. For example, in photo mode at 16:9, takePictureModeTv turns bold, opaque white
     * and gets the white dot, while recordVideoModeTv stays normal and translucent with a
     * transparent dot.
     */
    fun updateModeSwitchTexts() {
        // 更新模式切换文字样式
        val isBlackStyle = aspectRatio == AspectRatio.RATIO_4_3
        fragment.binding.modeSwitchLayout.children.forEach { he ->
            val textView = he as TextView
            val idChecked = he.id ?: 0
            var checked = false
            modeTextIds[captureMode]?.let {
                if (idChecked == it) {
                    checked = true
                }
            }

            textView.typeface = Typeface.defaultFromStyle(if (checked) Typeface.BOLD else Typeface.NORMAL)
            textView.setTextColor(
                (if (isBlackStyle) {
                    if (checked) 0xFF232325 else 0x8050607A
                } else {
                    if (checked) 0xFFFFFFFF else 0x80D7DAE1
                }).toInt())

            // 阴影设置
            if (isBlackStyle) {
                textView.setShadowLayer(
                    0f, 0f, 0f, 0xbf000000.toInt()
                )
            } else {
                // Labels over the live preview get a 1dp shadow for contrast; on the white 4:3
                // panel the radius is zero, so no shadow is drawn.
                val shadowSize = SizeUtils.dp2px(1f).toFloat()
                textView.setShadowLayer(
                    shadowSize, 0f, 0f, 0xbf000000.toInt()
                )
            }

            // 底部点：选中时显示，未选中时用透明占位
            val dotDrawable = if (checked) {
                if (isBlackStyle) R.drawable.mark_ui_preview_dot_blue else R.drawable.mark_ui_preview_dot_white
            } else {
                // The transparent dot takes up the same space as a real one, so selected and
                // unselected labels keep equal heights and do not shift when the mode changes.
                R.drawable.mark_ui_bottom_dot_transparent
            }
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                textView, 0, 0, 0, dotDrawable
            )
            textView.compoundDrawablePadding = 1
        }
    }

    private fun updateDelayAlpha() {
        // Only photo mode shows the current delay state; in video mode the option is dimmed and
        // its icon is left as it was.
        if (captureMode == CaptureMediaView.CaptureMode.MODE_CAPTURE_PIC) {
            delayText?.alpha = 1f
            delayImage?.alpha = 1f
            val resId = if (captureUIHelper.delayCapture) R.drawable.mark_ui_more_settings_take_pic_delay
            else R.drawable.mark_ui_more_settings_take_pic_now
            delayImage?.setImageResource(resId)
        } else {
            delayText?.alpha = 0.4f
            delayImage?.alpha = 0.4f
        }
    }

    /**
     * Does nothing unless the filter dialog is open.
     */
    fun setFilterProgress(progress: Float) {
        filterDialog?.applyProgress(progress)
    }

    private fun updateModeSwitchVisibility() {
        // The switch is hidden only while recording video. INVISIBLE keeps its space, so the
        // layout does not jump when recording stops.
        val visible = captureUIHelper.captureMode == CaptureMediaView.CaptureMode.MODE_CAPTURE_VIDEO
                && captureUIHelper.status == MarkCaptureStatus.RECORD_VIDEO_ING
        fragment.binding.modeSwitchLayout.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        updatePreviewBackground()
    }

    private fun updatePreviewImage(bitmap: Bitmap?) {
        // While recording video the album group is hidden, and only the fallback icon is
        // refreshed.
        if (isCaptureModeReady().not()) {
            fragment.binding.albumBtnGroup.visibility = View.GONE
            updateAlbumIcon()
            return
        }
        fragment.binding.albumBtnGroup.visibility = View.VISIBLE
        // A null or recycled bitmap falls back to the ratio-matched icon instead of drawing a
        // bitmap that cannot be used.
        if (bitmap == null || bitmap.isRecycled) {
            updateAlbumIcon()
            return
        }
        fragment.binding.albumPreviewIv.mCanShowImageBorder = true
        fragment.binding.albumPreviewIv.setImageBitmap(bitmap)
    }

    private fun startInvitation() {
        // Does nothing without invite info or with a blank invite URL.
        if (inviteInfo == null || inviteInfo?.myInviteUrl.isNullOrBlank()) return

        fragment.lifecycleScope.launch(Dispatchers.Main) {
            // 先在协程中加载 Logo Bitmap
            val logoBitmap = withContext(Dispatchers.IO) {
                BitmapFactory.decodeResource(fragment.resources, R.mipmap.ic_launcher)
            }

            val inviteText = fragment.resources.getString(R.string.mark_invite_link, inviteInfo!!.myInviteUrl)
            Axis.getService(ShareService::class.java)?.showShareDialog(
                fragment.requireActivity(),
                LinkShareContent(
                    Uri.parse(inviteText),
                    logoBitmap
                )
            )
        }
    }

    /**
     * Example: a 1080 px wide screen gives heights of 1440 for 4:3 and 1920 for 16:9. On a 2400 px
     * tall screen the panel is 960 px at 4:3; at 16:9 it is 480 px unless 160dp converts to more
     * than 480 px, in which case that minimum is used.
     */
    private fun updatePreviewLayout() {
        val screenWidth = ScreenUtils.getScreenWidth()
        val the43Height = (screenWidth * (4 / 3.0)).toInt()
        val the169Height = (screenWidth * (16 / 9.0)).toInt()
        val (ratioStr, cameraHeight) = if (aspectRatio == AspectRatio.RATIO_4_3) {
            "W,4:3" to the43Height
        } else {
            "W,16:9" to the169Height
        }
        fragment.lifecycleScope.launch { }
        (fragment.binding.previewLayout.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = ratioStr
        // Assigning layoutParams back to the view makes the new ratio take effect in the next
        // layout pass.
        fragment.binding.previewLayout.layoutParams = fragment.binding.previewLayout.layoutParams
        val maxOf = maxOf(
            AutoSizeUtils.dp2px(RuntimeInfo.getAppContext(), 160f),
            ScreenUtils.getScreenHeight() - cameraHeight
        )
        (fragment.binding.controlPanelLayout.layoutParams as ConstraintLayout.LayoutParams).height = maxOf
        fragment.binding.controlPanelLayout.layoutParams = fragment.binding.controlPanelLayout.layoutParams
        (fragment.binding.controlPanelLayout.layoutParams as ConstraintLayout.LayoutParams).height = maxOf
        fragment.binding.controlPanelLayout.layoutParams = fragment.binding.controlPanelLayout.layoutParams
        updatePreviewBackground()
    }

    private fun updateRatioIcon() {
        // In photo mode the icon shows the current ratio at full opacity; in any other mode it is
        // dimmed and always shows the 16:9 icon.
        val ratioIcon = when (captureMode) {
            CaptureMediaView.CaptureMode.MODE_CAPTURE_PIC -> {
                ratioText?.alpha = 1f
                ratioImage?.alpha = 1f
                if (aspectRatio == AspectRatio.RATIO_4_3) {
                    R.drawable.mark_ui_more_settings_preview_4_3
                } else {
                    R.drawable.mark_ui_more_settings_preview_16_9
                }
            }
            else -> {
                ratioText?.alpha = 0.4f
                ratioImage?.alpha = 0.4f
                R.drawable.mark_ui_more_settings_preview_16_9
            }
        }
        ratioImage?.setImageResource(ratioIcon)
    }

    private fun refreshPreviewState() {
        // Same rule as refreshCaptureState: the thumbnail only while ready, and the record timer
        // only while recording video.
        if (isCaptureModeReady()) {
            val thumb = configViewModel.thumbnail.value
            updatePreviewImage(thumb)
        } else {
            fragment.binding.albumBtnGroup.visibility = View.GONE
        }
        fragment.binding.recordTimeTv.visibility = if (captureMode == CaptureMediaView.CaptureMode.MODE_CAPTURE_VIDEO
            && captureUIHelper.status == MarkCaptureStatus.RECORD_VIDEO_ING
        ) View.VISIBLE else View.GONE
    }

    private fun refreshCaptureState() {
        if (isCaptureModeReady()) {
            val thumb = configViewModel.thumbnail.value
            updatePreviewImage(thumb)
        } else {
            fragment.binding.albumBtnGroup.visibility = View.GONE
        }
        // Despite its name, isCaptureMode is true in video mode.
        val isCaptureMode = captureUIHelper.captureMode == CaptureMediaView.CaptureMode.MODE_CAPTURE_VIDEO
        val isCaptureVideoing = captureUIHelper.status == MarkCaptureStatus.RECORD_VIDEO_ING
        fragment.binding.recordTimeTv.visibility = if (isCaptureMode && isCaptureVideoing) View.VISIBLE else View.GONE
    }

    private fun updateShareLinkVisibility() {
        // apply returns its receiver, so the run branch executes only when inviteInfo is null or
        // canShareMyInviteUrl is not 1.
        inviteInfo?.takeIf { it.canShareMyInviteUrl == 1 }?.apply {
            shareLinkImage?.visibility = View.VISIBLE
            shareLinkText?.visibility = View.VISIBLE
        } ?: run {
            shareLinkImage?.visibility = View.GONE
            shareLinkText?.visibility = View.GONE
        }
    }

    override fun initViews() {
        // Subscribing first means event handlers can fire during the rest of setup; onDestroy
        // removes the subscription.
        Sly.subscribe(this)
        updateTopBarStyle()
        updatePreviewLayout()
        updateModeSwitchTexts()
        fragment.binding.moreBtnOverSea.setOnClickListener { showMoreSettingsWindow() }
        initWebViewForLocation()
    }

    /**
     * The first call enables JavaScript, installs a client that marks the page loaded, exposes
     * this object as "android", attaches the view to webContainer and loads the page. Later calls
     * only reload, and the same client sets the flag again when loading finishes.
     */
    private fun addWebView() {
        LogHelper.debug(TAG, "addWebView isAddedWebView $isAddedWebView")
        if (isAddedWebView) {
            webView.loadUrl("https://www.google.com/maps/place")
            return
        }
        webView.settings?.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                //地图加载完成
                isMapLoadComplete = true
            }
        }
        webView.addJavascriptInterface(this, "android")
        fragment.binding.webContainer.addView(webView)
        webView.loadUrl("https://www.google.com/maps/place")
        isAddedWebView = true
    }

    /**
     * 初始化用于网页定位的 WebView
     */
    private fun initWebViewForLocation() {
        // Runs on the main dispatcher because the WebView must be created and used there; the flag
        // check hops to IO and back.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            if (fragment.isDetached || !fragment.isAdded) return@launch
            if (isOpenWebLocationSuspend()) {
                webLocateUrl = loadWebLocateUrl()
                addWebView()
            }
        }
    }

    /**
     * Reads the stored preference on IO and writes the result into isOpenWebLocation.
     */
    private suspend fun isOpenWebLocationSuspend() = withContext(Dispatchers.IO) {
        isOpenWebLocation = (isOpenWebLocation || PrefsUtil.getBooleanByKey("key_is_open_web_location", false))
        LogHelper.debug(TAG, "isOpenWebLocation $isOpenWebLocation")
        isOpenWebLocation
    }

    /**
     * Starts the invite-info fetch and the recent-media sync; their results come back through the
     * observers registered in initData.
     */
    override fun loadData() {
        configViewModel.fetchMyInviteInfo()
        configViewModel.syncRecentMedia()
    }

    override fun initData() {
        // Any value that is not a MyInviteInfo sets inviteInfo to null, which hides the share
        // option and makes startInvitation return early.
        configViewModel.recentPhoto.observe(fragment) { info ->
            inviteInfo = info as? MyInviteInfo
        }
        fragment.binding.imageEditModeTv.setOnClickListener { openImageSelector() }
        fragment.binding.albumBtn.setOnClickListener {
            openAlbum(false)
        }
        fragment.binding.albumTitleTv.setOnClickListener {
            openAlbum(false)
        }
        fragment.binding.userGuideView.userGuideListener = (object : IUserGuideListener {
            override fun gotoGuide() {
                gotoGuidePage(fragment.context, "1")
            }
        })
        // Each new thumbnail goes through updatePreviewImage, which respects the recording state
        // and rejects recycled bitmaps.
        configViewModel.thumbnail.observe(fragment) { bitmap ->
            updatePreviewImage(bitmap)
        }
    }

    /**
     * Reports the entry point passed as from, then navigates only if the context is non-null and
     * the stored JSON parses to a UserGuideConfig; a navigation failure is logged, not rethrown.
     */
    fun gotoGuidePage(context: Context?, from: String) {
        StatisticManager.reportClick("40008", "key1", from)
        //跳转至引导界面
        val json = PrefsUtil.getStore().getString("key_user_guide", "")
        val userGuide = GsonUtil.fromJsonDefault(json, UserGuideConfig::class.java)
        if (context != null && userGuide != null) {
            try {
                Router.navigate(context, userGuide.link)
            } catch (ignore: IllegalStateException) {
                ignore.printStackTrace()
                LogHelper.warn(TAG, "gotoGuidePage error: ${ignore.message}")
            }
        }
    }

    /**
     * Each option's image and text share one local handler, so tapping either one does the same
     * thing. The delay and flash handlers leave the popup open so their refreshed icons stay
     * visible; the other handlers close it first.
     */
    private fun bindListeners() {
        fun onSwitchRatioClick(v: View?) {
            captureUIHelper.switchAspectRatio()
            moreSettingsPopup?.dismiss()
        }
        ratioImage?.setOnClickListener(::onSwitchRatioClick)
        ratioText?.setOnClickListener(::onSwitchRatioClick)
        fun onSwitchDelayClick(v: View?) {
            switchTakePictureDelay()
        }
        delayImage?.setOnClickListener(::onSwitchDelayClick)
        delayText?.setOnClickListener(::onSwitchDelayClick)
        fun onContactUsClick(v: View?) {
            moreSettingsPopup?.dismiss()
            Axis.getService(ShareService::class.java)?.contactUsByWhatsApp(
                fragment.requireContext(),
                "+10000000000"
            )
        }
        contactUsImage?.setOnClickListener(::onContactUsClick)
        contactUsText?.setOnClickListener(::onContactUsClick)
        fun onSettingClick(v: View?) {
            moreSettingsPopup?.dismiss()
            tipPopup?.dismiss()
            openSettingActivity()
        }
        settingImage?.setOnClickListener(::onSettingClick)
        settingText?.setOnClickListener(::onSettingClick)
        fun onFlashClick(v: View?) {
            captureUIHelper.saveAndSyncFlash()
            updateFlashIcon()
        }
        flashImage?.setOnClickListener(::onFlashClick)
        flashText?.setOnClickListener(::onFlashClick)
        fun onFilterClick(v: View?) {
            moreSettingsPopup?.dismiss()
            showFilterListDialog()
        }
        filterImage?.setOnClickListener(::onFilterClick)
        filterText?.setOnClickListener(::onFilterClick)
        fun onLayoutClick(v: View?) {
            moreSettingsPopup?.dismiss()
            Axis.getService(PuzzleService::class.java)?.startChooseType(fragment.requireActivity())
        }
        layoutImage?.setOnClickListener(::onLayoutClick)
        layoutText?.setOnClickListener(::onLayoutClick)
        fun onGuideClick(v: View?) {
            moreSettingsPopup?.dismiss()
            tipPopup?.dismiss()
            openUserGuide()
        }
        guideImage?.setOnClickListener(::onGuideClick)
        guideText?.setOnClickListener(::onGuideClick)
        fun onShareLinkClick(v: View?) {
            moreSettingsPopup?.dismiss()
            tipPopup?.dismiss()
            startInvitation()
        }
        shareLinkImage?.setOnClickListener(::onShareLinkClick)
        shareLinkText?.setOnClickListener(::onShareLinkClick)
    }

    private fun openSettingActivity() {
        Axis.getService(SettingService::class.java)?.toSettingActivity(fragment.requireActivity())
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Sly.unSubscribe(this)
    }

    /**
     * 打开相册页面。
     *
     * @param showNotify 是否显示提示
     */
    fun openAlbum(showNotify: Boolean) {
        // Records the camera statistic and reports the click before opening the album page,
        // passing showNotify through unchanged.
        StatisticSingleton.Camera()
        StatisticManager.reportClick("40022")
        Axis.getService(AlbumService::class.java)?.toAlbumActivity(fragment.requireActivity(), showNotify)
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: LoginResultEvent) {
        // Failed logins are ignored; a successful login refetches invite info, so the share option
        // follows the new account.
        if (event.result.isSuccess().not()) {
            return
        }
        LogHelper.info(TAG, "getMyInviteInfo in listen LoginResultEvent")
        configViewModel.fetchMyInviteInfo()
    }

    @MessageBinding
    fun onWebLocateConfigChanged(event: WebLocateConfigEvent) {
        // Stores the new switch and re-runs setup. Turning the switch off leaves an already
        // attached WebView in place, because initWebViewForLocation only ever adds one.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            isOpenWebLocation = event.isOpenWebLocation
            LogHelper.debug(
                TAG, "onWebLocateConfigChanged isOpenWebLocation " +
                        "$isOpenWebLocation, isAddedWebView $isAddedWebView"
            )
            initWebViewForLocation()
        }
    }

    @MessageBinding(scheduler = 0)
    fun webLocate(event: WebLocateEvent) {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            // Reports whether the page had finished loading when the request arrived, before any
            // retry logic runs.
            StatisticManager.reportResult("40014", "key1", if (isMapLoadComplete) "1" else "2")
            Axis.getService(LocationService::class.java)?.locationReport(
                "fetchAddressByGoogle",
                360101,
            )
            loadWebLocateJs()
            // This may trigger a reload, which clears isMapLoadComplete, so the current request is
            // then dropped by the next line.
            handleReInitWebView()
            if (isMapLoadComplete.not()) return@launch
            if (fragment.isDetached || !fragment.isAdded) return@launch
            // Wraps the cached script and a batchGetLoc call for this one latLong in a
            // self-invoking function; results come back asynchronously through locateCallback or
            // decodeError, and the evaluate callback only logs.
            webView.evaluateJavascript(
                "javascript:!function(){$webLocateJs" +
                        "batchGetLoc([`${event.latLong}`], 2000)}()",
                { result ->
                    LogHelper.debug(
                        TAG,
                        "webLocate invoke $result, latLong ${event.latLong}"
                    )
                })
        }
    }

    /**
     * 重置 WebLocate 重新初始化配置
     *
     * @param isFetchAddressSuccess 是否地址获取成功
     */
    fun resetWebLocateReInitConfig(isFetchAddressSuccess: Boolean = false) {
        isNeedReInitWebView = false
        reInitAttemptCount = 0
        reInitWebViewCount = 0
        fetchAddressSuccess = isFetchAddressSuccess
        LogHelper.debug(
            TAG,
            "resetWebLocateReInitConfig, isFetchAddressSuccess $isFetchAddressSuccess"
        )
    }

    fun selectFilter(filter: CamFilter) {
        // Launched in the fragment's lifecycle scope, so the selection is cancelled if the
        // fragment is destroyed first.
        fragment.lifecycleScope.launch {
            selectFilterInternal(filter)
        }
    }

    companion object {
        /**
         * Log tag used by every LogHelper call in this helper.
         */
        private const val TAG = "ConfigUIHelper"
    }


}
