package com.ai.marki.watermark.api.bean

import android.view.View

/**
 * 水印视图及其布局参数
 */
data class WatermarkViewResult(
    val view: View,
    val layoutParams: WatermarkLayoutParams
)
