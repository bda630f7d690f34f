/*
 * Holds a watermark view and its layout params with preview, mark and container sizes, position
 * and rotation angle, all mutable.
 */
package com.ai.marki.camera.bean

import android.view.View
import androidx.annotation.Keep
import com.ai.marki.camera.config.Angle
import com.ai.marki.watermark.api.bean.WatermarkLayoutParams

/**
 * Every field has a default, so MarkInfo() works.
 */
@Keep
data class MarkInfo(
    var previewWidth: Float = 0f,
    var previewHeight: Float = 0f,
    var markWidth: Float = 0f,
    var markHeight: Float = 0f,
    var markView: View? = null,
    var layoutParams: WatermarkLayoutParams? = null,
    var x: Float = 0f,
    var y: Float = 0f,
    var angle: Angle = Angle.ROTATE_0,
    var containerWidth: Float = 0f,
    var containerHeight: Float = 0f,

)
