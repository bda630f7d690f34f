package com.cyvirel.sdk.bean

import androidx.annotation.Keep
import com.cyvirel.wm.bean.WmMeta
import java.io.File

/**
 * 录像结果
 *
 * @param resultFile 输出文件
 * @param wmMeta 文件水印Meta
 * @param isSuccess 是否成功
 * @param angle 重力感应传感器拍照方向
 */
@Keep
data class RecordVideoResult(
    val isSuccess : Boolean,
    val resultFile: File? = null,
    val wmMeta: WmMeta?,
    val angle: Float = 0f
)
