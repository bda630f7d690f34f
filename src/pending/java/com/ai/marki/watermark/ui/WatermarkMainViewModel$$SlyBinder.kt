package com.ai.marki.watermark.ui

import android.os.Message
import com.ai.marki.watermark.api.event.WatermarkRedDotChangeEvent
import com.ai.marki.watermark.event.WatermarkPackageDownloadEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * Delivers the @MessageBinding handlers' messages (scheduler: 0 main thread, 1 IO thread, 2 the sender's);
 * holds the subscriber weakly, so this binder does not keep it alive.
 */
class `WatermarkMainViewModel$$SlyBinder`(impl: WatermarkMainViewModel, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    private val target = WeakReference(impl)

    override fun handlerMessage(message: Message) {
        val impl = target.get() ?: return
        (message.obj as? WatermarkPackageDownloadEvent)?.apply {
            impl.onDownloadWatermarkEvent(this)
        }
        (message.obj as? WatermarkRedDotChangeEvent)?.apply {
            impl.onWatermarkRedDotChangeEvent(this)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return ArrayList<SlyBridge.IMessage>().apply {
            add(SlyBridge.IMessage(WatermarkPackageDownloadEvent::class.java, true, false, 0))
            add(SlyBridge.IMessage(WatermarkRedDotChangeEvent::class.java, true, false, 0))
        }
    }
}
