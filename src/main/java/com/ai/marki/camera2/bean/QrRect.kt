/*
 * QR bounding box as Double edges, declared in left, top, bottom, right order.
 */
package com.ai.marki.camera2.bean

import androidx.annotation.Keep

@Keep
data class QrRect(val left: Double, val top: Double, val bottom: Double, val right: Double)
