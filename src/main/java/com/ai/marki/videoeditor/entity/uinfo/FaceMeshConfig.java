package com.ai.marki.videoeditor.entity.uinfo;

import androidx.annotation.Keep;

/**
 * 脸部识别配置
 */
@Keep
public class FaceMeshConfig {
    /** 脸部模型路径 */
    public String avatarModelPath;
    /** 用户照片路径 */
    public String avatarImagePath;
    /** 输出avatar配置文件 */
    public String avatarOutputFile;
}
