package com.ai.marki.team.moment.post

import android.os.Message
import com.ai.marki.common.event.NetStatusChangeEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference

/**
 * Hands NetStatusChangeEvent to MomentPublisher.onNetStatusChangeEvent (its init subscribes it), so
 * failed posts are retried when the network comes back.
 */
class `MomentPublisher$$SlyBinder`(
    target: MomentPublisher,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    private val target = WeakReference<MomentPublisher>(target)

    override fun handlerMessage(message: Message) {
        target.get()?.run {
            val msg = message.obj
            if (msg is NetStatusChangeEvent) {
                onNetStatusChangeEvent(msg)
            }
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val infos = ArrayList<SlyBridge.IMessage>()
        infos.add(SlyBridge.IMessage(NetStatusChangeEvent::class.java, true, false, 0))
        return infos
    }
}
