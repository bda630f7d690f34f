/*
 * Describes one photo or video by type, path, source and file time, with optional mark, extra text
 * and checkpoint.
 */
package com.ai.marki.team.api.bean

import androidx.annotation.Keep

@Keep
data class MomentMedia(
        /** video/photo**/
        val type: Int, val mediaPath: String,
        val from: Int,
        val fileTime: Long,
        val markInfo: MarkInfo = MarkInfo(),
        val extendInfo: String = "",
        val checkPoint: CheckPoint? = null,
) {

    /**
     * Codes for the type field.
     */
    companion object {
        const val TYPE_IMAGE = 1

        const val TYPE_VIDEO = 2
    }
}
