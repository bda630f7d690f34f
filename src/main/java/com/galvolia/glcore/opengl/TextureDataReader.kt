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
        val out = ByteArray(width * height * 4)
        return if (readInto(out)) out else null
    }

    /**
     * Reads the pixels into out (width x height x 4 bytes); false once closed.
     */
    protected fun readInto(out: ByteArray): Boolean {
        val buf = buffer ?: return false
        buf.clear()
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf)
        buf.rewind()
        buf.get(out)
        return true
    }

    fun close() {
        buffer = null
    }
}
