/*
 * Holds the id read from an event message by OFEventCallBackManager; the static ints list known id
 * values, with their meaning in the trailing comments.
 */
package com.ai.marki.videoeditor.orangefilter;

import androidx.annotation.Keep;

@Keep
public class OFEventCallback {
    public static int OFEventCallBack_PLAY_MUSIC = 1;//播放音频
    public static int OFEventCallBack_PLAY_VIDEO = 2;//播放mp4
    public static int OFEventCallBack_STOP_YVIDEO = 3;//停止MP4视频
    public static int OFEventCallBack_SEEK_YVIDEO = 4;//Seek MP4至某个位置
    public static int OFEventCallBack_OF_GAME_DATA = 5;//OF 传递的游戏配置数据

    public int id;

    @Override
    public String toString() {
        // Returns only the id as text, e.g. "2".
        return "" + id;
    }
}
