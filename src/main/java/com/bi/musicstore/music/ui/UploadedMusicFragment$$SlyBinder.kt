/*
 * Routes bus messages to an UploadedMusicFragment. handlerMessage checks the type of the message
 * payload and calls resetMusicPlayState or refreshMusicInfoState to match it. messages() declares
 * the two event classes this handler accepts.
 */
package com.bi.musicstore.music.ui

import android.os.Message
import com.bi.musicstore.music.event.MSRefreshMuiscInfoStateEvent
import com.bi.musicstore.music.event.MSResetMusicPlayStateEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import tv.athena.core.sly.SlyBridge

class `UploadedMusicFragment$$SlyBinder`(
    fragment: UploadedMusicFragment,
    private val messageDispatcher: SlyBridge,
) : SlyBridge.IMessageHandler {

    /**
     * Held weakly so that this binder does not keep the fragment from being collected.
     */
    private val target = WeakReference(fragment)

    override fun handlerMessage(message: Message) {
        // Once the fragment is gone, every message is dropped without being handled.
        val fragment = target.get() ?: return

        val obj = message.obj
        if (obj is MSResetMusicPlayStateEvent) {
            fragment.resetMusicPlayState(obj)
        }

        val obj1 = message.obj
        if (obj1 is MSRefreshMuiscInfoStateEvent) {
            fragment.refreshMusicInfoState(obj1)
        }
    }

    /**
     * Get the messages of all methods annotated by @MessageBinding.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        // Has one entry for each payload type that handlerMessage dispatches. The flag values
        // differ between the two entries.
        val messageList = ArrayList<SlyBridge.IMessage>()

        messageList.add(
            SlyBridge.IMessage(
                MSResetMusicPlayStateEvent::class.java,
                true,
                false,
                0L
            )
        )
        messageList.add(
            SlyBridge.IMessage(
                MSRefreshMuiscInfoStateEvent::class.java,
                false,
                true,
                0L
            )
        )

        return messageList
    }

}
