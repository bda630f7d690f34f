/*
 * Answers Flutter's "getCountryTimeFormat" call with the user's date format pattern string, taken
 * from the user service registered in Axis.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.user.api.UserService
import com.dralavo.log.LogHelper
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import tv.athena.core.axis.Axis

/**
 * 时间格式化channel
 */
class CountryTimeFormatChannel : IFlutterChannel{
    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        MethodChannel(binaryMessenger, "com.ai.marki/countryTimeFormatChannel").setMethodCallHandler { call, result ->
            when (call.method) {
                "getCountryTimeFormat" -> replyCountryTimeFormat(result)
            }
        }
    }

    fun replyCountryTimeFormat(result: MethodChannel.Result) {
        // Falls back to "dd-MMM-yyyy" when no UserService is registered or it returns null, so
        // Flutter always gets a non-null pattern.
        val dateFormat = Axis.getService(UserService::class.java)?.getUserDateFormat() ?: "dd-MMM-yyyy"
        LogHelper.debug(TAG, "getCountryTimeFormat dateFormat---$dateFormat")
        result.success(dateFormat)
    }

    companion object {
        private const val TAG = "CountryTimeFormatChannel"
    }
}
