/*
 * Callback from the transparency dialog, receiving opacity as a 0-to-1 fraction during drags.
 */
package com.ai.marki.watermark.ui.config

interface IWaterAlphaSeekListener {

    /**
     * 进度/100.0f
     */
    fun onSeeking(alpha: Float)
}
