/*
 * Builds once a Matrix that maps rectangles in the preview view to sensor active-array
 * coordinates. It mirrors front cameras, rotates by the negative sensor orientation, then scales
 * with FILL onto the active array. mapRect applies that matrix to any rectangle.
 */
package com.galvolia.camera.capture.image.impl.camera2

import android.graphics.Matrix
import android.graphics.RectF
import android.hardware.camera2.CameraCharacteristics

/**
 * 用于转换预览尺寸到自动对焦坐标
 */
class PreviewTransform(chr: CameraCharacteristics, previewRect: RectF) {

        /**
         * Must be assigned before buildMatrix runs, since the scaling step targets it.
         */
        private val activeArrayRect: RectF
        private val transform: Matrix

        init {
            // A zero width or height throws IllegalArgumentException.
            require(isValidRect(previewRect)) { "previewRect" }
            val arrayRect = chr.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
            // Falls back to 90 degrees when the sensor orientation is missing.
            val orientation = chr.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 90

            activeArrayRect = RectF(arrayRect)
            transform = buildMatrix(
                chr.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT,
                orientation, previewRect
            )
        }

        private fun isValidRect(rect: RectF): Boolean {
            return !(rect.width() == 0f || rect.height() == 0f)
        }

        private fun buildMatrix(
            mirrorX: Boolean,
            sensorOrientation: Int,
            previewRect: RectF
        ): Matrix {
            val transformTarget = Matrix()
            // Mirror on the X axis for front cameras.
            transformTarget.setScale(if (mirrorX) -1f else 1f, 1f)
            // Correct for the preview and sensor orientations.
            transformTarget.postRotate(-1 * sensorOrientation.toFloat())
            // Correct for the size difference between the preview area and the sensor area.
            transformTarget.mapRect(previewRect)
            // previewRect now holds the mirrored and rotated bounds, since mapRect(RectF) rewrites
            // its argument. A back camera at 90 degrees turns 0,0,1000,800 into 0,-1000,800,0, and
            // FILL then scales each axis separately onto the active array.
            val matrix = Matrix()
            matrix.setRectToRect(previewRect, activeArrayRect, Matrix.ScaleToFit.FILL)
            // The result is matrix times transformTarget, so points are mirrored and rotated
            // first, then scaled.
            transformTarget.setConcat(matrix, transformTarget)
            return transformTarget
        }


        /**
         * Returns a new RectF and leaves source unchanged.
         */
        fun mapRect(source: RectF): RectF {
            return RectF().apply {
                transform.mapRect(this, source)
            }
        }

}
