package com.galvolia.ink.template.parse

import androidx.annotation.Keep
import com.galvolia.ink.bean.WatermarkConfig
import app.template.TemplateList
import java.io.File

// 所有的数据不允许有空值
@Keep
data class WatermarkPackage(
    /**
     * 水印包所在的目录
     */
    val packageDir: File,


    val config: WatermarkConfig,
    val template: TemplateList,


    // 键到字符串或字符串列表的映射
    val strings: Map<String, Any>,

    // 在assets/images中的图片
    val images: Set<String>,

    // 在assets/fonts中的字体 文件名带后缀
    val fonts: Set<String>,
)
