package com.ai.marki.team.flutter

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.dralavo.log.LogHelper
import io.reactivex.Single

/**
 * Stand-in for the team part's Flutter-hosting service, written so that TeamFlutterService's
 * binder compiles. No Flutter engine runs in this build: like CommonChannel with no channel, no
 * url is supported, there are no red points, and the pages cannot open (each call is logged).
 */
class TeamFlutterServiceImpl : TeamFlutterService {

    private fun noEngine(what: String) = LogHelper.info("TeamFlutterService", "no Flutter engine: $what")

    override fun init(context: Context) = noEngine("init")

    override fun toFlutter(context: Context, url: String) = noEngine("toFlutter $url")

    override fun toTeamFlutter(context: Context) = noEngine("toTeamFlutter")

    override fun toWorderDetailFlutter(context: Context, workerOrderId: String, from: String) = noEngine("toWorderDetailFlutter")

    override fun toTeamMsgListFlutter(context: Context, teamId: String) = noEngine("toTeamMsgListFlutter")

    override fun toTeamMainTabFlutter(context: Context, teamId: String, tabIndex: String, selectDayInMills: Long) = noEngine("toTeamMainTabFlutter")

    override fun hasRedPoint(): Single<Boolean> = Single.just(false)

    override fun isSupportProtocol(url: String): Single<Boolean> = Single.just(false)

    override fun toPuzzleFlutter(context: Context) = noEngine("toPuzzleFlutter")

    override fun getCommonRouteConfig(routeName: String): String = ""

    override fun getTeamMainRouterPath(context: Context, routeConfig: String): String = ""

    override fun toSyncTimeFlutter(context: Context) = noEngine("toSyncTimeFlutter")

    override fun updateBindPhone() = noEngine("updateBindPhone")

    override fun toNoticePage(context: Context) = noEngine("toNoticePage")

    override fun hasMessageRedPoint(): LiveData<Boolean> = MutableLiveData(false)

    override fun toAnnounceFlutter(context: Context, teamId: String) = noEngine("toAnnounceFlutter")

    override fun toAlbumFlutter(context: Context, teamId: String) = noEngine("toAlbumFlutter")
}
