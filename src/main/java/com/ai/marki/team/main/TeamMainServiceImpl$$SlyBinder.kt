/*
 * Connects TeamMainServiceImpl to Sly. messages() declares the two event classes the service
 * receives, and handlerMessage picks the service method by the runtime type of the Message's obj.
 */
package com.ai.marki.team.main

import android.os.Message
import com.ai.marki.team.api.event.OnJoinTeamSuccessEvent
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference

class `TeamMainServiceImpl$$SlyBinder`(
    target: TeamMainServiceImpl,
    private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    /** The service is held weakly; once it is collected, messages are dropped. */
    private val target = WeakReference<TeamMainServiceImpl>(target)

    override fun handlerMessage(message: Message) {
        target.get()?.run {
            // An obj of any other type is ignored.
            when (val msg = message.obj) {
                is LoginStatusChangeEvent -> onLoginStatusChangeEvent(msg)
                is OnJoinTeamSuccessEvent -> onJoinTeamSuccess(msg)
                else -> {
                }
            }
        }
    }

    /**
     * A new list is built on every call.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val infos = ArrayList<SlyBridge.IMessage>()
        // onLoginStatusChangeEvent is scheduler 1 (off the main thread), onJoinTeamSuccess the main thread
        infos.add(SlyBridge.IMessage(LoginStatusChangeEvent::class.java, false, false, 0))
        // The two registrations differ only in their second argument.
        infos.add(SlyBridge.IMessage(OnJoinTeamSuccessEvent::class.java, true, false, 0))
        return infos
    }
}
