/*
 * Keeps an in-memory copy of the signed-in user's team list and serves team actions to other
 * modules. Login events from the message bus either start a repository fetch or clear the list.
 * Every fetch result, whether started here or through the observable, passes through one merge
 * step that replaces the list and posts a change event only when its contents differ. Other calls
 * forward hint and sync requests to the repository, build an invite share text, and read the
 * clipboard on the UI thread to offer a join dialog when it holds a team id.
 */
package com.ai.marki.team.main

import android.app.Activity
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import account.UserSession
import com.ai.marki.common.util.clearClipData
import com.ai.marki.common.util.getClipTextSuspend
import com.ai.marki.protobuf.GetTeamHintRsp
import com.ai.marki.protobuf.MyTeamListRsp
import com.ai.marki.protobuf.SetUserTeamRsp
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.TextShareContent
import com.ai.marki.team.R
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.api.event.OnJoinTeamSuccessEvent
import com.ai.marki.team.api.event.TeamListChangeEvent
import com.ai.marki.team.main.ui.TeamRepository
import com.ai.marki.team.main.ui.dialog.CopyTokenJoinTeamDialog
import com.ai.marki.team.main.utils.GuideNewUserUseWatermarkUtils
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.dralavo.arch.repository.FetchPolicy
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import repository.FetchResult
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

@ServiceRegister(serviceInterface = TeamMainService::class)
class TeamMainServiceImpl : TeamMainService {

    /**
     * Read by the getters and written by the login handler and by fetch callbacks on IO threads;
     * always replaced as a whole rather than edited.
     */
    private var teamList: List<TeamInfo> = emptyList()

    init {
        // Registering here is what lets the @MessageBinding handlers below receive login and join
        // events; without it the list would never refresh on login.
        Sly.subscribe(this)
    }

    @MessageBinding(scheduler = 1)
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        if (UserSession.instance.isLogin()) {
            fetchTeamList()
        } else {
            // On logout the list is cleared and listeners are told, since fetchTeamList would
            // return early without doing either.
            teamList = emptyList()
            Sly.postMessage(TeamListChangeEvent())
        }
    }

    override fun getLocalTeamList(): List<TeamInfo> {
        return teamList
    }

    private fun fetchTeamList() {
        if (!UserSession.instance.isLogin()) {
            return
        }
        // Both observing and subscribing happen on IO threads, so processOnHandleData and the
        // teamList write run off the main thread.
        val source = TeamRepository.fetchMyTeamList(FetchPolicy.CACHE_NET)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())

        source.subscribe({
            processOnHandleData(it)
        }, {
            LogHelper.info("TeamMainService", it, "getTeamListInternal fail")
        })
    }

    private fun processOnHandleData(it: FetchResult<MyTeamListRsp>) {
        if (it.data != null) {
            // A null or empty vInfoList becomes an empty list, so the comparison below never sees
            // null.
            val list: List<TeamInfo> = if (it.data.vInfoList.isNullOrEmpty()) {
                emptyList()
            } else {
                it.data.vInfoList
            }

            // Old [A,B] and new [A,B] or [B,A] post nothing, so order changes are ignored; new
            // [A,C] has the same size but lacks B, so it replaces the list. Equality depends on
            // TeamInfo's equals.
            if (list.size != teamList.size || !list.containsAll(teamList)) {
                teamList = list

                Sly.postMessage(TeamListChangeEvent())
            }
            LogHelper.info("TeamMainService", "getTeamListInternal dataFrom=${it.from} ${it.data.sMsg}")
        }
        // Data and error are checked separately, so one result can update the list and still be
        // logged as a failure.
        if (it.error != null) {
            LogHelper.info(
                    "TeamMainService",
                    it.error,
                    "getTeamListInternal dataFrom=${it.from} ${it.data?.sMsg}"
            )
        }
    }

    /**
     * Returns the list held now, because the fetch finishes asynchronously. The first call after
     * login can return an empty list, and the new contents arrive later with TeamListChangeEvent.
     */
    override fun getTeamList(): List<TeamInfo> {
        fetchTeamList()
        return teamList
    }

    /**
     * Network-only. The map updates the shared list as a side effect and emits teamList instead of
     * the response, so a result without data re-emits the previous list.
     */
    override fun getTeamListObservable(): Observable<List<TeamInfo>> {
        return TeamRepository.fetchMyTeamList(FetchPolicy.ONLY_NET)
            .map {
                if (it.data != null) {
                    LogHelper.info("getTeamListObservable", "getMyTeamList list ${it.data}")
                }
                processOnHandleData(it)
                teamList
            }
    }

    override fun invite(context: Activity, teamName: String, teamId: Long): Boolean {
        val target = getWhatsAppShareTarget()
        val link = getPlayStoreLink()
        val text = context.getString(R.string.moment_invite_text, teamName, teamId, link)
        val content = TextShareContent(text)
        // Yields false when no ShareService is registered.
        return Axis.getService(ShareService::class.java)?.share(context, target, content)
            ?: false
    }

    override fun getTeamHint(): Observable<GetTeamHintRsp> {
        return TeamRepository.fetchTeamHint()
    }

    override fun setUserTeamSync(teamId: Long, syncMoment: Boolean): Observable<SetUserTeamRsp> {
        return TeamRepository.setUserTeamSync(teamId, syncMoment)
    }

    @MessageBinding
    fun onJoinTeamSuccess(event: OnJoinTeamSuccessEvent) {
        GuideNewUserUseWatermarkUtils.guideIfAny()
    }

    override fun checkAndShowJoinTeamDialogIfNeed(activity: FragmentActivity) {
        // Logs any exception thrown inside the coroutine, such as one from the clipboard read,
        // instead of letting it escape.
        val handler = CoroutineExceptionHandler { _, throwable ->
            LogHelper.error("TeamMainService", "getClipDataSuspend error -> ${Log.getStackTraceString(throwable)}")
        }
        // The main dispatcher is needed because the window and the fragment manager are touched.
        // The lifecycle scope cancels this work when the activity is destroyed.
        activity.lifecycleScope.launch(Dispatchers.Main + handler) {
            val clipText = getClipTextSuspend(decorView = activity.window.decorView)
            LogHelper.info("TeamMainService", "clipText = $clipText")
            if (clipText == null) return@launch
            val teamId = CopyTokenJoinTeamDialog.parseTeamIdFromClipText(clipText)
                ?: return@launch

            // The clipboard is cleared before the dialog is shown, so the same copied token does
            // not trigger the dialog again on the next check.
            clearClipData()
            PrefsUtil.putBooleanByName(TeamMainUtils.TEAM_ID_IN_CLIP_DATA, true)
            CopyTokenJoinTeamDialog.showJoinDialog(activity.supportFragmentManager, teamId)
        }
    }
}
