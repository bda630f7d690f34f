/*
 * Forwards SlyBridge messages to a TeamSyncDialog held weakly, calling onSetTeamSyncEvent or
 * onTeamInfoChangeEvent by the runtime type of msg.obj; messages declares those two event classes.
 */
package com.ai.marki.camera.view.dialog

import android.os.Message
import com.ai.marki.camera.event.SetTeamSyncEvent
import com.ai.marki.camera.event.TeamInfoChange
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge
import tv.athena.core.sly.SlyBridge.IMessage
import tv.athena.core.sly.SlyBridge.IMessageHandler

/**
 * Routes Sly messages to the TeamSyncDialog handlers by the runtime type of msg.obj (scheduler 0: main
 * thread; 1: off it).
 */
class `TeamSyncDialog$$SlyBinder`(target: TeamSyncDialog, private val messageDispatcher: SlyBridge) : IMessageHandler {

    private val target = WeakReference(target)

    override fun handlerMessage(msg: Message) {
        // A dialog already collected makes get() null, so the message is dropped with no call.
        target.get()?.let {
            if (msg.obj is SetTeamSyncEvent) {
                it.onSetTeamSyncEvent(msg.obj as SetTeamSyncEvent)
            }
            // An obj of neither type passes both checks and is ignored.
            if (msg.obj is TeamInfoChange) {
                it.onTeamInfoChangeEvent(msg.obj as TeamInfoChange)
            }
        }
    }

    override fun messages(): ArrayList<IMessage> {
        val list = arrayListOf<IMessage>()
        list.add(IMessage(SetTeamSyncEvent::class.java, true, false, 0L))
        list.add(IMessage(TeamInfoChange::class.java, true, false, 0L))
        return list
    }
}
