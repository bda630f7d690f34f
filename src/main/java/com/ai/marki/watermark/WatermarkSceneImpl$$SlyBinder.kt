/*
 * Routes Sly bus messages to a WatermarkSceneImpl that it holds only by weak reference, so the
 * binder itself does not keep the scene reachable. messages() declares the two event classes this
 * binder handles. handlerMessage dispatches each message by its payload type to the matching impl
 * method. Once the impl has been collected, incoming messages are dropped.
 */
package com.ai.marki.watermark

import android.os.Message
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.watermark.event.WatermarkPackageDownloadEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

internal class `WatermarkSceneImpl$$SlyBinder`(impl: WatermarkSceneImpl, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    private val target = WeakReference(impl)

    /**
     * message handler function
     */
    override fun handlerMessage(message: Message) {
        val impl = target.get()
        if (impl != null) {
            (message.obj as? WatermarkPackageDownloadEvent)?.apply {
                impl.onDownloadWatermarkEvent(this)
            }
            (message.obj as? LoginStatusChangeEvent)?.apply {
                impl.onLoginStatusChangeEvent(this)
            }
        }
    }

    /**
     * put the subscribe method and delivery thread to messages
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return ArrayList<SlyBridge.IMessage>().apply {
            add(SlyBridge.IMessage(WatermarkPackageDownloadEvent::class.java, true, false, 0))
            add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java, true, false, 0))
        }

    }
}
