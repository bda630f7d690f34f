package com.galvolia.glcore.opengl

import java.nio.ByteBuffer
import java.nio.ByteOrder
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
                vertexArray = floatBuffer(floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f))
                texCoordArray = floatBuffer(floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f))
                vertexCount = 4
            }
        }
    }

    private fun floatBuffer(coords: FloatArray): FloatBuffer =
        ByteBuffer.allocateDirect(coords.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
            put(coords)
            position(0)
        }
}
