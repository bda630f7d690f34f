/*
 * Runs the camera screen's team controls: the team button with its title, red dot and hint popup,
 * the sync-to-team label, and the login and team-sync dialogs. The ViewControl lifecycle drives
 * it: onViewCreated wires clicks and TeamViewModel observers, onFirstCreate sets icons, onReady
 * asks for hints and guide tips, and onResume rechecks the red dot and reloads the team list.
 * Visibility follows the current camera mode and capture status. While a video is recording, the
 * event handlers skip their UI updates. The dialogs and popup are kept in fields and reused until
 * onDestroyed.
 */
package com.ai.marki.camera2.biz.team

import account.UserSession
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.viewModels
import com.ai.marki.camera.bean.TipsType
import com.ai.marki.camera.event.PostMomentErrorEvent
import com.ai.marki.camera.event.SetTeamSyncEvent
import com.ai.marki.camera.event.TeamInfoChange
import com.ai.marki.camera.utils.TeamInfoHelper
import com.ai.marki.camera.view.dialog.TeamCreateDialog
import com.ai.marki.camera.view.dialog.TeamSyncDialog
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.CameraConfiguration
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.TeamSendButtonStyle
import com.ai.marki.camera2.biz.TeamViewModelFlavor
import com.ai.marki.camera2.biz.ViewControl
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.widget.TeamHintPopWindow
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.statistic.StatisticSingleton
import com.ai.marki.common.util.setNavigationBarVisible
import com.ai.marki.team.api.event.PostMomentResultEvent
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.dralavo.log.LogHelper
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog
import app.statistic2.Camera

class TeamViewControl(owner: CameraFragment) : ViewControl(owner) {

  /**
   * Scoped to the owner fragment through viewModels(), so the same TeamViewModel outlives
   * configuration changes of this control.
   */
  private val viewModel: TeamViewModel by owner.viewModels()

  /**
   * The three fields below are created on first use and then reused, so a listener is attached to
   * each dialog only once.
   */
  private var syncDialog: TeamSyncDialog? = null
  private var loginDialog: TeamCreateDialog? = null
  private var hintPopWindow: TeamHintPopWindow? = null

  override fun onViewCreated() {
    fragment.binding.teamBtn.setOnClickListener(::onTeamBtnClick)
    fragment.binding.syncTeamListTv.setOnClickListener(::onSyncBtnClick)
    viewModel.redPointResult.observe(fragment) { hasRedPoint: Boolean? ->
      updateRedDot(
        hasRedPoint!!
      )
    }
    viewModel.hintContent.observe(fragment) { content: String? ->
      showTeamHint(
        content
      )
    }
    viewModel.teamListChange.observe(fragment) { teamInfoChange: TeamInfoChange? ->
      if (teamInfoChange != null) {
        handleTeamInfoChange(teamInfoChange)
        // Clearing the value makes the event one-shot. The null write calls this observer again,
        // and the null check ignores that call.
        viewModel.teamListChange.value = null
      }
    }
    viewModel.teamSyncResult.observe(fragment) { setTeamSyncEvent: SetTeamSyncEvent? ->
      if (setTeamSyncEvent != null) {
        handleSetTeamSync(setTeamSyncEvent)
        viewModel.teamSyncResult.value = null
      }
    }
    viewModel.postMomentError.observe(fragment) { postMomentErrorEvent: PostMomentErrorEvent? ->
      if (postMomentErrorEvent != null) {
        handlePostMomentError(postMomentErrorEvent)
        viewModel.postMomentError.value = null
      }
    }
    viewModel.postMomentResult.observe(fragment) { postMomentResultEvent: PostMomentResultEvent? ->
      if (postMomentResultEvent != null) {
        handlePostMomentResult(postMomentResultEvent)
        viewModel.postMomentResult.value = null
      }
    }
    // A true value means the user must log in first, so the login dialog is shown.
    viewModel.teamStatus.observe(fragment) { isLoginRequired: Boolean? ->
      if (isLoginRequired!!) {
        showLoginDialog()
      }
    }
    // A true value opens the bind-phone dialog through the TeamViewModelFlavor extension.
    viewModel.teamInfo.observe(fragment) { isTeamGuide: Boolean? ->
      if (isTeamGuide!!) {
        with(TeamViewModelFlavor) { this@TeamViewControl.showBindPhoneDialog(fragment) }
      }
    }
  }

  override fun onFirstCreate() {
    updateTeamBtnIcon()
    refreshSyncTeamView()
  }

