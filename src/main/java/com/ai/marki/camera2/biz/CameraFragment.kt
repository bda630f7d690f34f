/*
 * Runs the camera screen. It sizes the preview and bottom control panel for the current aspect
 * ratio, switches between picture and video modes, and passes each change to the view controls
 * registered in viewControls. Mode and ratio changes go through switchCameraMode or
 * setAspectRatio, which update the fields, redo the layout, restyle the mode tabs and then call
 * applyConfiguration. That call refreshes tab visibility first and then notifies every control.
 * The fragment also handles a double back press to exit, opens a multi-image picker whose result
 * goes to the image editor service, and drives a team sync progress bar from a ValueAnimator. The
 * capture status read from CaptureViewControl blocks mode-tab clicks while it is not IDLE.
 */
package com.ai.marki.camera2.biz

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope

import account.UserSession

import com.ai.marki.camera.utils.StatusBarHelper
import com.ai.marki.camera.utils.TeamInfoHelper
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.capture.CaptureViewControl
import com.ai.marki.camera2.biz.config.CameraSettings
import com.ai.marki.camera2.biz.config.ConfigViewControl
import com.ai.marki.camera2.biz.permission.PermissionViewControl
import com.ai.marki.camera2.biz.team.TeamViewControl
import com.ai.marki.camera2.biz.watermark.WatermarkViewControl
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.databinding.Camera2FragmentBinding
import com.ai.marki.common.FragmentBindingProperty
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.loader.ImageLoaderImpl
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AndroidVersion
import com.ai.marki.common.util.enterFullscreen
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.imageeditor.api.ImageEditorService
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.imageselector.ResourceSelectorAPI
import com.dralavo.imageselector.filter.FileTypeDisplayFilter
import com.dralavo.imageselector.loader.LocalResource
import com.dralavo.log.LogHelper
import com.gyf.immersionbar.ImmersionBar
import com.zalsaza.api.common.IPreviewView
import com.zalsaza.api.common.PreviewView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.jessyan.autosize.utils.AutoSizeUtils

import java.io.File

import kotlin.math.max

import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.ScreenUtils
import tv.athena.util.common.SizeUtils

class CameraFragment : BaseFragment() {

    companion object {
        private const val TAG = "CameraFragment"
    }

    /**
     * The lambda binds against requireView(), which throws if the fragment has no view when it
     * runs.
     */
    val binding: Camera2FragmentBinding by FragmentBindingProperty {
        Camera2FragmentBinding.bind(it.requireView())
    }

    /**
     * Holds the controls passed to bindViewControls; the fragment uses it to look up a control, to
     * ask whether any control is active and to broadcast configuration changes.
     */
    val viewControls = ViewControls()

    /**
     * The running sync progress animation; finishSyncProgress cancels it and sets it back to null.
     */
    var animator: ValueAnimator? = null

    /**
     * 顶部栏高度，包括刘海屏高度
     */
    private var topBarHeight = 0

    /**
     * Each control is created on first use with this fragment as its owner; bindViewControls
     * touches all five, which creates them.
     */
    private val configViewControl: ConfigViewControl by lazy {
        ConfigViewControl(this)
    }

    private val captureViewControl: CaptureViewControl by lazy {
        CaptureViewControl(this)
    }

    private val watermarkViewControl: WatermarkViewControl by lazy {
        WatermarkViewControl(this)
    }

    private val permissionViewControl: PermissionViewControl by lazy {
        PermissionViewControl(this)
    }

    private val teamViewControl: TeamViewControl by lazy {
        TeamViewControl(this)
    }

    /**
     * Modes missing from this map, such as SCAN, give null, so no tab is shown as selected in
     * updateModeSwitchTabs.
     */
    private val modeTabIds = mapOf(
            CameraMode.TAKE_PICTURE to R.id.takePictureModeTv,
            CameraMode.RECORD_VIDEO to R.id.recordVideoModeTv
    )

    private var previewView: PreviewView? = null

    var cameraMode = CameraMode.TAKE_PICTURE
        private set
    private var aspectRatio = AspectRatio.RATIO_4_3

    /**
     * Falls back to IDLE when no CaptureViewControl is registered, so isCapturing is false before
     * bindViewControls runs.
     */
    val captureStatus: CaptureStatus
        get() = viewControls.findControl(CaptureViewControl::class.java)?.captureStatus
                ?: CaptureStatus.IDLE

