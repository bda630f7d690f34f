/*
 * Builds preconfigured layers through companion functions and keeps a process-wide copy of the
 * screen size. Only createClipLayer fills that cache, and only while either stored dimension is
 * still zero.
 */
package com.ai.marki.imageeditor.layer

import android.content.Context
import android.graphics.Bitmap

class LayerFactory {

    companion object {
        /** Cached screen dimensions. */
        var cachedWidth = 0
        var cachedHeight = 0

        fun createGraffitiLayer(context: Context, paintColor: Int): GraffitiLayer {
            val layer = GraffitiLayer(context)
            layer.setPaintColor(paintColor)
            return layer
        }

        /**
         * The defaults give opaque red text, a zero background color and a start point of (100,
         * 200); position is set before color, background and content.
         */
        fun createTextLayer(
            context: Context,
            content: String,
            textColor: Int = 0xFFFF0000.toInt(),
            bgColor: Int = 0,
            x: Float = 100f,
            y: Float = 200f
        ): TextLayer {
            val layer = TextLayer(context)
            layer.positionX = x
            layer.positionY = y
            layer.setTextColor(textColor)
            layer.setBackgroundColor(bgColor)
            layer.setTextRaw(content)
            return layer
        }

        fun createClipLayer(
            context: Context,
            bitmap: Bitmap,
            clipWidth: Float,
            clipHeight: Float,
            clipOffsetX: Float,
            clipOffsetY: Float,
            margin: Int
        ): WatermarkLayer {
            val layer = WatermarkLayer(context, clipWidth, clipHeight, clipOffsetX, clipOffsetY, margin)
            // This runs on each call, but only the first call with nonzero metrics stores them, so
            // later size changes are not picked up.
            cacheScreenSize(context)
            layer.bitmap = bitmap
            return layer
        }

        fun cacheScreenSize(context: Context) {
            if (cachedWidth == 0 || cachedHeight == 0) {
                val metrics = context.resources.displayMetrics
                cachedWidth = metrics.widthPixels
                cachedHeight = metrics.heightPixels
            }
        }
    }

}
