/*
 * Drives the main screen's server-driven prompts. It fetches popup campaigns, new team
 * announcements and work-order notices through RxJava, decides what is due, and publishes the
 * outcome through LiveData fields the screen observes. Network calls subscribe on the IO scheduler
 * and deliver on the main thread, so every LiveData value here is set on the main thread.
 * Announcement and work-order requests keep their Observable in a field while pending to refuse
 * overlapping calls. Coroutines in viewModelScope handle the once-only watermark guide, per-popup
 * display counts kept in preferences, and reporting a code taken from the clipboard.
 */
package com.cyvirel.ui.viewmodel

import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ai.marki.camera.repository.ReportChannelRepository
import com.ai.marki.camera.repository.ServerRepository
import com.ai.marki.common.util.clearClipData
import com.ai.marki.common.util.getClipTextSuspend
import com.ai.marki.common.util.toJson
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
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.regex.Pattern
import retrofit2.HttpException
import tv.athena.core.axis.Axis

class MainViewModel : ViewModel() {
    /**
     * Holds the subscriptions made by the popup, announcement and work-order requests;
     * checkTeamMember keeps its subscription in checkTeamMemberDisposable instead.
     */
    val disposableList by lazy {
        arrayListOf<Disposable>()
    }
    /**
     * Non-null only while an announcement request is pending; getNewAnnouncement treats it as an
     * in-flight guard, and both callbacks reset it to null so a later call can fetch again.
     */
    var announcementSource: Observable<ReadNewlyTeamAnnouncementRsp>? = null
    var workOrderSource: Observable<WorkOrderPopupRsp>? = null
    var checkTeamMemberDisposable: Disposable? = null
    /**
     * Must match the whole clipboard text, with DOTALL letting the dots span line breaks; group 1
     * captures the 4 to 8 word characters right after the fixed marker.
     */
    private val inviteCodePattern = Pattern.compile(".*特权码(\\w{4,8}).*", Pattern.DOTALL)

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

    val resultLiveData = MutableLiveData<Any?>()

    fun syncWatermarks() {
        Axis.getService(WatermarkService::class.java)?.syncWatermarkList()
    }

    fun applyNewTeamWatermark(activity: FragmentActivity, cell: WatermarkCell,
                              teamInfo: TeamInfo) {
        // 申请水印
        val watermarkService = Axis.getService(WatermarkService::class.java) ?: return
        // The cell is applied to scene 1 at once, whether or not the guide is shown below.
        watermarkService.getScene(1)
                .watermarkCell = cell
        // 未引导过，需要引导弹窗
        viewModelScope.launch(Dispatchers.IO) {
            // The flag is written before the UI step, so the guide is offered at most once; if the
            // selector fragment is already attached, the flag is still consumed and nothing is
            // shown.
            if (!PrefsUtil.getBooleanByKey("key_has_guided_already", false)) {
                PrefsUtil.putBooleanByName("key_has_guided_already", true)
                // Fragment lookup and showing the selector need the main thread, while the
                // preference read and write stay on IO.
                withContext(Dispatchers.Main) {
                    if (activity.supportFragmentManager
                                    .findFragmentByTag("WatermarkMainFragment") == null) {
                        val common = WatermarkCommon()
                        common.teamId = teamInfo.lTeamId
                        common.teamWatermarkId = cell.key.watermarkId
                        watermarkService.showWatermarkSelector(activity, common)
                    }
                }
            }
        }
    }

