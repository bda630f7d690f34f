/*
 * Sly message reporting QR scan visibility and whether the watermark is QR.
 */
package com.ai.marki.watermark.api.bean

import tv.athena.core.sly.SlyMessage

data class QRScanVisibleEvent(
    var isVisible: Boolean = false,
    var isQRWatermark: Boolean = false
) : SlyMessage
