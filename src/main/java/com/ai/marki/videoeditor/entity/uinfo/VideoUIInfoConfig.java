/*
 * One clip of a transition composition: its file path, its int begin and end times, and whether
 * its audio is used.
 */
package com.ai.marki.videoeditor.entity.uinfo;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * videos 数组中的视频对象
 */
@Keep
public class VideoUIInfoConfig implements Serializable {

    public String filePath;
    public int beginTime;
    public int endTime;
    public boolean audioEnable;
}