    fun checkTeamMember(teamId: Long, uidList: MutableList<Long>) {
        checkTeamMemberDisposable = Axis.getService(UserService::class.java)
                ?.checkTeamMember(teamId, uidList)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ rsp ->
                    LogHelper.debug(TAG, "checkTeamMember code ${rsp.code}, map ${rsp.membersMap}")
                    // Only code 0 with a non-null map updates checkTeamMemberResult; other codes
                    // are only logged, and stream errors go to the warn callback.
                    if (rsp.code == 0) {
                        // 0表示成功
                        if (rsp.membersMap != null) {
                            checkTeamMemberResult.value = rsp.membersMap
                        }
                    }
                }, { e ->
                    LogHelper.warn(TAG, "checkTeamMember ${e.message}")
                })
    }


    /**
     * Picks at most one popup to show, counting views per popup name in preferences. Example:
     * number 3 and nothing stored gives stored 2 and a show; later calls store 1, then 0, each
     * showing; once 0 is stored the popup is skipped and the next one in the list is tried.
     */
    private fun dealPopupList(popupList: MutableList<Popup>?) {
        popupList ?: return
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                for (popup in popupList) {
                    if (popup.number == 0) {
                        // 限制0次，就不存储，因为0永远不变的，也不用管默认值是多少
                        continue
                    }
                    // -1 marks a popup that has never been counted.
                    var curTimes = PrefsUtil.getIntByKey(popup.name, -1)
                    curTimes = if (curTimes != -1) {
                        if (curTimes == 0) {
                            // 次数用完了就进行下一个判断，跳过这个，继续for循环
                            continue
                        }
                        curTimes - 1
                    } else {
                        // 从没看过这个弹窗
                        popup.number - 1
                    }
                    LogHelper.info(TAG, "popup dialog name=${popup.name}, remain times = $curTimes")
                    PrefsUtil.putIntByKey(popup.name, curTimes)
                    // The first eligible popup ends the loop with its new count already saved; if
                    // none qualifies, the block yields null and nothing is posted.
                    return@withContext PopupResult(popup.image, popup.jumpLink)
                }
                null
            }?.also {
                // Runs back in viewModelScope's main context after withContext returns, so setting
                // value directly is allowed.
                popupResult.value = it
            }
        }
    }

    fun getPopupList() {
        try {
            disposableList.add(ServerRepository.getPopupList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ rsp ->
                    rsp ?: return@subscribe
                    // Any code of 0 or above counts as success here, unlike the other requests,
                    // which require exactly 0.
                    if (rsp.code > -1) {
                        val popupsList = rsp.popupsList
                        LogHelper.info(TAG, "getPopupList success, size=${popupsList?.size}")
                        dealPopupList(rsp.popupsList)
                    }
                }, { e ->
                    LogHelper.warn(TAG, "getPopupList ${e.message}")
                }))
        } catch (e: Exception) {
            // Catches only exceptions thrown while building or subscribing the stream; errors
            // emitted by the stream reach the error callback instead.
            LogHelper.warn(TAG, "getPopupList ${e.message}")
        }
    }

    /**
     * Requires a logged-in user. It posts the announcement only when code is 0, the announcement
     * is present and hasNewly is true.
     */
    fun getNewAnnouncement() {
        val userService = Axis.getService(UserService::class.java)
        if (userService == null || !userService.isLogin()) {
            LogHelper.warn(TAG, "It's login status, getNewAnnouncement return")
            return
        }
        if (announcementSource != null) {
            LogHelper.warn(TAG, "It is getNewAnnouncement, return")
            return
        }
        announcementSource = ServerRepository.getNewAnnouncement()
        announcementSource
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.subscribe({ rsp ->
                    if (rsp != null) {
                        if (rsp.code == 0 && rsp.teamAnnouncement != null) {
                            LogHelper.info(TAG, "getNewAnnouncement success")
                            if (rsp.hasNewly) {
                                teamAnnouncementResult.value = rsp.teamAnnouncement
                            }
                        }
                    }
                    // Cleared on every completed response, including ones that post nothing, so
                    // the guard never blocks the next call.
                    announcementSource = null
                }, { e ->
                    LogHelper.warn(TAG, "getNewAnnouncement ${e.message}")
                    announcementSource = null
                })
                ?.also { disposableList.add(it) }
    }

    /**
     * Same guard and reset pattern as getNewAnnouncement, using workOrderSource; the whole
     * response is posted only when code is 0 and hasPopup is true.
     */
    fun getWorkOrderNotification() {
        val userService = Axis.getService(UserService::class.java)
        if (userService == null || !userService.isLogin()) {
            LogHelper.warn(TAG, "It's login status, getWorkOrderNotification return")
            return
        }
        if (workOrderSource != null) {
            LogHelper.warn(TAG, "It is getWorkOrderNotification, return")
            return
        }
        workOrderSource = ServerRepository.getWorkOrderPopup()
        workOrderSource
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.subscribe({ rsp ->
                    if (rsp != null) {
                        if (rsp.code == 0) {
                            LogHelper.info(TAG, "getWorkOrderNotification success")
                            if (rsp.hasPopup) {
                                workOrderResult.value = rsp
                            }
                        }
                    }
                    workOrderSource = null
                }, { e ->
                    LogHelper.warn(TAG, "getWorkOrderNotification ${e.message}")
                    workOrderSource = null
                })
                ?.also { disposableList.add(it) }
    }

    /**
     * 从剪贴板读取特权码并上报，上报后清除剪贴板。
     */
    fun reportInviteCode(decorView: View) {
        // Runs on IO. Exceptions from reading the clipboard or from the report go to
        // InviteCodeExceptionHandler instead of crashing.
        viewModelScope.launch(Dispatchers.IO + InviteCodeExceptionHandler(CoroutineExceptionHandler)) {
            getClipTextSuspend(decorView)
                    .run {
                        // Empty text is turned into null so the single null check below ends the
                        // coroutine for both cases.
                        if (isNullOrEmpty()) {
                            null
                        } else this
                    }.also {
                        LogHelper.info(TAG, "reportInviteCode clipText = $it")
                        if (it == null) return@launch
                        val matcher = inviteCodePattern.matcher(it)
                        // Example: clipboard text with the marker followed by AB12CD and then a
                        // space yields part AB12CD; text without the marker reports nothing and
                        // leaves the clipboard untouched.
                        if (matcher.matches()) {
                            val part = matcher.group(1).run {
                                this ?: ""
                            }
                            LogHelper.info(TAG, "reportInviteCode 特权码=$part")
                            ReportChannelRepository.reportInviteCode(part).also { rsp ->
                                LogHelper.info(TAG, "reportInviteCode rsp -> ${rsp.toJson()}")
                                // Clearing happens only after the report returns; if the report
                                // throws, this line is skipped and the clipboard keeps its text.
                                clearClipData()
                            }
                        }
                    }
        }
    }

    /**
     * The key is passed in by the caller. The launch site passes CoroutineExceptionHandler's
     * companion key, which makes this element act as the coroutine's exception handler.
     */
    class InviteCodeExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                LogHelper.info(TAG, "reportInviteCode error -> ${Log.getStackTraceString(exception)}")
                // runCatching keeps any failure while reading the HTTP error body inside the
                // handler.
                kotlin.runCatching {
                    if (exception is HttpException) {
                        val message = exception.message()
                        val response = exception.response()
                        val errorBody = response?.errorBody()
                        // string() reads the error body stream, so the body can only be read here
                        // once.
                        val responseBody = errorBody?.string()
                        LogHelper.info(TAG, "message = $message, response = $responseBody")
                    }
                }
            }
    }

    companion object {
        private const val TAG = "MainViewModel"
    }
}
