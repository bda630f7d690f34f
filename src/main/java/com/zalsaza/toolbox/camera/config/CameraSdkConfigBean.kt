/*
 * Data bean for the camera SDK config, with a default for every field so a bare instance is
 * usable.
 */
package com.zalsaza.toolbox.camera.config

import androidx.annotation.Keep

@Keep
data class CameraSdkConfigBean(
    // Camera sdk types in priority order, default value is {CAMERA_X, CAMERA_1}.
    val optionSdks: List<String> = defaultOptionSdks(),
    val enableCameraXHdr: Boolean = true,
    val enableCameraStabilization: Boolean = true,
    val openCameraWith19_9: Int = DEFAULT_RATIO,
    // 是否开启夜景模式
    val enableNightMode: Boolean = false,
    val nightModeThresholdDown: Int = 30,
    val nightModeThresholdUp: Int = 10
) {
    companion object {
        fun defaultOptionSdks(): List<String> {
            return listOf(CAMERA_X, CAMERA_1)
        }
    }
}