    override fun getLayoutId(): Int = R.layout.camera2_fragment

    override fun onInitToolbar(actionBar: Toolbar?, contentView: View?) {
        // Every tab click is ignored while a capture is in progress, so the mode can't change
        // mid-capture.
        binding.imageEditModeTv.setOnClickListener {
            if (isCapturing()) {
                return@setOnClickListener
            }
            openImageSelector()
            StatisticManager.reportClick("50110")
        }
        binding.takePictureModeTv.setOnClickListener {
            if (isCapturing()) {
                return@setOnClickListener
            }
            switchCameraMode(CameraMode.TAKE_PICTURE)
        }
        binding.recordVideoModeTv.setOnClickListener {
            if (isCapturing()) {
                return@setOnClickListener
            }
            switchCameraMode(CameraMode.RECORD_VIDEO)
        }
    }

    override fun onInitView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        // The aspect ratio must be loaded from CameraSettings before updatePreviewLayout and
        // updateModeSwitchTabs, because both branch on it.
        CameraTextStyle.updateForMode(this, cameraMode)

        initTopBar()

        aspectRatio = CameraSettings.getAspectRatio()

        // The preview is a child fragment found by its container id and kept for switchCamera and
        // for the preview getters.
        previewView = childFragmentManager.findFragmentById(R.id.previewView) as PreviewView

        updatePreviewLayout()
        updateModeSwitchTabs()

