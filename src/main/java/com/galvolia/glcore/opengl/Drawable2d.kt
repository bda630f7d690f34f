/*
 * Builds the vertex and texture-coordinate float buffers of a prefab shape. Strides are bytes per
 * vertex: two floats of four bytes each, so 8.
 */
package com.galvolia.glcore.opengl

import java.nio.FloatBuffer

/**
 * Vertex and texture coordinates of a shape drawn as a triangle strip.
 */
class Drawable2d(prefab: Prefab) {
    enum class Prefab { FULL_RECTANGLE }

    val coordsPerVertex = 2
    val vertexStride = coordsPerVertex * 4
    val texCoordStride = 2 * 4
    val vertexArray: FloatBuffer
    val texCoordArray: FloatBuffer
    val vertexCount: Int

    init {
        when (prefab) {
            Prefab.FULL_RECTANGLE -> {
                // Corners in strip order are bottom-left, bottom-right, top-left, top-right, and
                // the texture coordinates pair with them in that order.
                vertexArray = GLEx.createFloatBuffer(floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f))
                texCoordArray = GLEx.createFloatBuffer(floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f))
                vertexCount = 4
            }
        }
    }
}