  /**
   * Chooses at most one guide tip. A logged-in user without a bound phone gets BIND_PHONE_GUIDE, a
   * logged-in user with one gets none, and a logged-out user or a missing UserService gets
   * REG_GUIDE.
   */
  override fun onReady() {
    viewModel.requestTeamHint()
    val userService = Axis.getService(
      UserService::class.java
    )
    if (userService != null && userService.isLogin()) {
      if (!UserSession.getUserInfo().isBindPhone) {
        with(TeamViewModelFlavor) { viewModel.getTipsConsume(TipsType.BIND_PHONE_GUIDE) }
      }
    } else {
      with(TeamViewModelFlavor) { viewModel.getTipsConsume(TipsType.REG_GUIDE) }
    }
  }

  /**
   * Each non-null field triggers its own refresh.
   */
  override fun onConfigUpdate(configuration: CameraConfiguration) {
    if (configuration.aspectRatio != null) {
      updateTeamBtnIcon()
    }
    if (configuration.cameraMode != null) {
      //同步团队条在拍照和视频中都显示，切换各自文案显示
      refreshSyncTeamView()
    }
    // Runs last so it can hide the sync label that refreshSyncTeamView just made visible, for
    // example in SCAN mode.
    refreshTeamButtons()
  }

  override fun onResume() {
    LogHelper.error(TAG, "onResume")
    viewModel.checkRedPoint()
    TeamInfoHelper.loadTeamList()
  }

  /**
   * Dismisses the hint popup and releases the sync dialog.
   */
  override fun onDestroyed() {
    LogHelper.error(TAG, "onDestroy")
    if (hintPopWindow != null) {
      hintPopWindow!!.dismiss()
    }
    if (syncDialog != null) {
      syncDialog!!.release()
    }
  }

  /**
   * Photo and scan modes always show the button. Video mode shows it only when not recording, so
   * with RECORD_VIDEO and RECORD_VIDEO_ING it is false.
   */
  private val isTeamBtnVisible: Boolean
    get() = when (cameraMode) {
      CameraMode.TAKE_PICTURE -> true
      CameraMode.RECORD_VIDEO -> captureStatus != CaptureStatus.RECORD_VIDEO_ING
      CameraMode.SCAN -> true
    }

  private fun onTeamBtnClick(view: View) {
    openTeamMain()
  }

  private fun onSyncBtnClick(view: View) {
    val userService = Axis.getService(
      UserService::class.java
    )
    // The login dialog is shown when there is no UserService, the user is logged out, or
    // TeamInfoHelper's wrapper list is empty. Otherwise the sync dialog opens.
    if (userService?.isLogin() != true || TeamInfoHelper.isWrapperListEmpty()) {
      showLoginDialog()
      StatisticManager.reportClick("90217")
    } else {
      showTeamSyncDialog()
    }
  }

  /**
   * Builds the team route from the "team_main/main" route config, using an empty string if it is
   * null. When toLoginOrFillUserInfo returns true, the navigation bar is hidden and the status is
   * 3 if isNotInTeam is true and 2 otherwise. When it returns false, the Flutter team page opens
   * directly with status 1. The status is then reported with click 40057.
   */
  private fun openTeamMain() {
    StatisticSingleton.Camera()
    //11-团队头像点击
    StatisticManager.reportClick("40057")
    val teamFlutterService = Axis.getService(
      TeamFlutterService::class.java
    )
    if (teamFlutterService != null) {
      val value = teamFlutterService.getCommonRouteConfig("team_main/main")
      val routePath = teamFlutterService.getTeamMainRouterPath(fragment.requireActivity(), value ?: "")
      val userService = Axis.getService(
        UserService::class.java
      )
      if (userService != null) {
        //2:无团队
        // 3:有团队
        // 1:打开团队开关
        val status: Int
        if (userService.toLoginOrFillUserInfo(
            fragment.requireActivity(),
            routePath,
            LoginFrom.TEAM_BUTTON
          )
        ) {
          fragment.setNavigationBarVisible(false)
          StatisticManager.reportClick("30823", mapOf(REPORT_KEY1 to "2"))
          status = if (!isNotInTeam) 2 else 3
        } else {
          StatisticManager.reportClick("30823", mapOf(REPORT_KEY1 to "1"))
          teamFlutterService.toTeamFlutter(fragment.requireActivity())
          status = 1
        }
        StatisticSingleton.Camera()
        StatisticManager.reportClick("40057", mapOf(REPORT_KEY1 to "$status"))
      }
    }
  }

  /**
   * When isNotInTeam is true, the group-open vector is used. Otherwise the close icon is black at
   * 4:3 and white at other ratios. The title text is dark at 4:3 and white otherwise, so it stays
   * readable against the preview.
   */
  private fun updateTeamBtnIcon() {
    val is43Ratio = aspectRatio == AspectRatio.RATIO_4_3

    val drawableRes = if (isNotInTeam) {
      R.drawable.camera_svg_group_open
    } else {
      if (is43Ratio) R.mipmap.camera_team_close_black else R.mipmap.camera_team_close_white
    }

    fragment.binding.teamBtn.setImageResource(drawableRes)

    fragment.binding.teamTitleTv.setTextColor(if (is43Ratio) 0xFF232325.toInt() else 0xFFFFFFFF.toInt())
  }

