/*
 * Routes CaptureMediaSuccessEvent messages from SlyBridge to
 * ImagePreviewViewModel.onCaptureMediaSuccess. The model is held only weakly, so messages that
 * arrive after it has been collected are dropped; messages() declares this single event type.
 */
package com.ai.marki.album.ui.activity

import android.os.Message
import com.ai.marki.camera.event.CaptureMediaSuccessEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `ImagePreviewViewModel$$SlyBinder`(model: ImagePreviewViewModel, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    private val target = WeakReference(model)

    override fun handlerMessage(message: Message) {
        val model = target.get() ?: return
        when (message.obj) {
            is CaptureMediaSuccessEvent -> model.onCaptureMediaSuccess(message.obj as CaptureMediaSuccessEvent)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return arrayListOf(
            SlyBridge.IMessage(CaptureMediaSuccessEvent::class.java, true, false, 0L)
        )
    }
}
