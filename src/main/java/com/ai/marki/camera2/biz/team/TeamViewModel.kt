/*
 * Holds team-screen state as LiveData: hint text, a red-point flag, and the latest team-list, sync
 * and moment-post events. Construction subscribes the model to Sly, so incoming events reach the
 * four @MessageBinding handlers, which only store the event. onCleared undoes the subscription and
 * disposes the stored Disposables. requestTeamHint fetches a hint through TeamMainService,
 * onTeamHintResult checks it, and dealTeamHint shows it only when its id differs from the id saved
 * in prefs.
 */
package com.ai.marki.camera2.biz.team

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.camera.R
import com.ai.marki.camera.event.PostMomentErrorEvent
import com.ai.marki.camera.event.SetTeamSyncEvent
import com.ai.marki.camera.event.TeamInfoChange
import com.ai.marki.protobuf.GetTeamHintRsp
import com.ai.marki.protobuf.Hint
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.api.event.PostMomentResultEvent
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.arch.viewmodel.CallResult
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class TeamViewModel : BaseViewModel() {
    companion object {
        const val TAG = "TeamViewModel"
    }

    /**
     * Each Disposable in this list is disposed in onCleared.
     */
    val teams = mutableListOf<Disposable>()
    val hintContent = MutableLiveData<String>()
    val redPointResult = MutableLiveData<Boolean>()

    val teamListChange = MutableLiveData<TeamInfoChange>()
    val teamSyncResult = MutableLiveData<SetTeamSyncEvent>()

    val postMomentError = MutableLiveData<PostMomentErrorEvent>()
    val postMomentResult = MutableLiveData<PostMomentResultEvent>()

    val teamInfo = MutableLiveData<Boolean>()
    val teamStatus = MutableLiveData<Boolean>()

    /**
     * This subscription pairs with unSubscribe in onCleared; without it, no event reaches the
     * handlers below.
     */
    init {
        Sly.subscribe(this)
    }


    /**
     * The prefs read and write run on IO, and hintContent is set after withContext returns. For
     * example, with no saved id (default -1) and a hint id of 7, the code saves 7 and posts the
     * content; a later call with id 7 posts nothing. A null content is posted as an empty string.
     */
    fun dealTeamHint(teamHint: Hint) {
        viewModelScope.launch {
            // Only show the hint once per hint id
            val needShowAnim = withContext(Dispatchers.IO) {
                val lastId = PrefsUtil.getIntById(
                    R.string.common_sp_show_team_hint_pop, -1
                )
                if (teamHint.id != lastId) {
                    PrefsUtil.putIntById(
                        R.string.common_sp_show_team_hint_pop, teamHint.id
                    )
                    true
                } else {
                    false
                }
            }
            if (needShowAnim) {
                hintContent.value = teamHint.content ?: ""
            }
        }
    }

    fun requestTeamHint() {
        // When the service is unavailable, the method returns without a request and hintContent is
        // left unchanged.
        val mainService = Axis.getService(TeamMainService::class.java) ?: return
        val call = mainService.getTeamHint()
        this.newCall(call) {
            onTeamHintResult(it)
        }
    }


    /**
     * A hint is shown only if the response is non-null, has a code of 0 or more, and carries a
     * hint whose title and content are both non-empty. For example, a code of -1 or an empty title
     * skips it.
     */
    private fun onTeamHintResult(result: CallResult<*>) {
        val rsp = result.value as GetTeamHintRsp?
        if (rsp != null
            && rsp!!.code > -1
            && rsp!!.hint != null
            && !rsp!!.hint.title.isNullOrEmpty()
            && !rsp!!.hint.content.isNullOrEmpty()
        ) {
            //服务端没返回错误，且存在提示
            dealTeamHint(rsp!!.hint)
        }
        // The error is logged whether or not the value check above passed.
        val error = result.error
        if (error != null) {
            LogHelper.error(TAG, error, "getTeamHint fail")
        }
    }

    /**
     * Unsubscribing stops Sly from calling handlers on a cleared model; disposing the list ends
     * its subscriptions.
     */
    override fun onCleared() {
        Sly.unSubscribe(this)
        teams.forEach { it.dispose() }
        super.onCleared()
    }

    /**
     * These handlers use setValue, which LiveData requires on the main thread.
     */
    @MessageBinding(scheduler = 0)
    fun onPostMomentErrorEvent(event: PostMomentErrorEvent) {
        postMomentError.value = event
    }

    @MessageBinding(scheduler = 0)
    fun onPostMomentResultEvent(event: PostMomentResultEvent) {
        postMomentResult.value = event
    }

    @MessageBinding(scheduler = 0)
    fun onSetTeamSyncEvent(event: SetTeamSyncEvent) {
        teamSyncResult.value = event
    }

    @MessageBinding(scheduler = 0)
    fun onTeamListChangeEvent(event: TeamInfoChange) {
        teamListChange.value = event
    }

    /**
     * A logged-out user gets false at once, with no service call. If UserService is missing,
     * nothing is posted.
     */
    fun checkRedPoint() {
        val userService = Axis.getService(UserService::class.java)
        userService?.let { service ->
            if (!service.isLogin()) {
                redPointResult.value = false
                return
            }
            val flutterService = Axis.getService(TeamFlutterService::class.java)
            // Subscribing and observing on the main thread keeps the setValue calls in both
            // callbacks on that thread. An error from hasRedPoint is posted as false.
            flutterService?.let { service ->
                service.hasRedPoint().subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { result: Boolean?
                            ->
                            redPointResult.value = result
                            LogHelper.info(TAG, "teamRedPointResult=" + redPointResult.value)
                        },
                        { throwable: Throwable? ->
                            redPointResult.value = false
                            LogHelper.info(TAG, "teamRedPointResult=" + redPointResult.value)
                        }
                    )
            }
        }
    }

}
