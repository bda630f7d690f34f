/*
 * Routes Sly messages to NtpClient: messages() registers interest in NetStatusChangeEvent, and
 * handlerMessage passes any message whose obj is such an event to onNetStatusChange.
 */
package com.ai.marki.common.util

import android.os.Message
import com.ai.marki.common.event.NetStatusChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

open class `NtpClient$$SlyBinder`(client: NtpClient, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {
    /**
     * Held weakly so the binder does not keep the client alive; once the reference is cleared,
     * handlerMessage does nothing.
     */
    private var target: WeakReference<NtpClient>?

    init {
        target = WeakReference(client)
    }

    override fun handlerMessage(msg: Message) {
        val client = target!!.get()
        if (client != null) {
            val body = msg.obj
            if (body is NetStatusChangeEvent) {
                client.onNetStatusChange(body)
            }
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages = ArrayList<SlyBridge.IMessage>()
        messages.add(SlyBridge.IMessage(NetStatusChangeEvent::class.java, true, false, 0L))
        return messages
    }
}
