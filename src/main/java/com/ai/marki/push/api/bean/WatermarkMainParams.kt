package com.ai.marki.push.api.bean

import java.io.Serializable

/**
 * Watermark team main page page params
 *
 */
class WatermarkMainParams : Serializable {
    /**
     * Both ids stay 0 until a caller assigns them.
     */
    var watermarkId: Long = 0
    var teamId: Long = 0
}
