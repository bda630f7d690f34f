/*
 * Maps a template's input-video JSON through Gson, using snake_case keys. It holds a relative
 * video path, either one effect or a list of effects with one per clip, and a music block.
 * VideoMusicBean pairs the clip's own audio, which has only a volume, with a background track that
 * has a path and a volume for mixing. Volumes are plain ints taken as given.
 */
package com.ai.marki.videoeditor.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VideoInputBean implements Serializable {
    /**
     * 视频路径，为相对路径
     */
    @SerializedName("video_path")
    public String videoPath;

    /**
     * 视频效果
     */
    @SerializedName("video_effect")
    public String videoEffect;

    /**
     * 多段视频分别选用对应效果
     */
    @SerializedName("multi_video_effect")
    public List<String> multiVideoEffect;

    /**
     * 视频音乐
     */
    @SerializedName("video_music")
    public VideoMusicBean videoMusic;

    /**
     * 原始音乐
     */
    public static class OriginalMusicBean implements Serializable {

        /**
         * 视频原始音频混合音量
         */
        @SerializedName("vol")
        public int vol;
    }

    /**
     * 背景音乐
     */
    public static class BgMusicBean implements Serializable {

        /**
         * 用于混音的音频路径
         */
        @SerializedName("path")
        public String path;

        /**
         * 用于混音的音频音量
         */
        @SerializedName("vol")
        public int vol;
    }

    /**
     * 音乐对象
     */
    public static class VideoMusicBean implements Serializable {
        /**
         * 原始音频
         */
        @SerializedName("original_music")
        public OriginalMusicBean originalMusic;

        /**
         * 背景音乐
         */
        @SerializedName("bg_music")
        public BgMusicBean bgMusic;
    }
}
