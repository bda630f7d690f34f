package com.bi.musicstore.music.ui;

/**
 * Declares one callback, onAutoPlay, which returns a boolean to its caller.
 */
public interface OnMusicAutoPlayListener {
    boolean onAutoPlay();
}
