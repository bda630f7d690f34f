/*
 * Passes ServiceUnicastEvent messages from the Sly bridge to ServiceCenter.onMessageReceived. The
 * center is held weakly, so once it is collected, messages are dropped.
 */
package com.ai.marki.common.service

import android.os.Message
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge
import tv.athena.service.api.event.ServiceUnicastEvent

/**
 * A bridge that binds [tv.athena.core.sly.Sly] & [ServiceCenter]
 */
class `ServiceCenter$$SlyBinder`(serviceCenter: ServiceCenter, private val bridge: SlyBridge) : SlyBridge.IMessageHandler {

    private val target: WeakReference<ServiceCenter> = WeakReference(serviceCenter)

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages = arrayListOf<SlyBridge.IMessage>()
        // onMessageReceived: scheduler 0, the main thread.
        messages.add(SlyBridge.IMessage(ServiceUnicastEvent::class.java, true, false, 0L))
        return messages
    }

    override fun handlerMessage(message: Message) {
        val targetObj = target.get() ?: return
        // Any other object type falls through the when and has no effect.
        when (message.obj) {
            is ServiceUnicastEvent -> targetObj.onMessageReceived(message.obj as ServiceUnicastEvent)
        }
    }
}
