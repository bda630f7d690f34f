/*
 * Routes Sly bus messages to the matching handler methods of a MusicFeaturedFragment held only
 * through a weak reference. messages() lists the six event classes this binder accepts, each with
 * its own flag values. handlerMessage() checks the message payload against those same six types in
 * turn and calls the fragment method bound to that type. The list in messages() and the checks in
 * handlerMessage() have to name the same classes, or an event is either never delivered or
 * delivered and ignored.
 */
package com.bi.musicstore.music.ui;

import android.os.Message;

import androidx.annotation.NonNull;

import com.bi.musicstore.music.event.MSRefreshMuiscInfoStateEvent;
import com.bi.musicstore.music.event.MSRefreshMusicDownloadStateEvent;
import com.bi.musicstore.music.event.MSRequestMusicStoreInfoDataErrorEvent;
import com.bi.musicstore.music.event.MSRequestMusicStoreInfoDataEvent;
import com.bi.musicstore.music.event.MSRequestMusicStoreNavInfoEvent;
import com.bi.musicstore.music.event.MSResetMusicPlayStateEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import tv.athena.core.sly.SlyBridge;

public class MusicFeaturedFragment$$SlyBinder implements SlyBridge.IMessageHandler {
    /**
     * Weak, so the binder does not keep the fragment alive; once the fragment is collected,
     * incoming messages are dropped.
     */
    private WeakReference<MusicFeaturedFragment> target;

    private SlyBridge messageDispatcher;

    public MusicFeaturedFragment$$SlyBinder(MusicFeaturedFragment handlerHolder, SlyBridge dispatcher) {
        target = new WeakReference<>(handlerHolder);

        messageDispatcher = dispatcher;
    }

    @Override
    public void handlerMessage(@NonNull Message msg) {
        // Dereferenced once per message; when it returns null, none of the type checks below run.
        MusicFeaturedFragment handlerHolder = target.get();
        if (handlerHolder != null) {
            Object busEventArgs = msg.obj;
            // Each check is its own if rather than an else-if, so all six tests run for every
            // message. A payload that is an instance of several listed types would reach each
            // matching handler, in this order.
            if(!(msg.obj instanceof MSRequestMusicStoreNavInfoEvent)) {
            }
            else{
                final MSRequestMusicStoreNavInfoEvent realyMsg = (MSRequestMusicStoreNavInfoEvent)busEventArgs;
                handlerHolder.onRequestMusicStoreNavInfo( realyMsg);
            }

            Object busEventArgs1 = msg.obj;
            if(!(msg.obj instanceof MSRequestMusicStoreInfoDataEvent)) {
            }
            else{
                final MSRequestMusicStoreInfoDataEvent realyMsg = (MSRequestMusicStoreInfoDataEvent)busEventArgs1;
                handlerHolder.onRequestMusicStoreInfoData( realyMsg);
            }

            Object busEventArgs2 = msg.obj;
            if(!(msg.obj instanceof MSRefreshMusicDownloadStateEvent)) {
            }
            else{
                final MSRefreshMusicDownloadStateEvent realyMsg = (MSRefreshMusicDownloadStateEvent)busEventArgs2;
                handlerHolder.refreshMusicDownloadState( realyMsg);
            }

            Object busEventArgs3 = msg.obj;
            if(!(msg.obj instanceof MSRequestMusicStoreInfoDataErrorEvent)) {
            }
            else{
                final MSRequestMusicStoreInfoDataErrorEvent realyMsg = (MSRequestMusicStoreInfoDataErrorEvent)busEventArgs3;
                handlerHolder.onMusicStoreInfoDataError( realyMsg);
            }

            Object busEventArgs4 = msg.obj;
            if(!(msg.obj instanceof MSResetMusicPlayStateEvent)) {
            }
            else{
                final MSResetMusicPlayStateEvent realyMsg = (MSResetMusicPlayStateEvent)busEventArgs4;
                handlerHolder.resetMusicPlayState( realyMsg);
            }

            Object busEventArgs5 = msg.obj;
            // This last type is dispatched exactly like the others here; only its registration
            // flags in messages() differ.
            if(!(msg.obj instanceof MSRefreshMuiscInfoStateEvent)) {
            }
            else{
                final MSRefreshMuiscInfoStateEvent realyMsg = (MSRefreshMuiscInfoStateEvent)busEventArgs5;
                handlerHolder.refreshMusicInfoState( realyMsg);
            }

        }
    }

    @Override
    public ArrayList<SlyBridge.IMessage> messages() {
        ArrayList<SlyBridge.IMessage> iMessageList = new ArrayList<>();
        // Every entry except the last is built with the flags true, false, 0.
        iMessageList.add(new SlyBridge.IMessage(MSRequestMusicStoreNavInfoEvent.class, true, false, 0));
        iMessageList.add(new SlyBridge.IMessage(MSRequestMusicStoreInfoDataEvent.class, true, false, 0));
        iMessageList.add(new SlyBridge.IMessage(MSRefreshMusicDownloadStateEvent.class, true, false, 0));
        iMessageList.add(new SlyBridge.IMessage(MSRequestMusicStoreInfoDataErrorEvent.class, true, false, 0));
        iMessageList.add(new SlyBridge.IMessage(MSResetMusicPlayStateEvent.class, true, false, 0));
        // The flags here are false, true, 0, unlike the five entries above; the fragment's handler
        // for this event also carries scheduler = 2 on its annotation.
        iMessageList.add(new SlyBridge.IMessage(MSRefreshMuiscInfoStateEvent.class, false, true, 0));
        return  iMessageList;
    }
}
