/*
 * Flash settings accepted by setFlashMode and mapped to the camera's own modes.
 */
package com.cyvirel.cam.bean

import androidx.annotation.Keep

@Keep
enum class FlashMode {
    OFF,
    ON,
    AUTO,
    TORCH,
}
