/*
 * Connects Sly messaging to AuthImpl. messages() declares AuthSvcStateEvent as the handled type,
 * and handlerMessage passes each such payload to serviceStateChange. AuthImpl is held through a
 * weak reference, and messages are dropped once it has been collected.
 */
package tv.athena.auth.impl

import android.os.Message
import tv.athena.auth.impl.service.AuthSvcStateEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference
import java.util.ArrayList

class `AuthImpl$$SlyBinder`(instance: AuthImpl, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    private val target: WeakReference<AuthImpl> = WeakReference(instance)

    override fun handlerMessage(msg: Message) {
        val obj = target.get() ?: return
        msg.obj?.let {
            if (it is AuthSvcStateEvent) {
                obj.serviceStateChange(it)
            }
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val result = ArrayList<SlyBridge.IMessage>()
        result.add(SlyBridge.IMessage(AuthSvcStateEvent::class.java, true, false, 0L))
        return result
    }
}