  private fun refreshTeamButtons() {
    updateTeamViews(isTeamBtnVisible, isSyncTeamViewVisible)
  }

  /**
   * Hiding the button also hides the title and red dot. When the button is shown, the dot is
   * recomputed from the last redPointResult, which defaults to false.
   */
  private fun updateTeamViews(showTeamBtn: Boolean, showSyncTeamList: Boolean) {
    if (showTeamBtn) {
      fragment.binding.teamBtn.visibility = View.VISIBLE
      fragment.binding.teamTitleTv.visibility = View.VISIBLE
      updateRedDot(viewModel.redPointResult.value ?: false)
    } else {
      fragment.binding.teamBtn.visibility = View.GONE
      fragment.binding.teamTitleTv.visibility = View.GONE
      fragment.binding.teamRedDotIv.visibility = View.GONE
    }

    if (showSyncTeamList) {
      refreshSyncTeamView()
    } else {
      fragment.binding.syncTeamListTv.visibility = View.GONE
    }
  }

  /**
   * True when TeamInfoHelper's wrapper list has entries.
   */
  private val isNotInTeam: Boolean
    get() = !TeamInfoHelper.isWrapperListEmpty()

  private fun updateRedDot(hasRedPoint: Boolean) {
    // The dot needs both the flag and a visible button. While recording video with hasRedPoint
    // true, the dot stays GONE.
    val showRedPoint = isTeamBtnVisible && hasRedPoint
    if (fragment.binding.teamRedDotIv == null) {
      return
    }

    fragment.binding.teamRedDotIv.visibility = if (showRedPoint) View.VISIBLE else View.GONE
  }

  /**
   * Same rule as isTeamBtnVisible, except the label is hidden in SCAN mode.
   */
  private val isSyncTeamViewVisible: Boolean
    get() {
      return when (cameraMode) {
        CameraMode.TAKE_PICTURE -> true
        CameraMode.RECORD_VIDEO -> captureStatus != CaptureStatus.RECORD_VIDEO_ING
        CameraMode.SCAN -> false
      }
    }

  /**
   * 拍照页-团队同步按钮文案
   */
  private fun refreshSyncTeamView() {
    // Always sets the label to visible, so callers that must respect isSyncTeamViewVisible go
    // through updateTeamViews.
    fragment.binding.syncTeamListTv?.visibility = View.VISIBLE

    updateSyncCount(TeamInfoHelper.getCheckedCount())
  }

  /**
   * The style depends on the checked-team count and whether the ratio is 4:3.
   */
  private fun updateSyncCount(selectCount: Int) {
    val syncView = fragment.binding.syncTeamListTv
    if (syncView != null) {
      TeamSendButtonStyle.applyStyle(
        this,
        syncView, selectCount, aspectRatio == AspectRatio.RATIO_4_3
      )
    }
  }

  /**
   * Events skipped while recording are not retried, because their observer has already cleared
   * them.
   */
  private fun handleTeamInfoChange(teamInfoChange: TeamInfoChange) {
    //录像时不弹出
    if (captureStatus == CaptureStatus.RECORD_VIDEO_ING) {
      return
    }
    refreshTeamButtons()
    updateTeamBtnIcon()
  }

  private fun handleSetTeamSync(setTeamSyncEvent: SetTeamSyncEvent) {
    //录像时不弹出
    if (captureStatus == CaptureStatus.RECORD_VIDEO_ING) {
      return
    }
    if (setTeamSyncEvent.success) {
      refreshTeamButtons()
    }
  }

  private fun handlePostMomentError(postMomentErrorEvent: PostMomentErrorEvent) {
    // Progress is finished before the recording check, so it ends even mid-recording and only the
    // tip is suppressed.
    fragment.finishSyncProgress(false)
    //录像时不弹出
    if (captureStatus == CaptureStatus.RECORD_VIDEO_ING) {
      return
    }
    val text = fragment.getString(com.ai.marki.camera.R.string.camera_sync_error)
    showTipView(tipText = text, isSuccess = false)
  }

