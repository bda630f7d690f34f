/*
 * Drives the camera screen's watermark overlay: one watermark view is kept inside one of four
 * rotated containers, picked by device orientation, and the watermark button, red dot,
 * multi-config label and location-search icon are shown or hidden by camera mode and capture
 * status. Input comes from WatermarkViewModel LiveData and Sly messages, both registered in
 * onViewCreated; the Sly subscription is dropped in onDestroyed. A new WatermarkViewResult
 * detaches the old view, sets container gravity from the new view's layout params and adds it to
 * the current angle's container; an orientation change moves the same view to another container.
 * markInfo, currentAngle and watermarkVisible are shared by these paths, and createMarkInfo turns
 * them into a size and position snapshot. A separate chain of delayed main-thread tasks animates a
 * location indicator through loading and success states.
 */
package com.ai.marki.camera2.biz.watermark

import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera.bean.MarkInfo
import com.ai.marki.camera.config.Angle
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.QrUpdateResult
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.CameraConfiguration
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CaptureViewControlFlavor
import com.ai.marki.camera2.biz.ViewControl
import com.ai.marki.camera2.biz.permission.PermissionViewControl
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.util.OrientationDetector
import com.ai.marki.camera2.widget.WatermarkContainerView
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.statistic.StatisticSingleton
import com.ai.marki.common.widget.LocationStateView
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.location.api.event.LocateChangeEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.MultiConfigInfo
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.ai.marki.watermark.api.bean.WatermarkViewResult
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent
import com.ai.marki.watermark.api.event.WatermarkRedDotChangeEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorHiddenEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorShowEvent
import com.ai.marki.watermark.api.interfac.ValueProviderActiveChange
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import kotlinx.coroutines.launch
import app.statistic2.Camera
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.ScreenUtils
import tv.athena.util.toast.ToastUtils

public class WatermarkViewControl(owner: CameraFragment) : ViewControl(owner) {

    public companion object {
        private const val TAG: String = "WatermarkViewControl"
        /**
         * Preferences key holding the location-indicator timeout in milliseconds; startLocating
         * falls back to 10000 when the key has no value.
         */
        private const val OS_LOCATE_ANI_TIMEOUT_TIME: String = "key_os_locate_ani_timeout_time"
    }

    /**
     * Time of the last markInfoLiveData push, on the SystemClock.elapsedRealtime scale, used by
     * onMarkLayoutChanged to limit pushes to one per 900 ms.
     */
    private var lastUpdateTime: Long = 0

    // 预览宽
    public val previewWidth: Int = ScreenUtils.getScreenWidth()

    // 预览高
    public var previewHeight: Int = (previewWidth / 3f * 4f).toInt()

    // 水印信息
    internal val markInfoLiveData: MutableLiveData<MarkInfo> = MutableLiveData()

    // 当前角度
    public var currentAngle: Angle = Angle.ROTATE_0

    /**
     * Its LiveData feeds onOrientationChanged, and updateOrientation reads the latest angle from
     * it.
     */
    public val orientationDetector: OrientationDetector = OrientationDetector(RuntimeInfo.getAppContext())

    /**
     * Shared mutable snapshot: applyWatermarkView sets its view and layout params, and
     * onMarkLayoutChanged writes its size; createMarkInfo copies it before filling positions, so
     * observers never get this instance.
     */
    public var markInfo: MarkInfo = MarkInfo()

    private val viewModelLazy = owner.viewModels<WatermarkViewModel>()

    // 控制水印显示
    private var watermarkVisible: Boolean = true

    /**
     * Lazy because owner.binding is only usable once the fragment's view exists; each angle maps
     * to the corner container whose rotation onFirstCreate sets to that angle's degree.
     */
    private val allMarkViewsLazy = lazy {
        hashMapOf(
            Angle.ROTATE_0 to owner.binding.topStartMarkView,
            Angle.ROTATE_90 to owner.binding.topEndMarkView,
            Angle.ROTATE_180 to owner.binding.bottomEndMarkView,
            Angle.ROTATE_270 to owner.binding.bottomStartMarkView
        )
    }

    public val containerMap: HashMap<Angle, WatermarkContainerView>
        get() = allMarkViewsLazy.value

