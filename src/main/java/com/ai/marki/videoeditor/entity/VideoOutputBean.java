/*
 * Gson-mapped description of the output to produce: media type, target bitrate and total duration,
 * each read from the JSON key of the same name.
 */
package com.ai.marki.videoeditor.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoOutputBean implements Serializable {

    /**
     * 媒体文件类型
     */
    @SerializedName("type")
    public String type;

    /**
     * 期望输出的视频的码率参数
     */
    @SerializedName("bps")
    public int bps;

    /**
     * 输出的视频的总时长
     */
    @SerializedName("duration")
    public int duration;
}
