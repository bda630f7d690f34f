/*
 * Asks Flutter whether a red dot should be shown, and wraps the asynchronous method-channel reply
 * in an RxJava Single. setBinaryMessenger must run before the Single is subscribed, because
 * channel is lateinit and would throw if it is accessed first. Errors and missing Flutter handlers
 * both resolve to false, so subscribers only see failures if the reply itself cannot be cast.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.team.flutter.IFlutterChannel
import com.dralavo.log.LogHelper
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * 小红点channel
 */
class RedPointChannel : IFlutterChannel {

    private lateinit var channel: MethodChannel

    fun hasRedPointSingle(): Single<Boolean> {
        // Single.create is lazy, so each subscription sends a new "hasRedPoint" call to Flutter.
        return Single.create {
            requestRedPoint(it)
        }
    }

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {

        channel = MethodChannel(binaryMessenger, METHOD_NAME_RED_POINT)
    }

    private fun requestRedPoint(emitter: SingleEmitter<Boolean>) {
        channel.invokeMethod(
            "hasRedPoint",
            null,
            RedPointResult(emitter)
        )
    }

    class RedPointResult(private val emitter: SingleEmitter<Boolean>) : MethodChannel.Result {
        override fun success(result: Any?) {
            LogHelper.info(TAG, "hasRedPoint: $result")
            // Flutter's handler must reply with a boolean for the cast to succeed.
            emitter.onSuccess(result as Boolean)
        }

        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            LogHelper.info(TAG, "onError: $errorDetails")
            // Errors are reported as "no red dot" rather than as a Single error.
            emitter.onSuccess(false)
        }

        override fun notImplemented() {
            LogHelper.info(TAG, "notImplemented")
            emitter.onSuccess(false)
        }
    }

    companion object {
        private const val METHOD_NAME_RED_POINT = "com.ai.marki/redPoint"
        private const val TAG = "RedPointMethodChannel"
    }

}
