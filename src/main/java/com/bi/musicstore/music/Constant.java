/*
 * Shared key strings, one per value: the entry host, the required music duration in milliseconds,
 * the music info and the clip start time.
 */
package com.bi.musicstore.music;

/**
 * @ClassName: Constant
 * @Description: 常量
 */
public class Constant {

    public static final String SOURCE_FROM = "source_from";              //音乐模块host界面
    public static final String MUSIC_RECORD_DURATION = "music_record_duration"; //录制需要音乐的时长（毫秒）
    public static final String MUSIC_INFO = "music_info";                //音乐信息
    public static final String MUSIC_START_TIME = "music_start_time";    //音乐截取的开始时间（播放器毫秒）

}
