package com.galvolia.camera.util

import android.content.Context
import android.media.Image
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Packs a YUV_420_888 camera image into one direct NV12 buffer: the full Y plane, then U and V
 * interleaved at half resolution, honouring each plane's row and pixel strides.
 */
class YuvConverter(private val context: Context) {

    fun convert(image: Image): ByteBuffer {
        val width = image.width
        val height = image.height
        val out = ByteBuffer.allocateDirect(width * height * 3 / 2).order(ByteOrder.nativeOrder())
        val planes = image.planes
        val y = planes[0]
        for (row in 0 until height) {
            for (col in 0 until width) {
                out.put(y.buffer.get(row * y.rowStride + col * y.pixelStride))
            }
        }
        val u = planes[1]
        val v = planes[2]
        for (row in 0 until height / 2) {
            for (col in 0 until width / 2) {
                out.put(u.buffer.get(row * u.rowStride + col * u.pixelStride))
                out.put(v.buffer.get(row * v.rowStride + col * v.pixelStride))
            }
        }
        out.rewind()
        return out
    }
}
