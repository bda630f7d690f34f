/*
 * Suspending wrapper that runs recordVideo and returns its result unchanged.
 */
package com.ai.marki.camera2.biz.capture

suspend fun CaptureViewControl.recordVideoJob():CaptureVideoResult {
   return recordVideo()
}
