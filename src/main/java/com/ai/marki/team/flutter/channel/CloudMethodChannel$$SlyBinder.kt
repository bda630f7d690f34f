/*
 * Routes Sly bus messages to a CloudMethodChannel that it holds only weakly. messages() registers
 * FileSelectedResult as the single message class it takes, and handlerMessage passes each such
 * message object to the channel's onFileSelectedResultEvent.
 */
package com.ai.marki.team.flutter.channel

import android.os.Message
import com.ai.marki.team.flutter.FlutterTeamActivity
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * CloudMethodChannel 的消息绑定器
 */
class `CloudMethodChannel$$SlyBinder`(channel: CloudMethodChannel, messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    /**
     * Held weakly so the binder does not keep the channel alive. Once the channel is collected,
     * get() returns null and incoming messages are dropped.
     */
    private val target = WeakReference(channel)

    /**
     * 消息派发的注册器
     */
    private val messageDispatcher: SlyBridge = messageDispatcher

    override fun handlerMessage(msg: Message) {
        target.get()?.run {
            // Dispatch is by the runtime type of msg.obj. Any other payload is ignored.
            when (msg.obj) {
                is FlutterTeamActivity.FileSelectedResult -> {
                    (msg.obj as FlutterTeamActivity.FileSelectedResult)
                        .let { onFileSelectedResultEvent(it) }
                }
            }
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val result = arrayListOf<SlyBridge.IMessage>()
        result.add(
            SlyBridge.IMessage(FlutterTeamActivity.FileSelectedResult::class.java, true, false, 0L)
        )
        return result
    }
}
