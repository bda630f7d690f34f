/*
 * Routes bus messages to a WatermarkViewControl. messages() declares the three event classes this
 * binder subscribes to, and handlerMessage tests each incoming msg.obj against those same classes
 * and calls the matching control method: login status, location change or QR update.
 */
package com.ai.marki.camera2.biz.watermark

import android.os.Message
import com.ai.marki.camera2.api.QrUpdateResult
import com.ai.marki.location.api.event.LocateChangeEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

public class `WatermarkViewControl$$SlyBinder`(control: WatermarkViewControl, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    /**
     * Holding the control weakly means the binder does not keep it alive, and messages are dropped
     * once it is gone.
     */
    private val target: WeakReference<WatermarkViewControl> = WeakReference(control)

    override fun handlerMessage(msg: Message) {
        val control = target.get()
        if (control != null) {
            // The three checks are separate ifs, not else-ifs, so an object that is an instance of
            // more than one listed type would reach each matching handler in this order.
            if (msg.obj is LoginStatusChangeEvent) {
                val event = msg.obj as LoginStatusChangeEvent
                control.onMessageEvent(event)
            }
            if (msg.obj is LocateChangeEvent) {
                val event = msg.obj as LocateChangeEvent
                control.onLocateChange(event)
            }
            if (msg.obj is QrUpdateResult) {
                val event = msg.obj as QrUpdateResult
                control.dealQRUpdateEvent(event)
            }
        }
    }

    /**
     * These three event types must match the types handled in handlerMessage.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        // A new list is built on each call, and its entries follow the same order as the checks in
        // handlerMessage.
        var iMessages = ArrayList<SlyBridge.IMessage>();
        iMessages.add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java, true, false, 0L))
        iMessages.add(SlyBridge.IMessage(LocateChangeEvent::class.java, true, false, 0L))
        iMessages.add(SlyBridge.IMessage(QrUpdateResult::class.java, true, false, 0L))
        return iMessages;
    }
}
