/*
 * Base camera-screen activity that finds the widgets of camera_activity_camera, sizes the status
 * bar placeholders, camera surface and control bar, and restyles icons, tips and the photo/video
 * switch for the current mode, ratio, facing, flash and team state. Subclasses own that state and
 * expose it through the abstract getters, which the update methods read again on each call, so a
 * subclass changes its state first and then calls the matching update. At startup
 * onPreToolbarSetup runs initView, which fills the view fields and seeds the visibility map, and
 * then initData. updateRatioLayout is the main re-layout path, and the two visibility maps let the
 * chrome be hidden and later brought back as it was.
 */
package com.ai.marki.camera.view.camera

import android.annotation.SuppressLint
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope

import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera.R
import com.ai.marki.camera.bean.MarkInfo
import com.ai.marki.camera.config.CameraFacing
import com.ai.marki.camera.config.Delay
import com.ai.marki.camera.config.Ratio
import com.ai.marki.camera.databinding.CameraActivityCameraBinding
import com.ai.marki.camera.utils.StatusBarHelper
import com.ai.marki.camera.utils.TeamInfoHelper
import com.ai.marki.camera.view.widget.FocusView
import com.ai.marki.camera.view.widget.MarkView
import com.ai.marki.camera.view.widget.MarkiVideoSurfaceView
import com.ai.marki.camera.view.widget.TipView
import com.ai.marki.common.ActivityBindingUtils
import com.ai.marki.common.ViewBindingDelegate
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.util.FileUtil
import com.ai.marki.common.util.setFullScreen
import com.ai.marki.common.widget.CaptureMediaView
import com.ai.marki.common.widget.LocationStateView
import com.ai.marki.common.widget.PreviewImageView
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.imageloader.ImageLoaderFactory
import com.dralavo.commonutil.util.PrefsUtil

import com.ai.marki.user.api.UserService
import com.dralavo.log.LogHelper
import com.zalsaza.api.videorecord.CameraDataUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.jessyan.autosize.utils.AutoSizeUtils

import account.UserSession

import tv.athena.core.axis.Axis
import tv.athena.util.common.ScreenUtils

/**
 * Holds the camera screen's widget references and restyles them for photo or video mode and for
 * the 16:9 or 4:3 ratio, leaving the actual state to subclasses.
 */
@SuppressLint("SetTextI18n")
public abstract class CameraUIActivity : BaseActivity() {

    /**
     * These getters are read on demand by the update methods, so a subclass must already return
     * the new value before it calls, for example, updateRatioUi or updateFlashUi after a change.
     */
    public abstract fun getRatio(): Ratio

    public abstract fun getCameraFacing(): CameraFacing

    public abstract fun getMode(): Int

    public abstract fun getDelay(): Delay

    public abstract fun getFlashMode(): CameraDataUtils.FlashMode

    public abstract fun getHasTeam(): Boolean

    /**
     * Hook run right after initView from onPreToolbarSetup, so an override can use the looked-up
     * views; the default does nothing.
     */
    open fun initData() {}

    public abstract fun getMarkInfo(): MarkInfo

    public abstract fun getRatioSize(): Int

    /**
     * Returns the width captured once from ScreenUtils when the activity object was built; the val
     * is never read again from the screen.
     */
    public fun getScreenWidth(): Int {
        return screenWidth
    }

    /**
     * Declared for subclasses to handle; this class never calls it.
     */
    abstract fun onMediaPathChanged(mediaPath: String?)

    /**
     * Mode codes compared against getMode(). updateModeSwitchUi and updatePreviewBackground do
     * nothing for any other value, and updateRatioLayout sends other values to its else branch.
     */
    val MODE_PHOTO = 1

    val MODE_VIDEO = 2

    /**
     * Binds the generated layout binding to the root view that ActivityBindingUtils finds; it
     * reaches the user guide, take-picture mask and sync progress bar, which have no field of
     * their own.
     */
    val binding: CameraActivityCameraBinding by ViewBindingDelegate { activity: ComponentActivity ->
        val rootView = ActivityBindingUtils.findRootView(activity)
        CameraActivityCameraBinding.bind(rootView)
    }

    /**
     * Pixel sizes set in initView through AutoSizeUtils and 0 until then; dp160 is the control bar
     * height for 16:9 and video, dp3Point5 the thumbnail padding in video mode.
     */
    private var dp160 = 0
    private var dp2 = 0
    private var dp3Point5 = 0
    /**
     * Records, per widget, whether it was visible when toggleViewVisibility last hid the chrome,
     * so only those widgets come back. Keys are view references, so the map must be filled after
     * the findViewById calls, and all null views share the one null key.
     */
    private val viewVisibilityMap = HashMap<View?, Boolean>()

    /**
     * Same role for toggleGroupVisibility; updateSendTeamsVisibility writes the send-to-teams
     * button's wanted state here.
     */
    val sendTeamsVisibilityMap = HashMap<View?, Boolean>()

