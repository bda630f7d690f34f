/*
 * Mutable data holder for one watermark's local display settings: visibility, scale level, alpha
 * and an optional primary color.
 */
package com.ai.marki.watermark

import com.ai.marki.watermark.core.bean.Visibility

data class WatermarkLocalStyle(var visibility: Visibility,  // 可见属性
                               var scaleLevel: Int,         // 放大缩小等级
                               var alpha: Float,            // 透明度
                               var primaryColor: String?)   // 主色调
