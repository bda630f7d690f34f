/*
 * Gathers GL helpers: error checks, direct float buffers, pixel readback into a Bitmap, and two
 * native routines from the glcore library. That library is loaded the first time the object is
 * touched. The lazy values query GL once and cache the answer, so they must first be read on a
 * thread with a current context.
 */
package com.galvolia.glcore.opengl

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.Matrix
import com.galvolia.glcore.utils.LogDispatcher
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

object GLEx {
    init {
        System.loadLibrary("glcore")
    }

    val identityMatrix: FloatArray by lazy {
        FloatArray(16).apply {
            Matrix.setIdentityM(this, 0)
        }
    }

    /**
     * Smaller of the maximum texture size and the maximum viewport width; for example, 4096 and
     * 8192 give 4096.
     */
    val maxTextureSize: Int by lazy {
        // GL_MAX_VIEWPORT_DIMS writes two values (width and height)
        var maxTextureSize = IntArray(2)
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0)
        val maxSizeA = maxTextureSize[0]
        GLES20.glGetIntegerv(GLES20.GL_MAX_VIEWPORT_DIMS, maxTextureSize, 0)
        val maxSizeB = maxTextureSize[0]
        minOf(maxSizeA, maxSizeB)
    }

    /**
     * Returns the code so callers can branch on it; GL_NO_ERROR is neither logged nor passed to
     * GlErrorRecorder.
     */
    fun checkGlError(op: String): Int {
        val error = GLES20.glGetError()
        if (error != GLES20.GL_NO_ERROR) {
            LogDispatcher.error("GLES", "$op: GL error: 0x${Integer.toHexString(error)}")
            GlErrorRecorder.recordError(op, error)
        }
        return error
    }

    fun checkLocation(location: Int, label: String) {
        if (location < 0) {
            throw RuntimeException("Unable to locate $label in program")
        }
    }

    fun createFloatBuffer(coords: FloatArray): FloatBuffer {
        // Allocates 4 bytes per float in native byte order, as GL expects for client-side vertex
        // data; the position goes back to 0 so reads start at the first float.
        val bb = ByteBuffer.allocateDirect(coords.size * 4)
        bb.order(ByteOrder.nativeOrder())
        val fb = bb.asFloatBuffer()
        fb.put(coords)
        fb.position(0)
        return fb
    }

    /**
     * Reads from the bottom-left corner, so rows arrive bottom-up and the Bitmap is upside down
     * compared with the screen. Any failure, including running out of memory for the buffer, is
     * logged and yields null.
     */
    fun readPixelsToBitmap(width: Int, height: Int): Bitmap? {
        return try {
            val rgbaBuf = ByteBuffer.allocateDirect(width * height * 4)
            rgbaBuf.order(ByteOrder.LITTLE_ENDIAN)
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, rgbaBuf)
            checkGlError("readPixels glReadPixels")
            rgbaBuf.rewind()
            val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bmp.copyPixelsFromBuffer(rgbaBuf)
            bmp
        } catch (e: Throwable) {
            LogDispatcher.error("GLES", "readPixels fail", e)
            null
        }
    }

    external fun rbga2nv21(rgba: ByteArray?, width: Int, height: Int, nv21: ByteArray?)
    external fun glReadPixelWithJni(x: Int, y: Int, width: Int, height: Int, format: Int, type: Int, offset: Int)
}
