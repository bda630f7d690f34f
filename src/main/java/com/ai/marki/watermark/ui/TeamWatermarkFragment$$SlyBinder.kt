/*
 * Routes event objects from SlyBridge to a TeamWatermarkFragment. messages() declares the five
 * event classes this handler takes, each with the same flags and scheduler value 0. handlerMessage
 * gets the fragment back from the weak reference and passes message.obj to the handler that
 * matches its class. If the fragment has been collected, the message is dropped.
 */
package com.ai.marki.watermark.ui

import android.os.Message
import com.ai.marki.team.api.event.TeamListChangeEvent
import com.ai.marki.user.api.event.LoginResultEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.watermark.event.DeleteTeamWatermarkEvent
import com.ai.marki.watermark.event.WatermarkListChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * Delivers the @MessageBinding handlers' messages (scheduler: 0 main thread, 1 IO thread, 2 the sender's);
 * holds the subscriber weakly, so this binder does not keep it alive.
 */
class `TeamWatermarkFragment$$SlyBinder`(impl: TeamWatermarkFragment, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    private val target = WeakReference(impl)

    override fun handlerMessage(message: Message) {
        // Returning here means no handler runs once the fragment is gone.
        val impl = target.get() ?: return
        (message.obj as? WatermarkListChangeEvent)?.apply {
            // onMessageEvent is overloaded, and the static type of this picks the
            // WatermarkListChangeEvent overload.
            impl.onMessageEvent(this)
        }
        (message.obj as? TeamListChangeEvent)?.apply {
            impl.onTeamListChangeEvent(this)
        }
        (message.obj as? DeleteTeamWatermarkEvent)?.apply {
            impl.onMessageEvent(this)
        }
        (message.obj as? LoginStatusChangeEvent)?.apply {
            impl.onMessageEvent(this)
        }
        (message.obj as? LoginResultEvent)?.apply {
            impl.onMessageEvent(this)
        }
    }

    /**
     * A new list is built on each call.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return ArrayList<SlyBridge.IMessage>().apply {
            add(SlyBridge.IMessage(WatermarkListChangeEvent::class.java, true, false, 0))
            add(SlyBridge.IMessage(TeamListChangeEvent::class.java, true, false, 0))
            add(SlyBridge.IMessage(DeleteTeamWatermarkEvent::class.java, true, false, 0))
            add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java, true, false, 0))
            add(SlyBridge.IMessage(LoginResultEvent::class.java, true, false, 0))
        }
    }
}
