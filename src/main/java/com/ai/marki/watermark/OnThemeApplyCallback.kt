/*
 * Declares a single no-argument notification hook for when a theme is applied.
 */
package com.ai.marki.watermark

interface OnThemeApplyCallback {

    fun onThemeApply()
}
