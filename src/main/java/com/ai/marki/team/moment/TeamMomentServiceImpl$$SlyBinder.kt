/*
 * Routes messages delivered through SlyBridge to a TeamMomentServiceImpl: messages() declares
 * interest in LoginStatusChangeEvent, and handlerMessage passes each such event object to the
 * service's onLoginStatusChangeEvent.
 */
package com.ai.marki.team.moment

import android.os.Message
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference

class `TeamMomentServiceImpl$$SlyBinder`(
    target: TeamMomentServiceImpl,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    /**
     * Held weakly so this handler does not keep the service alive; once the service is collected,
     * incoming messages are dropped.
     */
    private val target = WeakReference<TeamMomentServiceImpl>(target)

    override fun handlerMessage(message: Message) {
        target.get()?.run {
            val msg = message.obj
            when (msg) {
                is LoginStatusChangeEvent -> {
                    onLoginStatusChangeEvent(
                        msg
                    )
                }
                else -> {
                }
            }
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val infos = ArrayList<SlyBridge.IMessage>()
        infos.add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java, true, false, 0))
        return infos
    }

}
