/*
 * Turns each navigation call into a route string, with query values inserted as given, and hands
 * it to FlutterTeamActivity.start. That method creates the engine if the cache lacks it and then
 * pushes the route. Red-point and URL queries, and the engine release, go straight to
 * FlutterChannelManager.
 */
package com.ai.marki.team.flutter

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ai.marki.team.flutter.api.TeamFlutterService
import io.reactivex.Single

/**
 * The team, album and puzzle pages are Flutter pages: each one opens FlutterTeamActivity on the
 * shared engine (started by init, from the Application) at its route. Red points and supported
 * urls are asked of the Dart side through the engine's channels.
 */
class TeamFlutterServiceImpl : TeamFlutterService {

    /**
     * Starts as false, and hasMessageRedPoint returns this same LiveData object to every caller.
     */
    private val messageRedPoint = MutableLiveData(false)

    override fun init(context: Context) = FlutterChannelManager.initEngine()

    override fun toFlutter(context: Context, url: String) = FlutterTeamActivity.start(context, url)

    override fun toTeamFlutter(context: Context) = FlutterTeamActivity.start(context, "/team")

    /**
     * Example: workerOrderId "42" and from "push" open
     * /team/workOrderDetail?workerOrderId=42&from=push.
     */
    override fun toWorderDetailFlutter(context: Context, workerOrderId: String, from: String) =
        FlutterTeamActivity.start(context, "/team/workOrderDetail?workerOrderId=$workerOrderId&from=$from")

    override fun toTeamMsgListFlutter(context: Context, teamId: String) =
        FlutterTeamActivity.start(context, "/team/msgList?teamId=$teamId")

    /**
     * tabIndex is passed as text, and selectDayInMills is written as the decimal digits of its
     * Long value.
     */
    override fun toTeamMainTabFlutter(context: Context, teamId: String, tabIndex: String, selectDayInMills: Long) =
        FlutterTeamActivity.start(
            context, "/team_main/main?teamId=$teamId&tabIndex=$tabIndex&selectDayInMills=$selectDayInMills"
        )

    override fun hasRedPoint(): Single<Boolean> = FlutterChannelManager.getTeamFlow()

    override fun isSupportProtocol(url: String): Single<Boolean> = FlutterChannelManager.isUrlSupported(url)

    override fun toPuzzleFlutter(context: Context) = FlutterTeamActivity.start(context, "/puzzle")

    /**
     * Example: "team" gives "/team"; nothing checks that such a route exists.
     */
    override fun getCommonRouteConfig(routeName: String): String = "/$routeName"

    /**
     * Returns routeConfig unchanged, and context is not read.
     */
    override fun getTeamMainRouterPath(context: Context, routeConfig: String): String = routeConfig

    override fun toSyncTimeFlutter(context: Context) = FlutterTeamActivity.start(context, "/syncTime")

    /**
     * Releases the engine. FlutterTeamActivity.start calls initEngine again whenever the cache
     * holds no engine under ENGINE_ID.
     */
    override fun updateBindPhone() = FlutterChannelManager.release()

    override fun toNoticePage(context: Context) = FlutterTeamActivity.start(context, "/notice")

    override fun hasMessageRedPoint(): LiveData<Boolean> = messageRedPoint

    override fun toAnnounceFlutter(context: Context, teamId: String) =
        FlutterTeamActivity.start(context, "/team/announce?teamId=$teamId")

    override fun toAlbumFlutter(context: Context, teamId: String) =
        FlutterTeamActivity.start(context, "/team/album?teamId=$teamId")
}
