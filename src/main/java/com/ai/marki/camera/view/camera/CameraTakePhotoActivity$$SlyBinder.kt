/*
 * Forwards messages delivered through SlyBridge to CameraTakePhotoActivity. messages() declares
 * PictureQualityChangedEvent as the one message type, and handlerMessage passes each such event to
 * the activity's onMessageEvent.
 */
package com.ai.marki.camera.view.camera

import android.os.Message
import com.ai.marki.setting.api.PictureQualityChangedEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

class `CameraTakePhotoActivity$$SlyBinder`(activity: CameraTakePhotoActivity, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    /**
     * Held weakly so this handler does not keep the activity alive; once the activity is gone,
     * incoming messages are dropped.
     */
    private val target:WeakReference<CameraTakePhotoActivity> = WeakReference(activity)

    override fun handlerMessage(message: Message) {
        target.get()?.let {
            when (val obj = message.obj) {
                is PictureQualityChangedEvent -> it.onMessageEvent(obj)
            }
        }

    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return arrayListOf<SlyBridge.IMessage>().apply {
            add(SlyBridge.IMessage(PictureQualityChangedEvent::class.java, true, false, 0L))
        }
    }
}
