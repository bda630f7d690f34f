package com.ai.marki.camera.view.camera

import android.os.Message
import com.ai.marki.watermark.api.event.WatermarkSelectorShowEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

/**
 * Routes the Sly messages CameraVideoRecordActivity binds (@MessageBinding) to it: the watermark
 * selector showing resumes the recorder's preview. The activity is held weakly.
 */
class `CameraVideoRecordActivity$$SlyBinder`(activity: CameraVideoRecordActivity, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    private val target: WeakReference<CameraVideoRecordActivity> = WeakReference(activity)

    override fun handlerMessage(message: Message) {
        target.get()?.let {
            when (val obj = message.obj) {
                is WatermarkSelectorShowEvent -> it.onMessageEvent(obj)
            }
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return arrayListOf<SlyBridge.IMessage>().apply {
            add(SlyBridge.IMessage(WatermarkSelectorShowEvent::class.java, true, false, 0L))
        }
    }
}