    private val screenWidth: Int = ScreenUtils.getScreenWidth()

    /**
     * Frame heights for a full-width preview. Integer division runs before the multiply, so a 1080
     * px width gives 1080 / 3 * 4 = 1440 here and 1080 / 9 * 16 = 1920 below, and 1081 px also
     * gives 1440 because 1081 / 3 truncates to 360.
     */
    val height43: Int = screenWidth / 3 * 4

    val height169: Int = screenWidth / 9 * 16

    /**
     * Screen height left under a 4:3 frame: on a 1080 x 2340 screen this is 2340 - 1440 = 900,
     * which updateRatioLayout uses as the 4:3 control bar height.
     */
    private val bottomSpace: Int = ScreenUtils.getScreenHeight() - height43

    /**
     * Control bar backgrounds: white under the 4:3 frame, translucentBlack for 16:9 and for video
     * mode.
     */
    private val whiteColor: Int = Color.parseColor("#ffffff")

    private val translucentBlack: Int = Color.parseColor("#4D000000")

    /**
     * Subtracted from the 4:3 control bar height. initView sets it to 0 on both of its paths and
     * the setter is private, so within this class the 4:3 height equals bottomSpace.
     */
    var statusBarOffset = 0
        private set


    /**
     * Widget references, all filled by the findViewById calls in initView unless noted below; each
     * use goes through a safe call, so a view missing from the layout is skipped.
     */
    var topBar: ConstraintLayout? = null
    var cameraRoot: ConstraintLayout? = null
    var videoSurfaceView: MarkiVideoSurfaceView? = null
    var videoSurfaceMask: View? = null
    var cameraStateBar: View? = null
    var cameraStateBarLocation: View? = null
    var cameraStateBarReplace: View? = null
    var moreIcon: ImageView? = null
    var flashIcon: ImageView? = null
    var filterIcon: ImageView? = null
    var puzzle: View? = null
    var cameraSwitchIcon: ImageView? = null
    var sendToTeamsText: TextView? = null

    var previewImage: PreviewImageView? = null
    var previewBg: View? = null
    var markIcon: ImageView? = null
    var groupIcon: ImageView? = null
    var markRedDot: TextView? = null
    var groupRedDot: ImageView? = null

    var controlBar: ConstraintLayout? = null
    var previewTip: TextView? = null
    var markTip: TextView? = null
    var groupTip: TextView? = null
    var syncTip: TipView? = null
    var delayTip: TextView? = null
    var filterNameTip: TipView? = null
    var focusView: FocusView? = null
    var markViewLeft: MarkView? = null
    var markViewTop: MarkView? = null
    var markViewRight: MarkView? = null
    var markViewBottom: MarkView? = null
    var takePicTip: TipView? = null
    var teamTip: ConstraintLayout? = null
    var tipContent: TextView? = null

    /**
     * The popup window and the ratio, delay and side controls below are not looked up in initView;
     * they stay null unless a subclass assigns them, and the safe calls on them do nothing until
     * then.
     */
    var popupWindow: PopupWindow? = null
    var ratioIcon: ImageView? = null
    var ratioView: TextView? = null
    var delayIcon: ImageView? = null
    var delayView: TextView? = null
    var sideIcon: ImageView? = null
    var sideIconAlt: ImageView? = null
    var sideText: TextView? = null

    var locationListIcon: ImageView? = null
    var locationStateView: LocationStateView? = null
    var locationPermissionLayout: ConstraintLayout? = null
    var locationSettingText: TextView? = null
    var locationCancelText: TextView? = null
    var multiConfigText: TextView? = null


    var normalWidgetGroup: Group? = null

    var photoVideoSwitchView: View? = null
    var switchEditText: TextView? = null
    var switchPhotoText: TextView? = null
    var switchVideoText: TextView? = null
    var recordTimerText: TextView? = null
    var recordTempLayout: FrameLayout? = null
    var captureMediaView: CaptureMediaView? = null

    override fun getLayoutId(): Int = R.layout.camera_activity_camera

