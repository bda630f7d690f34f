/*
 * Routes messages from the Sly bus to a MusicStoreActivity. messages() declares the two event
 * classes this binder takes, MSMusicClipResponseEvent and MSOpenMusicTabEvent. handlerMessage
 * checks the runtime type of msg.obj and calls the matching handler on the activity. Because the
 * activity is held only weakly, a message that arrives after it has been collected is dropped
 * without effect.
 */
package com.bi.musicstore.music.ui;

import android.os.Message;

import com.bi.musicstore.music.event.MSMusicClipResponseEvent;
import com.bi.musicstore.music.event.MSOpenMusicTabEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import tv.athena.core.sly.SlyBridge;

public class MusicStoreActivity$$SlyBinder implements SlyBridge.IMessageHandler {

    /**
     * Weak, so this binder does not keep a finished activity in memory; get() may return null.
     */
    private WeakReference<MusicStoreActivity> target;
    private SlyBridge messageDispatcher;

    public MusicStoreActivity$$SlyBinder(MusicStoreActivity target, SlyBridge messageDispatcher){
        this.target = new WeakReference<MusicStoreActivity>(target);
        this.messageDispatcher = messageDispatcher;
    }

    @Override
    public void handlerMessage(Message msg){
        MusicStoreActivity target = this.target.get();
        // Both type checks run, but an object matches at most one of the two event classes, so it
        // reaches at most one handler.
        if(target!=null){
            if(msg.obj instanceof  MSMusicClipResponseEvent){
                target.onMusicClipResponse((MSMusicClipResponseEvent)msg.obj);
            }
            if(msg.obj instanceof  MSOpenMusicTabEvent){
                target.onOpenMusicNavTab((MSOpenMusicTabEvent)msg.obj);
            }
        }
    }

    @Override
    public ArrayList<SlyBridge.IMessage> messages() {
        ArrayList<SlyBridge.IMessage> messageList = new ArrayList<SlyBridge.IMessage>();
        // The list order matches the checks in handlerMessage; a class missing here would never
        // reach the activity.
        messageList.add(new SlyBridge.IMessage(MSMusicClipResponseEvent.class,true,false,0));
        messageList.add(new SlyBridge.IMessage(MSOpenMusicTabEvent.class,true,false,0));
        return messageList;
    }
}
