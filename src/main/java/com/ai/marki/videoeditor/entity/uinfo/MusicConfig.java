/*
 * A count and a list of tracks, each an audio name and a start time. The nested track type is
 * separate from the top-level class of the same name.
 */
package com.ai.marki.videoeditor.entity.uinfo;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * 音乐配置
 */
@Keep
public class MusicConfig implements Serializable {
    public int count;
    public List<MusicEffectConfig> musics;

    /**
     * 音乐效果配置
     */
    @Keep
    public static class MusicEffectConfig implements Serializable {

        /**
         * 音频路径
         */
        public String name;
        public int beginTime; //起始时间
    }
}
