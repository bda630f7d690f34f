/*
 * Bridges the Sly message bus to LoginViewModel. messages() registers for LoginResultEvent, and
 * handlerMessage passes each such payload to onThirdLoginResult.
 */
package com.ai.marki.user.login

import android.os.Message
import com.ai.marki.user.api.event.LoginResultEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/** Delivers LoginResultEvent to LoginViewModel.onThirdLoginResult on the main thread (scheduler 0). */
class `LoginViewModel$$SlyBinder`(
        model: LoginViewModel,
        private val messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {

    private val target = WeakReference<LoginViewModel>(model)

    override fun handlerMessage(msg: Message) {
        // If the model has already been collected, the message is dropped without effect.
        val realTarget = target.get() ?: return
        (msg.obj as? LoginResultEvent)?.let { realTarget.onThirdLoginResult(it) }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> =
        arrayListOf(SlyBridge.IMessage(LoginResultEvent::class.java, true, false, 0L))
}
