/*
 * Detector lifecycle: init with an optional config, suspend detect on a bitmap, then release.
 */
package com.cyvirel.ai

import android.graphics.Bitmap

interface IMarkAIService {

    fun init(config: AIConfig? = null)

    suspend fun detect(bitmap: Bitmap): AIResult?

    fun release()
}
