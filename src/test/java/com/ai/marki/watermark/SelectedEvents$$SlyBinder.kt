/*
 * Connects SelectedEvents to SlyBridge. messages() subscribes to SelectedWatermarkChangeEvent, and
 * handlerMessage passes a Message whose obj is that event to onSelectedWatermarkChange, ignoring
 * any other obj.
 */
package com.ai.marki.watermark

import android.os.Message
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import tv.athena.core.sly.SlyBridge

class `SelectedEvents$$SlyBinder`(private val target: SelectedEvents, private val bridge: SlyBridge) : SlyBridge.IMessageHandler {
    override fun messages(): ArrayList<SlyBridge.IMessage> =
        arrayListOf(SlyBridge.IMessage(SelectedWatermarkChangeEvent::class.java, true, false, 0L))

    override fun handlerMessage(message: Message) {
        (message.obj as? SelectedWatermarkChangeEvent)?.let { target.onSelectedWatermarkChange(it) }
    }
}
