/*
 * A SlyMessage that carries the error text of a failed search request. The text is set once and
 * read back through getError.
 */
package com.bi.musicstore.music.event;

import tv.athena.core.sly.SlyMessage;

/**
 * 选择音乐专辑透传 搜索结果error信息
 */
public final class MSRequestMusicStoreSearchInfoErrorEvent implements SlyMessage {

    private final String mError;

    public MSRequestMusicStoreSearchInfoErrorEvent(String error) {
        mError = error;
    }

    public String getError() {
        return mError;
    }
}
