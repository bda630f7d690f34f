package com.cyvirel.sdk.bean

import android.graphics.Bitmap
import androidx.annotation.Keep
import com.cyvirel.wm.bean.WmMeta
import java.io.File

/**
 * 拍照结果
 *
 * @param resultFile 输出文件
 * @param resultBitmap 输出Bitmap
 * @param originFile 拍照原始文件
 * @param originBitmap 拍照原始Bitmap
 * @param wmMeta 文件水印Meta
 * @param isSuccess 是否成功
 */
@Keep
data class TakePictureResult(
    val isSuccess: Boolean,
    val resultFile: File? = null,
    val resultBitmap: Bitmap? = null,
    val originFile: File? = null,
    val originBitmap: Bitmap? = null,
    val wmMeta: WmMeta? = null
)
