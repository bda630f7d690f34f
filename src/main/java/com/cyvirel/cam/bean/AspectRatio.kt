package com.cyvirel.cam.bean

/**
 * The picture ratios the camera screen offers, as width by height of a landscape frame
 * (CameraTypeMapper hands them to the engine's AspectRatio2 in that order).
 */
enum class AspectRatio(val width: Int, val height: Int) {
    RATIO_4_3(4, 3),
    RATIO_16_9(16, 9),
}
