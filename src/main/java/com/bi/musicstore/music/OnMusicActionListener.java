package com.bi.musicstore.music;

/**
 * 点击song item后事件监听器
 */
public interface OnMusicActionListener {

    /**
     * 关闭当前页面事件
     */
    void onMusicActionClose(MusicStoreInfoData musicInfo, int actionType);

    /**
     * 点击完成事件
     */
    void onMusicActionDone(MusicStoreInfoData musicInfo, int actionType, int clickFrom, int requestCode);
}
