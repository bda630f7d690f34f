/*
 * Factory that creates a new default QrUpdateResult on every call.
 */
package com.ai.marki.camera2.biz.config

import com.ai.marki.camera2.api.QrUpdateResult

object QrUpdateResultProvider : () -> QrUpdateResult {
    override fun invoke(): QrUpdateResult {
        return QrUpdateResult()
    }

}
