/*
 * Carries a captured bitmap, its context map and optional exif info to callers.
 */
package com.cyvirel.cam.bean

import android.graphics.Bitmap
import androidx.annotation.Keep

@Keep
class CaptureResult (
    val image: Bitmap,
    val contextParams: Map<String, Any?>,
    val exifInfo: ImgExifInfo?
)
