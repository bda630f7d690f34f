/*
 * Connects the Flutter "com.ai.marki/feedback" method channel to the native feedback and AI-help
 * services, and tells Flutter when the AI-help state changes. setBinaryMessenger must run first.
 * It creates the channel, installs the handler that routes "gotoFeedback" and
 * "showAIConversation", and subscribes this object to Sly so push events reach
 * onReceivedAiHelpPushEvent. Outgoing calls use the stored channel and do nothing while it is
 * still null.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.feedback.api.AIHelpService
import com.ai.marki.feedback.api.FeedbackService
import com.ai.marki.team.api.event.ReceivedAiHelpPushEvent
import com.ai.marki.team.flutter.FlutterChannelManager
import com.ai.marki.team.flutter.IFlutterChannel
import com.dralavo.log.LogHelper
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class FeedbackMethodChannel : IFlutterChannel {
    private var channel: MethodChannel? = null

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        channel = MethodChannel(binaryMessenger, "com.ai.marki/feedback")
        // The result callback is ignored, so Flutter gets no reply value, and unknown method names
        // fall through with no action.
        channel?.setMethodCallHandler { methodCall, _ ->
            if (methodCall.method == "gotoFeedback") {
                openFeedback(binaryMessenger)
            } else if (methodCall.method == "showAIConversation") {
                // Only a String argument is used as the story node; any other type, including
                // null, is ignored.
                when (val args = methodCall.arguments) {
                    is String -> {
                        showAiConversation(binaryMessenger, args)
                    }
                }
                // AI帮助弹窗
            }

        }
        // Registers this instance so that its @MessageBinding method is reached through the
        // SlyBinder class below.
        Sly.subscribe(this)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun openFeedback(binaryMessenger: BinaryMessenger) {
        val topActivity = FlutterChannelManager.getActivity()
        // With no current activity from FlutterChannelManager, the request is dropped without
        // notice.
        if (topActivity != null) {
            Axis.getService(FeedbackService::class.java)?.toFeedback(topActivity)
        }
    }

    private fun showAiConversation(binaryMessenger: BinaryMessenger, storyNode: String) {
        val topActivity = FlutterChannelManager.getActivity()
        // The activity is only checked and is not passed on, so showConversation runs only while
        // one exists.
        if (topActivity != null) {
            val uid = "1"
            Axis.getService(AIHelpService::class.java)?.showConversation(60, uid, storyNode)
        }
    }

    // 1,ai助手小红点状态变更
    fun updateAiHelpStatus() {
        LogHelper.i("FeedbackMethodChannel", "updateAiHelpStatus")
        // The empty string payload carries no data; the call only signals Flutter to refresh the
        // AI-helper red dot.
        channel?.invokeMethod("updateAiHelpStatus", "")
    }

    @MessageBinding(scheduler = 0)
    fun onReceivedAiHelpPushEvent(event: ReceivedAiHelpPushEvent) = updateAiHelpStatus()

    companion object
}
