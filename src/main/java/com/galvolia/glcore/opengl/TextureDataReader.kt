package com.galvolia.glcore.opengl

import android.opengl.GLES20
import com.galvolia.glcore.filter.FrameBuffer
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Reads the RGBA pixels of a width x height frame buffer bound on the current GL context.
 */
open class TextureDataReader(val width: Int, val height: Int) {
    private var buffer: ByteBuffer? = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder())

    open fun readFrame(frameBuffer: FrameBuffer): ByteArray? {
        val buf = buffer ?: return null
        buf.clear()
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf)
        val out = ByteArray(width * height * 4)
        buf.rewind()
        buf.get(out)
        return out
    }

    fun close() {
        buffer = null
    }
}
