package com.ai.marki.camera.utils

import android.os.Message
import com.ai.marki.camera.event.AddTaskEvent
import com.ai.marki.team.api.event.PostMomentResultEvent
import com.ai.marki.team.api.event.TeamListChangeEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge
import tv.athena.core.sly.SlyBridge.IMessage
import tv.athena.core.sly.SlyBridge.IMessageHandler

/**
 * Routes Sly messages to the TeamInfoHelper handlers by the runtime type of msg.obj (scheduler 0: main
 * thread; 1: off it).
 */
class `TeamInfoHelper$$SlyBinder`(target: TeamInfoHelper, private val messageDispatcher: SlyBridge) : IMessageHandler {

    private val target = WeakReference(target)

    override fun handlerMessage(msg: Message) {
        // Once the helper has been collected, get() returns null and the message is dropped.
        target.get()?.let {
            // Separate ifs rather than else-if: an obj matching none of the three types is
            // ignored.
            if (msg.obj is AddTaskEvent) {
                it.onAddTaskEvent(msg.obj as AddTaskEvent)
            }
            if (msg.obj is PostMomentResultEvent) {
                it.onPostMomentResultEvent(msg.obj as PostMomentResultEvent)
            }
            if (msg.obj is TeamListChangeEvent) {
                it.onTeamListChangeEvent(msg.obj as TeamListChangeEvent)
            }
        }
    }

    override fun messages(): ArrayList<IMessage> {
        val list = arrayListOf<IMessage>()
        list.add(IMessage(AddTaskEvent::class.java, false, false, 0L))
        list.add(IMessage(PostMomentResultEvent::class.java, false, false, 0L))
        list.add(IMessage(TeamListChangeEvent::class.java, false, false, 0L))
        return list
    }
}
