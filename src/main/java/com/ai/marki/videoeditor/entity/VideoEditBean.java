/*
 * Holds the state of one local edit session: source video and music paths, two volume rates, a
 * music start offset, template mapping and face-detection inputs, and a VideoConfig for composing.
 * VideoPlayInfo carries either a list of candidate clips or a merged-video layout, with VideoType
 * recording which one applies. Its clear() puts it back into the state a new instance starts in.
 */
package com.ai.marki.videoeditor.entity;

import androidx.annotation.Nullable;

import com.ai.marki.videoeditor.entity.uinfo.FaceMeshConfig;
import com.ai.marki.videoeditor.entity.uinfo.MergedVideoConfig;
import com.ai.marki.videoeditor.entity.uinfo.MultiMappingModel;
import com.ai.marki.videoeditor.entity.uinfo.VideoConfig;
import com.ai.marki.videoeditor.entity.uinfo.VideoEffectConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地视频编辑bean，用于本地编辑
 */
public class VideoEditBean implements Serializable {
    /**
     * 本地编辑视频列表
     */
    public final VideoPlayInfo videoPlayInfo = new VideoPlayInfo();

    /**
     * 原始视频路径
     */
    public String srcVideoPath;

    /**
     * 原始音频路径
     */
    public String bgMusicPath;

    /**
     * 原始音频音量
     */
    public float bgMusicVolRate = 1.0f;
    /**
     * 当前视频音量
     */
    public float bgVideoVolRate = 1.0f;
    /**
     * 音频开始时间
     */
    public int bgMusicStartTime = 0;

    /**
     * 当前视频总时长
     */
    public long videoDuration = -1;

    /**
     * 多次模板映射
     */
    public final List<MultiMappingModel> multiMapping = new ArrayList<>();

    @Deprecated
    @Nullable
    public String faceDetectFile;

    /**
     * The list fields are final, so each list instance lasts as long as the bean; callers fill or
     * empty them in place instead of replacing them.
     */
    public final List<String> faceDetectFiles = new ArrayList<>();

    public final List<String> randomFilterParams = new ArrayList<>();

    /**
     * Unlike the lists above, this one starts null and is not final.
     */
    public ArrayList<Integer> magicAudioIds;

    /**
     * 脸部识别配置
     */
    public FaceMeshConfig facemeshConfig;

    /**
     * 当前VideoEditBean是否需要启动建模
     */
    public boolean needModeling = false;

    /**
     * 是否使用多次模板映射
     */
    public boolean useEffectMapping = false;

    /**
     * 视频合成配置信息
     */
    public VideoConfig videoConfig = new VideoConfig();

    /**
     * 是否根据频率识别
     */
    public boolean needFrequency = false;

    /**
     * 本地编辑视频列表类型
     */
    public static class VideoPlayInfo implements Serializable {

        public final List<VideoEffectConfig> videoList = new ArrayList<>();

        public VideoType type = VideoType.VIDEO_LIST;
        /**
         * 合并视频配置
         */
        public MergedVideoConfig mergedVideo = null;

        /**
         * Restores the starting state: an empty clip list, no merged layout and type VIDEO_LIST.
         * The list is final, so it is emptied in place.
         */
        public void clear(){
            videoList.clear();
            mergedVideo = null;
            type = VideoType.VIDEO_LIST;
        }
    }

    /**
     * number() is only a tag. MERGED_VIDEO and TRANSITION_VIDEO both report 1, so only the
     * constant itself tells them apart.
     */
    public enum VideoType {
        VIDEO_LIST(0),          // 候选视频列表:videoList
        MERGED_VIDEO(1),        // 候选视频合成:mergeVideo
        TRANSITION_VIDEO(1),    // 转场视频合成:mergeVideo
        NO_FOUND(99);
        private int number;

        VideoType(int _number) {
            number = _number;
        }

        public int number() {
            return number;
        }
    }

}
