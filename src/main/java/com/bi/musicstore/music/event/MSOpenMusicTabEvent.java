/*
 * A SlyMessage that carries one MusicStoreNavInfo. It is fixed at construction and read back
 * through getMusicNavInfo.
 */
package com.bi.musicstore.music.event;

import com.bi.musicstore.music.MusicStoreNavInfo;

import tv.athena.core.sly.SlyMessage;

/**
 * 打开音乐界面
 */
public final class MSOpenMusicTabEvent implements SlyMessage {

    private final MusicStoreNavInfo mMusicInfo;

    public MSOpenMusicTabEvent(MusicStoreNavInfo musicInfo) {
        mMusicInfo = musicInfo;
    }

    public MusicStoreNavInfo getMusicNavInfo() {
        return mMusicInfo;
    }
}