    /**
     * The tasks are kept as fields so the same Runnable instances can be passed to
     * removeCallbacks, which cancels only by identity.
     */
    private val showLocateIndicatorTask = Runnable { showLocateIndicator(owner) }
    private val locateSuccessTask = Runnable { onLocateSuccess(owner) }
    private val locateFailTask = Runnable { onLocateFailed(owner) }
    private val hideLocateIndicatorTask = Runnable { hideLocateIndicator(owner) }
    private val locateTimeoutTask = Runnable { onLocateTimeout() }

    /**
     * Each indicator task checks the fragment state first, because it runs on a delay and may fire
     * after the fragment is detached or removed.
     */
    private fun onLocateFailed(owner: CameraFragment) {
        if (owner.isDetached || owner.isAdded.not()) {
            return
        }
        owner.binding.locationStateView?.setState(LocationStateView.State.FAIL)
        // After the fail state is shown, the indicator is hidden two seconds later, the same as
        // after success.
        TaskExecutor.getMainHandler().postDelayed(hideLocateIndicatorTask, 2_000L)
    }

    private fun hideLocateIndicator(owner: CameraFragment) {
        if (owner.isDetached || owner.isAdded.not()) {
            return
        }
        owner.binding.locationStateView?.visibility = View.GONE
    }

    private fun showLocateIndicator(owner: CameraFragment) {
        if (owner.isDetached || owner.isAdded.not()) {
            return
        }
        owner.binding.locationStateView?.visibility = View.VISIBLE
        owner.binding.locationStateView?.setState(LocationStateView.State.LOADING)
    }

    private fun onLocateSuccess(owner: CameraFragment) {
        if (owner.isDetached || owner.isAdded.not()) {
            return
        }
        owner.binding.locationStateView?.setState(LocationStateView.State.SUCCESS)
        TaskExecutor.getMainHandler().postDelayed(hideLocateIndicatorTask, 2_000L)
    }

    public val currentContainer: WatermarkContainerView?
        get() = containerMap[currentAngle]

    /**
     * Recomputes visibility from the current camera mode and capture status; called after every
     * configuration change.
     */
    private fun refreshMarkVisibility() {
        val visible = isWatermarkEnabled()
        updateMarkVisibility(visible)
    }

    /**
     * On show, every dependent control is refreshed from the latest ViewModel values instead of
     * just made visible, because each update method checks isWatermarkEnabled and may have hidden
     * its view while the watermark was off.
     */
    private fun updateMarkVisibility(visible: Boolean) {
        if (visible) {
            getOwner().binding.watermarkBtn.visibility = View.VISIBLE
            getOwner().binding.watermarkTitleTv.visibility = View.VISIBLE
            updateRedDotCount(watermarkViewModel.teamRedDotCount.value ?: 0)
            updateMultiConfigView(watermarkViewModel.watermarkMultiConfigInfo().value)
            watermarkViewModel.locationAccurateResult.value?.let { updateLocationAccurateView(it) }
            showWatermarkViews()
        } else {
            getOwner().binding.watermarkBtn.visibility = View.GONE
            getOwner().binding.watermarkRedDotTv.visibility = View.GONE
            getOwner().binding.watermarkTitleTv.visibility = View.GONE
            getOwner().binding.multiConfigTv.visibility = View.GONE
            getOwner().binding.locationSearchIv.visibility = View.GONE
            // Watermark tips are hidden only here, on the disable path, and in
            // openWatermarkSelector; re-enabling does not bring them back.
            with(CaptureViewControlFlavor) { hideWatermarkTips(owner) }
            hideWatermarkViews()
        }
    }

