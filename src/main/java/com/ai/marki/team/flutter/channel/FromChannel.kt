/*
 * Reports a statistics show event "20006" when Flutter calls "uploadTeamHiddoFrom". The event
 * combines key1 from the Flutter arguments with a code for the last login type and the last
 * login-from value, both read from the user service. The call is answered with true on success, or
 * error "-2" when the arguments have the wrong shape.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.LoginType
import com.dralavo.log.LogHelper
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import tv.athena.core.axis.Axis

class FromChannel : IFlutterChannel {

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {

        MethodChannel(binaryMessenger, METHOD_NAME_FROM).setMethodCallHandler { call, result ->
            when (call.method) {
                "uploadTeamHiddoFrom" -> reportFrom(call.arguments, result)
            }
        }
    }

    fun reportFrom(args: Any?, result: MethodChannel.Result) {
        LogHelper.warn(TAG, "uploadWellato")
        
        // 99 stands for "unknown" when no UserService is registered or it has no last login type;
        // the when below then maps it to "99".
        val loginType = Axis.getService(UserService::class.java)?.getLastLoginType()?.value ?: 99
        // Maps login type values to code strings. For example, LoginType.PHONE becomes "2", and
        // any value not listed, including the 99 fallback, becomes "99".
        val key2 = when (loginType) {
            LoginType.JIGUANG.value -> "1"
            LoginType.PHONE.value -> "2"
            LoginType.WECHAT_JIGUANG.value -> "3"
            LoginType.WECHAT_PHONE.value -> "4"
            LoginType.WECHAT.value -> "5"
            else -> "99"
        }

        try {
            // Both casts throw if the arguments are not a map or key1 is missing or not a String;
            // the catch turns that into error "-2".
            val data = args as Map<*, *>
            val key1 = data["key1"] as String
            // An empty string is sent when the service or its login-from value is absent.
            val key3 = Axis.getService(UserService::class.java)?.getLastLoginFrom()?.value?.toString() ?: ""

            val map = mapOf(
                "key1" to key1,
                "key2" to key2,
                "key3" to key3
            )
            StatisticManager.reportShow("20006", map)
            result.success(true)
        } catch (e: Exception) {
            result.error("-2", "参数解析失败", null)
        }
    }

    companion object {
        private const val METHOD_NAME_FROM = "com.ai.marki/from"
        private const val TAG = "FromMethodChannel"
    }
}
