/*
 * Connects the Sly bus to WatermarkMainViewModel. messages() declares the two event classes it
 * wants, and handlerMessage routes each message by its payload type to the matching handler. A
 * weak reference holds the view model, so the binder does not keep it alive.
 */
package com.ai.marki.watermark.ui

import android.os.Message
import com.ai.marki.watermark.api.event.WatermarkRedDotChangeEvent
import com.ai.marki.watermark.event.WatermarkPackageDownloadEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

class `WatermarkMainViewModel$$SlyBinder`(model: WatermarkMainViewModel, messageDispatcher: SlyBridge?) : SlyBridge.IMessageHandler {
    private val target: WeakReference<WatermarkMainViewModel>
    private val messageDispatcher: SlyBridge?
    override fun handlerMessage(message: Message) {
        // After the view model is collected, messages are dropped silently.
        val model = target.get()
        if (model != null) {
            if (message.obj is WatermarkRedDotChangeEvent) {
                model.onWatermarkRedDotChangeEvent(message.obj as WatermarkRedDotChangeEvent)
            }
            if (message.obj is WatermarkPackageDownloadEvent) {
                model.onDownloadWatermarkEvent(message.obj as WatermarkPackageDownloadEvent)
            }
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages = ArrayList<SlyBridge.IMessage>()
        messages.add(SlyBridge.IMessage(WatermarkRedDotChangeEvent::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(WatermarkPackageDownloadEvent::class.java, true, false, 0L))
        return messages
    }

    init {
        target = WeakReference(model)
        this.messageDispatcher = messageDispatcher
    }
}
