/*
 * Describes one entry of InputBean's multiPath list, built either from JSON through its
 * @SerializedName keys or by InputBean.getMultiPath from a plain path string.
 */
package com.ai.marki.videoeditor.entity;

import com.google.gson.annotations.SerializedName;
import com.dralavo.commonutil.util.StringUtil;

import java.io.Serializable;

public class InputMultiBean implements Serializable {
    /**
     * 素材单元性相关的字段
     */
    @SerializedName("mask")
    public String mask = "";

    @SerializedName("autoScaleType")
    public String autoScaleType = "fillBlur";

    @SerializedName("maxLength")
    public int maxLength = 0;

    /**
     * @see MediaCropOption#aspectRatioType
     */
    @SerializedName("aspectRatioType")
    public int aspectRatioType = 3;

    @SerializedName("path")
    public String path;

    @SerializedName("width")
    public int width;

    @SerializedName("height")
    public int height;

    @SerializedName("autoScaleFit")
    public boolean autoScaleFit;

    @SerializedName("need_face")
    public boolean needFace;

    /**
     * A null autoScaleType keeps the fillBlur default, but mask is stored as passed, so a null
     * mask replaces the empty-string default.
     */
    public InputMultiBean(String path, int width, int height, boolean autoScaleFit
            , String autoScaleType, boolean needFace, String mask, int maxLength, int aspectRatioType) {
        this.path = path;
        this.width = width;
        this.height = height;
        this.autoScaleFit = autoScaleFit;
        if (autoScaleType != null) {
            this.autoScaleType = autoScaleType;
        }
        this.needFace = needFace;
        this.mask = mask;
        this.maxLength = maxLength;
        this.aspectRatioType = aspectRatioType;
    }


    private String pathExtension = null;

    /**
     * Uses the same cached lookup as InputBean.pathExtension: "a.mov" gives ".mov", and a path
     * without a dot gives null and is recomputed on each call.
     */
    public String pathExtension() {
        if (pathExtension == null && !StringUtil.isEmpty(path)) {
            String[] split = path.split("\\.");
            if (split.length > 1) {
                pathExtension = "." + split[split.length - 1];
            }
        }
        return pathExtension;
    }
}
