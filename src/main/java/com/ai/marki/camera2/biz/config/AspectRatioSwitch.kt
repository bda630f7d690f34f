/*
 * Writes a newly chosen aspect ratio straight into CameraSettings.
 */
package com.ai.marki.camera2.biz.config

import com.ai.marki.camera2.core.AspectRatio

fun ConfigViewControl.applyAspectRatio(newAspectRatio: AspectRatio) {
    CameraSettings.setAspectRatio(newAspectRatio)
}