    /**
     * Open for extension, but an override must call super before touching the view fields, because
     * the lookups, dp sizes, status bar sizing and visibility map are all set up here.
     */
    open fun initView() {
        dp160 = AutoSizeUtils.dp2px(this, 160f)
        dp2 = AutoSizeUtils.dp2px(this, 2f)
        dp3Point5 = AutoSizeUtils.dp2px(this, 3.5f)
        cameraRoot = findViewById(R.id.camera_root)
        videoSurfaceView = findViewById(R.id.video_surface_view)
        videoSurfaceMask = findViewById(R.id.video_surface_mask_view)
        cameraStateBar = findViewById(R.id.camera_state_bar)
        cameraStateBarLocation = findViewById(R.id.camera_state_bar_location)
        cameraStateBarReplace = findViewById(R.id.camera_state_bar_replace)
        topBar = findViewById(R.id.camera_top_bar)
        moreIcon = findViewById(R.id.more)
        flashIcon = findViewById(R.id.flash)
        filterIcon = findViewById(R.id.filter)
        puzzle = findViewById(R.id.puzzle)
        cameraSwitchIcon = findViewById(R.id.camera_switch)
        sendToTeamsText = findViewById(R.id.send_to_teams)
        previewImage = findViewById(R.id.preview)
        previewBg = findViewById(R.id.preview_bg)
        markIcon = findViewById(R.id.mark)
        groupIcon = findViewById(R.id.group)
        markRedDot = findViewById(R.id.mark_red_dot)
        groupRedDot = findViewById(R.id.group_red_dot)
        controlBar = findViewById(R.id.control_bar)
        previewTip = findViewById(R.id.preview_tip)
        markTip = findViewById(R.id.mark_tip)
        groupTip = findViewById(R.id.group_tip)
        syncTip = findViewById(R.id.sync_tip)
        delayTip = findViewById(R.id.delay_tip)
        focusView = findViewById(R.id.focus_view)
        filterNameTip = findViewById(R.id.filter_name)
        markViewLeft = findViewById(R.id.mark_view_wrapper_left)
        markViewTop = findViewById(R.id.mark_view_wrapper_top)
        markViewRight = findViewById(R.id.mark_view_wrapper_right)
        markViewBottom = findViewById(R.id.mark_view_wrapper_bottom)
        takePicTip = findViewById(R.id.take_pic_tip)
        teamTip = findViewById(R.id.team_tip)
        tipContent = findViewById(R.id.tip_content)
        locationListIcon = findViewById(R.id.locationListIv)
        locationStateView = findViewById(R.id.locationStateView)
        multiConfigText = findViewById(R.id.multiConfigTv)
        locationPermissionLayout = findViewById(R.id.locationPermissionCl)
        locationSettingText = findViewById(R.id.locationSettingTv)
        locationCancelText = findViewById(R.id.locationCancelTv)
        normalWidgetGroup = findViewById(R.id.normal_widget_group)
        photoVideoSwitchView = findViewById(R.id.photo_video_switch)
        switchEditText = findViewById(R.id.switch_edit)
        switchPhotoText = findViewById(R.id.switch_photo)
        switchVideoText = findViewById(R.id.switch_video)
        recordTimerText = findViewById(R.id.record_timer)
        recordTempLayout = findViewById(R.id.record_temp_layout)
        captureMediaView = findViewById(R.id.capture_media)

        // below Android M the status bar placeholders are hidden
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            cameraStateBar?.visibility = View.GONE
            cameraStateBarLocation?.visibility = View.GONE
            cameraStateBarReplace?.visibility = View.GONE
            statusBarOffset = 0
            // On these versions the top bar gets its non-fullscreen background and setFullScreen
            // is applied instead of sizing placeholders.
            topBar?.background = getDrawable(R.drawable.camera_shape_top_bar_not_fullscreen_bg)
            this.setFullScreen()
        } else {
            cameraStateBar?.visibility = View.VISIBLE
            cameraStateBarLocation?.visibility = View.VISIBLE
            topBar?.background = getDrawable(R.drawable.camera_shape_top_bar_fullscreen_bg)
            cameraStateBarReplace?.visibility = View.GONE
            statusBarOffset = 0
            // From M on, each placeholder is forced to full screen width, exactly the status bar
            // height and zero margins; when its current params are not MarginLayoutParams, a fresh
            // set replaces them.
            val statusBarHeight = StatusBarHelper.getStatusBarHeight(this)
            val params = cameraStateBar?.layoutParams as? ViewGroup.MarginLayoutParams
                ?: ViewGroup.MarginLayoutParams(screenWidth, statusBarHeight).apply {
                }
            params.width = screenWidth
            params.height = statusBarHeight
            params.leftMargin = 0
            params.topMargin = 0
            cameraStateBar?.layoutParams = params
            StatusBarHelper.setStatusBarStyle(this, true)

            // The location panel's placeholder gets the same width, height and margins as the
            // camera one.
            val locationStateBarParams =
                cameraStateBarLocation?.layoutParams as? ViewGroup.MarginLayoutParams
                    ?: ViewGroup.MarginLayoutParams(screenWidth, statusBarHeight).apply {
                    }
            locationStateBarParams.width = screenWidth
            locationStateBarParams.height = statusBarHeight
            locationStateBarParams.leftMargin = 0
            locationStateBarParams.topMargin = 0
            cameraStateBarLocation?.layoutParams = locationStateBarParams
        }

        // The location list entry starts hidden, and initVisibilityMap then marks it as not
        // visible.
        locationListIcon?.visibility = View.GONE


