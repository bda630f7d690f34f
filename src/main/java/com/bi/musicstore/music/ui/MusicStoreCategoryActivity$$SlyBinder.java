/*
 * Routes Sly messages to a MusicStoreCategoryActivity. messages() declares only
 * MSMusicClipResponseEvent, and handlerMessage forwards a message to onMusicClipResponse when
 * msg.obj is of that type. The activity is held through a WeakReference, so a message that arrives
 * after it has been collected is dropped.
 */
package com.bi.musicstore.music.ui;

import android.os.Message;

import com.bi.musicstore.music.event.MSMusicClipResponseEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import tv.athena.core.sly.SlyBridge;

public class MusicStoreCategoryActivity$$SlyBinder implements SlyBridge.IMessageHandler {

    private WeakReference<MusicStoreCategoryActivity> target;
    private SlyBridge messageDispatcher;

    public MusicStoreCategoryActivity$$SlyBinder(MusicStoreCategoryActivity target, SlyBridge messageDispatcher){
        this.target = new WeakReference<MusicStoreCategoryActivity>(target);
        this.messageDispatcher = messageDispatcher;
    }

    @Override
    public void handlerMessage(Message msg){
        MusicStoreCategoryActivity target = this.target.get();
        if(target!=null){
            if(msg.obj instanceof  MSMusicClipResponseEvent){
                target.onMusicClipResponse((MSMusicClipResponseEvent)msg.obj);
            }
        }
    }

    @Override
    public ArrayList<SlyBridge.IMessage> messages() {
        ArrayList<SlyBridge.IMessage> messageList = new ArrayList<SlyBridge.IMessage>();
        messageList.add(new SlyBridge.IMessage(MSMusicClipResponseEvent.class,true,false,0));
        return messageList;
    }
}
