/*
 * A SlyMessage that carries a list of nav entries. The list reference passed to the constructor is
 * stored as is and returned by getNavInfo.
 */
package com.bi.musicstore.music.event;

import com.bi.musicstore.music.MusicStoreNavInfo;

import java.util.List;

import tv.athena.core.sly.SlyMessage;

/**
 * 选择音乐专辑透传music信息
 */
public final class MSRequestMusicStoreNavInfoEvent implements SlyMessage {

    private final List<MusicStoreNavInfo> mNavInfo;

    public MSRequestMusicStoreNavInfoEvent(List<MusicStoreNavInfo> navInfo) {
        mNavInfo = navInfo;
    }

    public List<MusicStoreNavInfo> getNavInfo() {
        return mNavInfo;
    }


}
