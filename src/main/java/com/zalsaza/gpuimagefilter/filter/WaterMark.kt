package com.zalsaza.gpuimagefilter.filter

import android.graphics.Bitmap
import android.graphics.RectF

import com.zalsaza.toolbox.camera.utils.Angle

/**
 * 水印图片、位置、角度
 */

data class WaterMark(
    val bitmap: Bitmap,
    val rect: RectF,
    val angle: Angle
)
