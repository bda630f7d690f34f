package com.galvolia.glcore.opengl

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils
import java.nio.ByteBuffer

/**
 * One GL texture on the current context: created with linear filtering and edge clamping, loaded
 * from a bitmap, an RGBA buffer or the planes of an NV21/NV12 frame, and deleted again.
 */
class GLTexture2(private val target: TextureTarget = TextureTarget.Normal) {
    var textureId: Int = -1
        private set

    fun create() {
        if (textureId >= 0) return
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        textureId = ids[0]
        GLES20.glBindTexture(target.value, textureId)
        GLES20.glTexParameteri(target.value, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(target.value, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(target.value, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(target.value, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glBindTexture(target.value, 0)
    }

    /**
     * RGBA pixels of width x height; a null buffer only allocates the storage.
     */
    fun uploadBuffer(width: Int, height: Int, buffer: ByteBuffer?) {
        upload(GLES20.GL_RGBA, width, height, buffer)
    }

    fun loadBitmap(bitmap: Bitmap) {
        GLES20.glBindTexture(target.value, textureId)
        GLUtils.texImage2D(target.value, 0, bitmap, 0)
        GLES20.glBindTexture(target.value, 0)
    }

    /**
     * The Y plane: the first width x height bytes of a semi-planar YUV frame.
     */
    fun loadYPlane(width: Int, height: Int, frame: ByteBuffer) {
        frame.position(0)
        upload(GLES20.GL_LUMINANCE, width, height, frame)
    }

    /**
     * The interleaved UV plane after the Y plane, as a (width/2) x (height/2) two-channel texture.
     */
    fun loadUVPlane(width: Int, height: Int, frame: ByteBuffer) {
        frame.position(width * height)
        upload(GLES20.GL_LUMINANCE_ALPHA, width / 2, height / 2, frame.slice())
        frame.position(0)
    }

    fun delete() {
        if (textureId >= 0) {
            GLES20.glDeleteTextures(1, intArrayOf(textureId), 0)
            textureId = -1
        }
    }

    private fun upload(format: Int, width: Int, height: Int, buffer: ByteBuffer?) {
        GLES20.glBindTexture(target.value, textureId)
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1)
        GLES20.glTexImage2D(target.value, 0, format, width, height, 0, format, GLES20.GL_UNSIGNED_BYTE, buffer)
        GLES20.glBindTexture(target.value, 0)
    }
}
