package com.ai.marki.videoeditor.entity.uinfo;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 合成视频对象
 */
@Keep
public class MergedVideo implements Serializable {

    /** 合并视频地址 */
    public String url;
    /** 合并视频本地路径 */
    public String videoPath = "";
    /**
     * 合并视频配置
     */
    public MergedVideoConfig videoConfig;
}
