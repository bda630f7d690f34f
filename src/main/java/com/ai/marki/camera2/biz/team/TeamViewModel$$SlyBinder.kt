/*
 * Forwards events from the SlyBridge to a TeamViewModel. messages() lists the four event classes
 * this binder receives. handlerMessage checks message.obj against each of those classes and calls
 * the matching handler on the model. The model is held only through a WeakReference, so once the
 * model has been collected, incoming messages are dropped.
 */
package com.ai.marki.camera2.biz.team

import android.os.Message
import com.ai.marki.camera.event.PostMomentErrorEvent
import com.ai.marki.camera.event.SetTeamSyncEvent
import com.ai.marki.camera.event.TeamInfoChange
import com.ai.marki.team.api.event.PostMomentResultEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

class `TeamViewModel$$SlyBinder` constructor(
    model: TeamViewModel,
    private var messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {
    /**
     * The weak hold lets the view model be garbage-collected while this binder is still
     * registered; when get() returns null, handlerMessage does nothing.
     */
    private var target = WeakReference(model)

    override fun handlerMessage(message: Message) {
        target.get()?.let {

            // Each branch is guarded by an is check, so an obj of any other type, or a null obj,
            // calls no handler.
            if (message.obj is TeamInfoChange) {
                it.onTeamListChangeEvent(message.obj as TeamInfoChange)
            }
            if (message.obj is SetTeamSyncEvent) {
                it.onSetTeamSyncEvent(message.obj as SetTeamSyncEvent)
            }
            if (message.obj is PostMomentResultEvent) {
                it.onPostMomentResultEvent(message.obj as PostMomentResultEvent)
            }
            if (message.obj is PostMomentErrorEvent) {
                it.onPostMomentErrorEvent(message.obj as PostMomentErrorEvent)
            }
        }
    }

    /**
     * A fresh list is built on each call, with one entry per event class handled above; adding a
     * handler needs both an entry here and a branch in handlerMessage.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val msgs = ArrayList<SlyBridge.IMessage>()
        msgs.add(
            SlyBridge.IMessage(
                TeamInfoChange::class.java,
                true, false, 0
            )
        )

        msgs.add(
            SlyBridge.IMessage(
                SetTeamSyncEvent::class.java,
                true, false, 0
            )
        )
        msgs.add(
            SlyBridge.IMessage(
                PostMomentResultEvent::class.java,
                true, false, 0
            )
        )
        msgs.add(
            SlyBridge.IMessage(
                PostMomentErrorEvent::class.java,
                true, false, 0
            )
        )
        return msgs
    }


}
