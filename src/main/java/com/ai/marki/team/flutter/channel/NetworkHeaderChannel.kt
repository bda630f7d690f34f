/*
 * Gives Flutter the native common request parameters over the "com.ai.marki/network" method
 * channel. Once setBinaryMessenger has registered the handler, a "getHeader" call goes through
 * handleCall to getHeader, which replies with the parameters NetCenter builds.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.net.NetCenter
import com.ai.marki.team.flutter.IFlutterChannel
import com.dralavo.log.LogHelper
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class NetworkHeaderChannel : IFlutterChannel {

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        val channel = MethodChannel(binaryMessenger, "com.ai.marki/network")
        channel.setMethodCallHandler { call, result ->
            handleCall(call, result)
        }
    }

    fun handleCall(call: MethodCall, result: MethodChannel.Result) {
        // Method names other than "getHeader" fall through the when without any reply on result.
        when (call.method) {
            "getHeader" -> getHeader(result)
        }
    }

    /**
     * Replies with whatever NetCenter.commomParams() returns. Any exception becomes error "-2"
     * with no details.
     */
    fun getHeader(result: MethodChannel.Result) {
        LogHelper.warn(TAG, "getHeader")
        try {
            result.success(NetCenter.commomParams())
        } catch (e: Exception) {
            result.error("-2", "获取请求头失败", null)
        }
    }

    companion object {
        private const val TAG = "NetworkHeaderChannel"
    }
}
