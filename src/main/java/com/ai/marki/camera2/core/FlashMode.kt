/*
 * Names three flash modes and maps each to its CameraDataUtils.FlashMode value.
 */
package com.ai.marki.camera2.core

import com.zalsaza.api.videorecord.CameraDataUtils

enum class FlashMode {
    OFF,
    ON,
    TORCH;

    /**
     * The when is exhaustive over the enum, so adding a constant without a branch fails to
     * compile.
     */
    fun to(): CameraDataUtils.FlashMode {
        return when (this) {
            ON -> CameraDataUtils.FlashMode.FlashOn
            OFF -> CameraDataUtils.FlashMode.FlashOff
            TORCH -> CameraDataUtils.FlashMode.FlashTorch
        }
    }
}
