/*
 * A SlyMessage that pairs a music id with a PlayState value. Both are fixed at construction and
 * read back through getMusicId and getPlayState.
 */
package com.bi.musicstore.music.event;

import com.bi.musicstore.music.IMusicStoreClient;

import tv.athena.core.sly.SlyMessage;

/**
 * 重置播放音乐的状态
 */
public final class MSResetMusicPlayStateEvent implements SlyMessage {

    private final long mMusicId;
    private final IMusicStoreClient.PlayState mPlayState;

    public MSResetMusicPlayStateEvent(long musicId, IMusicStoreClient.PlayState playState) {
        mMusicId = musicId;
        mPlayState = playState;
    }

    public long getMusicId() {
        return mMusicId;
    }

    public IMusicStoreClient.PlayState getPlayState() {
        return mPlayState;
    }
}
