/*
 * Lets Flutter read and change notification state over the "com.ai.marki/notification" method
 * channel. setBinaryMessenger creates the channel, keeps it in a field and subscribes this object
 * to Sly. handleCall routes three method names. The replies come from the system notification
 * setting, from a stored preference, or from opening the app's settings screen. Two of the
 * handlers depend on FlutterChannelManager having a current activity.
 */
package com.ai.marki.team.flutter.channel

import androidx.core.app.NotificationManagerCompat
import com.ai.marki.common.util.permission.AppSettingsOpener
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.team.flutter.FlutterChannelManager
import com.ai.marki.team.flutter.IFlutterChannel
import com.dralavo.commonutil.util.PrefsUtil
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * 通知开关
 */
class NotificationChannel : IFlutterChannel {
    /**
     * Set only by setBinaryMessenger, and null until that runs.
     */
    private var channel: MethodChannel? = null

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        channel = MethodChannel(binaryMessenger, "com.ai.marki/notification")
        channel?.setMethodCallHandler { call, result ->
            handleCall(call, result)
        }
        Sly.subscribe(this)
    }

    fun handleCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "notificationStatus" -> getNotificationStatus(result)
            "isNotificatonForManagerOnly" -> isNotificationManagerOnly(result)
            "turnOnNotification" -> turnOnNotification(result)
        }
    }

    fun getNotificationStatus(result: MethodChannel.Result) {
        result.success(isNotificationEnabled())
    }

    fun isNotificationEnabled(): Boolean {
        // With no current activity, notifications are reported as disabled rather than as a
        // failure.
        val activity = FlutterChannelManager.getActivity() ?: return false
        return NotificationManagerCompat.from(activity).areNotificationsEnabled()
    }

    fun isNotificationManagerOnly(result: MethodChannel.Result) {
        // Defaults to false when the key has never been written, and nothing in this class writes
        // it.
        val isManagerOnly = PrefsUtil.getBooleanByKey(KEY_IS_NOTIFICATION_MANAGER_ONLY, false)
        result.success(isManagerOnly)
    }

    /**
     * 引导打开通知开关
     */
    fun turnOnNotification(result: MethodChannel.Result) {
        // This runs before the activity check, so the moment is reposted even when no activity is
        // available. In that case the call then returns without replying.
        Axis.getService(TeamMomentService::class.java)?.postMomentAgain()
        val activity = FlutterChannelManager.getActivity() ?: return
        AppSettingsOpener.openAppSettings(activity)
        result.success(true)
    }

    companion object {
        private const val KEY_IS_NOTIFICATION_MANAGER_ONLY = "key_is_notification_manager_only"
    }
}
