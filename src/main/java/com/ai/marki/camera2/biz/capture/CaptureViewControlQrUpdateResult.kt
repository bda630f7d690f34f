/*
 * Creates a new QrUpdateResult from an empty string on every call.
 */
package com.ai.marki.camera2.biz.capture

import com.ai.marki.camera2.api.QrUpdateResult

internal fun CaptureViewControl.qrUpdateResult() = QrUpdateResult("")
