/*
 * Picture size presets, each with a level label and a height; compression and capture quality
 * default to true and 100.
 */
package com.ai.marki.setting.api

enum class PictureQuality(val level: String,
                          val height: Int,
                          val needCompress: Boolean = true,
                          val takePictureQuality: Int = 100
) {
    P480("lowX", 480),
    P640("low", 640),
    P1600("normal", 1600),
    P2560("high", 2560),
    P4160("super", 4160)
}
