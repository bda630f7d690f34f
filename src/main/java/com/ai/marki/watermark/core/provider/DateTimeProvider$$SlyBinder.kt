package com.ai.marki.watermark.core.provider

import android.os.Message
import com.ai.marki.location.api.event.TimeZoneChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * Delivers the @MessageBinding handlers' messages (scheduler: 0 main thread, 1 IO thread, 2 the sender's);
 * holds the subscriber weakly, so this binder does not keep it alive.
 */
internal class `DateTimeProvider$$SlyBinder`(impl: DateTimeProvider, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    private val target = WeakReference(impl)

    override fun handlerMessage(message: Message) {
        val impl = target.get() ?: return
        (message.obj as? TimeZoneChangeEvent)?.apply {
            impl.onTimeZoneChangeEvent(this)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return ArrayList<SlyBridge.IMessage>().apply {
            add(SlyBridge.IMessage(TimeZoneChangeEvent::class.java, true, false, 0))
        }
    }
}
