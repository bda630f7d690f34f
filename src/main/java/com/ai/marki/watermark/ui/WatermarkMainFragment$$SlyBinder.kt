/*
 * Routes event objects from SlyBridge to a WatermarkMainFragment. messages() declares five event
 * classes, each with the same flags and scheduler value 0. handlerMessage gets the fragment from
 * the weak reference, which lets it be collected, and hands message.obj to the one method written
 * for its class. A message that arrives after collection is ignored.
 */
package com.ai.marki.watermark.ui

import android.os.Message
import com.ai.marki.camera2.api.QrUpdateResult
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent
import com.ai.marki.watermark.event.WatermarkListChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * Delivers the @MessageBinding handlers' messages (scheduler: 0 main thread, 1 IO thread, 2 the sender's);
 * holds the subscriber weakly, so this binder does not keep it alive.
 */
class `WatermarkMainFragment$$SlyBinder`(impl: WatermarkMainFragment, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    private val target = WeakReference(impl)

    override fun handlerMessage(message: Message) {
        // An empty reference ends handling before any cast is tried.
        val impl = target.get() ?: return
        (message.obj as? QrUpdateResult)?.apply {
            impl.dealQRUpdateEvent(this)
        }
        (message.obj as? LoginStatusChangeEvent)?.apply {
            impl.onLoginStatusChangeEvent(this)
        }
        (message.obj as? SelectedWatermarkChangeEvent)?.apply {
            impl.onSelectedWatermarkChangeEvent(this)
        }
        (message.obj as? WatermarkConfigChangeEvent)?.apply {
            impl.onWatermarkConfigChangeEvent(this)
        }
        (message.obj as? WatermarkListChangeEvent)?.apply {
            // Of the five handlers, this one goes through the overloaded onMessageEvent. The
            // others have their own names.
            impl.onMessageEvent(this)
        }
    }

    /**
     * The list is rebuilt on each call, and its entries share one set of flags.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return ArrayList<SlyBridge.IMessage>().apply {
            add(SlyBridge.IMessage(QrUpdateResult::class.java, true, false, 0))
            add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java, true, false, 0))
            add(SlyBridge.IMessage(SelectedWatermarkChangeEvent::class.java, true, false, 0))
            add(SlyBridge.IMessage(WatermarkConfigChangeEvent::class.java, true, false, 0))
            add(SlyBridge.IMessage(WatermarkListChangeEvent::class.java, true, false, 0))
        }
    }
}
