package com.galvolia.camera.util

import android.util.Size
import com.galvolia.glcore.utils.aspectRatio

/**
 * One candidate frame: size is the frame cropped to the target aspect ratio, originalSize the
 * full camera size it comes from. area and originalArea are their fields of view in ratio-policy
 * units (not pixels), so sizes of the same sensor crop share one area.
 *
 * Natural order: larger field of view first, then smaller pixel size first, so the first entry
 * that covers a wanted size is the closest one.
 */
class FrameConfig(
    val area: Float,
    val size: Size,
    val originalArea: Float,
    val originalSize: Size,
) : Comparable<FrameConfig> {

    /**
     * Aspect ratio (height / width) of the full camera size; SizeMap groups by it.
     */
    val ratio: Float
        get() = originalSize.aspectRatio()

    override fun compareTo(other: FrameConfig): Int {
        val byArea = other.area.compareTo(area)
        if (byArea != 0) return byArea
        val byPixels = (size.width.toLong() * size.height).compareTo(other.size.width.toLong() * other.size.height)
        if (byPixels != 0) return byPixels
        return (originalSize.width.toLong() * originalSize.height)
            .compareTo(other.originalSize.width.toLong() * other.originalSize.height)
    }

    /**
     * Same crop of the same camera size; a null other is never the same.
     */
    fun isSameConfig(other: FrameConfig?): Boolean =
        other != null && size == other.size && originalSize == other.originalSize

    fun describe(): String = "${size.width}x${size.height}(${originalSize.width}x${originalSize.height})"

    override fun equals(other: Any?): Boolean =
        other is FrameConfig && area == other.area && originalArea == other.originalArea && isSameConfig(other)

    override fun hashCode(): Int = 31 * size.hashCode() + originalSize.hashCode()

    override fun toString(): String = "FrameConfig(area=$area, size=$size, originalArea=$originalArea, originalSize=$originalSize)"
}
