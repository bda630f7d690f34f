/*
 * Holds one watermark's placement settings: gravity on two axes, optional margins, and flags for
 * editing, moving and rotating it.
 */
package com.ai.marki.watermark.api.bean

import android.view.Gravity

/**
 * Each margin defaults to null, so a caller may set only some of them.
 */
data class WatermarkLayoutParams(
    val mainGravity: Int = Gravity.START,
    val crossGravity: Int = Gravity.END,
    val marginStart: Float? = null,
    val marginEnd: Float? = null,
    val marginTop: Float? = null,
    val marginBottom: Float? = null,
    val editable: Boolean = true,
    val movable: Boolean = true,
    val rotatable: Boolean = true,
)