  private fun handlePostMomentResult(postMomentResultEvent: PostMomentResultEvent) {
    fragment.finishSyncProgress(postMomentResultEvent.isSuccess())
    //录像时不弹出
    if (captureStatus == CaptureStatus.RECORD_VIDEO_ING) {
      return
    }
    if (!postMomentResultEvent.isSuccess()) {
      val text = fragment.getString(com.ai.marki.camera.R.string.camera_sync_error)
      showTipView(tipText = text, isSuccess = false)
    } else {
      // With one team id, the single-team template gets that team's name, or an empty string if no
      // wrapper matches. With, say, three ids, the multi template gets 3. Any exception here is
      // logged, and neither the tip nor the red-dot check runs.
      try {
        val text: String
        val teamIdList = postMomentResultEvent.teamIdList
        if (teamIdList.size == 1) {
          val teamName =
            TeamInfoHelper.getTeamWrappers()
              .firstOrNull { it.teamId == teamIdList[0].toLong() }?.teamInfo?.sName
              ?: ""
          val format = fragment.getString(R.string.camera_team_single_sync_success_tip)
          text = String.format(format, teamName)
        } else {
          val format = fragment.getString(R.string.camera_team_multi_sync_success_tip)
          text = String.format(format, teamIdList.size)
        }
        showTipView(tipText = text, isSuccess = true)
        viewModel.checkRedPoint()
      } catch (ex: Exception) {
        KLog.e("TeamInfoHelper", ex.toString())
      }
    }
  }

  /**
   * Returns quietly if the binding has no tip view. Success uses a green background with a tick,
   * failure a red one with the error icon.
   */
  private fun showTipView(tipText: String, isSuccess: Boolean) {
    val tipView = fragment.binding.syncResultTipView ?: return
    if (isSuccess) {
      tipView.setBackgroundColor(0xFF04C4A1.toInt())
      val drawableLeft = fragment.resources.getDrawable(com.ai.marki.camera.R.drawable.camera_svg_tick)
      if (drawableLeft != null) {
        // setCompoundDrawablesRelative draws using the drawable's bounds, so they are set to its
        // intrinsic size first.
        drawableLeft.setBounds(
          0,
          0,
          drawableLeft.intrinsicWidth,
          drawableLeft.intrinsicHeight
        )
        tipView.setCompoundDrawablesRelative(drawableLeft, null, null, null)
      }
      // 更新成功使用这种样式塞给他
      tipView.show(tipText)
      return
    }

    tipView.setBackgroundColor(0xFFFF371C.toInt())
    val drawableLeft = fragment.resources.getDrawable(com.ai.marki.camera.R.drawable.camera_svg_tick_error)
    if (drawableLeft != null) {
      drawableLeft.setBounds(
        0,
        0,
        drawableLeft.intrinsicWidth,
        drawableLeft.intrinsicHeight
      )
      tipView.setCompoundDrawablesRelative(drawableLeft, null, null, null)
    }
    tipView.show(tipText)
  }

  /**
   * The dialog and its confirm handler are created once. Confirming opens the team page for a
   * logged-in user, otherwise it starts login with NO_CLOUD_SYNC_PHOTO. A show report is sent on
   * every call.
   */
  private fun showLoginDialog() {
    if (loginDialog == null) {
      loginDialog = TeamCreateDialog(fragment.requireActivity())
      loginDialog!!.setOnConfirm {
        //12-有文件但未登录-登录/注册
        StatisticManager.reportClick("90219")
        val userService = Axis.getService(
          UserService::class.java
        )
        if (userService != null && userService.isLogin()) {
          openTeamMain()
        } else {
          val service = Axis.getService(UserService::class.java)
          service?.toLoginOrFillUserInfo(
            fragment.requireActivity(), loginFrom = LoginFrom.NO_CLOUD_SYNC_PHOTO
          )
        }
      }
    }
    loginDialog?.show()
    StatisticManager.reportShow("90218")
  }

  private fun showTeamHint(content: String?) {
    // Shows nothing while the team button is hidden or the content is null or empty.
    if (!isTeamBtnVisible || content == null || content.isEmpty()) {
      return
    }
    // Only one popup exists at a time, so the previous one is dismissed before it is replaced.
    if (hintPopWindow != null) {
      hintPopWindow!!.dismiss()
    }
    hintPopWindow = TeamHintPopWindow(fragment.requireContext())
    // A click on the popup dismisses it, clears the field so onDestroyed skips it, and opens the
    // team page.
    hintPopWindow?.show(fragment.binding.teamBtn, content) {
      it.dismiss()
      hintPopWindow = null
      openTeamMain()
    }
  }

  private fun showTeamSyncDialog() {
    if (syncDialog == null) {
      syncDialog = TeamSyncDialog(fragment.requireActivity())
      // Both dismiss and cancel hide the navigation bar again once the dialog closes.
      syncDialog!!.dialogInstance.setOnDismissListener { dialog: DialogInterface ->
        fragment.setNavigationBarVisible(false)
      }
      syncDialog!!.dialogInstance.setOnCancelListener { dialog: DialogInterface ->
        fragment.setNavigationBarVisible(false)
      }
    }
    syncDialog?.show()
    StatisticManager.reportClick("90220")
  }

  companion object {
    private const val TAG = "TeamViewControl"
    /**
     * Parameter key for the click reports sent from openTeamMain.
     */
    private const val REPORT_KEY1 = "key1"
  }
}
