/*
 * Routes Sly bus messages to a WatermarkViewModel without keeping the model alive. messages()
 * lists the six event classes to receive, and handlerMessage checks msg.obj against each of those
 * types and calls the matching handler. The model is held only through a WeakReference, so once it
 * has been collected, incoming messages are dropped without any call.
 */
package com.cyvirel.ui.viewmodel

import android.os.Message

import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.watermark.api.event.DeepLinkChangeEvent
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorHiddenEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorShowEvent

import java.lang.ref.WeakReference

import tv.athena.core.sly.SlyBridge
import tv.athena.core.sly.SlyBridge.IMessage
import tv.athena.core.sly.SlyBridge.IMessageHandler

class `WatermarkViewModel$$SlyBinder`(model: WatermarkViewModel, private val messageDispatcher: SlyBridge) : IMessageHandler {

    private val target = WeakReference(model)

    /**
     * Each check is a separate if, so an object matching several listed types reaches every
     * matching handler. An object of any other type does nothing.
     */
    override fun handlerMessage(msg: Message) {
        target.get()?.let {

            if (msg.obj is LoginStatusChangeEvent) {
                it.onLoginStatusChangeEvent(msg.obj as LoginStatusChangeEvent)
            }
            if (msg.obj is SelectedWatermarkChangeEvent) {
                it.onSelectedWatermarkChangeEvent(msg.obj as SelectedWatermarkChangeEvent)
            }
            if (msg.obj is WatermarkSelectorShowEvent) {
                it.onWatermarkSelectorShowEvent(msg.obj as WatermarkSelectorShowEvent)
            }
            if (msg.obj is WatermarkConfigChangeEvent) {
                it.onWatermarkConfigChangeEvent(msg.obj as WatermarkConfigChangeEvent)
            }
            if (msg.obj is DeepLinkChangeEvent) {
                it.onDeepLinkChangeEvent(msg.obj as DeepLinkChangeEvent)
            }
            if (msg.obj is WatermarkSelectorHiddenEvent) {
                it.onWatermarkSelectorHiddenEvent(msg.obj as WatermarkSelectorHiddenEvent)
            }
        }
    }

    override fun messages(): ArrayList<IMessage> {
        val list = arrayListOf<IMessage>()
        // The six classes listed here are the same six that handlerMessage checks, each with
        // identical flag arguments and 0L.
        list.add(IMessage(LoginStatusChangeEvent::class.java, true, false, 0L))
        list.add(IMessage(SelectedWatermarkChangeEvent::class.java, true, false, 0L))
        list.add(IMessage(WatermarkSelectorShowEvent::class.java, true, false, 0L))
        list.add(IMessage(WatermarkConfigChangeEvent::class.java, true, false, 0L))
        list.add(IMessage(DeepLinkChangeEvent::class.java, true, false, 0L))
        list.add(IMessage(WatermarkSelectorHiddenEvent::class.java, true, false, 0L))
        return list
    }
}
