/*
 * Routes SLY messages to a ConfigUIHelper. messages() declares the three event classes to receive,
 * and handlerMessage sends each message to the matching helper callback by the runtime type of its
 * obj. The helper is held weakly, so after it is collected, messages are dropped.
 */
package com.cyvirel.ui.util

import android.os.Message
import com.ai.marki.common.event.WebLocateConfigEvent
import com.ai.marki.location.api.event.WebLocateEvent
import com.ai.marki.user.api.event.LoginResultEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference

/**
 * SLY消息收发器
 * @param messageDispatcher 消息的收发器
 */
class `ConfigUIHelper$$SlyBinder`(
    target: ConfigUIHelper,
    private val messageDispatcher: SlyBridge,
) : SlyBridge.IMessageHandler {

    /**
     * The weak reference means this binder never keeps the helper alive on its own.
     */
    private var target: WeakReference<ConfigUIHelper> = WeakReference<ConfigUIHelper>(target)

    /**
     * 接收和发送消息
     */
    override fun handlerMessage(message: Message) {
        target.get()?.also { callBack ->
            val messageObject = message.obj
            // These are separate ifs, not else-if branches. An obj that matches none of the three
            // types is ignored.
            if (messageObject is WebLocateConfigEvent) {
                callBack.onWebLocateConfigChanged(messageObject)
            }
            if (messageObject is LoginResultEvent) {
                callBack.onMessageEvent(messageObject)
            }
            if (messageObject is WebLocateEvent) {
                callBack.webLocate(messageObject)
            }
        }
    }

    /**
     * 支持的消息的集合
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        // Each entry registers one event class; the same three types are handled in
        // handlerMessage.
        return ArrayList<SlyBridge.IMessage>().apply {
            add(SlyBridge.IMessage(WebLocateConfigEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(LoginResultEvent::class.java, true, false, 0L))
            add(SlyBridge.IMessage(WebLocateEvent::class.java, true, false, 0L))
        }
    }

}
