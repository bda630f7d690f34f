/*
 * Hosts the main camera screen and ties its start-up, routing and pop-ups together. Setup runs in
 * order: `onPreToolbarSetup` opens the camera and starts statistics and the watermark SDK.
 * `onToolbarReady` subscribes to Sly and observes the view model's LiveData, which drive the
 * dialogs. `onContentReady` requests pop-ups and handles the launch intent. Launch and new intents
 * go through `handleNavigationIntent`: share links are stored in fields and resolved by
 * `observeTeamMembers` once membership is known, and other actions route elsewhere, sometimes
 * setting flags that make the next `onResume` skip a request. `onDestroy` undoes the subscription
 * and releases the camera.
 */
package com.ai.marki.camera2.biz

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater

import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.ai.marki.camera.utils.StatusBarHelper
import com.ai.marki.camera.view.dialog.AdvertiseDialog
import com.ai.marki.camera.view.dialog.NewAnnouncementDialog
import com.ai.marki.camera.view.dialog.NewTeamWatermarkDialog
import com.ai.marki.camera.view.dialog.WorkOrderNotificationDialog
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.app.FeatureToggle
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.AdConfigManager
import com.ai.marki.common.util.OnDialogDismissCallback
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.ScreenUtils
import com.ai.marki.common.util.setNavigationBarVisible
import com.ai.marki.common.widget.ConfirmDialog
import com.ai.marki.common.widget.ResConfirmDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.feedback.api.AIHelpService
import com.ai.marki.protobuf.TeamAnnouncementInfo
import com.ai.marki.protobuf.TeamMemberInfo
import com.ai.marki.protobuf.WorkOrderPopupInfo
import com.ai.marki.protobuf.WorkOrderPopupRsp
import com.ai.marki.push.api.PushService
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.api.event.GuideUseTeamWatermarkEvent
import com.ai.marki.team.api.event.Jump2SpecialDateEvent
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.ai.marki.watermark.api.event.BatchApplyConfigEvent
import com.ai.marki.watermark.api.event.WatermarkListChangeTipsEvent
import com.ai.marki.webview.api.WebViewService
import com.cyvirel.sdk.MarkSdkManager
import com.dralavo.log.LogHelper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import account.UserSession

import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

/**
 * As the dismiss callback, `onDismiss` hides the navigation bar again after a dialog closes.
 */
class MainActivity : BaseActivity(), OnDialogDismissCallback {

    /**
     * Kept so a newer announcement can dismiss one already shown, and so `onDestroy` can dismiss
     * it.
     */
    private var announcementDialog: NewAnnouncementDialog? = null
    private var workOrderDialog: WorkOrderNotificationDialog? = null
    /**
     * Null until the fragment attaches; until then volume key presses reach no fragment.
     */
    private var cameraFragment: CameraFragment? = null

    /**
     * One-shot flag set by `handleNavigationIntent` when the action resolves to 6; the next
     * `onResume` skips `requestNewAnnouncement` once and clears it.
     */
    private var skipTeamReload = false
    /**
     * One-shot flag for action 7; the next `onResume` skips `requestWorkOrderNotification` once.
     */
    private var skipWatermarkReload = false
    /**
     * Team id from a share link, read when the membership result arrives and reset to 0
     * afterwards.
     */
    private var currentTeamId = 0L

    private var busy = AtomicBoolean(false)
    private val viewModel: MainViewModel by viewModels()

    /**
     * Share state written by `dealUriData` and read by `observeTeamMembers`; -1 marks the timezone
     * or day as not parsed.
     */
    private var shareFrom = ""
    private var shareDate = ""
    private var timezone = -1
    private var selectDayMillis = -1L

