/*
 * Keeps an in-memory copy of the signed-in user's team list, with one wrapper per team that tracks
 * its checked (sync) state. updateUserId and loadTeamList rebuild both lists from the team service
 * and post TeamInfoChange. setUserTeamSync pushes one team's sync choice and rolls the checkbox
 * back if the call fails. Message handlers track pending task ids and reload the lists when the
 * team list changes.
 */
package com.ai.marki.camera.utils

import com.ai.marki.camera.bean.TeamInfoWrapper
import com.ai.marki.camera.event.AddTaskEvent
import com.ai.marki.camera.event.SetTeamSyncEvent
import com.ai.marki.camera.event.TeamInfoChange
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.api.event.PostMomentResultEvent
import com.ai.marki.team.api.event.TeamListChangeEvent
import com.ai.marki.user.api.UserService
import app.logging.getLogTag
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.CopyOnWriteArrayList
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

/**
 * 队伍相关工具类，TeamInfo数据创建，更新
 */

object TeamInfoHelper {

    /**
     * Zero means no signed-in user, and updateUserId then skips loading.
     */
    var currentUserId = 0L
    /**
     * Copy-on-write lists let readers iterate while loadTeamList clears and refills them.
     */
    val teamList = CopyOnWriteArrayList<TeamInfo>()
    private val teamWrappers = CopyOnWriteArrayList<TeamInfoWrapper>()

    /**
     * The handlers guard this list by synchronizing on the list itself.
     */
    val pendingTaskIds = mutableListOf<Long>()

    /**
     * Subscribing here activates the annotated handlers below, and the first use of the object
     * loads teams for the current uid.
     */
    init {
        Sly.subscribe(this)

        val uid = Axis.getService(UserService::class.java)?.getUid()
        updateUserId(uid)
    }

    fun checkTeamListChanged(): Boolean {
        return hasTeamListChanged()
    }


    /**
     * Returns the same live list it just cleared, not a copy.
     */
    fun resetTeamWrappers(): List<TeamInfoWrapper> {
        teamList.clear()
        teamWrappers.clear()
        return teamWrappers
    }

    fun getTeamWrappers(): CopyOnWriteArrayList<TeamInfoWrapper> {
        return teamWrappers
    }

    fun getCheckedCount(): Int {
        return teamWrappers.filter {
            it.isCheck
        }.size
    }

    /**
     * Both lists are cleared first. When the user is not logged in, TeamInfoChange is still posted
     * so listeners see the empty state. A missing service returns without posting.
     */
    fun loadTeamList() {
        this.resetTeamWrappers()
        val userService = Axis.getService(UserService::class.java) ?: return
        if (!userService.isLogin()) {
            Sly.postMessage(TeamInfoChange())
            return
        }
        val teams = Axis.getService(TeamMainService::class.java)?.getTeamList() ?: return
        teamList.addAll(teams)
        teamList.forEach {
            teamWrappers.add(TeamInfoWrapper(it, it.lTeamId, it.syncMoment))
        }
        Sly.postMessage(TeamInfoChange())
    }

    fun updateUserId(uid: Long?) {
        currentUserId = uid ?: 0L
        teamList.clear()
        teamWrappers.clear()
        if (currentUserId != 0L) {
            loadTeamList()
        }
    }

    /**
     * The wrapper's isCheck is expected to be flipped already. A negative result code or an error
     * toggles it back, and SetTeamSyncEvent reports the outcome on the main thread.
     */
    fun setUserTeamSync(teamId: Long, sync: Boolean) {
        val ret = Axis.getService(TeamMainService::class.java)?.setUserTeamSync(teamId, sync)
        ret?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
            if (it.code >= 0) {
                Sly.postMessage(SetTeamSyncEvent(true))
            } else {
                getTeamWrappers().find { it.teamId == teamId }?.let {
                    it.isCheck = !it.isCheck!!
                }
                Sly.postMessage(SetTeamSyncEvent(false))
            }
        }) {
            getTeamWrappers().find { it.teamId == teamId }?.let {
                it.isCheck = !it.isCheck!!
            }
            KLog.e(getLogTag(), "setUserTeamSync error=$it")
            Sly.postMessage(SetTeamSyncEvent(false))
        }
    }

    /**
     * Returns true only when the service lists a team id that the cached teamList lacks. For
     * example, cached {1,2} against service {1,2,3} gives true. Removals alone, an empty cache, no
     * login or no service give false.
     */
    fun hasTeamListChanged(): Boolean {
        if (!(Axis.getService(UserService::class.java)?.isLogin() ?: return false)) {
            return false
        }

        Axis.getService(TeamMainService::class.java)?.getTeamList()?.let { rawTeamList ->
            if (teamList.isEmpty()) return false

            for (team in rawTeamList) {
                teamList.find {
                    it.lTeamId == team.lTeamId
                } ?: run {
                    return true
                }
            }
        } ?: run {
            return false
        }

        return false
    }

    fun isWrapperListEmpty(): Boolean {
        return teamWrappers.isEmpty()
    }

    @MessageBinding(scheduler = 1)
    fun onAddTaskEvent(event: AddTaskEvent) {

        synchronized(pendingTaskIds) {
            pendingTaskIds.add(event.taskId)
        }

    }

    @MessageBinding(scheduler = 1)
    fun onPostMomentResultEvent(event: PostMomentResultEvent) {

        // Only results for ids registered through onAddTaskEvent get past this point, and each id
        // is removed on first match.
        synchronized(pendingTaskIds) {
            if (!pendingTaskIds.contains(event.taskId)) {
                return
            } else {
                pendingTaskIds.remove(event.taskId)
            }
        }

        if (event.teamIdList.isEmpty()) {
            return
        }
    }

    @MessageBinding(scheduler = 1)
    fun onTeamListChangeEvent(event: TeamListChangeEvent) {
        // Reloads for the uid the user service reports now, clearing both lists first.
        updateUserId(Axis.getService(UserService::class.java)?.getUid())
    }
}
