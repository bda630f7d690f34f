/*
 * One template music track: its audio path and the time it starts at.
 */
package com.ai.marki.videoeditor.entity.uinfo;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 音乐效果配置
 */
@Keep
public class MusicEffectConfig implements Serializable {

    /**
     * 音频路径
     */
    public String name;
    public int beginTime; //起始时间
}
