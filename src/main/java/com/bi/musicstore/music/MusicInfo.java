/*
 * Plain data holder for one track that MusicListData builds with generateMusicInfo. Its public
 * fields carry the server description (URLs, MD5 values, duration), the user and collection flags,
 * and the local state: selection, start time and resolved file paths. The isLocalMusic field is an
 * int flag, and the method of the same name turns it into a boolean.
 */
package com.bi.musicstore.music;

import androidx.annotation.Keep;

/**
 * @ClassName: MusicInfo
 * @Description: 音乐信息
 */
@Keep
public class MusicInfo {
    public int id;
    public String name;
    public String singer;
    public String musicUrl;
    public int musicSize;
    public String musicMd5;
    public String imgUrl;
    public long musicDuration;
    public String beatConfigUrl;
    public String beatConfigMd5;
    public String lyricUrl;
    public int isUserMusic; // 是否为用户音乐
    public long authorUid;
    public int isCollected; // 是否被当前用户收藏
    public int isLocalMusic; // 是否本地音乐：0-服务器列表音乐，1-本地列表音乐
    public int state;          // 该音乐的状态
    public boolean selected;   // 该音乐被选中
    public int musicStartTime; // 播放/裁剪 该音乐的startTime（单位毫秒，默认0表示从这首歌的头开始播放）
    public String musicPath;   // 音乐资源最终存放路径
    public String beatConfigPath; // 音乐beatconfig文件资源最终存放地址
    public int position;       // row in a search result list; -1 elsewhere

    /**
     * Only the exact value 1 counts as local. Any other value, such as 0 or 2, returns false.
     */
    public boolean isLocalMusic() {
        return this.isLocalMusic == 1;
    }

    @Override
    public String toString() {
        // Lists every field except position, so two search results that differ only in position
        // print the same text.
        return "MusicInfo { id = " + id + " name = " + name + " singer = " + singer + " musicUrl = " + musicUrl +
                " musicSize = " + musicSize + " musicMd5 = " + musicMd5 + " imgUrl = " + imgUrl + " musicDuration = " + musicDuration +
                " beatConfigUrl = " + beatConfigUrl + " beatConfigMd5 = " + beatConfigMd5 + " lyricUrl = " + lyricUrl +
                " isUserMusic = " + isUserMusic + " authorUid = " + authorUid + " isCollected = " + isCollected + " isLocalMusic = " + isLocalMusic +
                " state = " + state + " selected = " + selected + " musicStartTime = " + musicStartTime +
                " musicPath = " + musicPath + " beatConfigPath = " + beatConfigPath + " }";
    }
}
