/*
 * A SlyMessage that carries the error text of a failed nav request. The text is set once and read
 * through getError.
 */
package com.bi.musicstore.music.event;

import tv.athena.core.sly.SlyMessage;

/**
 * 选择音乐专辑透传error信息
 */
public final class MSRequestMusicStoreNavInfoErrorEvent implements SlyMessage {

    private final String mError;

    public MSRequestMusicStoreNavInfoErrorEvent(String error) {
        mError = error;
    }

    public String getError() {
        return mError;
    }
}
