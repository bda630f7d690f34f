/*
 * Exposes team membership. The team list comes three ways: a direct list, a local list and an
 * Observable. It also covers inviting to a team by name and id, setting the user's team with a
 * moment-sync flag, fetching a team hint, and showing the join-or-create dialog when needed.
 */
package com.ai.marki.team.api

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.ai.marki.protobuf.GetTeamHintRsp
import com.ai.marki.protobuf.SetUserTeamRsp
import com.ai.marki.protobuf.TeamInfo
import io.reactivex.Observable

interface TeamMainService {

    fun getTeamList(): List<TeamInfo>

    fun getLocalTeamList(): List<TeamInfo>

    fun getTeamListObservable(): Observable<List<TeamInfo>>

    fun invite(context: Activity, teamName: String, teamId: Long): Boolean

    fun setUserTeamSync(teamId: Long,syncMoment: Boolean): Observable<SetUserTeamRsp>

    fun getTeamHint() : Observable<GetTeamHintRsp>

    /**
     * 判断是否需要弹起加入、创建团队弹窗
     */
    fun checkAndShowJoinTeamDialogIfNeed(activity: FragmentActivity)
}
