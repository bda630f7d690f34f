/*
 * Adapts a Flutter MethodChannel.Result to a SingleEmitter<Boolean> for
 * CommonChannel.isSupportProtocol. A Boolean reply is emitted unchanged. A null or non-Boolean
 * reply, an error or notImplemented each log and emit false, so the Single always emits false
 * instead of failing.
 */
package com.ai.marki.team.flutter.channel

import com.dralavo.log.LogHelper
import io.flutter.plugin.common.MethodChannel
import io.reactivex.SingleEmitter

class SupportProtocolCallback(private val emitter: SingleEmitter<Boolean>) : MethodChannel.Result {

    override fun notImplemented() {
        LogHelper.error("CommonChannel", "isSupportProtocol notImplemented")
        emitter.onSuccess(false)
    }

    override fun success(result: Any?) {
        LogHelper.info("CommonChannel", "isSupportProtocol success $result")
        emitter.onSuccess((result as? Boolean) ?: false)
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        LogHelper.error("CommonChannel", "isSupportProtocol error, $errorCode, $errorMessage")
        emitter.onSuccess(false)
    }
}
