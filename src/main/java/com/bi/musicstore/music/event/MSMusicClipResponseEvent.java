/*
 * A message, sent as a SlyMessage, that carries one music item for a clip response. The item is
 * set once in the constructor and returned unchanged.
 */
package com.bi.musicstore.music.event;

import com.bi.musicstore.music.MusicStoreInfoData;

import tv.athena.core.sly.SlyMessage;

/**
 * 传递剪辑音乐的对象
 */
public final class MSMusicClipResponseEvent implements SlyMessage {

    private final MusicStoreInfoData mMusicInfo;

    public MSMusicClipResponseEvent(MusicStoreInfoData musicInfo) {
        mMusicInfo = musicInfo;
    }

    public MusicStoreInfoData getMusicInfo() {
        return mMusicInfo;
    }
}
