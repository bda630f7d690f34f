/*
 * Requests capture permissions, passing true only when the control's camera mode use case is IMAGE
 * and false for any other use case.
 */
package com.ai.marki.camera2.biz.capture

import com.ai.marki.camera2.biz.permission.PermissionViewControl
import com.ai.marki.camera2.core.UseCase

suspend fun PermissionViewControl.checkCaptureAvailableSuspend(captureViewControl: CaptureViewControl) {
   requestCapturePermissions(captureViewControl.cameraMode.useCase == UseCase.IMAGE)
}
