package com.ai.marki.camera2.biz

import com.ai.marki.camera2.bean.CameraMode

/**
 * What the camera screen redoes after a configuration change for the mode it is in (a change of
 * ratio alone comes from picture mode).
 */
object ModeChangeHelper {

    fun onModeChanged(fragment: CameraFragment, mode: CameraMode) {
        if (fragment.view == null) {
            return
        }
        CameraTextStyle.updateForMode(fragment, mode)
    }
}
