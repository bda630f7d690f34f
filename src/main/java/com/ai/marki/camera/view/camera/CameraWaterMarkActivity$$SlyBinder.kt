/*
 * Delivers SlyBridge messages to a CameraWaterMarkActivity. messages() lists the five watermark
 * event classes this binder takes, and handlerMessage tests the message payload against each class
 * and calls the matching activity method. The activity is held through a weak reference, so once
 * it has been collected incoming messages are dropped.
 */
package com.ai.marki.camera.view.camera

import android.os.Message
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent
import com.ai.marki.watermark.api.event.WatermarkListChangeTipsEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorHiddenEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorShowEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

class `CameraWaterMarkActivity$$SlyBinder` : SlyBridge.IMessageHandler {

    /**
     * Held weakly so that registration does not keep the activity alive; after collection, get()
     * returns null and handlerMessage does nothing.
     */
    private var target: WeakReference<CameraWaterMarkActivity>

    private val messageDispatcher: SlyBridge?

    constructor(activity: CameraWaterMarkActivity, messageDispatcher: SlyBridge?) {
        target = WeakReference<CameraWaterMarkActivity>(activity)
        this.messageDispatcher = messageDispatcher
    }

    override fun handlerMessage(message: Message) {
        val activity = target.get()
        activity?.let {
            // The checks are separate ifs, not else-ifs, so a payload that is an instance of
            // several listed classes reaches every matching handler.
            if (message.obj is WatermarkConfigChangeEvent) {
                it.onWatermarkConfigChangeEvent(message.obj as WatermarkConfigChangeEvent)
            }
            if (message.obj is WatermarkSelectorShowEvent) {
                // The show event goes to onWatermarkMainActivityResumedEvent and the hidden event
                // goes to onWatermarkMainActivityDestroyEvent, despite the method names.
                it.onWatermarkMainActivityResumedEvent(message.obj as WatermarkSelectorShowEvent)
            }
            if (message.obj is WatermarkSelectorHiddenEvent) {
                it.onWatermarkMainActivityDestroyEvent(message.obj as WatermarkSelectorHiddenEvent)
            }
            if (message.obj is SelectedWatermarkChangeEvent) {
                it.onSelectedWatermarkChangeEvent(message.obj as SelectedWatermarkChangeEvent)
            }
            if (message.obj is WatermarkListChangeTipsEvent) {
                it.onWatermarkListChangeTipsEvent(message.obj as WatermarkListChangeTipsEvent)
            }
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages = ArrayList<SlyBridge.IMessage>()
        // Every entry uses the same flag values. Each class listed here needs a matching
        // instanceof branch in handlerMessage, or its messages are silently ignored.
        messages.add(SlyBridge.IMessage(WatermarkConfigChangeEvent::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(WatermarkSelectorShowEvent::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(WatermarkSelectorHiddenEvent::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(SelectedWatermarkChangeEvent::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(WatermarkListChangeTipsEvent::class.java, true, false, 0L))
        return messages
    }
}
