/*
 * Connects Flutter's "com.ai.marki/momentPublish" channel to the native moment-posting services.
 * setBinaryMessenger creates the channel, routes the cancel, retry, publish and status calls, and
 * subscribes to Sly so posting events flow back to Flutter. Those events arrive as "updateStatus"
 * JSON from buildStatusJson or as "jumpToSpecialMoment". Publishing first makes sure the user is
 * logged in, waiting for the login screen through an activity lifecycle observer if needed, and
 * then picks a sharing path by how many teams the user has. Outgoing calls use the stored channel
 * and are skipped while it is null.
 */
package com.ai.marki.team.flutter.channel

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera.api.CameraService
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.team.api.bean.MomentMediaBean
import com.ai.marki.team.api.bean.PostFrom
import com.ai.marki.team.api.event.Jump2SpecialDateEvent
import com.ai.marki.team.api.event.PostMomentClearEvent
import com.ai.marki.team.api.event.PostMomentResultEvent
import com.ai.marki.team.api.event.PostMomentStartEvent
import com.ai.marki.team.flutter.FlutterChannelManager
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.team.flutter.R
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginFrom
import com.dralavo.log.LogHelper
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.toast.ToastUtils

class MomentPublishChannel : IFlutterChannel {

    private var channel: MethodChannel? = null

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        channel = MethodChannel(binaryMessenger, "com.ai.marki/momentPublish")
        // Method names not listed here get no reply through result.
        channel?.setMethodCallHandler { methodCall, result ->
            when (methodCall.method) {
                "cancelPublish" -> {
                    cancelPublish(result)
                }
                "retryPublish" -> {
                    retryPublish(result)
                }
                "publishMoment" -> {
                    publishMoment(methodCall, result)
                }
                "publishStatus" -> {
                    publishStatus(result)
                }
            }
        }
        Sly.subscribe(this)
    }

    private fun cancelPublish(result: MethodChannel.Result) {
        Axis.getService(TeamMomentService::class.java)?.cancelPostMoment()
        // Replies true even when TeamMomentService is unavailable; the reply does not report
        // whether anything was cancelled.
        result.success(true)
    }

    private fun publishStatus(result: MethodChannel.Result) {
        result.success(
            buildStatusJson()
        )
    }

    /**
     * Builds the JSON with a string template, and a missing service or status gives zero counts.
     * For example, ingCount 2, failCount 1 and the default -1 give {"ingCount":2,"failCount":1,
     * "updateType":-1}. The -1 default marks a plain status query rather than an event.
     */
    private fun buildStatusJson(updateType: Int = -1): String {
        val teamMomentService = Axis.getService(TeamMomentService::class.java)
        val postMomentStatus = teamMomentService?.getPostMomentStatus()
        return "{\"ingCount\":${postMomentStatus?.ingCount ?: 0},\"failCount\":${postMomentStatus?.failCount ?: 0}, \"updateType\":$updateType}"
    }

    private fun retryPublish(result: MethodChannel.Result) {
        Axis.getService(TeamMomentService::class.java)?.postMomentAgain()
        result.success(true)
    }

    /**
     * result.success(true) is sent at once, before login finishes and before any sharing, so
     * Flutter learns nothing about the outcome from this reply. When the user is logged out and no
     * activity exists, nothing is published.
     */
    private fun publishMoment(methodCall: MethodCall, result: MethodChannel.Result) {
        var isLogin = Axis.getService(UserService::class.java)?.isLogin() ?: false
        if (!isLogin) {
            val topActivity = FlutterChannelManager.getActivity()
            if (topActivity != null) {
                // Ensures only the first resume after the login screen runs the check. The flag is
                // reset afterwards, so later resumes of the same activity do nothing.
                var waitingLogin = false
                val lifecycleObserver =
                    object : LifecycleObserver {
                        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                        fun onResume() {
                            if (waitingLogin) {
                                // Reads the login state again because the login flow may have
                                // changed it since the first check.
                                isLogin =
                                    Axis.getService(UserService::class.java)?.isLogin() ?: false
                                if (isLogin) {
                                    ToastUtils.show(R.string.common_login_success)
                                    publishMomentInternal(methodCall)
                                } else {
                                    ToastUtils.show(R.string.common_login_failed)
                                }
                                waitingLogin = false
                            }
                        }
                    }
                // The observer is added before the login screen is launched so that the resume on
                // the user's return is caught.
                topActivity.lifecycle.addObserver(lifecycleObserver)
                waitingLogin = true
                Axis.getService(UserService::class.java)
                    ?.toLoginOrFillUserInfo(
                        topActivity,
                        null,
                        LoginFrom.PUZZLE_PUBLISH_MOMENT
                    )
            }
        } else {
            publishMomentInternal(methodCall)
        }
        result.success(true)
    }


    /**
     * Branches on the team count. Zero shows a toast. One shares the path directly to that team.
     * More than one reads the media's EXIF and calls shareToTeam with a single MomentMediaBean.
     */
    private fun publishMomentInternal(methodCall: MethodCall) {
        val myTeams = Axis.getService(TeamMainService::class.java)?.getTeamList()
        // A null team list counts as zero teams.
        val size = myTeams?.size ?: 0
        if (size == 0) {
            ToastUtils.show(R.string.common_no_team)
        } else if (size == 1) {
            val topActivity = FlutterChannelManager.getActivity()
            if (topActivity != null) {
                // The "path" argument is parsed as a Uri; if it is missing, nothing is shared and
                // no message is shown.
                val path: String? = methodCall.argument("path")
                if (path != null) {
                    val uris: ArrayList<Uri> = arrayListOf(Uri.parse(path))
                    val dstTeamIds: ArrayList<Long> = ArrayList()
                    // Because size is 1 here, this list holds exactly one team id.
                    myTeams?.forEach {
                        dstTeamIds.add(it.lTeamId)
                    }
                    Axis.getService(AlbumService::class.java)
                        ?.shareToTeamDirectlyActivity(
                            topActivity,
                            dstTeamIds,
                            uris,
                            true
                        )
                }
            }
        } else {
            val topActivity = FlutterChannelManager.getActivity()
            if (topActivity != null) {
                val path: String? = methodCall.argument("path")
                LogHelper.d("MomentPublishChannel", "path $path")
                if (path != null) {
                    val albumSrcUri: Uri = Uri.parse(path)
                    // The time from the EXIF result becomes the moment's time. The chain is
                    // started with subscribe() here and its result is not used afterwards.
                    Axis.getService(CameraService::class.java)
                        ?.getMediaExif(albumSrcUri, true)
                        ?.map {
                            Axis.getService(AlbumService::class.java)?.shareToTeam(
                                topActivity, listOf(
                                    MomentMediaBean(
                                        albumSrcUri,
                                        it.time,
                                        true,
                                        PostFrom.PUZZLE_PIC_SYNC
                                    )
                                )
                            )
                        }?.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe()
                }
            }
        }
    }

    @MessageBinding(scheduler = 0)
    fun onJumpToSpecialMoment(event: Jump2SpecialDateEvent) {
        jumpToSpecialMoment(event.dayInMills)
    }

    fun jumpToSpecialMoment(dayInMills: Long) {
        LogHelper.d("MomentPublishChannel", "jumpToSpecialMoment dayInMills$dayInMills, channel $channel")
        // The day in milliseconds is sent as a decimal string, not as a number.
        channel?.invokeMethod("jumpToSpecialMoment", dayInMills.toString())
    }

    @MessageBinding(scheduler = 0)
    fun onPostMomentClearEvent(event: PostMomentClearEvent) {
        notifyStatusUpdate(UpdateType.CLEAN.type)
    }

    @MessageBinding(scheduler = 0)
    fun onPostMomentResultEvent(event: PostMomentResultEvent) {
        // Maps the result code to the update type. Any code of 0 or above is SUCCESS,
        // CODE_TASK_EXPIRE is EXPIRED, and CODE_MEDIA_FILE_NO_EXITS is DELETE. Any other negative
        // code keeps -1, the same value a plain status query sends.
        var updateType = -1
        if (event.resultCode >= 0) {
            updateType = UpdateType.SUCCESS.type
        } else if (event.resultCode == PostMomentResultEvent.CODE_TASK_EXPIRE) {
            updateType = UpdateType.EXPIRED.type
        } else if (event.resultCode == PostMomentResultEvent.CODE_MEDIA_FILE_NO_EXITS) {
            updateType = UpdateType.DELETE.type
        }
        notifyStatusUpdate(updateType)
    }

    @MessageBinding(scheduler = 0)
    fun onPostMomentStartEvent(event: PostMomentStartEvent) {
        notifyStatusUpdate(UpdateType.LOADING.type)
    }

    private fun notifyStatusUpdate(updateType: Int) {
        // Sends the current counts together with the reason for the change, so Flutter needs no
        // separate publishStatus call.
        channel?.invokeMethod("updateStatus", buildStatusJson(updateType))
    }

    companion object
}
