/*
 * Routes Sly messages to a LocalMusicFragment. messages() declares the two event classes this
 * binder accepts, and handlerMessage checks the type of msg.obj and calls the matching fragment
 * method. The fragment is held through a WeakReference, so once it has been collected, incoming
 * messages are dropped without effect.
 */
package com.bi.musicstore.music.ui;

import android.os.Message;

import com.bi.musicstore.music.event.MSRefreshMuiscInfoStateEvent;
import com.bi.musicstore.music.event.MSRequestLocalMusicListEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import tv.athena.core.sly.SlyBridge;

public class LocalMusicFragment$$SlyBinder implements SlyBridge.IMessageHandler {

    private WeakReference<LocalMusicFragment> target;

    private SlyBridge messageDispatcher;

    public LocalMusicFragment$$SlyBinder(LocalMusicFragment t, SlyBridge dispatcher) {
        target = new WeakReference<>(t);
        messageDispatcher = dispatcher;
    }

    @Override
    public void handlerMessage(Message msg) {
        // A null referent means the fragment has been garbage-collected, so there is nothing to
        // deliver to.
        LocalMusicFragment t = target.get();
        if (t == null) {
            return;
        }
        // The two checks are separate ifs; an object that matches neither event type is ignored.
        if (msg.obj instanceof MSRequestLocalMusicListEvent) {
            t.onRequestLocalMusicList((MSRequestLocalMusicListEvent) msg.obj);
        }
        if (msg.obj instanceof MSRefreshMuiscInfoStateEvent) {
            t.refreshMusicInfoState((MSRefreshMuiscInfoStateEvent) msg.obj);
        }
    }

    @Override
    public ArrayList<SlyBridge.IMessage> messages() {
        // A new list is built on each call; each entry passes an event class plus the flag and
        // number arguments that SlyBridge.IMessage reads.
        ArrayList<SlyBridge.IMessage> list = new ArrayList<>();
        list.add(new SlyBridge.IMessage(MSRequestLocalMusicListEvent.class, true, false, 0));
        list.add(new SlyBridge.IMessage(MSRefreshMuiscInfoStateEvent.class, false, true, 0));
        return list;
    }
}
