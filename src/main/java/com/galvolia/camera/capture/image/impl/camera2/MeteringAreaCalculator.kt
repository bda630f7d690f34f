/*
 * Turns a touch point in preview coordinates into a MeteringRectangle in sensor active-array
 * coordinates. configure must run first to set the preview bounds and build the PreviewTransform.
 * createMeteringRectangle then stores the point and sizes a square from the preview width.
 * buildMeteringRectangle clamps that square inside the preview, maps it through the transform and
 * rounds it into a reused Rect.
 */
package com.galvolia.camera.capture.image.impl.camera2

import android.graphics.Rect
import android.graphics.RectF
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.MeteringRectangle

class MeteringAreaCalculator {

    private lateinit var mPreviewRect: Rect
    private val meteringRect: Rect = Rect()
    private var focusX = 0f
    private var focusY = 0f
    private var previewTransform: PreviewTransform? = null

    /**
     * Centres an areaSize square on the stored focus point, kept inside the preview. With a
     * 1000x800 preview, focus (50, 400) and size 200: left = clamp(-50, 0, 800) = 0 and top =
     * clamp(300, 0, 600) = 300.
     */
    fun buildMeteringRectangle(areaSize: Int, weight: Int): MeteringRectangle {
        val left = clamp(
            focusX.toInt() - areaSize / 2, mPreviewRect.left, mPreviewRect.right - areaSize
        )
        val top = clamp(
            focusY.toInt() - areaSize / 2, mPreviewRect.top, mPreviewRect.bottom - areaSize
        )

        val rectF = previewTransform!!.mapRect(
            RectF(
                left.toFloat(),
                top.toFloat(),
                (left + areaSize).toFloat(),
                (top + areaSize).toFloat()
            )
        )
        setMeteringRect(rectF)

        return MeteringRectangle(meteringRect, weight)
    }

    private fun clamp(x: Int, min: Int, max: Int): Int {
        return if (x > max) max else if (x < min) min else x
    }

    fun createMeteringRectangle(x: Float, y: Float, isFocusArea: Boolean): MeteringRectangle {
        focusX = x
        focusY = y

        // A 1000-pixel-wide preview gives a 200-pixel focus square or a 250-pixel metering square.
        val divider = if (isFocusArea) 5 else 4

        return buildMeteringRectangle(
            mPreviewRect.width() / divider,
            MeteringRectangle.METERING_WEIGHT_MAX
        )
    }

    fun configure(width: Int, height: Int, characteristics: CameraCharacteristics) {
        // Must be called before either create method, which read mPreviewRect and
        // previewTransform.
        mPreviewRect = Rect(0, 0, width, height)
        previewTransform = PreviewTransform(characteristics, toRectF(mPreviewRect))
    }

    private fun toRectF(rect: Rect): RectF {
        return RectF(rect)
    }

    private fun setMeteringRect(rectF: RectF) {
        meteringRect.left = Math.round(rectF.left)
        meteringRect.top = Math.round(rectF.top)
        meteringRect.right = Math.round(rectF.right)
        meteringRect.bottom = Math.round(rectF.bottom)
    }
}
