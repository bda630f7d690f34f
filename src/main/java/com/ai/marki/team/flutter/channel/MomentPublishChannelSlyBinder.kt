/*
 * Routes Sly messages to a MomentPublishChannel. messages() registers the four posting and
 * navigation event types, and handlerMessage passes each payload to the matching handler method.
 * The channel is held through a WeakReference, so messages that arrive after it is collected are
 * dropped.
 */
package com.ai.marki.team.flutter.channel

import android.os.Message
import com.ai.marki.team.api.event.Jump2SpecialDateEvent
import com.ai.marki.team.api.event.PostMomentClearEvent
import com.ai.marki.team.api.event.PostMomentResultEvent
import com.ai.marki.team.api.event.PostMomentStartEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference
import java.util.ArrayList

open class `MomentPublishChannel$$SlyBinder`(
    channel: MomentPublishChannel,
    private var messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {
    private val target = WeakReference<MomentPublishChannel?>(channel)

    override fun handlerMessage(msg: Message) {
        val t = target.get() ?: return

        // The type checks are not chained with else or return, so each payload is tested against
        // all four event types in turn. Every matching check calls its handler.
        val startEvent = msg.obj
        if (startEvent is PostMomentStartEvent) {
            t.onPostMomentStartEvent(startEvent)
        }
        val clearEvent = msg.obj
        if (clearEvent is PostMomentClearEvent) {
            t.onPostMomentClearEvent(clearEvent)
        }
        val jumpEvent = msg.obj
        if (jumpEvent is Jump2SpecialDateEvent) {
            t.onJumpToSpecialMoment(jumpEvent)
        }
        val resultEvent = msg.obj
        // A PostMomentResultEvent is turned into a SUCCESS, EXPIRED, DELETE or -1 status push by
        // onPostMomentResultEvent.
        if (resultEvent is PostMomentResultEvent) {
            t.onPostMomentResultEvent(resultEvent)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        // Each event type must appear in this list as well as in handlerMessage; a type left out
        // here never reaches the channel.
        val list = ArrayList<SlyBridge.IMessage>()
        list.add(
            SlyBridge.IMessage(
                PostMomentStartEvent::class.java,
                true,
                false,
                0L
            )
        )
        list.add(
            SlyBridge.IMessage(
                PostMomentClearEvent::class.java,
                true,
                false,
                0L
            )
        )
        list.add(
            SlyBridge.IMessage(
                Jump2SpecialDateEvent::class.java,
                true,
                false,
                0L
            )
        )
        list.add(
            SlyBridge.IMessage(
                PostMomentResultEvent::class.java,
                true,
                false,
                0L
            )
        )
        return list
    }


}
