/*
 * Declares the service contract for opening team Flutter pages and for querying route support and
 * red-point state. The binder class below implements AxisProvider and supplies
 * TeamFlutterServiceImpl as the implementation of this interface.
 */
package com.ai.marki.team.flutter.api

import android.content.Context

import androidx.lifecycle.LiveData

import com.ai.marki.team.flutter.TeamFlutterServiceImpl

import io.reactivex.Single

import tv.athena.core.axis.AxisProvider

interface TeamFlutterService {

    fun init(context: Context)

    /**
     * 启动Flutter页面的方法
     * @param context Context
     */
    fun toFlutter(context: Context, url: String)

    fun toTeamFlutter(context: Context)

    fun toWorderDetailFlutter(context: Context, workerOrderId: String, from: String)

    fun toTeamMsgListFlutter(context: Context, teamId: String)

    /*
     * 进入团队页面
     */
    fun toTeamMainTabFlutter(context: Context, teamId: String, tabIndex: String, selectDayInMills: Long = -1)

    /*
     *查询是否有红点
     */
    fun hasRedPoint(): Single<Boolean>



    /*
     *查询是否支持该路径
     */
    fun isSupportProtocol(url: String): Single<Boolean>

    /**
     * 拼图
     */
    fun toPuzzleFlutter(context: Context)

    fun getCommonRouteConfig(routeName: String): String

    fun getTeamMainRouterPath(context: Context, routeConfig: String): String

    /**
     * 同步时区页面
     */
    fun toSyncTimeFlutter(context: Context)

    fun updateBindPhone()

    fun toNoticePage(context: Context)

    /**
     * Unlike hasRedPoint, this exposes the state as observable LiveData rather than a one-shot
     * Single.
     */
    fun hasMessageRedPoint(): LiveData<Boolean>

    fun toAnnounceFlutter(context: Context, teamId: String)

    fun toAlbumFlutter(context: Context, teamId: String)
}

/**
 * AXis相关Binder
 */
class `TeamFlutterService$$AxisBinder` : AxisProvider<TeamFlutterService> {
    /**
     * Returns a new TeamFlutterServiceImpl on every call and ignores clzDefinition.
     */
    override fun buildAxisPoint(clzDefinition: Class<TeamFlutterService>): TeamFlutterService {
        return TeamFlutterServiceImpl()
    }
}
