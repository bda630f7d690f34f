/*
 * Connects SlyBridge message delivery to a MusicStoreInfoNewAdapter. messages() declares the three
 * event classes the adapter accepts, and handlerMessage sends each message object, by its runtime
 * type, to the adapter's matching handler. The adapter is held through a weak reference, so a
 * message that arrives after the adapter has been collected is dropped.
 */
package com.bi.musicstore.music.ui;

import android.os.Message;

import com.bi.musicstore.music.MusicPrepareEventArgs;
import com.bi.musicstore.music.event.MSRefreshMusicDownloadStateEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import tv.athena.core.sly.SlyBridge;

public class MusicStoreInfoNewAdapter$$SlyBinder implements SlyBridge.IMessageHandler {
    private WeakReference<com.bi.musicstore.music.ui.MusicStoreInfoNewAdapter> target;
    private SlyBridge messageDispatcher;
    public MusicStoreInfoNewAdapter$$SlyBinder(com.bi.musicstore.music.ui.MusicStoreInfoNewAdapter target, SlyBridge dispatcher) {
        // The adapter is held weakly so this binder does not keep it reachable, and handlerMessage
        // reads the reference again for each message.
        this.target = new WeakReference<com.bi.musicstore.music.ui.MusicStoreInfoNewAdapter>(target);
        this.messageDispatcher = dispatcher;
    }
    @Override
    public void handlerMessage(Message msg) {
        com.bi.musicstore.music.ui.MusicStoreInfoNewAdapter target = this.target.get();
        Object msgObj = msg.obj;
        if (target != null) {
            // The three type checks are separate ifs rather than else-ifs, so an object that
            // matches several listed types reaches every matching handler.
            if (msgObj instanceof com.bi.musicstore.music.event.MSRefreshMusicDownloadStateEvent) {
                target.refreshMusicDownloadState((com.bi.musicstore.music.event.MSRefreshMusicDownloadStateEvent) msg.obj);
            }

            if (msgObj instanceof com.bi.musicstore.music.ui.MusicFavoriteEventArgs) {
                target.onMusicFavoriteEvent((com.bi.musicstore.music.ui.MusicFavoriteEventArgs) msg.obj);
            }

            if (msgObj instanceof com.bi.musicstore.music.MusicPrepareEventArgs) {
                target.onMusicPrepareState((com.bi.musicstore.music.MusicPrepareEventArgs) msg.obj);
            }

        }
    }
    @Override
    public ArrayList<SlyBridge.IMessage> messages() {
        ArrayList<SlyBridge.IMessage> list = new ArrayList<SlyBridge.IMessage>();
        // Every class listed here needs a matching instanceof branch in handlerMessage, or its
        // messages are received but never handled; all three entries pass the same flags.
        list.add(new SlyBridge.IMessage(com.bi.musicstore.music.event.MSRefreshMusicDownloadStateEvent.class, true, false, 0L));
        list.add(new SlyBridge.IMessage(com.bi.musicstore.music.ui.MusicFavoriteEventArgs.class, true, false, 0L));
        list.add(new SlyBridge.IMessage(com.bi.musicstore.music.MusicPrepareEventArgs.class, true, false, 0L));
        return list;
    }
}
