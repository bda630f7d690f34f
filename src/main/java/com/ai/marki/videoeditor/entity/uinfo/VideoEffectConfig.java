/*
 * One candidate clip: a display path and the file path used for composing, an audio flag, long
 * start and end times, and an int trim begin time.
 */
package com.ai.marki.videoeditor.entity.uinfo;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 候选的视频对象
 */
@Keep
public class VideoEffectConfig implements Serializable {
    /** 视频路径 */
    public String videoPath;
    /** 合成使用的视频文件路径 */
    public String filePath;
    public boolean audioEnable;

    /**
     * 开始时间
     */
    public long startTime ;
    /**
     * 结束时间
     */
    public long endTime;
    /**
     * 视频裁剪片段：开始时间
     */
    public int beginTime ;

}