    companion object Launcher {
        private const val TAG = "MainActivity"
        private const val SHARE_FROM_ALBUM = "share_from_album"
        private const val SHARE_FROM_MOMENT = "share_from_moment"

        /**
         * Launch this activity with action data.
         *
         * @param context the context to start from.
         * @param action  the intent action, needed for routing.
         * @param uri     the uri data passed along, may be null.
         */
        fun start(context: Context, action: String, uri: Uri?) {
            val intent = Intent(context, MainActivity::class.java)
            // A start from a non-Activity context needs `NEW_TASK`, or Android rejects it; from an
            // Activity the new screen joins that task.
            if (context !is Activity) {
                intent.flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK
            }
            if (!TextUtils.isEmpty(action)) {
                intent.putExtra("action", action)
            }
            // Always written, as an empty string when `uri` is null; `handleNavigationIntent`
            // treats empty as no URI.
            val uriData = if (uri == null) "" else uri.toString()
            intent.putExtra("uri_data", uriData)
            context.startActivity(intent)
        }
    }

    override fun isWindowInsetsEnabled(): Boolean {
        return false
    }

    override fun getLayoutId(): Int = R.layout.camera2_main_activity

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 is handled, and its results are just logged; other result codes are
        // ignored.
        if (requestCode == 1) {
            when (resultCode) {
                RESULT_OK -> LogHelper.info(TAG, "user accept update app")

                RESULT_CANCELED -> LogHelper.warn(TAG, "user reject update app")

                else -> {
                }
            }
        }
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is CameraFragment) {
            cameraFragment = fragment
        }
    }

    @MessageBinding(scheduler = 0)
    fun onBatchApplyConfig(event: BatchApplyConfigEvent) {
        // Only the first team id is used; an empty `teamIds` makes `first()` throw. The value is
        // cast to `Number` before `toLong`.
        val firstTeamId = event.teamIds.first() as Number
        val teamId = firstTeamId.toLong()
        LogHelper.debug(TAG, "onBatchApplyConfig $teamId")
        // `true` makes `showWatermarkSelector` remove any open watermark fragment before opening
        // the selector.
        showWatermarkSelector(teamId, true)
    }

    override fun onDestroy() {
        // Pairs with `Sly.subscribe` in `onToolbarReady`, so no events reach this activity after
        // destruction.
        Sly.unSubscribe(this)

        announcementDialog?.dismissAllowingStateLoss()
        workOrderDialog?.dismissAllowingStateLoss()

        // Releases the camera opened in `onPreToolbarSetup`.
        Axis.getService(Camera2Service::class.java)?.releaseCamera()

        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        setNavigationBarVisible(false)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Both volume keys trigger the same fragment action.
            KeyEvent.KEYCODE_VOLUME_UP -> {
                LogHelper.info(TAG, "KEYCODE_VOLUME_UP")
                cameraFragment?.onVolumeKeyClick()
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                LogHelper.info(TAG, "KEYCODE_VOLUME_DOWN")
                cameraFragment?.onVolumeKeyClick()
            }
        }
        // The key event still goes to `super`; this method does not consume it itself.
        return super.onKeyDown(keyCode, event)
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: GuideUseTeamWatermarkEvent) {
        LogHelper.info(TAG, "receive first join in a team event")
        // `postValue` lets the value be set from any thread; `observeTeamId` then receives it on
        // the main thread.
        viewModel.firstJoinTeamResult.postValue(event.teamId)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogHelper.info(TAG, "onNewIntent")
        handleNavigationIntent(intent)
    }

    override fun onResume() {
        super.onResume()

        Axis.getService(PushService::class.java)?.clearAllPushes(applicationContext)

        // Re-applied on each resume, since other screens may have shown the navigation bar.
        setNavigationBarVisible(false)

        clearPendingState()

        viewModel.reportInviteCode(window.decorView)
        viewModel.syncWatermarks()

        // Each skip flag is consumed here, so it affects only the first resume after the routed
        // navigation.
        if (skipTeamReload) {
            skipTeamReload = false
        } else {
            viewModel.requestNewAnnouncement()
        }

        if (skipWatermarkReload) {
            skipWatermarkReload = false
        } else {
            viewModel.requestWorkOrderNotification()
        }
        Axis.getService(TeamMainService::class.java)?.checkAndShowJoinTeamDialogIfNeed(this)
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkListChangeTipsEvent(event: WatermarkListChangeTipsEvent) {
        // Only scene 1 shows anything; other scenes, and types other than update, delete and add,
        // are ignored.
        if (event.scene == 1) {
            if (event.type == WatermarkListChangeTipsEvent.CHANGE_TYPE_UPDAE) {
                showUpdateWatermarkTips(event)
            } else if (event.type == WatermarkListChangeTipsEvent.CHANGE_TYPE_DELETE) {
                showDeleteWatermarkTips(event)
            } else if (event.type == WatermarkListChangeTipsEvent.CHANGE_TYPE_ADD) {
                showAddWatermarkDialog(event)
            }
        }
    }

    override fun onContentReady(savedInstanceState: Bundle?) {
        // Pop-ups are requested before the launch intent is handled; the results come back through
        // the observers set up in `onToolbarReady`.
        viewModel.requestPopupList()
        reportNotificationStatus()
        handleNavigationIntent(intent)
        LogHelper.info(TAG, "onNewIntent")

        DeferredLinkFetcher.instance.fetchDeferredLink(viewModel)

        // 拉取广告配置
        lifecycleScope.launch(Dispatchers.IO) {
            AdConfigManager.loadAdConfigs()
        }

        ScreenUtils.init(this)
        FeatureToggle.enabled = true
    }

    override fun onToolbarReady(actionBar: Toolbar?) {
        // From here on, `@MessageBinding` methods receive events through the generated binder
        // until `onDestroy` unsubscribes.
        Sly.subscribe(this)
        viewModel.apply {
            // Observers are bound to this activity's lifecycle, so results are only delivered
            // while it is at least started.
            popupResult.observe(this@MainActivity) { result -> observeAdvertise(result) }
            teamAnnouncementResult.observe(this@MainActivity) { result -> observeAnnouncement(result) }
            workOrderResult.observe(this@MainActivity) { result -> observeWorkOrder(result) }
            firstJoinTeamResult.observe(this@MainActivity) { result -> observeTeamId(result) }
            checkTeamMemberResult.observe(this@MainActivity) { result ->
                observeTeamMembers(
                    result
                )
            }
        }
        DeeplinkObserver.instance.observeDeepLink(this, viewModel)
    }

    override fun onPreToolbarSetup(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        StatusBarHelper.keepScreenOn(this)

        StatisticManager.init()

        // Reports the device guid under event "60010" each time the screen is set up.
        StatisticManager.reportResult(
            "60010",
            "key1",
            AboutApp.guid
        )

        // Opens the camera with this activity as both arguments; `onDestroy` releases it.
        Axis.getService(Camera2Service::class.java)?.openCamera(this, this)
        // The watermark SDK draws the watermark view; it is started as the main camera screen starts it.
        MarkSdkManager.init(application)
    }

    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        // No toolbar for this screen.
        return null
    }

    fun clearPendingState() {
    }

    private fun observeAdvertise(result: PopupResult?) {
        showAdvertise(result)
    }

    private fun observeAnnouncement(result: TeamAnnouncementInfo?) {
        showAnnouncementDialog(result)
    }

    private fun observeWorkOrder(result: WorkOrderPopupRsp) {
        showWorkOrderDialog(result.info, result.num)
    }

    private fun observeTeamId(teamId: Long?) {
        applyTeamId(teamId)
    }

    /**
     * Resolves a stored share link once membership is known. The map is keyed by user id, so
     * containing the current uid means the user is a member. Example: shareFrom is
     * `share_from_album`, currentTeamId is 123 and the map holds the uid, so the album page opens
     * with "123"; without the uid, the team page opens instead. Other `shareFrom` values open
     * nothing, but the state is still reset.
     */
    private fun observeTeamMembers(result: Map<Long, TeamMemberInfo>) {
        val shareForm = this.shareFrom
        val shareDate = this.shareDate
        val timezone = this.timezone
        val selectDayInMills = this.selectDayMillis
        LogHelper.debug(
            TAG,
            "checkTeamMemberResult $result, shareForm $shareForm, shareDate $shareDate, timezone $timezone, selectDayInMills $selectDayInMills"
        )
        if (shareForm == SHARE_FROM_ALBUM) {
            // 相册分享
            if (result.containsKey(UserSession.getUid())) {
                Axis.getService<TeamFlutterService>(
                    TeamFlutterService::class.java
                )
                    ?.toAlbumFlutter(this@MainActivity, currentTeamId.toString())
            } else {
                Axis.getService<TeamFlutterService>(
                    TeamFlutterService::class.java
                )
                    ?.toTeamFlutter(this@MainActivity)
            }
        } else if (shareForm == SHARE_FROM_MOMENT) {
            if (result.containsKey(UserSession.getUid())) {
                // The day event is posted before the team tab opens, carrying the millis parsed
                // from the link.
                Sly.postMessage(Jump2SpecialDateEvent(selectDayMillis))
                Axis.getService<TeamFlutterService>(
                    TeamFlutterService::class.java
                )?.toTeamMainTabFlutter(
                    this@MainActivity,
                    currentTeamId.toString(),
                    "0",
                    -1
                )
            } else {
                Axis.getService<TeamFlutterService>(
                    TeamFlutterService::class.java
                )
                    ?.toTeamFlutter(this@MainActivity)
            }
        }
        // Reset so a later membership result without a new share link has nothing to act on.
        this.shareFrom = ""
        this.shareDate = ""
        currentTeamId = 0L;
    }

    /**
     * Handles `type=share` and `type=inviteLink` URIs; other types do nothing. Any exception
     * inside, such as a non-numeric `teamId`, is caught and printed, leaving the fields set so
     * far.
     */
    private fun dealUriData(intentData: Uri?) {
        intentData?.let { uri ->
            val type = uri.getQueryParameter("type")
            try {
                when (type) {
                    "share" -> {
                        val teamId = uri.getQueryParameter("teamId")
                        shareFrom = uri.getQueryParameter("from") ?: ""
                        if (shareFrom == SHARE_FROM_MOMENT) {
                            try {
                                shareDate = uri.getQueryParameter("date") ?: ""
                                // The link gives the timezone in seconds, and it is multiplied by
                                // 1000 because `rawOffset` is in milliseconds; for example, 28800
                                // becomes an offset of 28,800,000 ms (8 hours).
                                timezone = uri.getQueryParameter("timezone")?.toInt() ?: -1
                                if (shareDate.isNotEmpty() && timezone != -1) {
                                    val formatter = SimpleDateFormat(
                                        "yyyy-MM-dd",
                                    )
                                    val zoneId = TimeZone.getDefault()
                                    zoneId?.rawOffset = timezone * 1000
                                    formatter.timeZone = zoneId
                                    // A `yyyy-MM-dd` value parses to midnight of that day at the
                                    // link's offset. If parsing fails, the inner catch leaves
                                    // `selectDayMillis` at its previous value.
                                    selectDayMillis = formatter.parse(shareDate).time
                                    val date = Date().apply {
                                        time = selectDayMillis
                                    }
                                    LogHelper.debug(
                                        TAG,
                                        "selectDayInMills format ${formatter.format(date)}",
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        if (teamId != null) {
                            currentTeamId = teamId.toLong()
                            // A logged-in user gets a membership check whose answer comes back
                            // through `checkTeamMemberResult` to `observeTeamMembers`. Otherwise
                            // the login flow starts and the share state stays stored.
                            if (UserSession.isLogin()) {
                                viewModel.checkTeamMember(
                                    currentTeamId,
                                    listOf(UserSession.getUid())
                                )
                            } else {
                                Axis.getService<UserService>(UserService::class.java)
                                    ?.toLoginOrFillUserInfo(this, null, LoginFrom.WEB_START_LOGIN)
                            }
                        }
                    }

                    "inviteLink" -> {
                        // A missing or blank invite URL stops handling. Without a login, the URL
                        // with `&isApp=1` goes to the login flow and is not opened here.
                        val inviteUrl = uri.getQueryParameter("inviteUrl") ?: return
                        val decodeUrl = Uri.decode(inviteUrl)
                        LogHelper.debug(TAG, "dealUriData inviteUrl $decodeUrl")
                        if (decodeUrl.isBlank()) {
                            return
                        } else {
                            if (!UserSession.isLogin()) {
                                Axis.getService<UserService>(UserService::class.java)
                                    ?.toLoginOrFillUserInfo(
                                        this,
                                        "$decodeUrl&isApp=1",
                                        LoginFrom.WEB_INVITE_LOGIN
                                    )
                                return
                            }
                        }
                        Axis.getService<WebViewService>(WebViewService::class.java)?.openInternalPage(
                            this, "$decodeUrl&isApp=1", null, true
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun removeWatermarkFragment() {
        // Looked up by tag; if no such fragment is present, nothing is removed.
        val watermarkMainFragment = supportFragmentManager.findFragmentByTag("WatermarkMainFragment")
        if (watermarkMainFragment != null) {
            // `commitAllowingStateLoss` avoids the exception a plain commit throws after the
            // activity state has been saved.
            supportFragmentManager.beginTransaction().remove(watermarkMainFragment)
                .commitAllowingStateLoss()
            LogHelper.debug(TAG, "showWatermarkSelector remove watermark fragment")
        }
    }

    private fun applyTeamId(teamId: Long?) {
        if (teamId != null) {
            showWatermarkSelector(teamId)

            // Clearing the value stops LiveData from handing the same team id to an observer
            // again, for example after recreation. The null this posts is ignored by the check
            // above.
            viewModel.firstJoinTeamResult.value = null

            StatisticManager.reportShow("50210")
        }
    }

    /**
     * 上报用户通知状态
     */
    private fun reportNotificationStatus() {
        // Reports "1" when notifications are enabled and "2" otherwise.
        StatisticManager.reportResult(
            "10301",
            "key1",
            if (NotificationManagerCompat.from(this).areNotificationsEnabled()) "1" else "2"
        )
    }

    private fun showAddWatermarkDialog(event: WatermarkListChangeTipsEvent) {
        // The event only carries a team id, so the full team info is looked up in the team
        // service's list; an unknown id logs an error and shows no dialog.
        val teamInfo = Axis.getService(TeamMainService::class.java)?.getTeamList()?.firstOrNull { teamInfo ->
            teamInfo.lTeamId == event.cell.teamId
        }
        if (teamInfo == null) {
            LogHelper.error(
                TAG,
                "获取团队信息失败 teamId=${event.cell.teamId}, 无法弹出新增团队水印提示"
            )
            return
        }
        NewTeamWatermarkDialog(
            this,
            event.cell,
            teamInfo,
            useCallback = { cell, teamInfo ->
                viewModel.applyNewTeamWatermark(this, cell, teamInfo)
            }
        ).show()
    }

    private fun showDeleteWatermarkTips(event: WatermarkListChangeTipsEvent) {
        // Team watermarks get the team tip; any other kind gets the official tip.
        val deleteTips =
            if (event.cell.key.kind == KeyKind.TEAM) R.string.camera_team_watermark_delete_tips else R.string.camera_official_watermark_delete_tips
        ResConfirmDialog(
            this,
            0,
            deleteTips,
            null
        ).show()
    }

    private fun showAdvertise(result: PopupResult?) {
        if (result == null) {
            return
        }
        // Both the image and the jump link must be non-empty, or no dialog is shown.
        if (result.image?.isNotEmpty() == true && result.jumpLink?.isNotEmpty() == true) {
            AdvertiseDialog.newInstance(
                result.image,
                result.jumpLink
            ).show(supportFragmentManager, TAG)
        }
    }

    fun showAnnouncementDialog(teamAnnouncement: TeamAnnouncementInfo?) {
        teamAnnouncement ?: return

        // A dialog already added is dismissed, then the new one is still created and shown below.
        announcementDialog?.let {
            if (it.isAdded) {
                LogHelper.warn(TAG, "announcement dialog is showing now.return")
                announcementDialog?.dismissAllowingStateLoss()
            }
        }

        // `newInstance` may return null, in which case nothing is shown, although the field is
        // still updated.
        val dialog = NewAnnouncementDialog.newInstance(this, teamAnnouncement)
        announcementDialog = dialog
        dialog?.show(supportFragmentManager, "new Announcement dialog")

    }

    private fun showUpdateWatermarkTips(event: WatermarkListChangeTipsEvent) {
        // Team watermarks name the modifier and the watermark; other kinds name only the
        // watermark.
        val updateTips =
            if (event.cell.key.kind == KeyKind.TEAM) RuntimeInfo.sApp.getString(
                R.string.camera_team_watermark_update_tips,
                event.cell.modifierName,
                event.cell.name
            )
            else RuntimeInfo.sApp
                .getString(R.string.camera_official_watermark_update_tips, event.cell.name)
        ConfirmDialog(
            this,
            "",
            updateTips,
            null
        ).show()
    }

    /**
     * @param teamId 当前车队Id
     * @param isApplyConfig 为 true 时先移除已有的水印页面, 默认 false
     */
    private fun showWatermarkSelector(teamId: Long, isApplyConfig: Boolean = false) {
        if (isApplyConfig) {
            removeWatermarkFragment()
        }
        Axis.getService(WatermarkService::class.java)?.showWatermarkSelector(this, WatermarkCommon().apply {
            this.teamId = teamId
            isJumpForApplyConfig = isApplyConfig
        })
    }

    /**
     * show the work order notification dialog
     */
    fun showWorkOrderDialog(workOrder: WorkOrderPopupInfo?, num: Int) {
        // A null work order shows nothing; otherwise any showing work order dialog is replaced,
        // the same way announcements are.
        workOrder ?: return

        workOrderDialog?.let {
            if (it.isAdded) {
                LogHelper.warn(TAG, "work order dialog is showing now.return")
                workOrderDialog?.dismissAllowingStateLoss()
            }
        }

        val dialog = WorkOrderNotificationDialog.newInstance(this, workOrder, num)
        workOrderDialog = dialog
        dialog?.show(supportFragmentManager, "new WorkOrderNotificationDialog dialog")
    }

    /**
     * 处理导航到路由
     */
    private fun handleNavigationIntent(intent: Intent?) {
        // Handles the URI first, then the action path. Returns early if the intent or either
        // service is missing. Action 9 is handled before the login check, so it works without a
        // login. Example: action 6 sets only `skipTeamReload`, then `Router.navigate` runs.
        intent ?: return
        val userService = Axis.getService(UserService::class.java)
        userService ?: return
        val pushService = Axis.getService(PushService::class.java)
        pushService ?: return

        val actionPath = intent.getStringExtra("action")

        val uriDataString = intent.getStringExtra("uri_data")
        if (!uriDataString.isNullOrEmpty()) {
            val uriData = Uri.parse(uriDataString)
            val isLogin = UserSession.isLogin()
            LogHelper.info(
                TAG,
                "navigation intent $intent actionPath $actionPath, uriData $uriData, isLogin $isLogin"
            )
            dealUriData(uriData)
        }

        if (actionPath == null || actionPath.isEmpty()) {
            return
        }

        val actioTo = pushService.getActionTo(actionPath)
        LogHelper.info(
            TAG,
            "navigation actioTo $actioTo"
        )

        // actionTo=9 AI客服
        if (actioTo == 9) {
            Axis.getService(AIHelpService::class.java)?.showConversation(
                120,
                "3"
            )
            return
        }

        // 需要登录的路由但是未登录, 停止路由导航
        if (!userService.isLogin() && pushService.needLogin(actionPath)) {
            return
        }

        // actioTo=3 打开水印选择
        if (actioTo == 3) {
            val watermarkMainParams = pushService.getWatermarkMainParams(actionPath)
            // Scene 1 with the team and watermark ids taken from the push action path.
            Axis.getService(WatermarkService::class.java)
                ?.showWatermarkSelector(
                    this,
                    WatermarkCommon().apply {
                        this.scene = 1
                        this.teamId = watermarkMainParams.teamId
                        this.teamWatermarkId = watermarkMainParams.watermarkId
                    })
            return
        }

        // Each flag is written on every routed navigation, so an action that is not 6 or 7 also
        // clears a flag left over from before.
        skipTeamReload = actioTo == 6
        skipWatermarkReload = actioTo == 7
        Router.navigate(this, actionPath)
    }
}
