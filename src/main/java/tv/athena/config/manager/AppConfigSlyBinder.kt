/*
 * Connects Sly messages to AppConfig. It declares interest in ConfigChangedEvent and passes each
 * such event to onRefreshConfigEvent.
 */
package tv.athena.config.manager

import android.os.Message
import java.lang.ref.WeakReference
import tv.athena.config.manager.event.ConfigChangedEvent
import tv.athena.core.sly.SlyBridge

internal class `AppConfig$$SlyBinder`(config: AppConfig, private val messageDispatcher: SlyBridge) :
        SlyBridge.IMessageHandler {

    /**
     * Held weakly so the binder does not keep the target alive. Once the reference is cleared,
     * incoming messages are ignored.
     */
    private var target = WeakReference(config)
    override fun handlerMessage(message: Message) {
        target.get()?.run {
            when (val obj = message.obj) {
                is ConfigChangedEvent -> {
                    onRefreshConfigEvent(obj)
                }
            }
        };
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {

        return arrayListOf<SlyBridge.IMessage>(
                SlyBridge.IMessage(
                        ConfigChangedEvent::class.java,
                        true,
                        false,
                        0L
                )
        )
    }

}
