/*
 * Turns stored ordinals back into picture qualities and picks a default quality from the screen
 * width.
 */
package com.ai.marki.setting

import com.ai.marki.setting.api.PictureQuality
import com.ai.marki.setting.api.PictureQuality.*
import tv.athena.util.common.ScreenUtils

object PictureQualityMapper {

    /**
     * Ordinals follow enum declaration order, so 3 yields P2560, while an unknown value such as 9
     * falls back to P1600.
     */
    fun qualityFromOrdinal(ordinal: Int): PictureQuality {
        return when(ordinal) {
            P640.ordinal -> P640
            P1600.ordinal -> P1600
            P2560.ordinal -> P2560
            P4160.ordinal -> P4160
            P480.ordinal -> P480
            else -> P1600
        }
    }

    fun getDefaultQuality(): PictureQuality = if (ScreenUtils.getScreenWidth() >= 1080) P2560 else P1600

    fun getQualities(): List<PictureQuality> = listOf(P640, P1600, P2560, P4160)

}