        // 数据初始化
        initVisibilityMap()
    }

    /**
     * Sets the camera surface to full screen width, the given height and zero margins;
     * updateRatioLayout passes height169 or height43, and params of another type are replaced by
     * new MarginLayoutParams.
     */
    fun updateVideoSurfaceLayout(height: Int) {
        val params = videoSurfaceView?.layoutParams as? ViewGroup.MarginLayoutParams
            ?: ViewGroup.MarginLayoutParams(screenWidth, height).apply {
            }
        params.width = screenWidth
        params.height = height
        params.leftMargin = 0
        params.topMargin = 0
        videoSurfaceView?.layoutParams = params
    }

    /**
     * Seeds each tracked widget as not visible, so a toggleViewVisibility(View.VISIBLE) before any
     * hide shows nothing; widgets left out of this map are never touched by that toggle.
     */
    fun initVisibilityMap() {
        viewVisibilityMap[topBar] = false
        viewVisibilityMap[controlBar] = false
        viewVisibilityMap[previewBg] = false
        viewVisibilityMap[previewImage] = false
        viewVisibilityMap[previewTip] = false
        viewVisibilityMap[markIcon] = false
        viewVisibilityMap[markTip] = false
        viewVisibilityMap[markRedDot] = false
        viewVisibilityMap[groupIcon] = false
        viewVisibilityMap[groupTip] = false
        viewVisibilityMap[teamTip] = false
        viewVisibilityMap[groupRedDot] = false

        viewVisibilityMap[photoVideoSwitchView] = false
        viewVisibilityMap[locationListIcon] = false
        viewVisibilityMap[locationStateView] = false

        viewVisibilityMap[sendToTeamsText] = false
        viewVisibilityMap[multiConfigText] = false
    }

    /**
     * Same sizing rule as updateVideoSurfaceLayout for the control bar: dp160 for 16:9 and video,
     * bottomSpace minus statusBarOffset for 4:3.
     */
    fun updateControlBarLayout(height: Int) {
        val params = controlBar?.layoutParams as? ViewGroup.MarginLayoutParams
            ?: ViewGroup.MarginLayoutParams(screenWidth, height)
        params.width = screenWidth
        params.height = height
        params.leftMargin = 0
        params.topMargin = 0
        controlBar?.layoutParams = params

    }

    fun hideTakePicTip() {
        // Passes empty text and 100L to TipView.show; what appears on screen is decided by
        // TipView.
        takePicTip?.show("", 100L)
    }

    /**
     * The first-use guide over the camera screen: shown until the user taps it once, then never again.
     */
    fun initUserGuide(activity: ComponentActivity) {
        val guide = binding.userGuide
        // The flag defaults to false, so a fresh install shows the guide. Only the click writes
        // it, so leaving the screen without tapping shows the guide again next time.
        if (PrefsUtil.getBooleanByKey(KEY_USER_GUIDE_SHOWN, false)) {
            guide.visibility = View.GONE
            return
        }
        guide.visibility = View.VISIBLE
        guide.setOnClickListener {
            it.visibility = View.GONE
            PrefsUtil.putBooleanByKey(KEY_USER_GUIDE_SHOWN, true)
        }
    }

    /**
     * After the base pre-toolbar step, builds the views and then runs initData, which comes second
     * so it can use the fields initView fills.
     */
    override fun onPreToolbarSetup(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        super.onPreToolbarSetup(toolbar, savedInstanceState)
        initView()
        initData()
    }

    /**
     * Calls getMode() on every read, so it follows mode changes with no stored copy.
     */
    val isPhotoMode
        get() = getMode() == MODE_PHOTO

    fun setRedPointVisible(hasRed: Boolean) {
        groupRedDot?.visibility = if (hasRed) View.VISIBLE else View.GONE
    }

    /**
     * With a team, the open icon is used in both modes. Without one, photo mode uses
     * camera_team_close_black only for 4:3 and camera_team_close_white for other ratios, and video
     * mode always uses camera_team_close_white.
     */
    fun updateGroupIcon(ratio: Ratio, hasTeam: Boolean) {
        val iconSrc = if (isPhotoMode) {
            if (hasTeam) R.drawable.camera_svg_group_open else if (ratio == Ratio.RATIO_16_9) R.mipmap.camera_team_close_white else if (ratio == Ratio.RATIO_4_3) R.mipmap.camera_team_close_black else R.mipmap.camera_team_close_white
        } else {
            if (hasTeam) R.drawable.camera_svg_group_open else R.mipmap.camera_team_close_white
        }

        groupIcon?.setImageResource(iconSrc)
    }


    /**
     * Any value from 0 up is shown as plain text, so 0 shows "0" and 5 shows "5"; a negative value
     * such as -1 hides the tip.
     */
    fun updateDelayTip(delay: Int) {
        if (delay >= 0) {
            delayTip?.visibility = View.VISIBLE
            delayTip?.text = "$delay"
        } else {
            delayTip?.visibility = View.GONE
        }
    }

    /**
     * The current mode's label is set bold. In photo mode at 16:9 the labels are white and gray
     * over camera_mode_switch_bg; at other ratios all three use common_blue_black and
     * setBackgroundResource(0) removes the background.
     */
    fun updateModeSwitchUi(mode: Int) {
        if (mode == MODE_PHOTO) {
            switchEditText?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            switchPhotoText?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            switchVideoText?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))


            when (getRatio()) {
                Ratio.RATIO_16_9 -> {
                    switchEditText?.setTextColor(resources.getColor(R.color.common_blue_med_light_gray))
                    switchPhotoText?.setTextColor(resources.getColor(R.color.common_white))
                    switchVideoText?.setTextColor(resources.getColor(R.color.common_blue_med_light_gray))
                    photoVideoSwitchView?.setBackgroundResource(R.drawable.camera_mode_switch_bg)
                }
                else -> {
                    switchEditText?.setTextColor(resources.getColor(R.color.common_blue_black))
                    switchPhotoText?.setTextColor(resources.getColor(R.color.common_blue_black))
                    switchVideoText?.setTextColor(resources.getColor(R.color.common_blue_black))
                    photoVideoSwitchView?.setBackgroundResource(0)
                }
            }
        } else if (mode == MODE_VIDEO) {
            switchEditText?.setTextColor(resources.getColor(R.color.common_blue_med_light_gray))
            switchEditText?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            switchPhotoText?.setTextColor(resources.getColor(R.color.common_blue_med_light_gray))
            switchPhotoText?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            switchVideoText?.setTextColor(resources.getColor(R.color.common_white))
            switchVideoText?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            photoVideoSwitchView?.setBackgroundResource(R.drawable.camera_mode_switch_bg)
        }
    }

    /**
     * update delay ui
     * @param delay delay info
     */
    fun updateDelayUi(delay: Delay) {
        if (isPhotoMode) {
            delayIcon?.alpha = 1f
            // 文字
            delayView?.alpha = 1f
            // Only NONE and DELAY_5S set an icon; any other Delay leaves the previous icon in
            // place.
            when (delay) {
                Delay.NONE -> {
                    delayIcon?.setImageResource(R.drawable.camera_svg_delay)
                }
                Delay.DELAY_5S -> {
                    delayIcon?.setImageResource(R.drawable.camera_svg_delay_5s)
                }
                else -> {}
            }
        } else {
            // In video mode the icon itself is not changed, only dimmed together with its text.
            delayIcon?.alpha = 0.2f
            // 文字
            delayView?.alpha = 0.2f
        }
    }

    /**
     *  update ratio icon and text
     */
    fun updateRatioUi() {
        if (isPhotoMode) {
            // In photo mode the icon follows getRatio() at full alpha; a ratio other than the two
            // listed leaves both views as they were.
            when (getRatio()) {
                Ratio.RATIO_16_9 -> {
                    ratioIcon?.alpha = 1f
                    ratioIcon?.setImageResource(R.drawable.camera_svg_ratio_16_9)
                    ratioView?.alpha = 1f
                }
                Ratio.RATIO_4_3 -> {
                    ratioIcon?.alpha = 1f
                    ratioIcon?.setImageResource(R.drawable.camera_svg_ratio_4_3)
                    ratioView?.alpha = 1f
                }
                else -> {}
            }
        } else {
            // Outside photo mode the ratio control is dimmed and shows the 16:9 icon, the same
            // ratio updateRatioLayout uses for video.
            ratioIcon?.alpha = 0.2f
            ratioIcon?.setImageResource(R.drawable.camera_svg_ratio_16_9)
            ratioView?.alpha = 0.2f
        }
        // Refreshes the delay control as well, so both controls dim or brighten together after a
        // mode change.
        updateDelayUi(getDelay())
    }

    /**
     * update preview area tips according to ratio
     */
    fun updatePreviewBackground(ratio: Ratio) {
        // Text colors pair with the control bar color that updateRatioLayout sets just before
        // calling this: white text and the white mark icon for 16:9 and video, #232325 text and
        // the black mark icon for 4:3.
        when (getMode()) {
            MODE_PHOTO -> {
                when (ratio) {
                    Ratio.RATIO_16_9 -> {
                        val tipTextColor = Color.WHITE
                        previewTip?.setTextColor(tipTextColor)
                        markTip?.setTextColor(tipTextColor)
                        groupTip?.setTextColor(tipTextColor)
                        markIcon?.setImageResource(R.drawable.camera_icon_mark_white)

                    }
                    Ratio.RATIO_4_3 -> {
                        val tipTextColor = Color.parseColor("#232325")
                        previewTip?.setTextColor(tipTextColor)
                        markTip?.setTextColor(tipTextColor)
                        groupTip?.setTextColor(tipTextColor)
                        markIcon?.setImageResource(R.drawable.camera_icon_mark_black)
                    }
                    else -> {}
                }
                previewImage?.background = null
                previewTip?.setText(R.string.camera_preview)
            }
            MODE_VIDEO -> {
                previewTip?.setTextColor(Color.WHITE)
                markTip?.setTextColor(Color.WHITE)
                groupTip?.setTextColor(Color.WHITE)
                markIcon?.setImageResource(R.drawable.camera_icon_mark_white)

                // Only this branch sets padding; the photo branch leaves the thumbnail's current
                // padding unchanged.
                previewImage?.setPadding(dp3Point5, dp3Point5, dp3Point5, dp3Point5)
                previewImage?.background = null


                previewTip?.setText(R.string.camera_preview)
            }
        }
    }

    fun updateMarkViewRatio(curRatio: Ratio) {
        // outside photo mode the mark views always use 16:9
        val ratio = if (isPhotoMode) curRatio else Ratio.RATIO_16_9
        // The same ratio goes to all four mark view wrappers, bottom, left, right and top alike.
        markViewBottom?.setRatio(ratio)
        markViewLeft?.setRatio(ratio)
        markViewRight?.setRatio(ratio)
        markViewTop?.setRatio(ratio)
    }

    /**
     * Main re-layout for a ratio or mode change: picks the heights and control bar color, then
     * runs the mask animation, the size updates, the tip colors and the group icon in that order.
     * On a 1080 x 2340 screen, photo 4:3 gives a 1440 px surface and a 900 px white bar; photo
     * 16:9 and video give a 1920 px surface and a dp160 translucent bar.
     */
    fun updateRatioLayout(ratio: Ratio) {
        var previewHeight: Int
        var videoSurfaceHeight: Int


        when (getMode()) {
            MODE_PHOTO -> {
                when (ratio) {
                    Ratio.RATIO_16_9 -> {
                        previewHeight = dp160
                        videoSurfaceHeight = height169
                        controlBar?.setBackgroundColor(translucentBlack)
                        ratioIcon?.alpha = 1f
                        ratioIcon?.setImageResource(R.drawable.camera_svg_ratio_16_9)
                        ratioView?.alpha = 1f
                    }
                    Ratio.RATIO_4_3 -> {
                        previewHeight = bottomSpace - statusBarOffset
                        videoSurfaceHeight = height43
                        controlBar?.setBackgroundColor(whiteColor)
                        ratioIcon?.alpha = 1f
                        ratioIcon?.setImageResource(R.drawable.camera_svg_ratio_4_3)
                        ratioView?.alpha = 1f
                    }
                }
            }
            MODE_VIDEO -> {
                previewHeight = dp160
                videoSurfaceHeight = height169
                controlBar?.setBackgroundColor(translucentBlack)
                ratioIcon?.alpha = 0.2f
                ratioIcon?.setImageResource(R.drawable.camera_svg_ratio_16_9)
                ratioView?.alpha = 0.2f
            }
            else -> {
                previewHeight = dp160
                videoSurfaceHeight = height169
                controlBar?.setBackgroundColor(translucentBlack)
            }
        }

        // The mask animation is started before the surface and control bar are resized.
        playMaskAnimation()
        updateVideoSurfaceLayout(videoSurfaceHeight)
        updateControlBarLayout(previewHeight)
        updatePreviewBackground(ratio)
        updateGroupIcon(ratio, getHasTeam())
    }

    @SuppressLint("NewApi")
    fun playMaskAnimation() {
        // A new AnimatorSet is inflated on each call; the cast throws ClassCastException if the
        // resource's root is not a set.
        val animator = AnimatorInflater.loadAnimator(this, R.anim.mask_animation) as AnimatorSet
        animator.setTarget(videoSurfaceMask)
        animator.start()
    }

    /**
     * On success the bar jumps to a random 80..90, 100 is posted after 100 ms, and the bar is
     * hidden and reset after 300 ms. Both delays count from now, so 100 shows for about 200 ms. On
     * failure the tip uses the error color and icon and the bar is hidden at once. Each bar update
     * does nothing unless a team is checked.
     */
    fun showSyncResult(message: String, isSuccess: Boolean) {
        if (isSuccess) {
            updateSyncProgressBar((80..90).random(), true)
            Handler(Looper.getMainLooper()).postDelayed({ updateSyncProgressBar(100, true) }, 100)

            syncTip?.apply {
                setBackgroundColor(Color.parseColor("#04C4A1"))
                show(message)
                val icon = getDrawable(R.drawable.camera_svg_tick)
                // setCompoundDrawablesRelative draws with the drawable's existing bounds, so they
                // are set to its intrinsic size first.
                icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
                setCompoundDrawablesRelative(icon, null, null, null)
            }

            Handler(Looper.getMainLooper()).postDelayed({ updateSyncProgressBar(0, false) }, 300)

        } else {
            syncTip?.apply {
                setBackgroundColor(Color.parseColor("#FF371C"))
                val icon = getDrawable(R.drawable.camera_svg_tick_error)
                icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
                setCompoundDrawablesRelative(icon, null, null, null)
                show(message)
            }
            updateSyncProgressBar(0, false)
        }
    }

    fun setDelayTipVisible(isShow: Boolean) {
        LogHelper.i("CameraUIActivity", "isShow=$isShow")
        // Toggles binding.takePicMask rather than delayTip, and logs the requested state under the
        // CameraUIActivity tag.
        binding.takePicMask?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun updateTeamTip(isShow: Boolean, teamTipContent: String) {
        // The text is set even when hiding, so the next show already has the latest content.
        tipContent?.text = teamTipContent
        teamTip?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun updateRecordTimer(timer: Int) {
        // Accepts 0 to 60 seconds inclusive. 0 also switches the button to DOING, and each value
        // updates the mm:ss text and the progress, so 45 shows "00:45" and 60 shows "01:00". A
        // value such as -1 or 61 hides the timer and resets the button to UNDO.
        if (timer in 0..60) {
            if (timer == 0) {
                captureMediaView?.setCaptureVideoState(CaptureMediaView.CaptureVideoState.DOING)
            }
            val min = timer / 60
            val sec = timer % 60
            recordTimerText?.text = String.format("%02d:%02d", min, sec)
            recordTimerText?.visibility = View.VISIBLE
            captureMediaView?.setCaptureVideoProgress(timer)
        } else {
            recordTimerText?.visibility = View.GONE
            captureMediaView?.setCaptureVideoState(CaptureMediaView.CaptureVideoState.UNDO)
        }

    }


    /**
     * toggle view visibility
     */
    fun toggleViewVisibility(visibility: Int) {
        // Show pass: only widgets flagged true by the last hide come back. Flags are not cleared,
        // so a second show brings back the same set.
        if (visibility == View.VISIBLE) {
            val iterator = viewVisibilityMap.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.value) {
                    entry.key?.visibility = View.VISIBLE
                }
            }
        } else {
            // Hide pass: stores each widget's current visibility as its flag and hides the visible
            // ones. Writing to an existing key only replaces a value, which HashMap does not count
            // as a structural change, so writing during the iteration does not throw
            // ConcurrentModificationException.
            val iterator = viewVisibilityMap.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.key?.visibility == View.VISIBLE) {
                    // The control bar becomes INVISIBLE rather than GONE so it keeps its space in
                    // the layout while the other widgets collapse.
                    if (entry.key == controlBar) {
                        entry.key?.visibility = View.INVISIBLE
                    } else {
                        entry.key?.visibility = View.GONE
                    }
                    viewVisibilityMap[entry.key] = true
                } else {
                    viewVisibilityMap[entry.key] = false
                }
            }
        }
    }

    /**
     * toggle group visibility
     */
    fun toggleGroupVisibility(visibilities: HashMap<View?, Boolean>, visibility: Int) {
        // Works on a map the caller owns. Showing makes true entries VISIBLE and false entries
        // INVISIBLE. Hiding turns visible entries INVISIBLE and flags them true but keeps the
        // other flags, so an entry flagged true stays flagged after other code hides it.
        if (visibility == View.VISIBLE) {
            val iterator = visibilities.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.value) {
                    entry.key?.visibility = View.VISIBLE
                } else {
                    entry.key?.visibility = View.INVISIBLE
                }
            }
        } else {
            val iterator = visibilities.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.key?.visibility == View.VISIBLE) {
                    entry.key?.visibility = View.INVISIBLE
                    visibilities[entry.key] = true
                }
            }
        }
    }

    fun updateSendTeamsVisibility(visibility: Int) {
        // Only records the wanted state for toggleGroupVisibility and leaves the view as it is;
        // any value other than View.VISIBLE, INVISIBLE included, stores false.
        sendTeamsVisibilityMap[sendToTeamsText] = visibility == View.VISIBLE
    }

    fun updateSendTeamsButton(selectCount: Int) {
        // A missing UserService, or isLogin() returning false or null, counts as logged out. When
        // logged out or no team wrappers exist, the cloud-save-not-open text shows on gray; zero
        // selected shows the disabled text on gray; otherwise the count, for example 3, fills
        // camera_send_to_teams on blue.
        if (Axis.getService(UserService::class.java)?.isLogin() == true) {
            if (TeamInfoHelper.isWrapperListEmpty()) {
                sendToTeamsText?.text = getString(R.string.camera_not_open_cloud_save)
                sendToTeamsText?.setBackgroundResource(R.drawable.camera_shape_send_teams_gray_bg)
                return
            }
            if (selectCount == 0) {
                sendToTeamsText?.text = getString(R.string.camera_send_to_teams_disable)
                sendToTeamsText?.setBackgroundResource(R.drawable.camera_shape_send_teams_gray_bg)
            } else {
                sendToTeamsText?.text =
                    String.format(getString(R.string.camera_send_to_teams), selectCount)
                sendToTeamsText?.setBackgroundResource(R.drawable.camera_shape_send_teams_blue_bg)
            }
        } else {
            sendToTeamsText?.text = getString(R.string.camera_not_open_cloud_save)
            sendToTeamsText?.setBackgroundResource(R.drawable.camera_shape_send_teams_gray_bg)
        }

    }

    fun updateFlashUi(flashMode: CameraDataUtils.FlashMode) {
        // Back camera: video mode shows the on icon only for FlashTorch, and photo mode maps off,
        // on and torch to their icons and anything else to off. Front camera: photo mode shows the
        // on icon only for FlashOn, video mode makes the icon INVISIBLE so it keeps its space, and
        // other modes leave it unchanged.
        if (getCameraFacing() == CameraFacing.BACK) {
            flashIcon?.visibility = View.VISIBLE
            if (getMode() == MODE_VIDEO) {
                when (flashMode) {
                    CameraDataUtils.FlashMode.FlashTorch -> {
                        flashIcon?.setImageResource(R.drawable.icon_flashlight_on)
                    }
                    else -> {
                        flashIcon?.setImageResource(R.drawable.icon_flashlight_off)
                    }
                }
            } else {
                when (flashMode) {
                    CameraDataUtils.FlashMode.FlashOff -> {
                        flashIcon?.setImageResource(R.drawable.icon_flashlight_off)
                    }
                    CameraDataUtils.FlashMode.FlashOn -> {
                        flashIcon?.setImageResource(R.mipmap.camera_icon_flash_on)
                    }
                    CameraDataUtils.FlashMode.FlashTorch -> {
                        flashIcon?.setImageResource(R.drawable.icon_flashlight_on)
                    }
                    else -> {
                        flashIcon?.setImageResource(R.drawable.icon_flashlight_off)
                    }
                }
            }
        } else {
            val mode = getMode()
            if (mode == MODE_PHOTO) {
                flashIcon?.visibility = View.VISIBLE
                when (flashMode) {
                    CameraDataUtils.FlashMode.FlashOn -> {
                        flashIcon?.setImageResource(R.mipmap.camera_icon_flash_on)
                    }
                    else -> {
                        flashIcon?.setImageResource(R.drawable.icon_flashlight_off)
                    }
                }

            } else if (mode == MODE_VIDEO) {
                flashIcon?.visibility = View.INVISIBLE
            }
        }
    }

    fun updateSyncProgressBar(progress: Int = 0, isShow: Boolean = true) {
        // Does nothing unless at least one team is checked. Hiding resets progress to 0 so the
        // next run starts empty. While the bar is shown, progress only moves forward, so 50 after
        // 85 is ignored, and from API 24 the change is animated.
        if (TeamInfoHelper.getCheckedCount() > 0) {

            if (!isShow) {
                if (binding.syncProgressBar.visibility == View.VISIBLE) {
                    binding.syncProgressBar.visibility = View.GONE
                }
                binding.syncProgressBar.progress = 0
                return
            }
            if (binding.syncProgressBar.visibility != View.VISIBLE) {
                binding.syncProgressBar.visibility = View.VISIBLE
            }
            if (binding.syncProgressBar.progress < progress) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.syncProgressBar.setProgress(progress, true)
                } else {
                    binding.syncProgressBar.progress = progress
                }
            }
        }
    }

    fun updatePreviewUi() {
        // Observes the recent-photo data from AlbumService with this activity as lifecycle owner.
        // A null uri hides the thumbnail, its background and its tip; otherwise they are shown and
        // the uri string is loaded into the thumbnail. Nothing is observed if the service lookup
        // or getRecentPhoto returns null.
        lifecycleScope.launch(Dispatchers.Main) {
            val service = Axis.getService(AlbumService::class.java)
            if (service != null) {
                service.getRecentPhoto()?.observe(this@CameraUIActivity) { recentPhotoUri: Uri? ->
                    if (recentPhotoUri == null) {
                        previewImage?.visibility = View.GONE
                        previewBg?.visibility = View.GONE
                        previewTip?.visibility = View.GONE
                        return@observe
                    }
                    previewImage?.visibility = View.VISIBLE
                    previewBg?.visibility = View.VISIBLE
                    previewTip?.visibility = View.VISIBLE
                    ImageLoaderFactory.forActivity(this@CameraUIActivity)
                        .load(previewImage, recentPhotoUri.toString())
                }
            }
        }
    }

    /**
     * True only when FileUtil.getSdAvailableMb() is strictly greater than 30, or 200 below, so
     * exactly 30 gives false.
     */
    val isOver30Seconds: Boolean
        get() = FileUtil.getSdAvailableMb() > 30

    val isOver200Seconds: Boolean
        get() = FileUtil.getSdAvailableMb() > 200

    companion object {
        /**
         * Preferences key for the flag that initUserGuide reads and sets.
         */
        private const val KEY_USER_GUIDE_SHOWN = "key_camera_user_guide_shown"
    }
}
