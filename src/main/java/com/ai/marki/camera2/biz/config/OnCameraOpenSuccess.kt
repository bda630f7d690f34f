/*
 * Handles a successful camera open: derives the lens facing, reports it to statistics, saves it on
 * the IO dispatcher, then reapplies flash mode and refreshes config status.
 */
package com.ai.marki.camera2.biz.config

import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.statistic.StatisticSingleton
import com.zalsaza.api.videorecord.CameraDataUtils
import com.zalsaza.toolbox.camera.core.CameraInfoX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.statistic2.Camera

suspend fun ConfigViewControl.onCameraOpenSuccess(
    cameraInfo: CameraInfoX?,
) {
    // A null cameraInfo or any facing other than back falls through to FRONT.
    lensFacing =
            if (cameraInfo?.mCameraFacing == CameraDataUtils.CameraFacing.FacingBack) {
                LensFacing.BACK
            } else {
                LensFacing.FRONT
            }
    val params = mapOf("key1" to lensFacing.name)
    StatisticSingleton.Camera()
    StatisticManager.reportResult("40007", params)
    // Settings persistence is moved onto the IO dispatcher.
    withContext(Dispatchers.IO) {
        CameraSettings.setFacing(lensFacing)
    }
    owner.preview?.camera()?.setFlashMode(flashMode().to())
    updateConfigStatus()
}
