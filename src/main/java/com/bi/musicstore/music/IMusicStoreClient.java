package com.bi.musicstore.music;

/**
 * This holds the playback, preparation and download state values for a single track.
 */
public interface IMusicStoreClient {

    //播放状态
    enum PlayState {
        NORMAL,//默认状态
        PLAY,//播放状态
        STOP
    }

    //Prepare状态
    enum PrepareState {
        NORMAL,//默认状态
        Preparing,//准备状态
        Prepared
    }

    //下载状态
    enum DownLoadState {
        NORMAL,//默认状态
        DOWNLOADING,//下载状态
        STOP,//停止下载
        FINISH,//下载成功
        ERROR //下载失败
    }

}
