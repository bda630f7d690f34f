/*
 * Callback that receives an alpha Float during seeking.
 */
package com.cyvirel.wmeditor.ui

interface IWaterAlphaSeekListener {
    fun onSeeking(alpha: Float)
}
