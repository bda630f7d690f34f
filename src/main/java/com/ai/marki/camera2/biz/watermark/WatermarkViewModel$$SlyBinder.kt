/*
 * Routes Sly messages to a WatermarkViewModel. messages() lists the six event classes this handler
 * registers for. handlerMessage() checks message.obj against each class in turn and calls the
 * matching on...Event method of the model. The model is held through a WeakReference, so this
 * binder does not keep it alive, and messages that arrive after it is collected are dropped.
 */
package com.ai.marki.camera2.biz.watermark

import android.os.Message
import com.ai.marki.watermark.api.event.DeepLinkChangeEvent
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent
import com.ai.marki.watermark.api.event.WatermarkRedDotChangeEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorHiddenEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorShowEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * 水印 ViewModel 的消息绑定器
 * 负责将 Sly 消息分发给水印 ViewModel
 */
class `WatermarkViewModel$$SlyBinder`(
    model: WatermarkViewModel,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    /**
     * The reference is weak so a registered binder never pins a cleared ViewModel in memory; get()
     * returns null once the model is collected.
     */
    private val target: WeakReference<WatermarkViewModel> = WeakReference(model)

    override fun handlerMessage(message: Message) {
        // If the model is gone, the whole message is ignored. The checks are separate ifs, not
        // else-ifs, so an object that is an instance of several listed types would reach each
        // matching handler; a plain event of one type runs exactly one branch.
        target.get()?.let {
            if (message.obj is WatermarkConfigChangeEvent) {
                it.onWatermarkConfigChangeEvent(message.obj as WatermarkConfigChangeEvent)
            }
            if (message.obj is WatermarkSelectorShowEvent) {
                it.onWatermarkSelectorShowEvent(message.obj as WatermarkSelectorShowEvent)
            }
            if (message.obj is DeepLinkChangeEvent) {
                it.onDeepLinkChangeEvent(message.obj as DeepLinkChangeEvent)
            }
            if (message.obj is SelectedWatermarkChangeEvent) {
                it.onSelectedWatermarkChangeEvent(message.obj as SelectedWatermarkChangeEvent)
            }
            if (message.obj is WatermarkSelectorHiddenEvent) {
                it.onWatermarkSelectorHiddenEvent(message.obj as WatermarkSelectorHiddenEvent)
            }
            if (message.obj is WatermarkRedDotChangeEvent) {
                it.onWatermarkRedDotChangeEvent(message.obj as WatermarkRedDotChangeEvent)
            }
        }
    }

    /**
     * Keep this list and the branches in handlerMessage() in step; each of the six classes appears
     * once in both. All six entries pass the same flag and number arguments.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return arrayListOf<SlyBridge.IMessage>().apply {
            add(SlyBridge.IMessage(WatermarkConfigChangeEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(WatermarkSelectorShowEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(DeepLinkChangeEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(SelectedWatermarkChangeEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(WatermarkSelectorHiddenEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(WatermarkRedDotChangeEvent::class.java, true, false, 0L))
        }
    }

}
