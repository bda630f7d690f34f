/*
 * Logs the scanned check point at debug level, then takes a picture with that point through
 * doTakePicture.
 */
package com.ai.marki.camera2.biz.capture

import com.ai.marki.team.api.bean.CheckPoint
import com.dralavo.log.LogHelper

suspend fun CaptureViewControl.captureQRScanResultSuspend(point: CheckPoint) {
    LogHelper.debug("CaptureViewControl", "captureQRScanResult point $point")
    doTakePicture(point)
}
