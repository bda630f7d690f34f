/*
 * Declares the core music contract: playback and seeking, downloading music and beat configs,
 * caching of store, uploaded and local music lists, network requests for nav tabs, tab lists and
 * search, and play and prepare state updates. IMusicStoreCore$$AxisBinder supplies
 * MusicStoreCoreImpl as the implementation. Most of the list-returning methods hand back
 * MusicStoreInfoData, the same type that MusicListData yields through getMusicList.
 */
package com.bi.musicstore.music;

import io.reactivex.Single;

import java.util.List;

import tv.athena.annotation.ProguardKeepClass;

@ProguardKeepClass
public interface IMusicStoreCore {

    /**
     * Starts or pauses the current track, driven by the flag instead of a URL.
     */
    void playMusic(boolean play);

    /**
     * Plays by URL. The isUpload flag tells an uploaded track apart from a store track.
     */
    void playMusic(String musicUrl, boolean isUpload);

    /**
     * Decides whether a download that finishes should start playback on its own.
     */
    void setEnableAutoPlayAfterDownloaded(boolean isPlay);

    void stopMusic();

    void stopMusicByPath(String musicPath);

    void setNeedRealClip(boolean isReadClip);

    /**
     * Returns a Single, so the caller gets exactly one Boolean result or an error after
     * subscribing.
     */
    Single<Boolean> startDownloadBeatConfig(final MusicStoreInfoData musicInfo);

    /**
     * Reads back the mode set by setNeedRealClip.
     */
    boolean isNeedRealClip();

    /**
     * Paired with getMusicStoreSearchKey, which reads the stored key back.
     */
    void setMusicStoreSearchKey(String key);


    /**
     * 缓存本次请求到本地
     */
    void saveCacheMusicAndNavReqData();

    /**
     * 保存列表除了home，其他tab下载和上传的音乐列表。
     */
    void saveCachedMusic();

    /**
     * 获取缓存的音乐
     */
    void getCachedMusic();


    /**
     * Adds one entry to the same list that getCacheMusicList returns.
     */
    void addCachedMusic(MusicStoreInfoData musicStoreInfoData);

    List<MusicStoreInfoData> getCacheMusicList();

    /**
     * 重置下载和上传中的音乐
     */
    void resetCachedMusicState();


    /**
     * 更新前三个tab,主页的音乐
     */
    void updateMusicInfoState(List<MusicStoreInfoData> musicInfos);//更新前三个tab,主页的音乐

    /**
     * 更新home和home以外上传的歌曲
     */
    void updateMusicInfoState(MusicStoreInfoData musicInfo);//更新 home和home以外上传的歌曲

    /**
     * 查缓存map曲库音乐
     */
    MusicStoreInfoData getCacheMusicInfo(String musicUrl);


    /**
     * Looks up a track by its long id. The same lookup is done for uploaded tracks and for
     * downloaded tracks below.
     */
    MusicStoreInfoData getLocalMusicInfo(long musicId);//得到本地音乐信息

    MusicStoreInfoData getUploadedMusicInfo(long musicId);//上传音乐信息

    MusicStoreInfoData getDownloadedMusicInfo(long musicId);//下载音乐信息

    /**
     * 检查缓存
     * 删除缓存中同样的音乐
     *
     * @param musicInfo
     */
    void updateCacheUploadedMusic(MusicStoreInfoData musicInfo);

    /**
     * 更新上传歌曲、本地歌曲状态
     */
    void updateCacheMusicInfoState(MusicStoreInfoData musicStoreInfoData);

    /**
     * Pages through local music, with cursor as the start and count as the page size.
     */
    List<MusicStoreInfoData> getLocalMusicList(long cursor, long count);//同步本地音乐列表

    /**
     * Same paging as the overload above, with an extra flag for entries whose media is empty.
     */
    List<MusicStoreInfoData> getLocalMusicList(long cursor, long count, boolean needMediaEmpty);//同步本地音乐列表


    /**
     * 更新home和home以外上传的歌曲状态
     */
    void updateCacheMusicInfoPlayState(MusicStoreInfoData musicStoreInfoData);

    /**
     * 更新本地的歌曲状态
     */
    void updateLocalMusicInfoPlayState(MusicStoreInfoData musicStoreInfoData);

    /**
     * Stores the flag that isUseStoreMusic returns.
     */
    void setUseStoreMusicState(boolean isUseStoreMusic);

    boolean isUseStoreMusic();

    void addUserTalkSongMusicToList(List<MusicStoreInfoData> mLocalMediaVideoListHost);

    void startDownloadMusic(MusicStoreInfoData musicInfo);

    /**
     * Overload of startDownloadMusic with an extra boolean whose meaning is not named here.
     */
    void startDownloadMusic(MusicStoreInfoData musicInfo, boolean b);

    /**
     * Check this before relying on getCacheHomeMusicReqData and getCacheNavReqData.
     */
    boolean hasCacheReqData();//是否有缓存的网络请求数据

    List<MusicStoreInfoData> getCacheHomeMusicReqData();

    List<MusicStoreNavInfo> getCacheNavReqData();

    /**
     * Seeks the player, with startTime in milliseconds.
     */
    void seekMusic(int startTime);

    /**
     * 恢复播放音乐
     */
    void restorePlayMusic(boolean needLoop);

    /**
     * 同步请求nav数据
     */
    List<MusicStoreNavInfo> requestNavDataNew();

    /**
     * 同步获取音乐列表数据
     *
     * @param tabId
     * @param cursor
     */
    void requestMusicInfoDataNew(int tabId, Long cursor);

    /**
     * 同步获取音乐列表数据
     *
     * @param keyword
     */
    void requestSearchMusicInfoDataNew(String keyword);


    //查询音频音长
    int getDuration(String musicPath);

    //获得当前播放位置
    int getCurDuration();

    /**
     * 释放播放状态
     **/
    void releasePlayState();

    /**
     * 设置音量大小
     **/
    void setVolume(float setVolume, float backgroundVolume);

    /**
     * 加载更多搜索音乐
     */
    void requestMoreSearchMusic();
    /**
     * 音乐节拍检测
     */
    void checkBeatConfig(MusicStoreInfoData musicInfo);

    String getMusicStoreSearchKey();

    /**
     * Tells whether the given music has finished caching.
     */
    boolean musicIsCacheCompleted(MusicStoreInfoData mInfo);
}
