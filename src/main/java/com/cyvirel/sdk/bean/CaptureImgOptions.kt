/*
 * Mutable photo capture options: shutter sound, file name prefix and extension, and watermark
 * logo, plus flags to also save the original image or drop the logo.
 */
package com.cyvirel.sdk.bean

import android.graphics.Bitmap
import androidx.annotation.Keep

@Keep
class CaptureImgOptions {
    /**
     * 拍照是否需要开启关门声音
     */
    var shouldOpenSound = false

    /**
     * 图片文件保存前缀
     */
    var imgPrefix = "Lumo_"

    /**
     * 图片文件保存后缀，格式
     */
    var imgSuffix = ".jpg"

    /**
     * 是否需要添加水印
     */
    var needWatermark = true

    /**
     * 添加的水印Logo
     */
    var logoBitmap: Bitmap? = null

    var needSaveOriginBitmap = false  // 是否需要保存原始图片

    var shouldRemoveLogo = false  // 是否去除logo
}
