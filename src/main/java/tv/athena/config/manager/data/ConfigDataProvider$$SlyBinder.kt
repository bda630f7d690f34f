/*
 * Connects a ConfigDataProvider to the Sly message bus: messages() declares the single event type
 * wanted, and handlerMessage routes each delivered RefreshConfigEvent to the provider's
 * onRefreshConfigEvent.
 */
package tv.athena.config.manager.data

import android.os.Message
import java.lang.ref.WeakReference
import tv.athena.config.manager.event.RefreshConfigEvent
import tv.athena.core.sly.SlyBridge

/**
 *@Desc  A bridge that binds [Sly] & [ConfigDataProvider]
 */
class `ConfigDataProvider$$SlyBinder`(configDataProvider: ConfigDataProvider,private val bridge: SlyBridge) :SlyBridge.IMessageHandler{


    /**
     * Held weakly so the binder alone does not keep the provider alive.
     */
    private val target: WeakReference<ConfigDataProvider> = WeakReference(configDataProvider)

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages = arrayListOf<SlyBridge.IMessage>()
        messages.add((SlyBridge.IMessage(RefreshConfigEvent::class.java, true, false, 0L)))
        return messages
    }

    /**
     * 派发Message
     */
    override fun handlerMessage(message: Message) {
        // Once the provider has been collected, incoming messages are silently ignored.
        val targetObj = target.get() ?: return

        when(message.obj){
            is RefreshConfigEvent -> targetObj.onRefreshConfigEvent(message.obj as RefreshConfigEvent)
        }
    }



}
