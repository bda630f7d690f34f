/*
 * Exposes team-related state to the UI as LiveData: a team hint text shown once per hint id, a
 * bind-phone prompt flag, a red-point flag, and events relayed from the Sly bus. init subscribes
 * the instance to Sly, so each @MessageBinding method copies its event into the matching LiveData.
 * onCleared unsubscribes it and disposes the Rx subscriptions collected by fetchTeamHint. A
 * fetched hint passes a validity filter on the main thread. dealTeamHint then compares its id with
 * the id stored in prefs and publishes the content only when the two differ.
 */
package com.cyvirel.ui.viewmodel

import account.UserSession
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ai.marki.camera.R
import com.ai.marki.camera.bean.TipsLocation
import com.ai.marki.camera.bean.TipsType
import com.ai.marki.camera.event.PostMomentErrorEvent
import com.ai.marki.camera.event.SetTeamSyncEvent
import com.ai.marki.camera.event.TeamInfoChange
import com.ai.marki.camera.repository.ServerRepository
import com.ai.marki.protobuf.GetTeamHintRsp
import com.ai.marki.protobuf.Hint
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.api.event.PostMomentResultEvent
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class TeamViewModel : ViewModel() {

    /**
     * 提示的内容
     */
    val hintContent = MutableLiveData<String>()

    /**
     * 红点
     */
    val teamRedPoint = MutableLiveData<Boolean>()

    /**
     * 团队信息变更
     */
    val teamListChange = MutableLiveData<TeamInfoChange>()

    /**
     * 团队动态同步
     */
    val teamSync = MutableLiveData<SetTeamSyncEvent>()

    /**
     * 发布动态失败
     */
    val postMomentError = MutableLiveData<PostMomentErrorEvent>()

    /**
     * 发布动态结果
     */
    val postMomentResult = MutableLiveData<PostMomentResultEvent>()

    /**
     * Set to true only when consumeTips answers with code 0, and to false for any other code.
     */
    val teamHintData = MutableLiveData<Boolean>()

    val hintData = MutableLiveData<Boolean>()

    /**
     * Collects subscriptions from fetchTeamHint. Repeated calls keep adding to it until onCleared
     * disposes them all.
     */
    private val disposables = mutableListOf<Disposable>()

    init {
        Sly.subscribe(this)
    }

    fun fetchTeamHint() {
        // When the service is missing, the whole method returns, so the bind-phone check below is
        // skipped too.
        val service = Axis.getService(TeamMainService::class.java) ?: return
        val dis = service.getTeamHint()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A hint is used only when code is above -1 and the hint has a non-empty title and
                // content.
                val result = it as GetTeamHintRsp?
                if (result != null && result.code > -1 && result.hint != null &&
                        !result.hint.title.isNullOrEmpty() && !result.hint.content.isNullOrEmpty()) {
                    dealTeamHint(result.hint)
                }
            }, { LogHelper.i(TAG, "getTeamHint ${it.message}") })
        disposables.add(dis)
        // A signed-in user with no bound phone is asked to bind one while the server still has
        // that home tip for them (consuming it answers 0 once).
        if (UserSession.isLoggedIn() && !UserSession.getUserInfo().isBindPhone) {
            disposables.add(ServerRepository.consumeTips(TipsLocation.HOME, TipsType.BIND_PHONE_GUIDE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ teamHintData.value = it.code == 0 }, { LogHelper.i(TAG, "consumeTips ${it.message}") }))
        }
    }

    /**
     * 团队动态提示处理
     */
    private fun dealTeamHint(teamHint: Hint) {
        viewModelScope.launch {
            // The prefs read and write run together off the main thread. A second fetch of the
            // same id finds it already stored and yields false.
            val judgeShow = withContext(Dispatchers.IO) {
                val lastTeamHintId = PrefsUtil.getIntById(R.string.common_sp_show_team_hint_pop, -1)
                // Example: the stored value is the default -1 and a hint with id 7 arrives, so 7
                // is stored and the hint shows; the next hint with id 7 is not shown.
                if (teamHint.id != lastTeamHintId) {
                    //存储已显示的动态配置id
                    PrefsUtil.putIntById(R.string.common_sp_show_team_hint_pop, teamHint.id)
                    true
                } else {
                    false
                }
            }
            if (judgeShow) {
                // A null content is published as an empty string.
                hintContent.value = if (teamHint.content.isNullOrEmpty()) "" else teamHint.content
            }
        }
    }

    /**
     * 团队信息变更
     */
    @MessageBinding(scheduler = 0)
    fun onTeamListChangeEvent(event: TeamInfoChange) {
        // setValue is valid only on the main thread, so these bus handlers must be delivered
        // there.
        teamListChange.value = event
    }

    /**
     * 团队动态同步状态更改
     */
    @MessageBinding(scheduler = 0)
    fun onSetTeamSyncEvent(event: SetTeamSyncEvent) {
        teamSync.value = event
    }

    /**
     * 发布动态失败
     */
    @MessageBinding(scheduler = 0)
    fun onPostMomentErrorEvent(event: PostMomentErrorEvent) {
        postMomentError.value = event
    }

    /**
     * 发布动态结果
     */
    @MessageBinding(scheduler = 0)
    fun onPostMomentResultEvent(event: PostMomentResultEvent) {
        postMomentResult.value = event
    }


    /**
     * 更新动态的红点
     */
    fun refreshRedPoint() {
        val userService = Axis.getService(UserService::class.java) ?: return
        // Signed-out users get no red point, and the team service is not queried.
        if (!userService.isLogin()) {
            teamRedPoint.value = false
            return
        }
        //获取团队动态对应的红点
        val teamService = Axis.getService(TeamFlutterService::class.java) ?: return
        // Both subscription and observation happen on the main thread. An error sets the red point
        // to false instead of leaving the old value.
        teamService.hasRedPoint()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    teamRedPoint.value = it
                    LogHelper.i(TAG, "teamRedPointResult=${teamRedPoint.value}")
                }, Consumer {
                    teamRedPoint.value = (false)
                    LogHelper.i(TAG, "teamRedPointResult=${teamRedPoint.value}")
                })
    }

    override fun onCleared() {
        // After clearing, bus events stop reaching the LiveData, and disposing cancels pending
        // hint and tips callbacks.
        Sly.unSubscribe(this)
        for(diposable in disposables) {
            diposable.dispose()
        }
        super.onCleared()
    }

    companion object {
        private const val TAG = "TeamViewModel"
    }

}
