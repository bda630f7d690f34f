/*
 * Routes Sly bus messages to a MusicStoreSearchFragment without keeping it alive. messages() tells
 * SlyBridge which five event classes this handler wants, and handlerMessage() checks the runtime
 * type of msg.obj and calls the matching fragment method. Once the fragment has been collected,
 * incoming messages are dropped.
 */
package com.bi.musicstore.music.ui;

import android.os.Message;

import com.bi.musicstore.music.event.MSRefreshMuiscInfoStateEvent;
import com.bi.musicstore.music.event.MSRefreshMusicDownloadStateEvent;
import com.bi.musicstore.music.event.MSRequestMusicStoreSearchInfoErrorEvent;
import com.bi.musicstore.music.event.MSResetMusicPlayStateEvent;
import com.bi.musicstore.music.event.MSSearchMusicListEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import tv.athena.core.sly.SlyBridge;

public class MusicStoreSearchFragment$$SlyBinder implements SlyBridge.IMessageHandler {

    /**
     * Weak, so the dispatcher's hold on this handler never keeps a destroyed fragment in memory.
     */
    private WeakReference<MusicStoreSearchFragment> target;
    private SlyBridge    messageDispatcher;

    public MusicStoreSearchFragment$$SlyBinder(MusicStoreSearchFragment target, SlyBridge messageDispatcher) {
        this.target            = new WeakReference<>(target);
        this.messageDispatcher = messageDispatcher;
    }

    @Override
    public void handlerMessage(Message msg) {
        // Read the reference once so it cannot be cleared between the null check and the calls
        // below.
        final MusicStoreSearchFragment target = this.target.get();
        if (target != null) {
            Object obj = msg.obj;
            // The checks are separate ifs rather than an else-if chain, so each one is tested on
            // every message.
            if (obj instanceof MSRefreshMusicDownloadStateEvent) {
                target.refreshMusicDownloadState((MSRefreshMusicDownloadStateEvent) obj);
            }
            if (obj instanceof MSRequestMusicStoreSearchInfoErrorEvent) {
                target.onRequestMusicStoreSearchInfoError((MSRequestMusicStoreSearchInfoErrorEvent) obj);
            }
            if (obj instanceof MSResetMusicPlayStateEvent) {
                target.resetMusicPlayState((MSResetMusicPlayStateEvent) obj);
            }
            if (obj instanceof MSSearchMusicListEvent) {
                target.onRequestMusicStoreSearchInfo((MSSearchMusicListEvent) obj);
            }
            if (obj instanceof MSRefreshMuiscInfoStateEvent) {
                target.refreshMusicInfoState((MSRefreshMuiscInfoStateEvent) obj);
            }
        }
    }

    @Override
    public ArrayList<SlyBridge.IMessage> messages() {
        // Each IMessage takes an event class, two flags and 0L. The two refresh events, whose
        // handlers are annotated scheduler = 2, are registered as (false, true); the other three
        // as (true, false).
        ArrayList<SlyBridge.IMessage> iMessages = new ArrayList<>();
        iMessages.add(new SlyBridge.IMessage(MSRefreshMusicDownloadStateEvent.class, false, true, 0L));
        iMessages.add(new SlyBridge.IMessage(MSRequestMusicStoreSearchInfoErrorEvent.class, true, false, 0L));
        iMessages.add(new SlyBridge.IMessage(MSResetMusicPlayStateEvent.class, true, false, 0L));
        iMessages.add(new SlyBridge.IMessage(MSSearchMusicListEvent.class, true, false, 0L));
        iMessages.add(new SlyBridge.IMessage(MSRefreshMuiscInfoStateEvent.class, false, true, 0L));
        return iMessages;
    }
}
