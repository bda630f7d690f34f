/*
 * Drives the team controls on the camera screen: the team button with its title and red dot, the
 * send-to-teams button, the sync progress bar, the result tip, and the hint, create, sync and
 * bind-phone dialogs. The view model's LiveData values, observed in initListeners, feed the
 * handlers below. One-shot event values are set back to null once handled. Visibility and styling
 * follow the capture helper's mode, status and aspect ratio, and most updates are skipped while a
 * video is recording. A sync runs as startProgressAnimation, which creates the shared animator,
 * then finishSync from the result or error handler, which stops it and settles the bar.
 */
package com.cyvirel.ui.util

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import com.ai.marki.camera.event.PostMomentErrorEvent
import com.ai.marki.camera.event.SetTeamSyncEvent
import com.ai.marki.camera.event.TeamInfoChange
import com.ai.marki.camera.utils.TeamInfoHelper
import com.ai.marki.camera.view.dialog.BindPhoneDialog
import com.ai.marki.camera.view.dialog.TeamCreateDialog
import com.ai.marki.camera.view.dialog.TeamSyncDialog
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.setNavigationBarVisible
import com.ai.marki.common.widget.CaptureMediaView
import com.ai.marki.team.api.event.PostMomentResultEvent
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.cyvirel.cam.bean.AspectRatio
import com.cyvirel.ui.MarkCamFragment
import com.cyvirel.ui.R
import com.cyvirel.ui.bean.MarkCaptureStatus
import com.cyvirel.ui.viewmodel.TeamViewModel
import com.cyvirel.ui.widget.MarkTeamHintPopWindow
import account.UserSession
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

class TeamUIHelper(fragment: MarkCamFragment) : BaseUIHelper(fragment) {
    val viewModel = fragment.teamViewModel
    /**
     * The popup currently on screen. It is replaced on each new hint and cleared when its click
     * callback runs.
     */
    private var hintPopWindow: MarkTeamHintPopWindow? = null
    private var syncDialog: TeamSyncDialog? = null
    /**
     * Created by startProgressAnimation. finishSync cancels it and clears it only while it is
     * still running.
     */
    private var animator: ValueAnimator? = null
    /**
     * Read through the fragment on every access rather than stored, so it always reflects the
     * fragment's current capture helper.
     */
    private val captureHelper: CaptureUIHelper
        get() = fragment.captureUIHelper

    override fun initData() {
        super.initData()
        viewModel.fetchTeamHint()
    }

    override fun initListeners() {
        fragment.binding.teamBtn.setOnClickListener(this::onTeamButtonClick)
        fragment.binding.syncTeamListTv.setOnClickListener(this::onSyncButtonClick)
        // Observing with the fragment as lifecycle owner delivers callbacks only while it is at
        // least started and removes them when it is destroyed.
        viewModel.teamRedPoint.observe(fragment, ::onRedDotChanged)
        viewModel.hintContent.observe(fragment, ::onTeamHintChanged)
        viewModel.teamListChange.observe(fragment, ::onTeamInfoChanged)
        viewModel.teamSync.observe(fragment, ::onSetTeamSync)
        viewModel.postMomentError.observe(fragment, ::onPostMomentError)
        viewModel.postMomentResult.observe(fragment, ::onPostMomentResult)
        // These two Boolean flags open the no-cloud-sync dialog and the bind-phone dialog when
        // they become true.
        viewModel.hintData.observe(fragment, ::onNoCloudSyncChanged)
        viewModel.teamHintData.observe(fragment, ::onBindPhoneChanged)
    }

    override fun initViews() {
        super.initViews()
        updateTeamButtonIcon()
        showSyncButton()
    }

    fun showSyncButton() {
        fragment.binding.syncTeamListTv?.isVisible = true
        // The text depends on login state, the team list and the checked count; see
        // updateSendButton.
        updateSyncButtonText(TeamInfoHelper.getCheckedCount())
    }

    fun updateSyncButtonText(selectCount: Int) {
        fragment.binding.syncTeamListTv?.let {
            // The 4:3 ratio selects the light style and every other ratio the dark one, the same
            // choice as in updateTeamButtonIcon.
            updateSendButton(it, selectCount, captureHelper.aspectRatio == AspectRatio.RATIO_4_3)
        }
    }


