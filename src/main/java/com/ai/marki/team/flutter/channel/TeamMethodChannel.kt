/*
 * Bridges team data between native code and Flutter over the "com.ai.marki/team" method channel.
 * Each incoming call is dispatched by method name. Three methods answer the pending Result: two
 * team-list replies sent as serialized MyTeamListRsp bytes, and a boolean read from preferences.
 * The other two methods post an event object through Sly and do not use the Result. One team list
 * comes synchronously from getLocalTeamList, and the other from an Rx fetch through
 * getTeamListObservable.
 */
package com.ai.marki.team.flutter.channel

import android.util.Log
import com.ai.marki.protobuf.MyTeamListRsp
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.api.event.OnJoinTeamSuccessEvent
import com.ai.marki.team.api.event.TeamListChangeEvent
import com.ai.marki.team.flutter.IFlutterChannel
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.Result
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class TeamMethodChannel : IFlutterChannel {



    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {

        // The channel object is not stored; it stays reachable only through the handler registered
        // on the messenger.
        MethodChannel(binaryMessenger, "com.ai.marki/team").let { platformChannel ->
            platformChannel.setMethodCallHandler { call, result ->
                when (call.method) {
                    "getMyTeamList" -> {
                        replyMyTeamList(result)
                    }

                    "getLocalMyTeamList" -> {
                        replyLocalTeamList(result)
                    }

                    "shouldShowRotatingShift" -> {
                        replyShouldShowRotatingShift(result)
                    }

                    "sendJoinTeamSuccessEvent" -> {
                        postJoinTeamSuccessEvent()
                    }

                    "sendTeamListChangeEvent" -> {
                        postTeamListChangeEvent()
                    }
                }
            }

        }


    }

    /**
     * native 到 flutter channel 返回 team 列表結果
     */
    private fun replyTeamList(result: Result, wupTeamList: List<TeamInfo>?) {
        // The Flutter side must decode the byte array as a MyTeamListRsp whose repeated vInfo
        // field holds the teams.
        val wup = MyTeamListRsp.newBuilder()
            .addAllVInfo(wupTeamList)
            .build()
        result.success(wup.toByteArray())
    }

    /**
     * native 到 flutter channel post team 列表消息 本地
     */
    private fun replyLocalTeamList(result: Result) {
        // This reply is immediate, with whatever getLocalTeamList returns; no thread switch is
        // involved.
        replyTeamList(result, Axis.getService(TeamMainService::class.java)?.getLocalTeamList())
    }

    /**
     * native 到 flutter channel post team 列表消息 通過網絡 拉取
     */
    private fun replyMyTeamList(result: Result) {
        // The fetch runs on the io scheduler, and the reply is delivered on the Android main
        // thread, where Flutter expects channel results. The subscription is not stored, so
        // nothing here can cancel it.
        Axis.getService(TeamMainService::class.java)?.getTeamListObservable()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ list ->
                LogHelper.info(TAG, "getMyTeamList list $list")
                replyTeamList(result, list)
            }, {
                it.printStackTrace()
                // Flutter receives a PlatformException with code "getMyTeamList" and the
                // throwable's message.
                result.error("getMyTeamList", it.message, null)
            })
    }

    /**
     * 通知加入團隊成功
     */
    private fun postJoinTeamSuccessEvent() {
        Log.i(TAG, "sendJoinTeamSuccessEvent")
        Sly.postMessage(OnJoinTeamSuccessEvent())
    }

    /**
     * 通知團隊列表變更
     */
    private fun postTeamListChangeEvent() {
        LogHelper.info(TAG, "sendTeamListChangeEvent")
        Sly.postMessage(TeamListChangeEvent())
    }

    /**
     * 判斷flutter端是否顯示輪班介面
     * @param result
     */
    private fun replyShouldShowRotatingShift(result: Result) {
        // The default is false when the key was never written.
        val showRotatingShiftWork = PrefsUtil.getBooleanByKey("show_rotating_shift_work", false)
        result.success(showRotatingShiftWork)
    }

    companion object {
        private const val TAG = "TeamMethodChannel"
    }
}
