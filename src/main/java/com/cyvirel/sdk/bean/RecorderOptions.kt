/*
 * Immutable settings for recording or capturing into a required output file; by default the logo
 * is kept, the shutter sound is off and a watermark is added.
 */
package com.cyvirel.sdk.bean

import android.graphics.Bitmap
import androidx.annotation.Keep
import java.io.File

@Keep
class RecorderOptions(

    /**
     * 录制视频或者图片文件存放
     */
    val outputFile: File,

    /**
     * 是否移除LOGO
     */
    val shouldRemoveLogo: Boolean = false,

    /**
     * 添加的水印Bitmap
     */
    val logoBmp: Bitmap? = null,

    /**
     * 是否需要开启关门声音
     */
    val shouldOpenSound: Boolean = false,

    /**
     * 是否需要添加水印
     */
    val needWatermark: Boolean = true
)
