/*
 * Lists the two capture modes, each given an integer code.
 */
package com.galvolia.camera.capture.image.impl.camera2

enum class Camera2CaptureMode(value: Int) {
    // 普通模式
    Normal(1),
    // 超清夜景模式
    SuperNight(2),
}
