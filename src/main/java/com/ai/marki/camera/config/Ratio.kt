/*
 * Pairs the 4:3 and 16:9 choices with the library's aspect ratio types.
 */
package com.ai.marki.camera.config

import com.zalsaza.api.config.AspectRatioType

enum class Ratio(val ratio: AspectRatioType) {
    RATIO_4_3(AspectRatioType.ASPECT_RATIO_4_3),
    RATIO_16_9(AspectRatioType.ASPECT_RATIO_16_9)
}
