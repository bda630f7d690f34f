package com.bi.musicstore.music.ui;

/**
 * Callbacks for a group scroll that is in progress and for its final position.
 */
public interface OnMusicScrollListener {
    void onMusicScrolling(int groupId);

    void onMusicScrollDone(int groupId, int position);
}
