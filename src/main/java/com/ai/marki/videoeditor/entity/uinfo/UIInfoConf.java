/*
 * Describes a template's runtime configuration read from JSON: geometry, frame count, memory
 * needs, duration, editability flags, and nested face, music, video and mapping configs. Gson
 * fills fields by their Java names. Keys missing from the JSON leave the initial values in place,
 * such as false for needFrequency and needModeling. The three factories differ only in their
 * source.
 */
package com.ai.marki.videoeditor.entity.uinfo;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@Keep
public class UIInfoConf implements Serializable {

    public double width;
    public double aspect;
    public double centerPointX;
    public double centerPointY;
    public int frames;
    public int rotate;

    /** 模板运行时最大显存（M) */
    public double graphicsMemory;
    /** 模板运行时最大内存（M) */
    public int internalMemory;
    /** 模板支持的最大数量 */
    public int limitCount;
    /**
     * 模板运行时长
     */
    public int duration;

    /**
     * 是否包含音乐效果
     */
    public boolean hasSoundEffect;

    /**
     * 缩略图
     */
    public String thumbImage;

    /**
     * 是否可编辑
     */
    public boolean editable;

    /**
     * 是否可编辑 文字
     */
    public boolean textEditable;

    /**
     * 多个视频图片
     */
    public List<String> actorList;

    public EditableTemplate editableTemplate;

    public List<String> faceDetectFiles;
    /**
     * The single and the list forms of the face-detect files and random filter parameters are both
     * mapped.
     */
    public String faceDetectFile;

    public String randomFilterParam;

    public List<String> randomFilterParams;

    public FaceMeshConfig facemeshConfig;

    public MusicConfig musicConfig;
    public VideoConfig videoConfig;
    public String textFilterParams;

    public List<MultiMappingModel> multiMapping;
    public boolean useEffectMapping = false;

    /**
     * 是否据频率识别，与 {@link com.ai.marki.videoeditor.entity.VideoEditBean} 该属性相对应
     */
    public boolean needFrequency = false;

    /**
     * 是否需要启动建模，与 {@link com.ai.marki.videoeditor.entity.VideoEditBean} 该属性相对应
     */
    public boolean needModeling = false;

    public static UIInfoConf fromFile(@NotNull File param) throws Exception {

        UIInfoConf uiConfig = null;

        // try-with-resources closes the file even when parsing throws. The reader uses the
        // platform default charset, and exceptions such as a missing file reach the caller.
        try (InputStreamReader json = new InputStreamReader(new FileInputStream(param))) {
            uiConfig = new Gson().fromJson(json, UIInfoConf.class);
        }

        // This is null when the file is empty, because Gson returns null at end of input.
        return uiConfig;
    }

    /**
     * The Reader belongs to the caller and is not closed here.
     */
    public static UIInfoConf fromReader(@NotNull final Reader json) throws Exception {
        final Gson gson = new Gson();
        return gson.fromJson(json, UIInfoConf.class);
    }

    public static UIInfoConf fromString(@NotNull final String json) throws Exception {
        final Gson gson = new Gson();
        return gson.fromJson(json, UIInfoConf.class);
    }

}
