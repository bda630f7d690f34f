/*
 * Forwards each service call to a detector built lazily from aiType. Only QR_CODE is supported, so
 * any other type throws IllegalArgumentException on the first call, not at construction.
 */
package com.cyvirel.ai

import android.graphics.Bitmap
import com.cyvirel.ai.qrcode.QRCodeDetector

class RealMarkAIService(private val aiType: AIType) : IMarkAIService {

    private val aiService by lazy {
        when (aiType) {
            AIType.QR_CODE -> QRCodeDetector()
            else -> throw IllegalArgumentException("Unsupported AIType: $aiType")
        }
    }

    override fun init(config: AIConfig?) {
       getDetector().init(config)
    }

    override suspend fun detect(bitmap: Bitmap): AIResult? {
        return getDetector().detect(bitmap)
    }

    override fun release() {
        getDetector().release()
    }

    private fun getDetector() : QRCodeDetector {
        // The cast holds because the lazy block yields only QRCodeDetector.
        return aiService as QRCodeDetector
    }
}
