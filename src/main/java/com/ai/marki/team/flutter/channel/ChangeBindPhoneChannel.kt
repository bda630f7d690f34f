/*
 * Sends a one-way "updateBindPhone" call from native code to Flutter. The channel is created only
 * in setBinaryMessenger, so notifyBindPhoneUpdate does nothing until that has run, because the
 * nullable channel is still null. Whatever Flutter replies is only logged through
 * ChangeBindPhoneResult and never reaches the caller.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.team.flutter.IFlutterChannel
import com.dralavo.log.LogHelper
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

/**
 * 完善信息是否更新绑定的手机号
 */
class ChangeBindPhoneChannel : IFlutterChannel {

    private var channel: MethodChannel? = null

    /**
     * Safe-call on the channel: before setBinaryMessenger this silently skips the notification
     * instead of throwing.
     */
    fun notifyBindPhoneUpdate() {
        channel?.invokeMethod(
            "updateBindPhone",
            null,
            ChangeBindPhoneResult()
        )
    }

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {

        channel = MethodChannel(binaryMessenger, METHOD_NAME_CHANGE_BIND_PHONE)
        LogHelper.debug(TAG, "channel $channel")
    }

    class ChangeBindPhoneResult : MethodChannel.Result{

        override fun success(result: Any?) {
            LogHelper.info(TAG, "updateBindPhone: $result")
        }

        /**
         * Only errorDetails is logged; errorCode and errorMessage are not written to the log.
         */
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            LogHelper.error(TAG, "onError: $errorDetails")
        }

        override fun notImplemented() {
            LogHelper.error(TAG, "notImplemented")
        }
    }


    companion object {
        private const val METHOD_NAME_CHANGE_BIND_PHONE = "com.ai.marki/changeBindPhone"
        private const val TAG = "ChangeBindPhoneMethodChannel"
    }

}
