/*
 * Decides, at most once per install, whether to prompt a new user to use their team's watermark. A
 * stored flag short-circuits the check. Otherwise it fetches the user's team list on the io
 * scheduler, keeps going only when every entry shares one team id, and asks WatermarkService
 * whether that team has a team watermark. The chain emits that team id or -1. The subscriber posts
 * GuideUseTeamWatermarkEvent and sets the flag only for a positive id.
 */
package com.ai.marki.team.main.utils

import android.util.Log
import com.ai.marki.common.util.toJson
import com.ai.marki.team.main.ui.TeamRepository
import com.ai.marki.team.api.event.GuideUseTeamWatermarkEvent
import com.ai.marki.watermark.api.WatermarkService
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

object GuideNewUserUseWatermarkUtils {

    private const val TAG = "GuideNewUserUseWatermarkUtils"

    private const val KEY_HAS_GUIDE_ALREADY = "key_has_guided_already"

    fun guideIfAny() {
        val hasGuideAlready = PrefsUtil.getBooleanByKey(KEY_HAS_GUIDE_ALREADY, false)
        LogHelper.i(TAG, "guideIfAny: has guided already -> $hasGuideAlready")
        if (hasGuideAlready) return

        TeamRepository.fetchMyTeamListFromNet()
            .subscribeOn(Schedulers.io())
            .map {
                LogHelper.i(TAG, "TeamMainRepository.getMyTeamList -> resp = ${it.toJson()}")
                it.data?.vInfoList ?: emptyList()
            }
            .flatMap { teamList ->
                // 仅当所有记录都属于同一个团队时才继续检查
                val teamIdList = teamList.map {
                    it.lTeamId
                }
                val teamIdSet = teamIdList.toSet()

                // An empty list gives a set of size 0 and several teams give more than 1. Both
                // cases mark the guide as done for good and emit -1, so only users in exactly one
                // team are ever checked.
                if (teamIdSet.size != 1) {
                    PrefsUtil.putBooleanByLabel(KEY_HAS_GUIDE_ALREADY, true)
                    return@flatMap Observable.just(-1L)
                }

                val teamId = teamList.first().lTeamId

                // If the service is not registered, the check falls back to false. That yields -1
                // and leaves the flag unset, so a later call checks again.
                val watermarkService = Axis.getService(WatermarkService::class.java)
                (watermarkService?.isTargetTeamHasTeamWatermark(teamId) ?: Observable.just(false))
                    // 返回大于0时才提示
                    .map {
                        if (it) teamId else -1L
                    }
            }
            .subscribe({
                LogHelper.i(TAG, "guideIfAny result -> $it")
                // Only a positive team id sets the flag and posts the event. A team without a
                // watermark leaves the flag unset.
                if (it > 0) {
                    PrefsUtil.putBooleanByLabel(KEY_HAS_GUIDE_ALREADY, true)
                    Sly.postMessage(GuideUseTeamWatermarkEvent(teamId = it))
                }
            }, {
                // Errors are only logged. The flag stays unset, so the next call repeats the
                // fetch.
                LogHelper.e(TAG, "guideIfAny error -> ${Log.getStackTraceString(it)}")
            })
    }
}