    /**
     * Runs on every layout pass of the attached watermark view, but only when something observes
     * markInfoLiveData.
     */
    private fun onMarkLayoutChanged(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        markInfo.markWidth = (right - left).toFloat()
        markInfo.markHeight = (bottom - top).toFloat()

        if (markInfoLiveData.hasActiveObservers()) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Throttle: with pushes at 0 ms and then layouts at 500 ms and 950 ms, only the 950 ms
            // layout emits, because 500 is under 900. Any layout inside the window is dropped and
            // is not sent later.
            if (elapsedRealtime - lastUpdateTime >= 900) {
                lastUpdateTime = elapsedRealtime
                markInfoLiveData.value = createMarkInfo()
            }
        }
    }

    // Maps the watermark's main/cross gravity onto each container according to its rotation.
    private fun updateContainerGravity(mainGravity: Int, crossGravity: Int) {
        // Each container is rotated to its angle, so one logical placement must map to different
        // physical gravities, and each branch swaps axes or mirrors them to match.
        var gravity: Int
        containerMap.entries.forEach { (angle, view) ->
            val lp = view.layoutParams as? FrameLayout.LayoutParams ?: return@forEach
            when (angle) {
                Angle.ROTATE_0 -> {
                    gravity = if (mainGravity == Gravity.CENTER) {
                        Gravity.CENTER_HORIZONTAL
                    } else if (mainGravity == Gravity.START) {
                        Gravity.START
                    } else {
                        Gravity.END
                    }
                    gravity = gravity or if (crossGravity == Gravity.CENTER) {
                        Gravity.CENTER_VERTICAL
                    } else if (crossGravity == Gravity.START) {
                        Gravity.TOP
                    } else {
                        Gravity.BOTTOM
                    }
                }

                // Worked case for 90 degrees: mainGravity START becomes TOP and crossGravity START
                // becomes END, so the rotated content keeps the upright layout's start corner.
                Angle.ROTATE_90 -> {
                    gravity = if (mainGravity == Gravity.CENTER) {
                        Gravity.CENTER_VERTICAL
                    } else if (mainGravity == Gravity.START) {
                        Gravity.TOP
                    } else {
                        Gravity.BOTTOM
                    }
                    gravity = gravity or if (crossGravity == Gravity.CENTER) {
                        Gravity.CENTER_HORIZONTAL
                    } else if (crossGravity == Gravity.START) {
                        Gravity.END
                    } else {
                        Gravity.START
                    }
                }

                Angle.ROTATE_180 -> {
                    gravity = if (mainGravity == Gravity.CENTER) {
                        Gravity.CENTER_HORIZONTAL
                    } else if (mainGravity == Gravity.START) {
                        Gravity.END
                    } else {
                        Gravity.START
                    }
                    gravity = gravity or if (crossGravity == Gravity.CENTER) {
                        Gravity.CENTER_VERTICAL
                    } else if (crossGravity == Gravity.START) {
                        Gravity.BOTTOM
                    } else {
                        Gravity.TOP
                    }
                }

                else -> {
                    gravity = if (mainGravity == Gravity.CENTER) {
                        Gravity.CENTER_VERTICAL
                    } else if (mainGravity == Gravity.START) {
                        Gravity.BOTTOM
                    } else {
                        Gravity.TOP
                    }
                    gravity = gravity or if (crossGravity == Gravity.CENTER) {
                        Gravity.CENTER_HORIZONTAL
                    } else if (crossGravity == Gravity.START) {
                        Gravity.START
                    } else {
                        Gravity.END
                    }
                }
            }
            lp.gravity = gravity
            // The params are assigned back so the view requests a new layout with the new gravity.
            view.layoutParams = lp
        }
    }

    /**
     * Called only when the watermark cell key changes, so a re-render of the same watermark keeps
     * each container's position.
     */
    private fun resetContainerPositions() {
        containerMap.forEach {
            it.value?.resetPosition()
        }
    }

    public fun getAngle(): Angle {
        return currentAngle
    }

    internal fun onPrimaryIconClick(view: View) {
        openWatermarkSelector()
    }

    internal fun onOrientationChanged(angle: Angle) {
        LogHelper.error(TAG, "orientation=" + angle)
        updateOrientation()
    }

    internal fun onRedDotChanged(event: WatermarkRedDotChangeEvent?) {
        event?.let {
            handleRedDotChange(it)
            // Setting the value to null after handling makes each event one-shot: the observer
            // fires again with null, which the let skips, and a later re-observe does not replay
            // the event. The four handlers below follow the same pattern.
            watermarkViewModel.watermarkRedDotChange().value = null
        }
    }

    internal fun onSelectedWatermarkChanged(event: SelectedWatermarkChangeEvent?) {
        event?.let {
            handleSelectedWatermarkChange(it)
            watermarkViewModel.watermarkSelectedChange().value = null
        }
    }

    internal fun onWatermarkConfigChanged(event: WatermarkConfigChangeEvent?) {
        event?.let {
            handleWatermarkConfigChange(it)
            watermarkViewModel.watermarkConfigChange().value = null
        }
    }

    internal fun onSelectorShowEvent(event: WatermarkSelectorShowEvent?) {
        event?.let {
            handleWatermarkSelectorShow(it)
            watermarkViewModel.watermarkSelectorShow().value = null
        }
    }

    internal fun onSecondaryClick(view: View) {
        openWatermarkSelector()
    }

    internal fun onSelectorHiddenEvent(event: WatermarkSelectorHiddenEvent?) {
        event?.let {
            handleWatermarkSelectorHidden(it)
            watermarkViewModel.watermarkSelectorHidden().value = null
        }
    }

    internal fun onRedDotCountObserved(count: Int) {
        updateRedDotCount(count)
    }

    internal fun onLocationResult(locationAccurate: LocationAccurateResult) {
        updateLocationAccurateView(locationAccurate)
    }

    internal fun onMultiConfigClick(view: View) {
        handleMultiConfigClick(view)
    }

    internal fun onMultiConfigInfoChanged(multiConfigInfo: MultiConfigInfo?) {
        updateMultiConfigView(multiConfigInfo)
    }

    /**
     * The icon's tag holds the LocationAccurate set by updateLocationAccurateView; a null tag
     * means nothing is shown, so only the click is reported.
     */
    internal fun onLocationAccurateViewClick(view: View) {
        val accurate = view.tag as? LocationAccurate
        if (accurate != null) {
            showLocationSelectorWithPermission(accurate)
        }
        StatisticManager.reportClick("30007")
    }

    internal fun onWatermarkViewResult(result: WatermarkViewResult?) {
        applyWatermarkView(result)
    }

    public fun getMarkInfoLiveData(): LiveData<MarkInfo> = markInfoLiveData

    /**
     * Every container is emptied first, so a view that ends up in two parents cannot happen even
     * when the result is null and nothing new is added.
     */
    private fun applyWatermarkView(result: WatermarkViewResult?) {
        removeAllContainerViews()
        val view = result?.view
        val layoutParams = result?.layoutParams
        val cell = view?.tag as? WatermarkCell
        val oldCell = markInfo.markView?.tag as? WatermarkCell
        // Keys are compared through the WatermarkCell tag on each view; null against null counts
        // as equal, so clearing an already empty watermark does not reset positions.
        if (cell?.key != oldCell?.key) {
            resetContainerPositions()
        }
        // The listener comes off the old view before the reference is replaced, so a detached view
        // can no longer write sizes into markInfo.
        markInfo.markView?.removeOnLayoutChangeListener(markLayoutChangeListener)
        markInfo.markView = view
        markInfo.layoutParams = layoutParams
        // The view goes only into the current angle's container; the other three stay empty until
        // attachMarkView moves it after an orientation change.
        if (view != null && layoutParams != null) {
            updateContainerGravity(layoutParams.mainGravity, layoutParams.crossGravity)
            currentContainer?.also {
                it.addView(view, layoutParams)
                view.addOnLayoutChangeListener(markLayoutChangeListener)
            }
        }
    }

    private fun removeAllContainerViews() {
        containerMap.forEach {
            it.value?.removeAllViews()
        }
    }

    /**
     * Held in a field so the same listener instance can be removed from the mark view in
     * applyWatermarkView and onDestroyed.
     */
    private val markLayoutChangeListener = View.OnLayoutChangeListener {
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int ->
        onMarkLayoutChanged(
            v,
            left,
            top,
            right,
            bottom,
            oldLeft,
            oldTop,
            oldRight,
            oldBottom
        )
    }

    /**
     * Runs in the fragment's lifecycleScope, so the suspending permission request is cancelled if
     * the fragment's lifecycle ends. With no network, only a toast is shown and no permission is
     * requested.
     */
    private fun showLocationSelectorWithPermission(accurate: LocationAccurate) {
        getOwner().lifecycleScope.launch {
            if (NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext()).not()) {
                ToastUtils.show(R.string.common_location_unable_to_locate)
                return@launch
            }
            // The non-null assertion requires a PermissionViewControl registered with the same
            // view controls; without one this throws.
            val control = getViewControls().findControl(PermissionViewControl::class.java)!!
            val result = control.requestLocationPermission()
            // A null result or any denied permission leaves the selector closed without further
            // feedback.
            if (result?.isAllGranted == true) {
                showLocationSelector(accurate)
            }
        }
    }

    private fun showLocationSelector(accurate: LocationAccurate) {
        val service = Axis.getService(LocationService::class.java) ?: return
        val fragmentManager = getOwner().parentFragmentManager
        service.showLocationSelector(fragmentManager, 1, accurate, from = 1)
    }

    private fun openWatermarkSelector() {
        with(CaptureViewControlFlavor) { hideWatermarkTips(owner) }
        StatisticSingleton.Camera()
        StatisticManager.reportClick("40058")
        Axis.getService(WatermarkService::class.java)?.also {
            val watermarkCommon = WatermarkCommon().apply {
                scene = 1
            }
            it.showWatermarkSelector(getOwner().requireActivity(), watermarkCommon)
        }
    }

    private fun showWatermarkViews() {
        currentContainer?.visibility = View.VISIBLE
        watermarkVisible = true
    }

    private fun updateLocationAccurateView(locationAccurate: LocationAccurateResult) {
        // Looks itself up through the control registry; if no such control is found, the watermark
        // counts as disabled and the icon is hidden.
        val watermarkFragment = getViewControls().findControl(WatermarkViewControl::class.java)
        val watermarkEnable = watermarkFragment?.isWatermarkEnabled() ?: false
        // The icon is visible only when the watermark is enabled and the result asks to be shown;
        // the tag is cleared with it, so a click on a hidden icon has nothing to act on.
        val accurate = if (watermarkEnable && locationAccurate.show) locationAccurate.accurate else null
        getOwner().binding.locationSearchIv?.also {
            it.visibility = if (accurate == null) View.GONE else View.VISIBLE
            it.tag = accurate
        }
    }

    public fun updateMultiConfigView(multiConfigInfo: MultiConfigInfo?) {
        val watermarkEnable = isWatermarkEnabled()
        getOwner().binding.multiConfigTv?.also { view ->
            view.visibility = if (watermarkEnable && (multiConfigInfo?.configTitles?.size ?: 0) > 0) {
                if (multiConfigInfo?.multiConfig == true) {
                    view.text = if ((multiConfigInfo.configTitles?.size ?: 0) > 1) {
                        multiConfigInfo.switchConfigText
                    } else {
                        "+ ${multiConfigInfo.createConfigText}"
                    }
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                View.GONE
            }
            // The tag is written even when the label is hidden; handleMultiConfigClick reads it
            // back on click.
            view.tag = multiConfigInfo
        }
    }

    private fun updatePreviewSize() {
        // Derives height from the fixed screen width: for 1080 pixels, 4:3 gives about 1440 and
        // any other ratio uses 16:9, about 1920, truncated by toInt.
        previewHeight =
            (previewWidth * if (aspectRatio == AspectRatio.RATIO_4_3) 4 / 3.0 else 16 / 9.0).toInt()
        containerMap.forEach {
            it.value?.setPreviewSize(previewWidth, previewHeight)
        }
    }

    /**
     * Moves the single watermark view from whichever container held it into the container for
     * currentAngle; nothing happens until applyWatermarkView has stored a view and params.
     */
    private fun attachMarkView() {
        val markInfo = markInfo
        if (markInfo.markView != null && markInfo.layoutParams != null) {
            removeAllContainerViews()
            hideAllContainers()
            currentContainer?.also {
                it.addView(markInfo.markView, markInfo.layoutParams!!)
                // INVISIBLE rather than GONE keeps the container laid out, so its size stays
                // available to createMarkInfo while the watermark is hidden.
                it.visibility = if (watermarkVisible) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    private fun updateMarkColorAndIcon() {
        val waterColor: Int
        val iconRes: Int
        // 4:3 gets a fixed dark-looking value with the black icon, and every other ratio gets
        // opaque white with the white icon.
        if (aspectRatio == AspectRatio.RATIO_4_3) {
            waterColor = -14474459
            iconRes = R.drawable.camera_icon_mark_black
        } else {
            waterColor = 0xFFFFFFFF.toInt()
            iconRes = R.drawable.camera_icon_mark_white
        }
        getOwner().binding.watermarkTitleTv.setTextColor(waterColor)
        getOwner().binding.watermarkBtn.setImageResource(iconRes)
    }

    /**
     * Mirrors updateMultiConfigView's rules, so a click does nothing unless the label could have
     * been shown.
     */
    private fun handleMultiConfigClick(view: View) {
        val multiConfigInfo = view.tag as? MultiConfigInfo

        if (multiConfigInfo == null || !multiConfigInfo.multiConfig) {
            return
        }

        if (multiConfigInfo.configTitles.isEmpty()) {
            return
        }
        Axis.getService(WatermarkService::class.java)?.also {
            if (multiConfigInfo.configTitles.size > 1) {
                // 展示水印预设弹窗
                it.showMultiConfigTitleListDialog(
                    getOwner().requireActivity(),
                    multiConfigInfo,
                    watermarkViewModel.getWatermarkCell()
                )
            } else {
                // 直接跳到新建配置页
                it.startNewMultiConfigActivity(
                    getOwner().requireActivity(),
                    watermarkViewModel.getWatermarkCell()
                )
            }
        }
    }

    /**
     * Orientation changes are ignored while a capture is running, so the view stays in the same
     * container for the whole capture; the new angle is read from the detector's current value,
     * not from the event.
     */
    fun updateOrientation() {
        val angle = orientationDetector.getLiveData().value
        if (angle != null && angle != currentAngle && !isCapturing) {
            currentAngle = angle
            attachMarkView()
        }
    }

    internal fun handleSelectedWatermarkChange(event: SelectedWatermarkChangeEvent) {
        LogHelper.info(TAG, "onSelectedWatermarkChangeEvent scene=${event.scene} key=${event.key}")
        // Only selections made from the camera scene reset the deep-link config for the chosen key
        // and reload the watermark.
        if (event.scene == 1) {
            watermarkViewModel.resetDeepLinkConfig(event.key)
            watermarkViewModel.loadWatermark(getOwner().requireActivity(), getOwner())
        }
    }

    private fun updateRedDotCount(team: Int) {
        val watermarkEnable = isWatermarkEnabled()
        getOwner().binding.watermarkRedDotTv?.also {
            // A count of zero or less, or a disabled watermark, hides the badge instead of showing
            // 0.
            if (watermarkEnable && team > 0) {
                it.visibility = View.VISIBLE
                it.text = team.toString()
            } else {
                it.visibility = View.GONE
            }
        }
    }

    internal fun handleWatermarkConfigChange(event: WatermarkConfigChangeEvent) {
        LogHelper.info(TAG, "onWatermarkConfigChangeEvent key=${event.watermarkKey}")
        watermarkViewModel.loadWatermark(getOwner().requireActivity(), getOwner())
    }

    private fun handleRedDotChange(event: WatermarkRedDotChangeEvent) {
        watermarkViewModel.requestTeamWatermarkRedDot()
    }

    private fun handleWatermarkSelectorHidden(event: WatermarkSelectorHiddenEvent) {
        LogHelper.info(TAG, "onWatermarkSelectorHidden")
        // The watermark is shown again only while the fragment is resumed; otherwise
        // watermarkVisible keeps its earlier value.
        if (getOwner().isResumed) {
            showWatermarkViews()
        }
    }

    private fun handleWatermarkSelectorShow(event: WatermarkSelectorShowEvent) {
        LogHelper.info(TAG, "onWatermarkSelectorShow")
        if (getOwner().isResumed) {
            hideWatermarkViews()
        }
    }

    /**
     * Builds a detached copy of markInfo with the current container's corrected offsets, the view
     * and container sizes and the preview size, with 0 wherever the container or view is missing.
     */
    fun createMarkInfo(): MarkInfo {
        val markInfo = markInfo.copy()
        val container = currentContainer
        markInfo.x = container?.getCorrectionX() ?: 0f
        markInfo.y = container?.getCorrectionY() ?: 0f
        markInfo.markWidth = markInfo.markView?.width?.toFloat() ?: 0f
        markInfo.markHeight = markInfo.markView?.height?.toFloat() ?: 0f
        markInfo.containerWidth = container?.width?.toFloat() ?: 0f
        markInfo.containerHeight = container?.height?.toFloat() ?: 0f
        markInfo.previewWidth = previewWidth.toFloat()
        markInfo.previewHeight = previewHeight.toFloat()
        markInfo.angle = currentAngle
        return markInfo
    }

    public val watermarkViewModel: WatermarkViewModel
        get() = viewModelLazy.value

    public fun isWatermarkEnabled(): Boolean {
        // The when covers every CameraMode: video keeps the watermark except while recording is in
        // progress, photos always have it, and scan mode never does.
        return when (cameraMode) {
            CameraMode.RECORD_VIDEO -> captureStatus != CaptureStatus.RECORD_VIDEO_ING
            CameraMode.TAKE_PICTURE -> true
            CameraMode.SCAN -> false
        }
    }

    /**
     * Each container's rotation equals its angle's degree, which is why updateContainerGravity
     * remaps gravities per angle.
     */
    override fun onFirstCreate() {
        updatePreviewSize()
        updateMarkColorAndIcon()
        containerMap.forEach {
            it.value?.rotation = it.key.degree
            it.value?.setPreviewSize(previewWidth, previewHeight)
        }
    }

    /**
     * Watermark loading and the location indicator both start when the control is ready.
     */
    override fun onReady() {
        watermarkViewModel.loadWatermark(getOwner().requireActivity(), getOwner())
        // 开始定位
        startLocating()
    }

    override fun onResume() {
        LogHelper.error(TAG, "onResume")
        // Team red-dot counts are fetched again on every resume, and the result reaches the badge
        // through teamRedDotCount.
        watermarkViewModel.requestTeamWatermarkRedDot()
    }

    private fun hideAllContainers() {
        containerMap.forEach {
            it.value?.visibility = View.INVISIBLE
        }
    }

    private fun hideWatermarkViews() {
        hideAllContainers()
        watermarkVisible = false
    }

    /**
     * Size and colors change only when the configuration carries an aspect ratio, but visibility
     * is checked every time, because mode or capture status may have changed.
     */
    override fun notifyConfigurationChanged(configuration: CameraConfiguration) {
        if (null != configuration.aspectRatio) {
            updatePreviewSize()
            updateMarkColorAndIcon()
        }
        refreshMarkVisibility()
    }

    override fun onViewCreated() {
        // Registers the MessageBinding handlers in this class; onDestroyed removes the
        // registration.
        Sly.subscribe(this)
        getOwner().binding.watermarkBtn.setOnClickListener {
            onPrimaryIconClick(it)
        }
        getOwner().binding.watermarkTitleTv.setOnClickListener {
            onSecondaryClick(it)
        }
        // All observers use the fragment as lifecycle owner, so they deliver only while it is
        // started and are removed when it is destroyed.
        watermarkViewModel.teamRedDotCount.observe(getOwner()) {
            onRedDotCountObserved(it)
        }
        watermarkViewModel.locationAccurateResult.observe(getOwner()) {
            onLocationResult(it)
        }
        getOwner().binding.multiConfigTv.setOnClickListener {
            onMultiConfigClick(it)
        }
        watermarkViewModel.watermarkMultiConfigInfo().observe(getOwner()) {
            onMultiConfigInfoChanged(it)
        }
        getOwner().binding.locationSearchIv.setOnClickListener {
            onLocationAccurateViewClick(it)
        }
        watermarkViewModel.watermarkViewResult.observe(getOwner()) {
            onWatermarkViewResult(it)
        }
        orientationDetector.getLiveData().observe(getOwner()) {
            onOrientationChanged(it)
        }
        watermarkViewModel.watermarkRedDotChange().observe(getOwner()) {
            onRedDotChanged(it)
        }
        watermarkViewModel.watermarkSelectedChange().observe(getOwner()) {
            onSelectedWatermarkChanged(it)
        }
        watermarkViewModel.watermarkConfigChange().observe(getOwner()) {
            onWatermarkConfigChanged(it)
        }
        watermarkViewModel.watermarkSelectorShow().observe(getOwner()) {
            onSelectorShowEvent(it)
        }
        watermarkViewModel.watermarkSelectorHidden().observe(getOwner()) {
            onSelectorHiddenEvent(it)
        }
    }

    /**
     * The mark view is cut loose from the containers and the layout listener, so later layouts
     * cannot update markInfo.
     */
    override fun onDestroyed() {
        LogHelper.error(TAG, "onDestroy")
        Sly.unSubscribe(this);
        removeAllContainerViews()
        markInfo.markView?.removeOnLayoutChangeListener(markLayoutChangeListener)
        markInfo.markView = null
    }

    /**
     * Tells the view tagged "personnelContentView" in the current container that it is active
     * again, if that view implements ValueProviderActiveChange; other containers are not touched.
     */
    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: LoginStatusChangeEvent) {
        if (getOwner().isDetached || getOwner().isAdded.not()) {
            return
        }
        LogHelper.debug(TAG, "LoginStatusChangeEvent " + event.isLogin)
        val personnelContentView =
            currentContainer?.findViewWithTag<TextView>("personnelContentView")
        (personnelContentView as? ValueProviderActiveChange)?.onActiveChanged(true)
    }

    /**
     * Clears any earlier indicator chain first, so a repeated start cannot leave old success, hide
     * or timeout tasks pending.
     */
    private fun startLocating() {
        TaskExecutor.getMainHandler().removeCallbacks(locateSuccessTask)
        TaskExecutor.getMainHandler().removeCallbacks(locateFailTask)
        TaskExecutor.getMainHandler().removeCallbacks(hideLocateIndicatorTask)
        TaskExecutor.getMainHandler().removeCallbacks(locateTimeoutTask)

        // The loading state appears after 100 ms, and the timeout falls back to 10000 ms when the
        // preference is not set.
        TaskExecutor.getMainHandler().postDelayed(showLocateIndicatorTask, 100L)
        // 检测超时时长
        TaskExecutor.getMainHandler()
            .postDelayed(locateTimeoutTask, PrefsUtil.getLongByKey(OS_LOCATE_ANI_TIMEOUT_TIME, 10000L))
    }

    /**
     * Only events with isGoogle set move the indicator on, and only if it is not already showing
     * success.
     */
    @MessageBinding
    fun onLocateChange(event: LocateChangeEvent) {
        if (event.isGoogle) {
            if (getOwner().binding.locationStateView?.currentState != LocationStateView.State.SUCCESS) {
                scheduleSuccessDisplay()
            }
        }
    }

    /**
     * Fills the QR view in the current container with the formatted result, using "???" when the
     * result is null or empty.
     */
    @MessageBinding
    fun dealQRUpdateEvent(event: QrUpdateResult) {
        if (getOwner().isDetached || getOwner().isAdded.not()) {
            return
        }
        LogHelper.debug(TAG, "dealQRUpdateEvent ${event.result}")
        val qrContentView =
            currentContainer?.findViewWithTag<TextView>("qrContentView")
        qrContentView?.text = RuntimeInfo.getAppContext().getString(
            R.string.common_get_qr_check_point,
            if (TextUtils.isEmpty(event.result)) {
                "???"
            } else {
                event.result
            }
        )
    }

    /**
     * Cancels the pending timeout, fail and hide tasks, then shows success two seconds later;
     * onLocateSuccess then hides the indicator two seconds after that, about four seconds in
     * total.
     */
    private fun scheduleSuccessDisplay() {
        TaskExecutor.getMainHandler().removeCallbacks(locateSuccessTask)
        TaskExecutor.getMainHandler().removeCallbacks(locateFailTask)
        TaskExecutor.getMainHandler().removeCallbacks(hideLocateIndicatorTask)
        TaskExecutor.getMainHandler().removeCallbacks(locateTimeoutTask)
        TaskExecutor.getMainHandler().postDelayed(locateSuccessTask, 2000L)
    }

    /**
     * A timeout takes the same path as a located event, so the indicator finishes on the success
     * state either way.
     */
    private fun onLocateTimeout() {
        scheduleSuccessDisplay()
    }
}
