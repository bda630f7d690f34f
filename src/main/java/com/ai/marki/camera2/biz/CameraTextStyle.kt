package com.ai.marki.camera2.biz

import android.graphics.Typeface
import com.ai.marki.camera2.bean.CameraMode

/**
 * The text style of the camera screen's mode tabs: the tab of the current mode is bold, the
 * others plain (SCAN has no tab, so every tab is plain then). Colours, shadows and dots follow the
 * panel and are set by the fragment's updateModeSwitchTabs.
 */
object CameraTextStyle {

    fun updateForMode(fragment: CameraFragment, mode: CameraMode) {
        val binding = fragment.binding
        val tabs = mapOf(
            CameraMode.TAKE_PICTURE to binding.takePictureModeTv,
            CameraMode.RECORD_VIDEO to binding.recordVideoModeTv
        )
        tabs.forEach { (tabMode, tab) ->
            tab.typeface = Typeface.defaultFromStyle(if (tabMode == mode) Typeface.BOLD else Typeface.NORMAL)
        }
        binding.imageEditModeTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }
}