    fun updateTeamButtonIcon() {
        val isLightTheme = captureHelper.aspectRatio == AspectRatio.RATIO_4_3
        // A non-empty team list picks the open-group icon whatever the ratio. Otherwise the closed
        // icon is black for 4:3 and white for other ratios.
        val resId = if (isTeamInfoIncomplete()) {
            R.drawable.mark_ui_svg_group_open
        } else if (isLightTheme) {
            R.drawable.mark_ui_team_close_black
        } else {
            R.drawable.mark_ui_team_close_white
        }
        fragment.binding.teamBtn.setImageResource(resId)
        // The title colour follows the same light or dark choice as the icon.
        fragment.binding.teamTitleTv.setTextColor(
            if (isLightTheme) 0xFF232325.toInt()
            else Color.WHITE
        )
    }

    fun onRedDotChanged(teamRedDot: Boolean) {
        updateRedDot(teamRedDot)
    }

    fun updateRedDot(teamRedDot: Boolean) {
        val showTeamBtn = canShowTeamButton()
        // The dot needs both the flag and a showable team button, so it stays hidden while a video
        // is recording.
        fragment.binding.teamRedDotIv?.isVisible = showTeamBtn && teamRedDot
    }

    fun onTeamHintChanged(str: String?) {
        showTeamHint(str)
    }

    fun onTeamInfoChanged(change: TeamInfoChange?) {
        change?.let {
            onTeamInfoUpdated(it)
            // Resetting to null marks the event as consumed. The null delivery that follows is
            // dropped by the let above, and an observer that attaches later does not get the old
            // event again.
            viewModel.teamListChange.value = null
        }
    }

    fun onSetTeamSync(change: SetTeamSyncEvent?) {
        change?.let {
            handleSetTeamSync(it)
            viewModel.teamSync.value = null
        }
    }

    fun onPostMomentError(change: PostMomentErrorEvent?) {
        change?.let {
            handleSyncError(it)
            viewModel.postMomentError.value = null
        }
    }

    private fun isProgressNotNeeded() =
        !UserSession.isLoggedIn() || TeamInfoHelper.isWrapperListEmpty() || TeamInfoHelper.getCheckedCount() == 0

    fun onProgressAnimationUpdate(it: ValueAnimator) {
        val value = it.animatedValue
        // An ofInt animator produces Int values, and the type check keeps anything else out of
        // applyProgress.
        if (value is Int) {
            applyProgress(progress = value)
        }
    }

