/*
 * Routes Sly messages to a FeedbackMethodChannel. messages() declares the one event type it
 * accepts, and handlerMessage passes matching payloads to onReceivedAiHelpPushEvent. The channel
 * is held through a WeakReference, so messages that arrive after it is collected are dropped.
 */
package com.ai.marki.team.flutter.channel

import android.os.Message
import com.ai.marki.team.api.event.ReceivedAiHelpPushEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference
import java.util.ArrayList

open class `FeedbackMethodChannel$$SlyBinder`(
    channel: FeedbackMethodChannel,
    private var messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {
    private val target = WeakReference<FeedbackMethodChannel?>(channel)

    override fun handlerMessage(msg: Message) {
        val t = target.get() ?: return

        val event = msg.obj
        // Payloads of any other type are ignored.
        if (event is ReceivedAiHelpPushEvent) {
            t.onReceivedAiHelpPushEvent(event)
            return
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()
        list.add(
            SlyBridge.IMessage(
                ReceivedAiHelpPushEvent::class.java,
                true,
                false,
                0L
            )
        )
        return list
    }


}
