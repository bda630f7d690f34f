/*
 * Decides which server-driven popup, team announcement and work order notice to show, and
 * publishes each through its own LiveData for the UI to observe. Requests go out through
 * ServerRepository and come back to private handlers that check the response code before posting a
 * value. For popups, a per-name count in PrefsUtil limits how many times each one appears.
 * Announcement and work order requests each keep an in-flight field that blocks repeat requests
 * until their handler clears it. Separately, an invite code is taken from the clipboard and
 * reported, and a team watermark is applied with a one-time selector guide.
 */
package com.ai.marki.camera2.biz

import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.camera.repository.ReportChannelRepository
import com.ai.marki.camera.repository.ServerRepository
import com.ai.marki.common.util.clearClipData
import com.ai.marki.common.util.getClipTextSuspend
import com.ai.marki.common.util.toJson
import com.ai.marki.protobuf.GetPopupRsp
import com.ai.marki.protobuf.Popup
import com.ai.marki.protobuf.ReadNewlyTeamAnnouncementRsp
import com.ai.marki.protobuf.TeamAnnouncementInfo
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.protobuf.TeamMemberInfo
import com.ai.marki.protobuf.WorkOrderPopupRsp
import com.ai.marki.user.api.UserService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.arch.viewmodel.CallResult
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import tv.athena.core.axis.Axis

class MainViewModel : BaseViewModel() {
    /**
     * The whole clip text must match, and the first greedy .* backs up to the last "特权码", so
     * "abc特权码AB12CD xyz" yields "AB12CD"; a run longer than eight word characters, as in
     * "特权码ABCDEFGHIJ", gives "ABCDEFGH" and the rest falls into the trailing .*.
     */
    private val inviteCodePattern = Pattern.compile(".*特权码(\\w{4,8}).*", Pattern.DOTALL)

    /**
     * Set on the main thread with the single popup that dealPopupList picked in one pass.
     */
    val popupResult by lazy {
        MutableLiveData<PopupResult>()
    }

    val teamAnnouncementResult by lazy {
        MutableLiveData<TeamAnnouncementInfo>()
    }

    val workOrderResult by lazy {
        MutableLiveData<WorkOrderPopupRsp>()
    }

    val firstJoinTeamResult by lazy {
        MutableLiveData<Long>()
    }

    val checkTeamMemberResult by lazy {
        MutableLiveData<Map<Long, TeamMemberInfo>>()
    }

    val liveData = MutableLiveData<Any?>()

    /**
     * These hold the pending request while it runs: a non-null value makes the matching request
     * method return early, and the handler sets it back to null.
     */
    private var announcementCall: Observable<*>? = null
    private var checkTeamMemberDisposable: Disposable? = null
    private var workOrderCall: Observable<*>? = null

    fun requestPopupList() {
        try {
            // Any exception thrown while building or starting the call is logged and dropped, so
            // no popup shows.
            newCall(ServerRepository.getPopupList(), ::handlePopupResponse)
        } catch (e: Exception) {
            LogHelper.warn(TAG, "getPopupList ${e.message}")
        }
    }

    private fun handlePopupResponse(result: CallResult<*>) {
        (result.value as GetPopupRsp?)?.let {
            // Zero and any positive code count as success; only negative codes are ignored.
            if (it.code > -1) {
                LogHelper.info(TAG, "getPopupList success, size=${it.popupsList?.size}")
                dealPopupList(it.popupsList)
            }
        }
        (result.error)?.run {
            LogHelper.error(TAG, this, "getPopupList fail, err = $message")
        }
    }

    fun requestNewAnnouncement() {
        val userService = Axis.getService(UserService::class.java)
        if (userService == null || !userService.isLogin()) {
            LogHelper.warn(TAG, "It's login status, getNewAnnouncement return")
            return
        }
        if (announcementCall != null) {
            LogHelper.warn(TAG, "It is getNewAnnouncement, return")
            return
        }
        ServerRepository.getNewAnnouncement().also {
            announcementCall = it
            newCall(it, ::handleAnnouncementResponse)
        }
    }

    private fun handleAnnouncementResponse(result: CallResult<*>) {
        (result.value as ReadNewlyTeamAnnouncementRsp?)?.let {
            if (it.code == 0 && it.teamAnnouncement != null) {
                LogHelper.info(TAG, "getNewAnnouncement success")
                if (it.hasNewly) {
                    teamAnnouncementResult.value = it.teamAnnouncement
                }
            }
        }
        result.error?.run {
            LogHelper.error(TAG, this, "getNewAnnouncement fail, err = $message")
        }
        // This runs on both success and error, so a failed request does not block later ones.
        announcementCall = null
    }

    fun requestWorkOrderNotification() {
        val userService = Axis.getService(UserService::class.java)
        if (userService == null || !userService.isLogin()) {
            LogHelper.warn(TAG, "It's login status, getWorkOrderNotification return")
            return
        }
        if (workOrderCall != null) {
            LogHelper.warn(TAG, "It is getWorkOrderNotification, return")
            return
        }
        ServerRepository.getWorkOrderPopup().also {
            workOrderCall = it
            newCall(it, ::handleWorkOrderResponse)
        }
    }

    private fun handleWorkOrderResponse(result: CallResult<*>) {
        (result.value as WorkOrderPopupRsp?)?.let {
            if (it.code == 0 && it.info != null) {
                LogHelper.info(TAG, "getWorkOrderNotification success ${it.info}")
                if (it.hasPopup) {
                    workOrderResult.value = it
                }
            }
        }
        result.error?.run {
            LogHelper.error(TAG, this, "getWorkOrderNotification fail, err = $message")
        }
        // This is reset for the same reason as announcementCall, otherwise no later work order
        // request would go out.
        workOrderCall = null
    }

