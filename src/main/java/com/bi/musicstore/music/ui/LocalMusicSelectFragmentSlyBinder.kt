/*
 * Routes Sly messages to the handler methods of LocalMusicSelectFragment. messages() declares the
 * three event classes this binder accepts. handlerMessage then checks the runtime type of
 * message.obj against each class and calls the matching fragment method.
 */
package com.bi.musicstore.music.ui

import android.os.Message
import com.bi.musicstore.music.event.MSRefreshMuiscInfoStateEvent
import com.bi.musicstore.music.event.MSRequestLocalMusicListEvent
import com.bi.musicstore.music.event.MSResetMusicPlayStateEvent
import java.lang.ref.WeakReference
import tv.athena.core.sly.SlyBridge

/**
 * 将 Sly 消息分发到 LocalMusicSelectFragment 对应的处理函数
 */
class `LocalMusicSelectFragment$$SlyBinder`(
    fragment: LocalMusicSelectFragment,
    messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    /**
     * A weak reference, so the binder does not keep the fragment in memory; once the fragment has
     * been collected, incoming messages are dropped.
     */
    private val target: WeakReference<LocalMusicSelectFragment> = WeakReference<LocalMusicSelectFragment>(fragment)

    private val messageDispatcher: SlyBridge = messageDispatcher

    override fun handlerMessage(message: Message) {
        val fragment = target.get()
        if (fragment != null){
            // Each event type is checked in a separate if, so one message can match more than one
            // branch.
            if (message.obj is MSRefreshMuiscInfoStateEvent) {
                fragment.refreshMusicInfoState(message.obj as MSRefreshMuiscInfoStateEvent)
            }
            if (message.obj is MSResetMusicPlayStateEvent) {
                fragment.resetMusicPlayState(message.obj as MSResetMusicPlayStateEvent)
            }
            if (message.obj is MSRequestLocalMusicListEvent) {
                fragment.onRequestLocalMusicList(message.obj as MSRequestLocalMusicListEvent)
            }
        }
    }

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val iMessageList =  ArrayList<SlyBridge.IMessage>()
        // The refresh event is registered with a different flag pair from the other two events;
        // its handler is also the only one declared with scheduler = 2.
        iMessageList.add(SlyBridge.IMessage(MSRefreshMuiscInfoStateEvent::class.java, false, true, 0))
        iMessageList.add(SlyBridge.IMessage(MSResetMusicPlayStateEvent::class.java, true, false, 0))
        iMessageList.add(SlyBridge.IMessage(MSRequestLocalMusicListEvent::class.java, true, false, 0))
        return iMessageList
    }

}
