/*
 * Holds the Flutter engine for the team pages and a fixed set of method channels bridged to it.
 * initEngine builds the engine, starts the default Dart entrypoint, and stores the engine in
 * FlutterEngineCache under "team_engine_id". It then gives the engine's DartExecutor to every
 * channel in the list as its BinaryMessenger. A few channel instances are kept in fields so native
 * code can query or notify Flutter through them. The current FlutterTeamActivity sits in a shared
 * mutable field that channels read.
 */
package com.ai.marki.team.flutter

import com.ai.marki.team.flutter.channel.AlbumChannel
import com.ai.marki.team.flutter.channel.ChangeBindPhoneChannel
import com.ai.marki.team.flutter.channel.CloudMethodChannel
import com.ai.marki.team.flutter.channel.CommonChannel
import com.ai.marki.team.flutter.channel.ContactChannel
import com.ai.marki.team.flutter.channel.CountryTimeFormatChannel
import com.ai.marki.team.flutter.channel.FeedbackMethodChannel
import com.ai.marki.team.flutter.channel.FromChannel
import com.ai.marki.team.flutter.channel.WellatoChannel
import com.ai.marki.team.flutter.channel.ImageSaverChannel
import com.ai.marki.team.flutter.channel.LocationChannel
import com.ai.marki.team.flutter.channel.MomentPublishChannel
import com.ai.marki.team.flutter.channel.NetworkHeaderChannel
import com.ai.marki.team.flutter.channel.NotificationChannel
import com.ai.marki.team.flutter.channel.RedPointChannel
import com.ai.marki.team.flutter.channel.RouteChannel
import com.ai.marki.team.flutter.channel.ShareMethodChannel
import com.ai.marki.team.flutter.channel.TeamMethodChannel
import com.ai.marki.team.flutter.channel.UploadChannel
import com.ai.marki.team.flutter.channel.UserMethodChannel
import com.ai.marki.team.flutter.channel.VideoEditorChannel
import com.ai.marki.team.flutter.channel.WeatherChannel

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.reactivex.Single

import tv.athena.util.RuntimeInfo

object FlutterChannelManager {
    /**
     * These fields must stay declared above channels, because object properties initialize in
     * declaration order and the list would otherwise capture nulls.
     */
    val commonChannel = CommonChannel()
    val cloudChannel = CloudMethodChannel()
    private val teamFlow = RedPointChannel()
    val redPointChannel = ChangeBindPhoneChannel()
    /**
     * initEngine wires up every IFlutterChannel in this list, and a channel left out of it never
     * gets a messenger.
     */
    private val channels: List<IFlutterChannel> = listOf(
        commonChannel,
        cloudChannel,
        teamFlow,
        redPointChannel,
        FeedbackMethodChannel(),
        LocationChannel(),
        RouteChannel(),
        ShareMethodChannel(),
        TeamMethodChannel(),
        UserMethodChannel(),
        VideoEditorChannel(),
        AlbumChannel(),
        ImageSaverChannel(),
        MomentPublishChannel(),
        WeatherChannel(),

        FromChannel(),
        WellatoChannel(),
        NetworkHeaderChannel(),
        UploadChannel(),
        NotificationChannel(),
        ContactChannel(),
        CountryTimeFormatChannel()
    )

    fun initEngine() {
        // Each call builds a new engine and replaces this field, so a second call would register
        // every channel again on another engine under the same cache id.
        flutterEngine = FlutterEngine(RuntimeInfo.getAppContext())
        // Start executing Dart code in the FlutterEngine.
        flutterEngine?.dartExecutor?.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())

        FlutterEngineCache.getInstance().put("team_engine_id", flutterEngine)

        // register method channel
        for (channel: IFlutterChannel in channels) {
            // The !! cannot fail here because flutterEngine was given a new engine at the top of
            // this method.
            channel.setBinaryMessenger(FlutterChannelManager.flutterEngine?.dartExecutor!!)
        }
    }

    fun isUrlSupported(url: String): Single<Boolean> {
        return commonChannel.isSupportProtocol(url)
    }

    fun getTeamFlow(): Single<Boolean> {
        return teamFlow.hasRedPointSingle()
    }

    /**
     * 绑定手机或者修改手机成功后的事件回调
     */
    fun release() {
        // Only forwards a bind-phone update through the ChangeBindPhoneChannel instance; the
        // engine and channels are left as they are.
        redPointChannel.notifyBindPhoneUpdate()
    }

    /**
     * Only initEngine assigns this, so it stays null until initEngine has run.
     */
    var flutterEngine: FlutterEngine? = null
        private set

    /**
     * Set from outside this object and read by channels such as AlbumChannel; it is null whenever
     * no team activity has been assigned.
     */
    var activity:FlutterTeamActivity? = null

    /** The team activity on screen, for the channels (the same as [activity]). */
    @JvmName("currentActivity")
    fun getActivity(): FlutterTeamActivity? = activity

    fun getCurrentActivity(): FlutterTeamActivity? = activity

}
