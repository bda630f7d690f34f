/*
 * Routes event-bus messages to a MusicStoreTypeFragment. The bridge reads messages() to learn
 * which four event classes this handler takes. It then passes each delivered Message to
 * handlerMessage, which tests the payload's type and calls the matching fragment method. The
 * fragment is held only weakly, so messages that arrive after it has been collected are dropped.
 */
package com.bi.musicstore.music.ui;

import android.os.Message;

import com.bi.musicstore.music.event.MSRefreshMuiscInfoStateEvent;
import com.bi.musicstore.music.event.MSRequestMusicStoreInfoDataErrorEvent;
import com.bi.musicstore.music.event.MSRequestMusicStoreInfoDataEvent;
import com.bi.musicstore.music.event.MSResetMusicPlayStateEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import tv.athena.core.sly.SlyBridge;

public class MusicStoreTypeFragment$$SlyBinder implements SlyBridge.IMessageHandler {
    /**
     * Weak so the binder never keeps the fragment alive; get() returns null once it has been
     * collected.
     */
    private WeakReference<MusicStoreTypeFragment> target;
    private SlyBridge messageDispatcher;

    public MusicStoreTypeFragment$$SlyBinder(MusicStoreTypeFragment target, SlyBridge messageDispatcher) {
        this.target = new WeakReference<>(target);
        this.messageDispatcher = messageDispatcher;
    }

    @Override
    public void handlerMessage(Message msg) {
        MusicStoreTypeFragment target = this.target.get();
        // Skips all dispatch when the fragment is gone, instead of failing on a null target.
        if (target != null) {

            // Each payload type is tested separately; a payload matching none of the four is
            // ignored.
            if (msg.obj instanceof MSResetMusicPlayStateEvent) {
                target.resetMusicPlayState((MSResetMusicPlayStateEvent) msg.obj);
            }

            if (msg.obj instanceof MSRequestMusicStoreInfoDataEvent) {
                target.onRequestMusicStoreInfoData((MSRequestMusicStoreInfoDataEvent) msg.obj);
            }
            if (msg.obj instanceof MSRefreshMuiscInfoStateEvent) {
                target.refreshMusicInfoState((MSRefreshMuiscInfoStateEvent) msg.obj);
            }
            if (msg.obj instanceof MSRequestMusicStoreInfoDataErrorEvent) {
                target.onMusicStoreInfoDataError((MSRequestMusicStoreInfoDataErrorEvent) msg.obj);
            }
        }
    }

    @Override
    public ArrayList<SlyBridge.IMessage> messages() {
        ArrayList<SlyBridge.IMessage> list = new ArrayList<>();
        list.add(new SlyBridge.IMessage(MSResetMusicPlayStateEvent.class, true, false, 0L));
        list.add(new SlyBridge.IMessage(MSRequestMusicStoreInfoDataEvent.class, true, false, 0L));
        // This is the only entry with the two boolean flags swapped, and refreshMusicInfoState is
        // likewise the only fragment handler whose @MessageBinding sets scheduler = 2.
        list.add(new SlyBridge.IMessage(MSRefreshMuiscInfoStateEvent.class, false, true, 0L));
        list.add(new SlyBridge.IMessage(MSRequestMusicStoreInfoDataErrorEvent.class, true, false, 0L));
        return list;
    }
}
