/*
 * A SlyMessage that passes on a list of local music items. The list reference given to the
 * constructor is stored as is and returned through getDataInfo.
 */
package com.bi.musicstore.music.event;

import com.bi.musicstore.music.MusicStoreInfoData;

import java.util.List;

import tv.athena.core.sly.SlyMessage;

/**
 * 透传本地音乐列表
 */
public final class MSRequestLocalMusicListEvent implements SlyMessage {

    private final List<MusicStoreInfoData> mDataInfo;

    public MSRequestLocalMusicListEvent(List<MusicStoreInfoData> dataInfo) {
        mDataInfo = dataInfo;
    }

    public List<MusicStoreInfoData> getDataInfo() {
        return mDataInfo;
    }
}
