/*
 * Keeps a looping list of flash modes for each capture mode and lens pair, and returns or advances
 * the selected one. Each pair has its own cycle and index under a string key, so stepping one pair
 * leaves the others unchanged. A pair with no list returns null.
 */
package com.cyvirel.ui.util.cam

import com.ai.marki.common.widget.CaptureMediaView
import com.cyvirel.cam.bean.FlashMode
import com.cyvirel.cam.bean.LensFacing

class CameraFlashConfig {
    // 键为"CameraMode_LensFacing"，用于根据CameraMode和LensFacing取得对应的闪光灯选项。
    private val flashOptionsByKey = mutableMapOf<String, FlashOptionCycle>()

    /**
     * Front video mode has no list, so both lookups return null for it.
     */
    init {
        // 前置照片模式
        putOptions(
            CaptureMediaView.CaptureMode.MODE_CAPTURE_PIC,
            LensFacing.FRONT,
            FlashMode.OFF,
            FlashMode.ON
        )

        // 后置照片模式
        putOptions(
            CaptureMediaView.CaptureMode.MODE_CAPTURE_PIC,
            LensFacing.BACK,
            FlashMode.OFF,
            FlashMode.TORCH,
            FlashMode.ON
        )

        // 后置视频模式
        putOptions(
            CaptureMediaView.CaptureMode.MODE_CAPTURE_VIDEO,
            LensFacing.BACK,
            FlashMode.OFF,
            FlashMode.TORCH
        )
    }

    fun putOptions(
        cameraMode: CaptureMediaView.CaptureMode,
        lensFacing: LensFacing,
        vararg options: FlashMode
    ) {
        val key = buildKey(cameraMode, lensFacing)
        // Registering a pair again replaces its cycle and resets the selection to the first
        // option.
        flashOptionsByKey[key] = FlashOptionCycle(*options)
    }

    fun getCurrentFlashMode(
        cameraMode: CaptureMediaView.CaptureMode,
        lensFacing: LensFacing
    ): FlashMode? {
        val key = buildKey(cameraMode, lensFacing)
        return flashOptionsByKey[key]?.getCurrent()
    }

    fun buildKey(
        cameraMode: CaptureMediaView.CaptureMode,
        lensFacing: LensFacing
    ): String {
        return "${cameraMode.name}_${lensFacing.name}"
    }

    fun nextFlashMode(cameraMode: CaptureMediaView.CaptureMode, lensFacing: LensFacing): FlashMode? {
        val key = buildKey(cameraMode, lensFacing)
        return flashOptionsByKey[key]?.next()
    }

    class FlashOptionCycle(
        vararg val options: FlashMode
    ) {
        private var index = 0

        init {
            if (options.isEmpty()) {
                throw IllegalArgumentException("FlashOptions个数不能为空")
            }
        }

        fun getCurrent(): FlashMode = options[index]

        fun next(): FlashMode {
            // Wraps around: in back photo mode, index 2 (ON) goes to 0 (OFF).
            index = (index + 1) % options.size
            return options[index]
        }
    }
}
