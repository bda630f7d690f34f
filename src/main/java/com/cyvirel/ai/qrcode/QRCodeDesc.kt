/*
 * Holds one decoded code's text, with its corners and box given as fractions of the image size.
 */
package com.cyvirel.ai.qrcode

import android.graphics.PointF
import android.graphics.RectF

data class QRCodeDesc(
    val value: String,
    val cornerPoints: List<PointF>,   // 角点（已归一化）
    val boundingBox: RectF            // 外接矩形（已归一化）
)
