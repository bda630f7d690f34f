package com.ai.marki.camera2.biz

import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.core.AspectRatio

/**
 * What changed on the camera screen, as [CameraFragment.applyConfiguration] hands it to the view
 * controls: only the values that changed are set, the others stay null. [oldMode] is the mode
 * left when [cameraMode] is set.
 */
class CameraConfiguration(
        mode: CameraMode? = null,
        val oldMode: CameraMode? = null,
        val aspectRatio: AspectRatio? = null,
        val captureStatus: CaptureStatus? = null
) {
    val cameraMode: CameraMode? = mode

    override fun toString(): String {
        return "CameraConfiguration(cameraMode=$cameraMode, oldMode=$oldMode, " +
                "aspectRatio=$aspectRatio, captureStatus=$captureStatus)"
    }
}
