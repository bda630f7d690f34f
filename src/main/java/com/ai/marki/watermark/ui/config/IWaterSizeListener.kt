/*
 * Callback from the size dialog, receiving the thumb's tick index while the user drags.
 */
package com.ai.marki.watermark.ui.config

interface IWaterSizeListener {

    fun onSize(size: Int)
}
