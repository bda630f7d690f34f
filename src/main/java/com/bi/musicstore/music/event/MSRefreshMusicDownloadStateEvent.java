/*
 * A SlyMessage that carries one music item whose download state changed. The item is set once and
 * returned through getMusic.
 */
package com.bi.musicstore.music.event;

import com.bi.musicstore.music.MusicStoreInfoData;

import tv.athena.core.sly.SlyMessage;

/**
 * 更新歌曲下载的状态
 */
public final class MSRefreshMusicDownloadStateEvent implements SlyMessage {

    private final MusicStoreInfoData mMusic;

    public MSRefreshMusicDownloadStateEvent(MusicStoreInfoData music) {
        mMusic = music;
    }

    public MusicStoreInfoData getMusic() {
        return mMusic;
    }
}
