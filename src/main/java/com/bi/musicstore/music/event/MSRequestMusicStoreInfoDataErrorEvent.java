/*
 * A SlyMessage that pairs an error text with a type id for a failed music-list request. Both are
 * fixed at construction and have getters.
 */
package com.bi.musicstore.music.event;

import tv.athena.core.sly.SlyMessage;

/**
 * 选择音乐透传Music错误信息
 */
public final class MSRequestMusicStoreInfoDataErrorEvent implements SlyMessage {

    private final String mError;
    private final int mTypeId;

    public MSRequestMusicStoreInfoDataErrorEvent(int typeId, String error) {
        mError = error;
        mTypeId = typeId;
    }

    public String getError() {
        return mError;
    }

    public int getTypeId() {
        return mTypeId;
    }
}
