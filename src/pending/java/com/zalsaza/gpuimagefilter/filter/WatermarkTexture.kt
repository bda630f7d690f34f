/*
 * Holds one watermark's texture with its precomputed vertex and texture-coordinate buffers.
 */
package com.zalsaza.gpuimagefilter.filter

import com.zalsaza.toolbox.gles.utils.GLTexture

import java.nio.FloatBuffer

internal data class WatermarkTexture(
    val texture: GLTexture,
    val vertexBuffer: FloatBuffer,
    val textureBuffer: FloatBuffer
)
