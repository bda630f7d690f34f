/*
 * Opens a native page when Flutter calls "navigation". The route path is the argument's string
 * form, trimmed, and the origin is marked as From.Flutter. Nothing happens when there is no
 * current Flutter activity.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.util.From
import com.ai.marki.common.util.Router
import com.ai.marki.team.flutter.FlutterChannelManager
import com.ai.marki.team.flutter.IFlutterChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

/**
 * 页面跳转channel
 */
class RouteChannel : IFlutterChannel {

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {

        MethodChannel(binaryMessenger, METHOD_NAME_ROUTE).setMethodCallHandler { call, result ->
            when (call.method) {
                "navigation" -> navigate(call.arguments, result)
            }
        }
    }

    fun navigate(data: Any?, result: MethodChannel.Result) {
        FlutterChannelManager.getCurrentActivity()?.let {
            val from = From.Flutter
            // toString() is used on the raw argument, so Flutter is expected to send the path as a
            // plain string; a null argument becomes "null".
            val path = data.toString().trim()

            Router.navigateFrom(it.context, path, from)
        }
    }

    companion object {
        private const val METHOD_NAME_ROUTE = "com.ai.marki/route"
    }
}
