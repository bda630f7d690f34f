/*
 * QR scan outcome; both the rect and the decoded text default to null.
 */
package com.ai.marki.camera2.bean

import androidx.annotation.Keep

@Keep
data class QrScanResult(val qrRect: QrRect? = null, val qrResult: String? = null)