    private fun applyProgress(progress: Int = 0, isShow: Boolean = true) {
        fragment.binding.syncProgressBar?.let { progressBar ->
            if (isShow) {
                if (!progressBar.isVisible) {
                    progressBar.isVisible = true
                }
                // While shown, the bar only moves forward: a bar at 60 that receives 55 stays at
                // 60.
                if (progressBar.progress < progress) {
                    // setProgress with animation exists from API 24 (N). Older versions jump
                    // straight to the value.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        progressBar.setProgress(progress, true)
                    } else {
                        progressBar.progress = progress
                    }
                }
            } else {
                // Hiding resets the bar to 0 first, so the next sync starts from empty. This path
                // skips the forward-only check above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    progressBar.setProgress(0, true)
                } else {
                    progressBar.progress = 0
                }
                progressBar.isGone = true
            }
        }
    }

    fun setHintPopWindow(hintPopWindow: MarkTeamHintPopWindow?) {
        this.hintPopWindow = hintPopWindow
    }

    fun onLoginSuccessNavigate() {
        navigateToTeamMain()
    }

    /**
     * Runs from the 300 ms delayed post in finishSync, after the bar has shown 100.
     */
    private fun resetProgressDelayed() {
        applyProgress(progress = 0, isShow = false)
    }

    fun onTeamButtonClick(view: View) {
        navigateToTeamMain()
    }

    private fun navigateToTeamMain() {
        // The Axis lookup may return null, and then nothing happens.
        val teamService = Axis.getService(TeamFlutterService::class.java)
        teamService?.let {
            val url = teamService.getCommonRouteConfig("team_main/main")
            // A missing route config falls back to an empty string before the team main path is
            // built.
            val path = teamService.getTeamMainRouterPath(fragment.requireActivity(), url ?: "")
            val userService = Axis.getService(UserService::class.java)
            userService?.let {
                // A false result goes straight to the team Flutter page. A true result starts a
                // login or profile step with the path and hides the navigation bar. The click is
                // reported with key1 1 in the first case and 2 in the second.
                if (!userService.toLoginOrFillUserInfo(
                        fragment.requireActivity(),
                        path,
                        LoginFrom.TEAM_BUTTON
                    )
                ) {
                    StatisticManager.reportClick(
                        "30823",
                        mapOf(
                            "key1" to "1"
                        )
                    )
                    teamService.toTeamFlutter(fragment.requireActivity())
                } else {
                    fragment.setNavigationBarVisible(false)
                    StatisticManager.reportClick(
                        "30823",
                        mapOf(
                            "key1" to "2"
                        )
                    )
                    isTeamInfoIncomplete()
                }
            }
        }
    }

    fun onSyncButtonClick(view: View) {
        val userService = Axis.getService(UserService::class.java)
        // Logged-out users and users with no teams get the create-team prompt instead of the sync
        // dialog. The same condition picks the button text in updateSendButton.
        if (userService?.isLogin() != true || TeamInfoHelper.isWrapperListEmpty()) {
            showNoCloudSyncDialog()
            StatisticManager.reportClick("90217")
        } else {
            showSyncDialog()
        }
    }

    fun onTeamInfoUpdated(event: TeamInfoChange) {
        // Ignored while recording, so controls hidden for the recording are not shown again.
        if (captureHelper.status == MarkCaptureStatus.RECORD_VIDEO_ING) return
        showSyncButton()
        updateTeamButtonIcon()
    }

    fun canShowSyncList(): Boolean {
        // The when covers every capture mode. Photo mode always allows the list, and video mode
        // allows it except while recording. canShowTeamButton uses the same rule.
        return when (captureHelper.captureMode) {
            CaptureMediaView.CaptureMode.MODE_CAPTURE_PIC -> true
            CaptureMediaView.CaptureMode.MODE_CAPTURE_VIDEO -> captureHelper.status != MarkCaptureStatus.RECORD_VIDEO_ING
        }
    }

    fun canShowTeamButton(): Boolean {
        return when (captureHelper.captureMode) {
            CaptureMediaView.CaptureMode.MODE_CAPTURE_PIC -> true
            CaptureMediaView.CaptureMode.MODE_CAPTURE_VIDEO -> captureHelper.status != MarkCaptureStatus.RECORD_VIDEO_ING
        }
    }

    fun isTeamInfoIncomplete(): Boolean {
        // True when the team wrapper list has entries. This selects the open-group icon in
        // updateTeamButtonIcon.
        return !TeamInfoHelper.isWrapperListEmpty()
    }

    fun onPostMomentResult(event: PostMomentResultEvent?) {
        event?.let { it ->
            handleSyncResult(it)
            viewModel.postMomentResult.value = null
        }
    }

    fun finishSync(success: Boolean) {
        // Stopping the fake progress keeps its later ticks from moving the bar after the final
        // value is set.
        if (animator?.isRunning == true) {
            animator?.cancel()
            animator = null
        }
        // On success the bar jumps to 100, stays for 300 ms (posted to the main looper), then
        // resets and hides. On failure it hides at once.
        if (success) {
            val mainHandler = Handler(Looper.getMainLooper())
            applyProgress(progress = 100)
            mainHandler.postDelayed({
                resetProgressDelayed()
            }, 300)
        } else {
            applyProgress(progress = 0, isShow = false)
        }
    }

    fun updateSendButton(
        textView: TextView, selectCount: Int, isLightTheme: Boolean
    ) {
        // This places the arrow in the bottom slot. Both style branches below then set all four
        // slots again, with an end arrow.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
            textView, 0, 0, 0, R.drawable.mark_ui_team_sync_icon_right_arrow
        )
        val userService = Axis.getService(UserService::class.java)
        // Logged out or no teams: the cloud-save text is shown and its show event is reported.
        if (userService?.isLogin() != true || TeamInfoHelper.isWrapperListEmpty()) {
            textView.text = textView.resources.getString(R.string.camera_not_open_cloud_save)
            StatisticManager.reportShow("90216")
        } else {
            // A count of 0 gives the disabled text, 1 the singular text, and anything else the
            // plural format. For example, 3 fills the format with 3, and a negative count also
            // reaches the format.
            val text = if (selectCount == 0) {
                textView.resources.getString(R.string.mark_ui_send_to_teams_disable)
            } else if (selectCount == 1) {
                textView.resources.getString(R.string.mark_ui_send_to_team)
            } else {
                val formatStr = textView.resources.getString(R.string.mark_ui_send_to_teams)
                String.format(formatStr, selectCount)
            }
            textView.text = text
        }
        if (isLightTheme) {
            textView.setTextColor(Color.parseColor("#FF50607A"))
            textView.setBackgroundResource(R.drawable.mark_ui_shape_send_teams_white_bg)
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                textView, 0, 0, R.drawable.mark_ui_team_sync_icon_right_arrow, 0
            )
        } else {
            textView.setTextColor(Color.WHITE)
            textView.setBackgroundResource(R.drawable.mark_ui_shape_send_teams_trans_bg)
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                textView, 0, 0, R.drawable.mark_ui_svg_right_white_arrow, 0
            )
        }
    }

    fun showBindPhoneDialog() {
        // Showing a dialog on a finishing or destroyed activity raises window errors, so in that
        // case nothing is shown.
        if (!fragment.requireActivity().isFinishing && !fragment.requireActivity().isDestroyed) {
            // A new dialog is built on every call, unlike the create and sync dialogs, which are
            // kept and reused.
            BindPhoneDialog(fragment.requireActivity()).apply {
                setOnConfirm {
                    val userService = Axis.getService(UserService::class.java)
                    // Confirming opens the phone-binding screen, passing null as the second
                    // argument.
                    userService?.toBindPhoneNumActivity(fragment.requireActivity(), null)
                }
                show()
            }
        }
    }


    fun startProgressAnimation() {
        if (isProgressNotNeeded()) return
        // A running animation is left alone, so repeated starts do not restart the bar's climb.
        if (animator?.isRunning == true) return
        // The value climbs linearly from 0 to 80 over 10 seconds, about 8 per second. The rest up
        // to 100 comes only from finishSync(true).
        animator = ValueAnimator.ofInt(0, 80)
        animator?.duration = 10000L
        animator?.interpolator = LinearInterpolator()
        animator?.addUpdateListener(this::onProgressAnimationUpdate)
        animator?.start()
    }

    fun showSyncTip(tip: String, success: Boolean) {
        val tipsView = fragment.binding.syncResultTipView
        // Success and failure differ only in background colour and icon.
        if (success) {
            tipsView.setBackgroundColor(0xFF04C4A1.toInt())
            val iconDrawable =
                fragment.resources.getDrawable(com.ai.marki.camera.R.drawable.camera_svg_tick)
            iconDrawable?.apply {
                // setCompoundDrawablesRelative does not size the drawable, unlike the
                // WithIntrinsicBounds variant, so the bounds are set here first.
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }?.let {
                tipsView.setCompoundDrawablesRelative(it, null, null, null)
            }
            tipsView.show(tip)
        } else {
            tipsView.setBackgroundColor(0xFFFF371C.toInt())
            val iconDrawable =
                fragment.resources.getDrawable(com.ai.marki.camera.R.drawable.camera_svg_tick_error)
            iconDrawable?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }?.let {
                tipsView.setCompoundDrawablesRelative(it, null, null, null)
            }
            tipsView.show(tip)
        }
    }

    /**
     * Built on first use. Later calls show the same instance again.
     */
    private var teamCreateDialog: TeamCreateDialog? = null
    fun showNoCloudSyncDialog() {
        if (teamCreateDialog == null) {
            teamCreateDialog = TeamCreateDialog(fragment.requireActivity()).apply {
                setOnConfirm {
                    StatisticManager.reportClick("90219")
                    val userService = Axis.getService(UserService::class.java)
                    // When logged in, confirming goes to the team page. Otherwise it starts a
                    // login tagged as coming from the no-cloud-sync prompt.
                    if (userService?.isLogin() == true) {
                        onLoginSuccessNavigate()
                    } else {
                        userService?.toLoginOrFillUserInfo(
                            fragment.requireActivity(),
                            loginFrom = LoginFrom.NO_CLOUD_SYNC_PHOTO
                        )
                    }
                }
            }
        }
        teamCreateDialog?.show()
        StatisticManager.reportShow("90218")
    }

    fun showTeamHint(teamHint: String?) {
        // Skipped while the team button cannot show, that is while recording, and when the text is
        // null or empty.
        if (!canShowTeamButton() || teamHint.isNullOrEmpty()) return
        // The previous popup is dismissed before it is replaced, so only one popup is on screen.
        hintPopWindow?.dismiss()
        hintPopWindow = MarkTeamHintPopWindow(fragment.requireContext())
        // Clicking the popup closes it, clears the stored reference and opens the team page.
        hintPopWindow?.show(fragment.binding.teamBtn, teamHint) { popWindow ->
            popWindow.dismiss()
            setHintPopWindow(null)
            onLoginSuccessNavigate()
        }
    }

    fun showSyncDialog() {
        // Built once. The listeners attached below stay with this instance for every later show.
        if (syncDialog == null) {
            syncDialog = TeamSyncDialog(fragment.requireActivity()).apply {
                // 弹出团队隐藏虚拟导航栏
                getDialog().setOnDismissListener {
                    fragment.setNavigationBarVisible(false)
                }
                // 弹出团队隐藏虚拟导航栏
                getDialog().setOnCancelListener {
                    fragment.setNavigationBarVisible(false)
                }
            }
        }
        syncDialog?.show()
        StatisticManager.reportClick("90220")
    }

    fun refreshAll() {
        updateTeamButtonIcon()
        setButtonsVisibility(canShowTeamButton(), canShowSyncList())
    }

    fun refreshAfterSync() {
        showSyncButton()
        // The button is shown and its text refreshed first, then the visibility rules apply. While
        // recording, this hides it again.
        setButtonsVisibility(canShowTeamButton(), canShowSyncList())
    }

    fun refreshVisibility() {
        setButtonsVisibility(canShowTeamButton(), canShowSyncList())
    }

    fun setButtonsVisibility(
        showTeamBtn: Boolean, showSyncTeamList: Boolean
    ) {
        if (showTeamBtn) {
            fragment.binding.teamBtn?.isVisible = true
            fragment.binding.teamTitleTv?.isVisible = true
            // The red dot is restored from the last known value and stays hidden when no value has
            // arrived yet.
            updateRedDot(viewModel.teamRedPoint.value ?: false)
        } else {
            fragment.binding.teamBtn?.isGone = true
            fragment.binding.teamTitleTv?.isGone = true
            fragment.binding.teamRedDotIv?.isGone = true
        }

        if (showSyncTeamList) {
            // showSyncButton also refreshes the button text.
            showSyncButton()
        } else {
            fragment.binding.syncTeamListTv?.isGone = true
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // On every resume the red dot and the team list are requested again.
        viewModel.refreshRedPoint()
        TeamInfoHelper.loadTeamList()
    }

    fun handleSyncError(resultEvent: PostMomentErrorEvent) {
        // The bar is settled before the recording check, so it never stays up. Only the tip is
        // skipped while recording.
        finishSync(false)
        if (captureHelper.status == MarkCaptureStatus.RECORD_VIDEO_ING) return
        showSyncTip(fragment.getString(R.string.camera_sync_error), false)
    }

    fun handleSyncResult(resultEvent: PostMomentResultEvent) {
        // Progress ends on both outcomes. Tips and the red-dot refresh wait until after the
        // recording check.
        finishSync(resultEvent.isSuccess())
        if (captureHelper.status == MarkCaptureStatus.RECORD_VIDEO_ING) return
        if (!resultEvent.isSuccess()) {
            showSyncTip(fragment.getString(R.string.camera_sync_error), false)
            return
        }
        try {
            // For one team, its name is looked up among the loaded wrappers, with an empty name if
            // none matches. Any other count, including 0, fills the multi-team tip with that
            // count, so 3 IDs give 3. An exception from the ID conversion, lookup or formatting is
            // logged, and the tip and red-dot refresh are skipped.
            val tipString = if (resultEvent.teamIdList.size == 1) {
                val team = TeamInfoHelper.getTeamWrappers().firstOrNull {
                    it.teamId == resultEvent.teamIdList.first().toLong()
                }
                String.format(
                    fragment.getString(R.string.camera_team_single_sync_success_tip),
                    team?.teamInfo?.sName ?: ""
                )
            } else {
                String.format(
                    fragment.getString(R.string.camera_team_multi_sync_success_tip),
                    resultEvent.teamIdList.size
                )
            }
            showSyncTip(tipString, true)
            viewModel.refreshRedPoint()
        } catch (e: Exception) {
            KLog.e("TeamInfoHelper", e.toString())
        }
    }

    fun handleSetTeamSync(event: SetTeamSyncEvent) {
        if (captureHelper.status == MarkCaptureStatus.RECORD_VIDEO_ING) return
        // Only a successful setting shows the sync button again and refreshes its text.
        if (event.success) showSyncButton()
    }

    fun onNoCloudSyncChanged(drawableId: Boolean) {
        // True opens the dialog; false does nothing.
        if (drawableId) {
            showNoCloudSyncDialog()
        }
    }

    fun onBindPhoneChanged(drawableId: Boolean) {
        if (drawableId) {
            showBindPhoneDialog()
        }
    }

    /** After a shot with teams checked: the sync button shows how many teams the shot goes to. */
    fun updateLastCheckedInfo() = updateSyncButtonText(TeamInfoHelper.getCheckedCount())

    /** The third shot while logged out: the prompt to sync to the cloud (hintData's observer). */
    fun onThirdCapture() {
        viewModel.hintData.value = true
    }
}