        bindViewControls()
    }

    fun bindViewControls() {
        viewControls.bind(this,
                configViewControl,
                captureViewControl,
                watermarkViewControl,
                permissionViewControl,
                teamViewControl
        )
    }

    /**
     * While any control reports itself active, the press is consumed and does nothing else.
     * Otherwise the first press, or any press more than 1500 ms after the last recorded one, shows
     * a toast and records its time, and a press within 1500 ms finishes the activity. Example:
     * presses at 10000 and 11000 ms finish the activity; presses at 10000 and 12000 ms show the
     * toast twice.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (viewControls.anyControlActive()) {
                return
            }

            val curTime = SystemClock.elapsedRealtime()
            if (curTime - lastBackPressTime > 1500L) {
                lastBackPressTime = curTime
                Toast.makeText(
                        requireContext().applicationContext,
                        R.string.camera_exit_app_tips,
                        Toast.LENGTH_SHORT
                ).show()
                return
            }

            activity?.finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with this fragment as lifecycle owner ties the callback to the fragment's
        // lifecycle, so it handles back only while the fragment is started and is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * Below API 23 the status bar spacer is hidden and the screen goes fullscreen. From API 23 the
     * spacer is sized to the status bar height, the status bar style is set, and a notch check is
     * queued.
     */
    private fun initTopBar() {
        val background: Drawable?
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            binding.systemStatusBar.visibility = View.GONE
            background =
                    resources.getDrawable(R.drawable.camera_shape_top_bar_not_fullscreen_bg)
            enterFullscreen()
        } else {
            binding.systemStatusBar.visibility = View.VISIBLE

            background = resources.getDrawable(R.drawable.camera_shape_top_bar_fullscreen_bg)

            binding.systemStatusBar.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = StatusBarHelper.getStatusBarHeight(requireContext())
            }

            StatusBarHelper.setStatusBarStyle(requireActivity(), true)

            // Posting to the decor view's queue runs the notch check after the window has been
            // attached and laid out. On a notch screen the preview spacer takes the status bar
            // height, and the layout is redone so the control panel shrinks by that amount.
            requireActivity().window.decorView.post {
                if (ImmersionBar.hasNotchScreen(this)) {
                    binding.previewStatusBar.visibility = View.VISIBLE
                    binding.previewStatusBar.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        height = StatusBarHelper.getStatusBarHeight(requireContext())
                        topBarHeight = height
                    }
                    updatePreviewLayout()
                }
            }
        }

        binding.toolbarLayout.background = background
    }

    override fun onResume() {
        super.onResume()
        // Hides the preview mask each time the fragment resumes.
        binding.previewMaskView.visibility = View.GONE
    }

    val aspectRatioValue: AspectRatio
        get() = aspectRatio

    val cameraModeValue: CameraMode
        get() = cameraMode

    val previewViewValue: IPreviewView?
        get() = previewView

    /** The preview the view controls drive (owner.preview). */
    val preview: PreviewView?
        get() = previewView

    private var lastBackPressTime = 0L

    /**
     * At 4:3 the control panel is opaque white. At other ratios it is transparent while recording
     * and translucent black otherwise.
     */
    fun updateBackgroundColor() {
        binding.controlPanelLayout.setBackgroundColor(
                if (aspectRatio == AspectRatio.RATIO_4_3) {
                    Color.WHITE
                } else {
                    if (captureStatus == CaptureStatus.RECORD_VIDEO_ING) {
                        // 录像状态下
                        Color.TRANSPARENT
                    } else {
                        0x4d000000
                    }
                }
        )
    }

    /**
     * The tabs are hidden only in video mode while recording. INVISIBLE keeps their space, so the
     * panel layout doesn't shift.
     */
    fun updateModeSwitchVisibility() {
        val visibility = cameraMode == CameraMode.RECORD_VIDEO && captureStatus == CaptureStatus.RECORD_VIDEO_ING
        binding.modeSwitchLayout.visibility = if (visibility) View.INVISIBLE else View.VISIBLE
        updateBackgroundColor()
    }

    private fun openImageSelector() {
        // The selector's result comes back through onActivityResult.
        val imagePath = AppCacheFileUtil.getCacheDir("Camera")
        // Selects up to 9 png, jpg or jpeg images, starting in the "Camera" cache directory.
        ResourceSelectorAPI.fromFragment(this).setImageLoader(ImageLoaderImpl::class.java).setType(1)
                .setMaxNumber(9)
                .setMultiSelect(true)
                .setSelectedList(null)
                .setDisplayFilters(FileTypeDisplayFilter(1, "png", "jpg", "jpeg"))
                .setSelectedFolderPath(imagePath?.absolutePath)
                .setConfirmBtnRes(
                        R.drawable.common_img_selector_confirm_btn_bg_selector,
                        R.color.common_white
                )
                .setCheckBtnRes(
                        R.drawable.common_img_selector_checked_bg,
                        R.drawable.common_img_selector_unchecked_bg,
                        R.color.common_white
                )
                .start()
        StatisticManager.reportShow("50111")
    }

    /**
     * At 4:3 the tabs use dark text with no shadow; at other ratios they use light text with a 1
     * dp shadow. The selected tab is bold and gets a dot drawable in the bottom slot, and the
     * others get a transparent dot.
     */
    private fun updateModeSwitchTabs() {
        val blue = aspectRatio == AspectRatio.RATIO_4_3

        for (tab in binding.modeSwitchLayout.children) {
            // Every child of modeSwitchLayout must be a TextView, or this cast throws.
            tab as TextView
            val isSelected = tab.id == modeTabIds[cameraMode]
            tab.setTypeface(Typeface.defaultFromStyle(if (isSelected) Typeface.BOLD else Typeface.NORMAL))

            // The colours are ARGB Long literals and are converted with toInt before use.
            val colorBlue = if (isSelected) 0xFF232325 else 0x8050607A
            val colorWhite = if (isSelected) 0xFFFFFFFF else 0x80D7DAE1

            tab.setTextColor((if (blue) colorBlue else colorWhite).toInt())

            if (blue) {
                tab.setShadowLayer(0f, 0f, 0f, 0xbf000000.toInt())
            } else {
                tab.setShadowLayer(SizeUtils.dp2px(1f).toFloat(), 0f, 0f, 0xbf000000.toInt())
            }

            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    tab,
                    0,
                    0,
                    0,
                    if (isSelected)
                        if (blue) R.drawable.camera_preview_dot_blue else R.drawable.camera_preview_dot_white
                    else
                        R.drawable.camera2_bottom_dot_transparent
            )

            tab.compoundDrawablePadding = 1
        }

        binding.albumPreviewIv.setNewImageFlag(false)
    }

    /**
     * The height comes from the screen width. With a width of 1080, 4:3 gives 1440 and 16:9 gives
     * 1920. The panel height is max(160 dp, screen height − preview height − topBarHeight).
     * Example: height 2340 with a top bar of 80 gives 820 at 4:3. At 16:9 the sum is 340, so the
     * 160 dp floor (480 px at density 3) is used.
     */
    private fun updatePreviewLayout() {
        val previewViewWidth = ScreenUtils.getScreenWidth()
        val previewViewHeight: Int
        val previewLayoutDimensionRatio: String
        if (aspectRatio == AspectRatio.RATIO_4_3) {
            previewViewHeight = (previewViewWidth * (4.0 / 3)).toInt()
            previewLayoutDimensionRatio = "W,4:3"
        } else {
            previewViewHeight = (previewViewWidth * (16.0 / 9)).toInt()
            previewLayoutDimensionRatio = "W,16:9"
        }

        // flashOverlay sets the mask visible and then gone with no suspension in between, so the
        // mask ends up GONE.
        lifecycleScope.launch {
            flashOverlay()
        }

        binding.previewLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = previewLayoutDimensionRatio
        }

        val controlPanelHeight = max(
                AutoSizeUtils.dp2px(RuntimeInfo.getAppContext(), 160f),
                ScreenUtils.getScreenHeight() - previewViewHeight - topBarHeight
        )

        binding.controlPanelLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = controlPanelHeight
        }

        // The QR panel always gets the same height as the control panel.
        val qrPanelLayoutParams = binding.clQrPanel.layoutParams as ConstraintLayout.LayoutParams
        qrPanelLayoutParams.height = controlPanelHeight
        binding.clQrPanel.layoutParams = qrPanelLayoutParams

        updateBackgroundColor()
    }

    suspend fun flashOverlay() {
        binding.previewMaskView.visibility = View.VISIBLE
        binding.previewMaskView.visibility = View.GONE
    }

    /**
     * Does nothing when the ratio is unchanged. Otherwise the configuration it applies carries
     * only the new aspect ratio.
     */
    fun setAspectRatio(aspectRatio: AspectRatio) {
        if (this.aspectRatio == aspectRatio) {
            return
        }

        this.aspectRatio = aspectRatio
        updatePreviewLayout()
        updateModeSwitchTabs()

        applyConfiguration(CameraConfiguration(aspectRatio = this.aspectRatio))
    }

    /**
     * The work runs in a coroutine, so the same-mode check and the field updates happen inside it.
     */
    fun switchCameraMode(mode: CameraMode) {
        lifecycleScope.launch {
            if (mode == cameraMode) {
                return@launch
            }

            val oldAspectRatio = aspectRatio
            // The settings are read on Dispatchers.Default. Picture mode uses the saved ratio, and
            // every other mode is forced to 16:9.
            aspectRatio = withContext(Dispatchers.Default) {
                if (mode == CameraMode.TAKE_PICTURE) {
                    CameraSettings.getAspectRatio()
                } else {
                    AspectRatio.RATIO_16_9
                }
            }

            val oldMode = cameraMode
            cameraMode = mode
            // SCAN mode with the front lens active flips to the other camera.
            if (mode == CameraMode.SCAN &&
                    configViewControl.currentLensFacing() == LensFacing.FRONT
            ) {
                previewView?.switchCamera()
            }
            updateModeSwitchTabs()

            val configuration: CameraConfiguration
            // The layout is redone only when the ratio changes, and only then does the
            // configuration include aspectRatio. Example: a saved ratio of 4:3 going to video
            // changes the ratio to 16:9; a saved ratio of 16:9 keeps the ratio, so the
            // configuration carries only the modes.
            if (oldAspectRatio == aspectRatio) {
                configuration = CameraConfiguration(
                        mode = cameraMode,
                        oldMode = oldMode
                )
            } else {
                updatePreviewLayout()
                configuration = CameraConfiguration(
                        mode = cameraMode,
                        oldMode = oldMode,
                        aspectRatio = aspectRatio
                )
            }

            applyConfiguration(configuration)
            StatisticManager.reportClick("30033", "key1", mode.name)
        }
    }

    fun isCapturing(): Boolean {
        return captureStatus != CaptureStatus.IDLE
    }

    /**
     * Returns true when the user is not logged in, the team wrapper list is empty or no team is
     * checked; in those cases startProgressAnimation does not run.
     */
    fun isTeamAllowed(): Boolean {
        return !UserSession.isLoggedIn() ||
                TeamInfoHelper.isWrapperListEmpty() ||
                TeamInfoHelper.getCheckedCount() == 0
    }

    /**
     * Skips when the fragment is detached or not added, when isTeamAllowed is true, or when an
     * animation is already running. The bar climbs linearly from 0 to 80 over 10 seconds and then
     * holds until finishSyncProgress runs.
     */
    fun startProgressAnimation() {
        if (isDetached || !isAdded) {
            return
        }

        if (isTeamAllowed()) {
            return
        }

        if (animator?.isRunning == true) {
            return
        }

        animator = ValueAnimator.ofInt(0, 80).apply {
            duration = 10000
            interpolator = LinearInterpolator()
        }

        animator?.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue
            if (value is Int) updateSyncProgressBar(value)
        }

        animator?.start()
    }

    /**
     * On success the bar jumps to 100 and is hidden 300 ms later on the main looper. On failure it
     * is reset to 0 and hidden at once.
     */
    fun finishSyncProgress(success: Boolean) {
        if (animator != null && animator?.isRunning == true) {
            animator?.cancel()
            animator = null
        }

        if (success) {
            val handler = Handler(Looper.getMainLooper())
            updateSyncProgressBar(100)
            handler.postDelayed({
                updateSyncProgressBar(isShow = false)
            }, 300)
        } else {
            updateSyncProgressBar(0, false)
        }
    }

    /**
     * Progress only moves forward: a value at or below the current one is ignored, so 50 followed
     * by 40 stays at 50. Hiding resets the bar to 0 so the next run starts from empty, and any
     * exception is logged rather than thrown.
     */
    private fun updateSyncProgressBar(progress: Int = 0, isShow: Boolean = true) {
        try {
            if (isDetached || !isAdded) {
                return
            }

            if (binding.syncProgressBar == null) {
                return
            }

            if (!isShow) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.syncProgressBar?.setProgress(0, true)
                } else {
                    binding.syncProgressBar?.progress = 0
                }

                binding.syncProgressBar.visibility = View.GONE
                return
            }

            if (binding.syncProgressBar.visibility != View.VISIBLE) {
                binding.syncProgressBar.visibility = View.VISIBLE
            }

            if (binding.syncProgressBar.progress < progress) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.syncProgressBar?.setProgress(progress, true)
                } else {
                    binding.syncProgressBar?.progress = progress
                }
            }
        } catch (ex: Exception) {
            LogHelper.error(TAG, "updateSyncProgressBar Exception ${ex.message}")
        }
    }

    /**
     * The fragment refreshes its own views first and then notifies every bound control of the same
     * configuration.
     */
    fun applyConfiguration(configuration: CameraConfiguration) {
        refreshConfiguration(configuration)
        viewControls.notifyConfigurationChanged(configuration)
    }

    /**
     * Recomputes tab visibility and the panel background from the current mode and capture status.
     */
    fun refreshConfiguration(configuration: CameraConfiguration) {
        updateModeSwitchVisibility()
    }

    fun onVolumeKeyClick() {
        LogHelper.info("CameraFragment", "onVolumeKeyClick")
        // Volume keys are handled by the capture control.
        captureViewControl.onVolumeKeyClick()
    }

    /**
     * Any non-empty selection is turned into URIs: parsed content URI strings on Android 10 and
     * later, file URIs from paths before that. These URIs open the watermark editor at index 0,
     * with a flag that allows the share dialog after editing. With no selection, request code 0
     * and a "result_img_path" extra reopen the selector.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val resources = ResourceSelectorAPI.getSelectResult(resultCode, data)
        if (resources != null && resources.isNotEmpty()) {
            val bundle = Bundle().apply {
                putBoolean("key_can_show_share_dialog_after_finishing_edit", true)
            }
            val imgUri: ArrayList<Uri> = ArrayList()
            resources.forEach { localResource ->
                (localResource as LocalResource).let {
                    imgUri.add(
                            if (AndroidVersion.isAndroid10OrLater())
                                Uri.parse(it.uriStr)
                            else
                                Uri.fromFile(File(it.path))
                    )
                }
            }
            Axis.getService(ImageEditorService::class.java)?.let {
                it.startImageEditorWatermark(
                        this,
                        imgUri, 0,
                        bundle
                )
            }
        } else if (requestCode == 0 && data?.hasExtra("result_img_path") == true) {
            openImageSelector()
        }
    }
}
