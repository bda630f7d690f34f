/*
 * Holds the TeamViewModel weakly and forwards each Sly message whose object is one of four event
 * types to the matching handler on it. messages() lists those same four types, each registered
 * with the same flags and scheduler 0, and handlerMessage checks the same types. Adding an event
 * therefore means changing both.
 */
package com.cyvirel.ui.viewmodel

import android.os.Message
import com.ai.marki.camera.event.PostMomentErrorEvent
import com.ai.marki.camera.event.SetTeamSyncEvent
import com.ai.marki.camera.event.TeamInfoChange
import com.ai.marki.team.api.event.PostMomentResultEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge
import tv.athena.core.sly.SlyBridge.IMessage
import tv.athena.core.sly.SlyBridge.IMessageHandler

/**
 * Routes Sly messages to the TeamViewModel handlers by the runtime type of msg.obj (scheduler 0: main
 * thread; 1: off it).
 */
class `TeamViewModel$$SlyBinder`(target: TeamViewModel, private val messageDispatcher: SlyBridge) : IMessageHandler {

    /**
     * Once the view model is collected, get() returns null and every message is dropped silently.
     */
    private val target = WeakReference(target)

    override fun handlerMessage(msg: Message) {
        target.get()?.let {
            // The checks are separate ifs, not a chain: an object that is an instance of several
            // listed types reaches each matching handler.
            if (msg.obj is TeamInfoChange) {
                it.onTeamListChangeEvent(msg.obj as TeamInfoChange)
            }
            if (msg.obj is SetTeamSyncEvent) {
                it.onSetTeamSyncEvent(msg.obj as SetTeamSyncEvent)
            }
            if (msg.obj is PostMomentErrorEvent) {
                it.onPostMomentErrorEvent(msg.obj as PostMomentErrorEvent)
            }
            if (msg.obj is PostMomentResultEvent) {
                it.onPostMomentResultEvent(msg.obj as PostMomentResultEvent)
            }
        }
    }

    override fun messages(): ArrayList<IMessage> {
        val list = arrayListOf<IMessage>()
        list.add(IMessage(TeamInfoChange::class.java, true, false, 0L))
        list.add(IMessage(SetTeamSyncEvent::class.java, true, false, 0L))
        list.add(IMessage(PostMomentErrorEvent::class.java, true, false, 0L))
        list.add(IMessage(PostMomentResultEvent::class.java, true, false, 0L))
        return list
    }
}
