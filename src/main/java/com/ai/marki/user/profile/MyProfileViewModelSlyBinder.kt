/*
 * Routes Sly messages to a MyProfileViewModel. messages() registers interest in
 * LoginStatusChangeEvent, and handlerMessage forwards a matching message object to
 * onLoginStatusChangeEvent. The model is held through a WeakReference, so once it has been
 * collected, incoming messages are dropped.
 */
package com.ai.marki.user.profile

import android.os.Message
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `MyProfileViewModel$$SlyBinder`(
        model: MyProfileViewModel,
        private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    private val target = WeakReference<MyProfileViewModel>(model)

    override fun handlerMessage(msg: Message) {
        val realTarget = target.get()
        if (realTarget != null) {
            when (msg.obj) {
                is LoginStatusChangeEvent -> (msg.obj as? LoginStatusChangeEvent)?.let { realTarget.onLoginStatusChangeEvent(it) }
            }
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return arrayListOf<SlyBridge.IMessage>().apply {
            add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java, false, false, 0L))
        }
    }

}
