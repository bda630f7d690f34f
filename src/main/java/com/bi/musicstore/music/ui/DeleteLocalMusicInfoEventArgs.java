/*
 * Event object that carries the MusicStoreInfoData item the user confirmed for deletion;
 * LocalMusicFragment posts it through Sly.
 */
package com.bi.musicstore.music.ui;

import com.bi.musicstore.music.MusicStoreInfoData;

import tv.athena.core.sly.SlyMessage;

/**
 * 删除音乐item事件
 *
 */
public class DeleteLocalMusicInfoEventArgs implements SlyMessage {

    /**
     * 要删除的对象
     */
    public MusicStoreInfoData musicStoreInfoData;

    public DeleteLocalMusicInfoEventArgs(MusicStoreInfoData musicStoreInfoData) {
        this.musicStoreInfoData = musicStoreInfoData;
    }
}
