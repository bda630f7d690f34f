/*
 * Routes Sly messages to ImageEditorWatermarkActivity. messages() declares the five event classes
 * to receive, and handlerMessage checks the type of msg.obj and calls the matching handler on the
 * activity. The activity is held weakly, so a message arriving after it has been collected is
 * dropped.
 */
package com.ai.marki.imageeditor

import android.os.Message
import com.ai.marki.imageeditor.event.LayersSelectedStatusChangeEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorHiddenEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference
import java.util.ArrayList

class `ImageEditorWatermarkActivity$$SlyBinder`(
    activity: ImageEditorWatermarkActivity,
    private var messageDispatcher: SlyBridge,
) : SlyBridge.IMessageHandler {
    /**
     * A weak reference keeps this binder from holding the activity in memory.
     */
    private var target: WeakReference<ImageEditorWatermarkActivity> = WeakReference(activity)

    /**
     * Each type is tested on its own, so an event object reaches the handler for its class.
     */
    override fun handlerMessage(msg: Message) {
        if (target.get() != null) {
            if (msg.obj is SelectedWatermarkChangeEvent) {
                target.get()?.onSelectedWatermarkChangeEvent(msg.obj as SelectedWatermarkChangeEvent)
            }
            if (msg.obj is WatermarkConfigChangeEvent) {
                target.get()?.onWatermarkConfigChangeEvent(msg.obj as WatermarkConfigChangeEvent)
            }
            if (msg.obj is LayersSelectedStatusChangeEvent) {
                target.get()?.onSelectedLayerChangeEvent(msg.obj as LayersSelectedStatusChangeEvent)
            }
            if (msg.obj is WatermarkSelectorHiddenEvent) {
                target.get()?.onWatermarkMainActivityDestroyEvent(msg.obj as WatermarkSelectorHiddenEvent)
            }
            if (msg.obj is LoginStatusChangeEvent) {
                target.get()?.onLoginStatusChangeEvent(msg.obj as LoginStatusChangeEvent)
            }
        }
    }

    /**
     * Lists the same five event classes that handlerMessage dispatches, each with the same flag
     * values.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages = ArrayList<SlyBridge.IMessage>()
        messages.add(SlyBridge.IMessage(SelectedWatermarkChangeEvent::class.java,true,false, 0))
        messages.add(SlyBridge.IMessage(WatermarkConfigChangeEvent::class.java,true,false, 0))
        messages.add(SlyBridge.IMessage(LayersSelectedStatusChangeEvent::class.java,true,false, 0))
        messages.add(SlyBridge.IMessage(WatermarkSelectorHiddenEvent::class.java,true,false, 0))
        messages.add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java,true,false, 0))
        return messages
    }
}
