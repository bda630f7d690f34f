package com.ai.marki.camera.viewmodel

import android.os.Message
import com.ai.marki.watermark.api.event.WatermarkRedDotChangeEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

/**
 * Routes the Sly message CameraWatermarkViewModel binds (@MessageBinding) to it: a change of the
 * team watermarks' red dots reloads the count. The view model is held weakly.
 */
class `CameraWatermarkViewModel$$SlyBinder`(viewModel: CameraWatermarkViewModel, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    private val target: WeakReference<CameraWatermarkViewModel> = WeakReference(viewModel)

    override fun handlerMessage(message: Message) {
        target.get()?.let {
            when (val obj = message.obj) {
                is WatermarkRedDotChangeEvent -> it.onWatermarkRedDotChangeEvent(obj)
            }
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return arrayListOf<SlyBridge.IMessage>().apply {
            add(SlyBridge.IMessage(WatermarkRedDotChangeEvent::class.java, true, false, 0L))
        }
    }
}
