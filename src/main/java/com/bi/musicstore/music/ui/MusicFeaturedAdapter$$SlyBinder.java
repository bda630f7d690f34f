/*
 * Routes messages delivered by SlyBridge to a MusicFeaturedAdapter. messages() lists the three
 * event classes it registers for, and handlerMessage checks the type of the message object and
 * calls the matching adapter method. The adapter is held only through a weak reference, so once it
 * has been collected every message is dropped.
 */
package com.bi.musicstore.music.ui;

import android.os.Message;

import com.bi.musicstore.music.MusicPrepareEventArgs;
import com.bi.musicstore.music.event.MSRefreshMusicDownloadStateEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import tv.athena.core.sly.SlyBridge;

public class MusicFeaturedAdapter$$SlyBinder implements SlyBridge.IMessageHandler {
    private WeakReference<MusicFeaturedAdapter> target;
    private SlyBridge messageDispatcher;

    public MusicFeaturedAdapter$$SlyBinder(MusicFeaturedAdapter t, SlyBridge wrapper) {
        target = new WeakReference<>(t);
        messageDispatcher = wrapper;
    }

    @Override
    public void handlerMessage(Message msg) {
        MusicFeaturedAdapter t = target.get();
        if (t != null) {
            // These are separate ifs rather than else-if, so an object matching several types
            // reaches each matching handler. An object of any other type is ignored.
            if (msg.obj instanceof MSRefreshMusicDownloadStateEvent) {
                t.refreshMusicDownloadState((MSRefreshMusicDownloadStateEvent) msg.obj);
            }
            if (msg.obj instanceof MusicPrepareEventArgs) {
                t.onMusicPrepareState((MusicPrepareEventArgs) msg.obj);
            }
            if (msg.obj instanceof MusicFavoriteEventArgs) {
                t.onMusicFavoriteEvent((MusicFavoriteEventArgs) msg.obj);
            }
        }
    }

    @Override
    public ArrayList<SlyBridge.IMessage> messages() {
        ArrayList<SlyBridge.IMessage> l = new ArrayList<>();
        l.add(new SlyBridge.IMessage(MSRefreshMusicDownloadStateEvent.class, true, false, 0L));
        l.add(new SlyBridge.IMessage(MusicPrepareEventArgs.class, true, false, 0L));
        l.add(new SlyBridge.IMessage(MusicFavoriteEventArgs.class, true, false, 0L));
        return l;
    }
}
