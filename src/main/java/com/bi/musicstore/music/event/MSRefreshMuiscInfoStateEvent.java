/*
 * A SlyMessage holding a single boolean flag, which is set in the constructor and read back
 * through getIsRefressh.
 */
package com.bi.musicstore.music.event;

import tv.athena.core.sly.SlyMessage;

/**
 *  刷新歌曲列表状态被改变的歌曲（ 收藏、下载状态、选中状态、是否点击状态）
 */
public final class MSRefreshMuiscInfoStateEvent implements SlyMessage {

    private final boolean mIsRefresh;

    public MSRefreshMuiscInfoStateEvent(boolean isRefresh) {
        mIsRefresh = isRefresh;
    }

    public boolean getIsRefressh() {
        return mIsRefresh;
    }
}
