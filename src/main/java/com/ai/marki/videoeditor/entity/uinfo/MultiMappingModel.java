package com.ai.marki.videoeditor.entity.uinfo;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 多次映射的模板列表数据格式
 */
@Keep
public class MultiMappingModel implements Serializable {

    /** 图片数量 */
    public int imageCount;
    /** 视频数量 */
    public int videoCount;
    /** 多次映射的模板资源 */
    public String effectPath;

}
