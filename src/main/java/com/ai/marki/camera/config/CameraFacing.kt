/*
 * Wraps the camera library's front and back facing values, so each option carries its library
 * constant.
 */
package com.ai.marki.camera.config

import com.zalsaza.api.videorecord.CameraDataUtils

enum class CameraFacing(val facing: CameraDataUtils.CameraFacing) {
    FRONT(CameraDataUtils.CameraFacing.FacingFront),
    BACK(CameraDataUtils.CameraFacing.FacingBack)
}
