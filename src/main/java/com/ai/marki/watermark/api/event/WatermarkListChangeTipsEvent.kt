/*
 * Message pairing a WatermarkCell with a scene and a change-type code, taken from the companion's
 * values 1, 2 or 3.
 */
package com.ai.marki.watermark.api.event

import com.ai.marki.watermark.api.bean.WatermarkCell

import tv.athena.core.sly.SlyMessage

class WatermarkListChangeTipsEvent(
        val scene: Int,
        val type: Int,
        val cell: WatermarkCell
) : SlyMessage {

    companion object {
        val CHANGE_TYPE_ADD = 1
        val CHANGE_TYPE_UPDAE = 2
        val CHANGE_TYPE_DELETE = 3
    }
}
