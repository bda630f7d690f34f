/*
 * The binder holds a LocationManager weakly and lists five event types for SlyBridge. It passes
 * each delivered message to the manager's handler for that event's class.
 */
package com.ai.marki.location

import android.os.Message
import com.ai.marki.common.event.AppStateChangeEvent
import com.ai.marki.common.event.DoLaunchResultEvent
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.location.event.GpsStatusChangeEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * A bridge that binds [tv.athena.core.sly.Sly] & [LocationManager]
 */
class `LocationManager$$SlyBinder`(manager: LocationManager, private val bridge: SlyBridge) : SlyBridge.IMessageHandler {

    /**
     * A weak reference, so the binder does not keep the manager alive.
     */
    private val target: WeakReference<LocationManager> = WeakReference(manager)

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        // Each call builds a new list. DoLaunchResultEvent is the only entry whose second argument
        // is false.
        val messages = arrayListOf<SlyBridge.IMessage>()
        // scheduler 0 (the main thread) for all but onDoLaunchResultEvent (1, an IO thread).
        messages.add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(AppStateChangeEvent::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(DoLaunchResultEvent::class.java, false, false, 0L))
        messages.add(SlyBridge.IMessage(GpsStatusChangeEvent::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(NetStatusChangeEvent::class.java, true, false, 0L))
        return messages
    }

    override fun handlerMessage(message: Message) {
        // Once the manager has been collected, the message is dropped.
        val targetObj = target.get() ?: return
        // The handler is chosen by the runtime class of message.obj; any other object is ignored.
        when (val event = message.obj) {
            is LoginStatusChangeEvent -> targetObj.onLoginStatusChangeEvent(event)
            is AppStateChangeEvent -> targetObj.onAppStatusChangeEvent(event)
            is DoLaunchResultEvent -> targetObj.onDoLaunchResultEvent(event)
            is GpsStatusChangeEvent -> targetObj.onGpsStatusChangeEvent(event)
            is NetStatusChangeEvent -> targetObj.onNetStatusChangeEvent(event)
        }
    }
}
