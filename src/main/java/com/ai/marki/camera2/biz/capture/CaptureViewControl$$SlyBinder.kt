/*
 * Connects SlyBridge messages to a CaptureViewControl. messages() subscribes to the CheckPoint
 * message class. When a message whose object is a CheckPoint arrives, handlerMessage forwards it
 * to captureQRScanResult on the control. Any other payload is ignored.
 */
package com.ai.marki.camera2.biz.capture

import android.os.Message
import com.ai.marki.team.api.bean.CheckPoint
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 *   Binder  of [CaptureViewControl].
 *   Bind message listener
 */
class `CaptureViewControl$$SlyBinder`(
    control: CaptureViewControl,
    private val messageDispatcher: SlyBridge
):SlyBridge.IMessageHandler{

    /**
     * Held weakly so the binder does not keep the control alive.
     */
    private val target: WeakReference<CaptureViewControl> = WeakReference(control)

    override fun handlerMessage(message: Message) {
        // If the control has already been garbage-collected, the message is dropped silently.
        val target = target.get()
        if (target != null) {
            val messageBody = message.obj
            if (messageBody is CheckPoint) {
                target.captureQRScanResult(messageBody)
            }
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()
        list.add(SlyBridge.IMessage(CheckPoint::class.java,
            true,
            false,
            0L
        ))
        return list
    }
}
