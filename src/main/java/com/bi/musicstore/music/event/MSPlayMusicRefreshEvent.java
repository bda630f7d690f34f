/*
 * A SlyMessage that carries the music item whose playing info should be refreshed. The item is
 * fixed at construction and read through getRefreshMusic.
 */
package com.bi.musicstore.music.event;

import com.bi.musicstore.music.MusicStoreInfoData;

import tv.athena.core.sly.SlyMessage;

/**
 * 更新播放音乐信息
 */
public final class MSPlayMusicRefreshEvent implements SlyMessage {

    private final MusicStoreInfoData mRefreshMusic;

    public MSPlayMusicRefreshEvent(MusicStoreInfoData refreshMusic) {
        mRefreshMusic = refreshMusic;
    }

    public MusicStoreInfoData getRefreshMusic() {
        return mRefreshMusic;
    }
}
