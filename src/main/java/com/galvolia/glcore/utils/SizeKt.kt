/*
 * Extension helpers on android.util.Size for rounding to even dimensions, area, height-to-width
 * ratio and scaling.
 */
package com.galvolia.glcore.utils

import android.util.Size

/**
 * 保持宽高为偶数
 */
fun Size.toEvenSize(): Size {
    if (width % 2 == 0 && height % 2 == 0) {
        return this
    }
    // An odd side is rounded down, so 101x75 becomes 100x74.
    val evenWidth = if (width % 2 == 0) width else width - 1
    val evenHeight = if (height % 2 == 0) height else height - 1
    return Size(evenWidth, evenHeight)
}

fun Size.area(): Int {
    return width * height
}

fun Size.aspectRatio(): Float {
    // The ratio is height over width, so 1920x1080 gives 0.5625.
    return height * 1f / width
}

fun Size.scaleBy(scale: Float): Size {
    // toInt truncates, so 101x75 scaled by 0.5 gives 50x37.
    return Size((width * scale).toInt(), (height * scale).toInt())
}
