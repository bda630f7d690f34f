package com.bi.musicstore.music.ui;

import android.os.Message;

import com.bi.musicstore.music.event.MSPlayMusicRefreshEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import tv.athena.core.sly.SlyBridge;

/**
 * Auto generated class
 * sly message binder
 * Do not edit this class.
 * 此类为自动生成。不要修改
 */
public class MusicClipCompoent$$SlyBinder implements SlyBridge.IMessageHandler {

    private WeakReference<MusicClipCompoent> target;
    private SlyBridge messageDispatcher;

    public MusicClipCompoent$$SlyBinder(MusicClipCompoent target, SlyBridge messageDispatcher) {
        this.target = new WeakReference(target);
        this.messageDispatcher = messageDispatcher;
    }

    @Override
    public void handlerMessage(Message msg) {
        MusicClipCompoent currentTarget = this.target.get();
        if (currentTarget == null) {
            return;
        }
        if (msg.obj instanceof MSPlayMusicRefreshEvent) {
            currentTarget.playMusicRefresh((MSPlayMusicRefreshEvent) msg.obj);
        }
    }

    @Override
    public ArrayList<SlyBridge.IMessage> messages() {
        ArrayList<SlyBridge.IMessage> list = new ArrayList();
        list.add(new SlyBridge.IMessage(MSPlayMusicRefreshEvent.class, false, true, 0L));
        return list;
    }
}
