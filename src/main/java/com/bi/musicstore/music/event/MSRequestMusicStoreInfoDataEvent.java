/*
 * A SlyMessage that carries one page of music items for a type id, with the cursor for the next
 * page and an end-of-list flag. The deprecated constructor works out that flag from the cursor,
 * while the other takes it from the caller. Receivers read the page data through the getters and
 * the public isEnd field.
 */
package com.bi.musicstore.music.event;

import com.bi.musicstore.music.MusicStoreInfoData;

import java.util.List;

import tv.athena.core.sly.SlyMessage;

/**
 * 选择音乐透传Music信息
 */
public final class MSRequestMusicStoreInfoDataEvent implements SlyMessage {
    private final List<MusicStoreInfoData> mDataInfo;
    /**
     * Not final, but it is only set in the constructors.
     */
    private long nextCursor;// 游标
    /**
     * 是否已加载到末页
     */
    public final boolean isEnd;
    private final int mTypeId;

    @Deprecated
    public MSRequestMusicStoreInfoDataEvent(List<MusicStoreInfoData> dataInfo, int typeId, long nextCursor) {
        mDataInfo = dataInfo;
        mTypeId = typeId;
        this.nextCursor = nextCursor;
        // A negative cursor marks the last page. A cursor of -1 gives isEnd true, while 0 gives
        // false.
        this.isEnd = nextCursor < 0;
    }

    public MSRequestMusicStoreInfoDataEvent(List<MusicStoreInfoData> dataInfo, int typeId, long nextCursor, boolean isEnd) {
        mDataInfo = dataInfo;
        mTypeId = typeId;
        this.nextCursor = nextCursor;
        this.isEnd = isEnd;
    }

    public List<MusicStoreInfoData> getDataInfo() {
        return mDataInfo;
    }

    public long getNextCursor() {
        return nextCursor;
    }


    public int getTypeId() {
        return mTypeId;
    }
}
