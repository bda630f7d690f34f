/*
 * Routes Sly bus messages to a PhotoFragment. messages() declares the two event classes it
 * accepts, and handlerMessage casts msg.obj and calls the matching @MessageBinding method. The
 * fragment is held weakly, so a message that arrives after the fragment has been collected is
 * dropped.
 */
package com.ai.marki.album.ui.fragment

import android.os.Message
import com.ai.marki.album.event.PhotoSelectedChangedEvent
import com.ai.marki.album.event.PhotoShareTeamEvent
import tv.athena.core.sly.SlyBridge
import java.lang.ref.WeakReference

/**
 * 相册事件回调监听类
 */
class `PhotoFragment$$SlyBinder`(
    thisTarget: PhotoFragment,
    messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler {
    private var target = WeakReference(thisTarget)
    private var messageDispatcher: SlyBridge? = null

    init {
        this.messageDispatcher = messageDispatcher
    }

    override fun handlerMessage(msg: Message) {
        val msgTarget: PhotoFragment = target.get() ?: return
        (msg.obj as? PhotoSelectedChangedEvent)?.let {
            msgTarget.onPhotoSelectedChanged(it)
        }
        (msg.obj as? PhotoShareTeamEvent)?.let {
            msgTarget.onPhotoShareTeamResultChanged(it)
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages = ArrayList<SlyBridge.IMessage>()
        messages.add(SlyBridge.IMessage(PhotoSelectedChangedEvent::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(PhotoShareTeamEvent::class.java, true, false, 0L))
        return messages
    }
}
