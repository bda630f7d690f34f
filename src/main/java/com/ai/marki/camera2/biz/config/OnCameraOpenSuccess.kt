package com.ai.marki.camera2.biz.config

import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.statistic.StatisticSingleton
import com.zalsaza.api.videorecord.CameraDataUtils
import com.zalsaza.toolbox.camera.core.CameraInfoX
import kotlinx.coroutines.r0_2
import kotlinx.coroutines.withContext
import statistic.toCameraModule

suspend fun ConfigViewControl.onCameraOpenSuccess(
    cameraInfo: CameraInfoX?,
) {
    // A null cameraInfo, or any facing other than back, is treated as FRONT.
    lensFacing =
            if (cameraInfo?.mCameraFacing == CameraDataUtils.CameraFacing.FacingBack) {
                LensFacing.BACK
            } else {
                LensFacing.FRONT
            }
    val params = mapOf("key1" to lensFacing.name)
    StatisticSingleton.toCameraModule()
    StatisticManager.reportResult("40007", params)
    // Suspends until CameraSettings.facing is stored in this context.
    withContext(r0_2.b()) {
        CameraSettings.facing = lensFacing
    }
    // Flash mode is reapplied only once facing is set; skipped if preview or camera is null.
    fragmentProvider().preview?.camera()?.setFlashMode(flashModeState.to())
    refreshConfigStatusStatic()
}
