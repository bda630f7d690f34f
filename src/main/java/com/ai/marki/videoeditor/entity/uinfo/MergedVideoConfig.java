/*
 * Layout for merging videos: a count and a list of placement rectangles, each with a double origin
 * and an int size. A rectangle not filled from data stays at 0,0 with size 2 by 2.
 */
package com.ai.marki.videoeditor.entity.uinfo;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * 合并视频信息
 */
@Keep
public class MergedVideoConfig {

    public int count = 0;
    // 视频合成参数
    public List<MergedVideoRect> rect = new ArrayList<>();

    /**
     * 视频合成参数
     */
    @Keep
    public static class MergedVideoRect {

        public double x = 0D;
        public double y = 0D;
        public int width = 2;
        public int height = 2;
    }

}
