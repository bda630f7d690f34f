/*
 * Builds a 4x4 model matrix from translation, rotation about z in degrees and scale, applied to a
 * point in the order scale, rotate, translate.
 */
package com.galvolia.glcore.opengl

import android.opengl.Matrix

class TransformMatrix {
    private val values = FloatArray(16)

    var translateX = 0f

    var translateY = 0f

    var rotation = 0f
    set(value) {
        // Wrapped into [0, 360), so -90 is stored as 270 and 450 is stored as 90.
        field = ((value % 360) + 360) % 360
    }

    var scaleX = 1f

    var scaleY = 1f

    val matrix: FloatArray
    get() {
        Matrix.setIdentityM(values, 0)
        Matrix.translateM(values, 0, translateX, translateY, 0f)
        if (rotation != 0f) {
            Matrix.rotateM(values, 0, rotation, 0f, 0f, 1f)
        }
        Matrix.scaleM(values, 0, scaleX, scaleY, 1f)
        return values
    }

    fun reset() {
        rotation = 0f
        scaleX = 1f
        scaleY = 1f
        translateX = 0f
        translateY = 0f
    }
}
