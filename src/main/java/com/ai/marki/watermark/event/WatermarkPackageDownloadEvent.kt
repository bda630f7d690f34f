/*
 * Sly message reporting a watermark package download, with its download message, watermark key and
 * URL.
 */
package com.ai.marki.watermark.event

import com.ai.marki.common.api.bean.DownloadMessage
import com.ai.marki.watermark.api.bean.WatermarkKey
import tv.athena.core.sly.SlyMessage

class WatermarkPackageDownloadEvent(
    val message: DownloadMessage,
    val key: WatermarkKey,
    val url: String
) : SlyMessage
