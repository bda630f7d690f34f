/*
 * Holds the clips, transitions, clip rectangles and output size for composing several videos into
 * one. getCompositorJson turns them into the compositor's JSON string. It prefixes each clip path,
 * trims the transitions, shortens transition names and leaves out optional keys. getJson instead
 * serializes the whole object, and clear empties the lists and zeroes count and size but keeps
 * mergedVideo.
 */
package com.ai.marki.videoeditor.entity.uinfo;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.dralavo.commonutil.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 候选视频合成对象
 */
@Keep
public class VideoConfig implements Serializable {
    /** 合并视频 */
    public MergedVideo mergedVideo;

    /** 输出宽度 */
    public int outWidth = 0;
    /** 输出高度 */
    public int outHeight = 0;
    /**
     * 合成的视频列表。
     */
    public List<VideoEffectConfig> videos = new ArrayList<>();
    public int count;
    /**
     * 转场的数据。
     */
    public List<GLTransition> transitions = new ArrayList<>();
    /**
     * 每个clip的位置、矩形框的信息
     */
    public List<GLRect> cliprects = new ArrayList<>();

    public void clear() {
        videos.clear();
        count = 0;
        transitions.clear();
        cliprects.clear();
        outWidth = 0;
        outHeight = 0;
    }

    /**
     * 根据视频配置参数生成视频合成引擎需要的json数据
     *
     * @return 返回视频合成引擎需要的json数据
     */
    public String getCompositorJson(String hardPath) {
        // hardPath is joined by plain concatenation, so it needs its own trailing separator:
        // "/sd/" + "a.mp4" gives "/sd/a.mp4".
        List<String> videoFile = new ArrayList<>();
        for (VideoEffectConfig video : videos) {
            String filePath = hardPath + video.filePath;
            videoFile.add(filePath);
        }
        // When there are more transitions than gaps between clips, only the first videos.size() -
        // 1 are kept, so 4 transitions and 3 clips leave 2. Math.max keeps the end index at 0 when
        // there are no clips.
        if (transitions.size() > videos.size() - 1) {
            transitions = transitions.subList(0, Math.max(0, videos.size() - 1));
        } else if (transitions.size() < videos.size() - 1) {
            for (int i = transitions.size(); i < videos.size(); i++) {
                transitions.add(GLTransition.empty());
            }
        }
        boolean isOpenTrans = false;
        String strTransitions = "[";
        for (GLTransition transition : transitions) {
            // A transition counts only if its duration is positive and its name is not empty. Any
            // other becomes a blank placeholder so positions stay the same, and one counting
            // transition is enough to emit the transitions key.
            if (GLTransition.getDuration(transition) > 0 && !StringUtil.isEmpty(transition.name)) {
                isOpenTrans = true;
                String path = transition.name;
                if (!StringUtil.isEmpty(path)) {
                    // Keeps the text between the first slash and the next dot (or the end), so
                    // "dir/fade.glsl" becomes "fade". Only name is used here; path is ignored.
                    int sIndex = path.indexOf("/") + 1;
                    if (sIndex < 0) sIndex = 0;
                    // With no slash, sIndex is 0, so "fade.glsl" gives "fade". With no dot after
                    // sIndex, the rest of the string is kept.
                    int endIndex = path.indexOf(".", sIndex);
                    if (endIndex < 0) endIndex = path.length();
                    path = path.substring(sIndex, endIndex);
                }
                strTransitions += "{\"name\":\"" + path + "\",\"duration\":" + GLTransition.getDuration(transition) + "}";
            } else {
                strTransitions += "{\"name\":\"\",\"duration\":0}";
            }
            strTransitions += ",";
        }
        // Drops the trailing comma. With no transitions the string is just "[" and becomes "[]".
        if (strTransitions.length() > 3) {
            strTransitions = strTransitions.substring(0, strTransitions.length() - 1);
        }
        strTransitions += "]";
        String strOutSize = "";
        if (outWidth > 0 && outHeight > 0) {
            strOutSize = "\"outWidth\":" + outWidth + ",\"outHeight\":" + outHeight + ",";
        }
        // For example, hardPath "/sd/", clips "a.mp4" and "b.mp4", count 2, no size and one
        // transition "gl/fade.glsl" of 500 give
        // {"videos":["/sd/a.mp4","/sd/b.mp4"],"count":2,"transitions":[{"name":"fade","duration":500}],"cliprects":[]}.
        String compositorJson = "{\"videos\":" + new Gson().toJson(videoFile) + ","
            + "\"count\":" + count + ","
            + strOutSize
            + (isOpenTrans ? "\"transitions\":" + strTransitions + "," : "")
            + "\"cliprects\":" + new Gson().toJson(cliprects)
            + "}";
        return compositorJson;
    }

    /**
     * If Gson throws, this returns the JSON of a new default VideoConfig.
     */
    public String getJson() {
        try {
            return new Gson().toJson(this);
        } catch (Exception e) {
            return new Gson().toJson(new VideoConfig());
        }
    }

    /**
     * duration is private and read through the static getDuration, though Gson still reads and
     * writes it. empty() gives the blank placeholder.
     */
    @Keep
    public static class GLTransition implements Serializable {
        public String name = "";
        public String path = "";
        private long duration = 0;

        public GLTransition() {
        }

        public static long getDuration(GLTransition glTransition) {
            return glTransition.duration;
        }

        public static GLTransition empty() {
            return new GLTransition("", "", 0);
        }

        public GLTransition(String name, String path, long duration) {
            this.path = path;
            this.name = name;
            this.duration = duration;
        }
    }

    /**
     * toString lists left, right, top, bottom, but the constructor takes left, top, right, bottom.
     */
    @Keep
    public static class GLRect implements Serializable {
        public double left = 0D;
        public double top = 0D;
        public double right = 0D;
        public double bottom = 0D;

        public GLRect() {
        }

        @Override
        @NotNull
        public String toString() {
            return "Rect{" +
                "left=" + left +
                ", right=" + right +
                ", top=" + top +
                ", bottom=" + bottom +
                '}';
        }

        public GLRect(double left, double top, double right, double bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }

}
