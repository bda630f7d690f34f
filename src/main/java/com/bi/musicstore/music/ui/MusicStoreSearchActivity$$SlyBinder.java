/*
 * Connects the Sly message bus to MusicStoreSearchActivity, passing each MSMusicClipResponseEvent
 * to its onMusicClipResponse.
 */
package com.bi.musicstore.music.ui;

import android.os.Message;

import androidx.annotation.NonNull;

import com.bi.musicstore.music.event.MSMusicClipResponseEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import tv.athena.core.sly.SlyBridge;

/**
 * Links the message listeners of MusicStoreSearchActivity to the messages they subscribe to,
 * and dispatches received messages to them.
 */
public class MusicStoreSearchActivity$$SlyBinder implements SlyBridge.IMessageHandler {

    /**
     * Held weakly so this binder does not keep a destroyed activity alive; messages that arrive
     * after it is collected are dropped.
     */
    private WeakReference<MusicStoreSearchActivity> target;
    private SlyBridge messageDispatcher;

    public MusicStoreSearchActivity$$SlyBinder(@NonNull MusicStoreSearchActivity target, @NonNull SlyBridge messageDispatcher) {
        this.target = new WeakReference<>(target);
        this.messageDispatcher = messageDispatcher;
    }

    @Override
    public ArrayList<SlyBridge.IMessage> messages() {
        ArrayList<SlyBridge.IMessage> messages = new ArrayList<>();
        // The only message type registered, so handlerMessage needs just one instanceof branch.
        messages.add(new SlyBridge.IMessage(MSMusicClipResponseEvent.class, true, false, 0L));
        return messages;
    }

    @Override
    public void handlerMessage(Message msg) {
        MusicStoreSearchActivity currentActivity = target.get();
        if (currentActivity == null) {
            return;
        }
        Object object = msg.obj;
        if (object instanceof MSMusicClipResponseEvent) {
            currentActivity.onMusicClipResponse((MSMusicClipResponseEvent) object);
        }
    }
}
