/*
 * Holds one block's bounding rectangle in pixels, as built by getBlocks.
 */
package com.galvolia.ink.render

import android.graphics.Rect

import androidx.annotation.Keep

@Keep
data class BlockInfo(
    val rect: Rect,
)