    /**
     * Walks the list in order off the main thread and shows at most one popup per call.
     */
    fun dealPopupList(popupList: List<Popup>?) {
        if (popupList == null) return
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                for (group in popupList) {
                    if (group.number == 0) {
                        continue  // 类型（次数）为0时，不弹框
                    }
                    // -1 means no count has been stored under this name yet, so the popup has
                    // never been shown.
                    val spTimes = PrefsUtil.getIntByKey(group.name, -1)
                    val remainTimes: Int
                    when {
                        // Example: number 3 with nothing stored shows it and stores 2, later calls
                        // store 1 and then 0, and once 0 is stored it is skipped, so it shows
                        // three times in total.
                        spTimes == -1 -> remainTimes = group.number - 1
                        // 已存储的剩余次数为0时，不弹框
                        spTimes == 0 -> continue
                        else -> remainTimes = spTimes - 1
                    }
                    LogHelper.info(TAG, "popup dialog name=${group.name}, remain times = $remainTimes")
                    PrefsUtil.putIntByKey(group.name, remainTimes)
                    // Returns on the first group that qualifies, and the groups after it keep
                    // their stored counts unchanged until a later call.
                    return@withContext PopupResult(group.image, group.jumpLink)
                }
                null
            }
            // The result is null when every group was skipped, and then popupResult keeps its old
            // value.
            result?.run {
                popupResult.value = this
            }
        }
    }

    /**
     * Catches failures of the invite code coroutine so they are logged and not thrown.
     */
    class ReportInviteCodeExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LogHelper.info(TAG, "reportInviteCode error -> ${Log.getStackTraceString(exception)}")
            try {
                if (exception is HttpException) {
                    val errorMsg = exception.message()
                    // Reading the error body may itself throw, which is why the catch below
                    // ignores all errors.
                    val errorResponse = exception.response()?.errorBody()?.string()
                    LogHelper.info(TAG, "message = $errorMsg, response = $errorResponse")
                }
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * 上报剪贴板中的特权码
     */
    fun reportInviteCode(decorView: View) {
        // The IO dispatcher covers the clipboard read and the network report, and the handler
        // receives anything either of them throws.
        viewModelScope.launch(Dispatchers.IO + ReportInviteCodeExceptionHandler(CoroutineExceptionHandler)) {
            val clipText = getClipTextSuspend(decorView)?.takeIf { it.isNotEmpty() }
            LogHelper.info(TAG, "reportInviteCode clipText = $clipText")
            clipText ?: return@launch
            inviteCodePattern.matcher(clipText).let { matcher ->
                if (matcher.matches()) {
                    // When matches() is true, group 1 always holds 4 to 8 characters, so the empty
                    // fallback is only there to satisfy the nullable type.
                    val inviteCode = matcher.group(1) ?: ""
                    LogHelper.info(TAG, "reportInviteCode 特权码=$inviteCode")
                    val rsp = ReportChannelRepository.reportInviteCode(inviteCode)
                    LogHelper.info(TAG, "reportInviteCode rsp -> ${rsp.toJson()}")
                    // The clipboard is cleared only after the report returns without throwing, so
                    // a failed report leaves the text in place.
                    clearClipData()
                }
            }
        }
    }

    fun applyNewTeamWatermark(activity: FragmentActivity, cell: WatermarkCell, teamInfo: TeamInfo) {
        val watermarkService = Axis.getService(WatermarkService::class.java) ?: return
        // The cell goes onto scene 1 right away, whether or not the guide is shown.
        watermarkService.getScene(1).also { it.watermarkCell = cell }.run {
            viewModelScope.launch(Dispatchers.IO) {
                // The flag is written before the fragment check, so the selector is offered at
                // most once, even if the watermark fragment was already open and nothing was
                // shown.
                if (!PrefsUtil.getBooleanByKey(KEY_HAS_GUIDED_ALREADY, false)) {
                    PrefsUtil.putBooleanByKey(KEY_HAS_GUIDED_ALREADY, true)
                    withContext(Dispatchers.Main) {
                        // Skips the selector if a fragment with this tag is already attached, so
                        // it does not open a second time.
                        if (activity.supportFragmentManager.findFragmentByTag("WatermarkMainFragment") == null) {
                            WatermarkCommon().apply {
                                teamId = teamInfo.lTeamId
                                teamWatermarkId = cell.key.watermarkId
                            }.also { common ->
                                watermarkService.showWatermarkSelector(activity, common)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 检查成员是否在团队中
     */
    fun checkTeamMember(teamId: Long, uidList: List<Long>) {
        // Runs the check on the IO scheduler and delivers the result on the main thread, posting
        // the member map only when code is 0 and the map is non-null; errors are only logged.
        Axis.getService(UserService::class.java)?.checkTeamMember(teamId, uidList)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ result ->
                    LogHelper.debug(TAG, "checkTeamMember code ${result.code}, map ${result.membersMap}")
                    if (result.code == 0 && result.membersMap != null) {
                        checkTeamMemberResult.value = result.membersMap
                    }
                }, { e ->
                    LogHelper.error(TAG, e, "checkTeamMember fail, err = ${e.message}")
                }).also { checkTeamMemberDisposable = it }
    }

    /**
     * 同步水印列表
     */
    fun syncWatermarks() {
        Axis.getService(WatermarkService::class.java)?.syncWatermarkList()
    }

    companion object {
        private const val TAG = "MainViewModel"
        private const val KEY_HAS_GUIDED_ALREADY = "key_has_guided_already"
    }
}
