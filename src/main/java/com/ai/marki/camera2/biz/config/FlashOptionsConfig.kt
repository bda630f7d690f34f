/*
 * Holds a cyclic list of allowed flash modes for each camera mode and lens facing, and remembers a
 * position in each list. Callers can read the current mode or step to the next one. Combinations
 * not registered in init, such as RECORD_VIDEO or SCAN with the front lens, return null from both
 * lookups.
 */
package com.ai.marki.camera2.biz.config

import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.core.LensFacing

/**
 * 闪光灯配置
 **/
internal class FlashOptionsConfig {

    /**
     * The list must be non-empty. The index starts at 0, so the first listed mode is the default.
     */
    class FlashOptions(vararg options: FlashMode) {

        private val options: Array<out FlashMode>

        var index = 0

        fun getCurrent(): FlashMode {
            return options[index]
        }

        fun next(): FlashMode {
            // Wraps around: with three options the index runs 0, 1, 2, 0, for example OFF, TORCH,
            // ON, OFF.
            index = ((index + 1) % options.size)
            return options[index]
        }


        init {
            if (options.isEmpty()) throw IllegalArgumentException("FlashOptions个数不能为空")
            this.options = options
        }

    }

    /**
     * Keys look like "TAKE_PICTURE_BACK". Each entry keeps its own position, so cycling one
     * combination leaves the others unchanged.
     */
    private val flashOptionsByKey = LinkedHashMap<String, FlashOptions>()

    init {
        addOptions(CameraMode.TAKE_PICTURE, LensFacing.FRONT, FlashMode.OFF, FlashMode.ON)
        addOptions(CameraMode.TAKE_PICTURE, LensFacing.BACK, FlashMode.OFF, FlashMode.TORCH, FlashMode.ON)
        addOptions(CameraMode.RECORD_VIDEO, LensFacing.BACK, FlashMode.OFF, FlashMode.TORCH)
        addOptions(CameraMode.SCAN, LensFacing.BACK, FlashMode.OFF, FlashMode.TORCH, FlashMode.ON)
    }

    fun getFlashMode(cameraMode: CameraMode, lensFacing: LensFacing): FlashMode? {
        val key = buildKey(cameraMode, lensFacing)
        return flashOptionsByKey[key]?.getCurrent()
    }

    fun nextFlashMode(cameraMode: CameraMode, lensFacing: LensFacing): FlashMode? {
        val key = buildKey(cameraMode, lensFacing)
        return flashOptionsByKey[key]?.next()
    }

    private fun addOptions(cameraMode: CameraMode, lensFacing: LensFacing, vararg options: FlashMode) {
        val key = buildKey(cameraMode, lensFacing)
        // Adding the same key again replaces the entry and resets its position to the first mode.
        flashOptionsByKey[key] = FlashOptions(*options)
    }

    private fun buildKey(cameraMode: CameraMode, lensFacing: LensFacing): String {
        return cameraMode.name + "_" + lensFacing.name
    }


}
