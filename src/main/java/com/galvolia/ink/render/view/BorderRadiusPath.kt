/*
 * Builds an outline path of width by height at the origin, with per-corner rounding when a radius
 * is given and a plain rectangle otherwise. Callers read path after calling updateRoundRect.
 */
package com.galvolia.ink.render.view

import android.graphics.Path
import android.graphics.RectF
import app.template.Radius

class BorderRadiusPath {
    var cachedWidth: Float? = null
    var cachedHeight: Float? = null
    var cachedBorderRadius: Radius? = null

    val path = Path()

    fun updateRoundRect(width: Float, height: Float, borderRadius: Radius?) {
        val w = width
        val h = height
        // The path is reset and rebuilt when the width, height or radius differs from the cached
        // fields.
        if (
            cachedWidth != w
            || cachedHeight != h
            || cachedBorderRadius != borderRadius
        ) {
            path.reset()
            val rect = RectF(0f, 0f, w, h)
            // Each corner uses one radius for both its x and y, and a missing corner falls back to
            // 0, which leaves it square.
            if (borderRadius != null) {
                // Corner radii as x/y pairs: top-left, top-right, bottom-right, bottom-left
                val roundCorners = floatArrayOf(
                    borderRadius.topLeft?.toFloat() ?: 0f, borderRadius.topLeft?.toFloat() ?: 0f,
                    borderRadius.topRight?.toFloat() ?: 0f, borderRadius.topRight?.toFloat() ?: 0f,
                    borderRadius.bottomRight?.toFloat() ?: 0f, borderRadius.bottomRight?.toFloat() ?: 0f,
                    borderRadius.bottomLeft?.toFloat() ?: 0f, borderRadius.bottomLeft?.toFloat() ?: 0f,
                )
                path.addRoundRect(rect, roundCorners, Path.Direction.CW)
            } else {
                path.addRect(rect, Path.Direction.CW)
            }
        }
    }
}
