/*
 * Wraps one GL framebuffer object whose color attachment is its own 2D texture, created and sized
 * at construction. runWithBinding, behind both bind overloads, binds the framebuffer, sets the
 * viewport and clears it, runs the caller's block, hands the texture to the Image, and then
 * restores the earlier binding even if the block throws. The rendering flag shared with readPixels
 * lets a read made inside a block use the current binding instead of rebinding. After release
 * deletes the GL objects, isValid fails and binds are skipped.
 */
package com.galvolia.glcore.filter

import android.graphics.Bitmap
import android.opengl.GLES20
import com.galvolia.glcore.opengl.GLEx
import com.galvolia.glcore.opengl.GLTexture2
import com.galvolia.glcore.utils.LogDispatcher

/**
 * FrameBuffer实现类
 */
internal class FrameBufferImpl constructor(width: Int, height: Int) : FrameBuffer {
    override var width: Int = -1
        private set
    override var height: Int = -1
        private set

    // 此变量为了保证readPixels调用,不会再次bind.possibly recursive call
    private var rendering = false

    override var frameId: Int = -1
        private set
    private val texture: GLTexture2 = GLTexture2()

    /**
     * The texture is created and uploaded at width x height before it is attached, and frameId
     * becomes -1 if the attachment is incomplete, which isValid then reports.
     */
    init {
        this.width = width
        this.height = height
        texture.create()
        texture.uploadBuffer(width, height, null)
        frameId = attachTexture(texture.textureId)
    }

    /**
     * Returns the new framebuffer id, or -1 when the status check fails; the binding that was
     * current before the call is rebound in both cases, so callers keep their state.
     */
    fun attachTexture(texId: Int): Int {
        val mFrame = IntArray(1)
        GLES20.glGetIntegerv(36006, mFrame, 0)
        val mPreFrame = mFrame[0]

        //创建FrameBuffer
        GLES20.glGenFramebuffers(1, mFrame, 0)
        val fid = mFrame[0]
        GLEx.checkGlError("FrameBuffer glGenFrameBuffers")
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fid)
        GLEx.checkGlError("FrameBuffer glBindFramebuffer")

        //将与Frame Buffer对应的texture id添加到 Frame Buffer
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER,
            GLES20.GL_COLOR_ATTACHMENT0,
            GLES20.GL_TEXTURE_2D,
            texId,
            0)
        GLEx.checkGlError("FrameBuffer glFramebufferTexture2D")

        // The status is checked while fid is still bound, which is why the restore comes after it.
        val status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mPreFrame)

        return if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            LogDispatcher.error("FrameBuffer", "glCheckFramebufferStatus fail status=$status")
            -1
        } else {
            fid
        }
    }

    /**
     * False after release or a failed attach, or when a size is not positive; bind and readPixels
     * then skip GL work and return null.
     */
    fun isValid(): Boolean =
        frameId >= 0 && texture.textureId >= 0 && width > 0 && height > 0

    override fun <R> bind(image: Image, block: (FrameBuffer) -> R): R? =
            runWithBinding(image, block)


    /**
     * frameId is reset to -1 so a second release skips glDeleteFramebuffers and isValid turns
     * false.
     */
    fun release() {
        if (frameId >= 0) {
            GLES20.glDeleteFramebuffers(1, intArrayOf(frameId), 0)
            frameId = -1
        }
        texture.delete()
    }

    /**
     * Returns null without running block when invalid, otherwise block's result; image.out runs
     * only if block returns normally, while the finally rebinds the previous framebuffer and
     * clears rendering even if block throws.
     */
    fun <R> runWithBinding(image: Image?, block: (FrameBuffer) -> R): R? {
        return if (!isValid()) {
            LogDispatcher.debug("FrameBuffer", "无效FrameBuffer, use代码块不执行")
            null
        } else {
            // Declared outside the try so the finally can restore it; if the query throws first,
            // framebuffer 0 is rebound.
            var mPreFrame = 0
            try {
                rendering = true
                val mFrame = IntArray(1)
                GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, mFrame, 0)
                mPreFrame = mFrame[0]

                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameId)
                GLES20.glViewport(0, 0, width, height)
                // background color
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)

                val result = block(this)

                // Output comes after the block, so the Image receives the finished texture
                // together with this buffer's size.
                image?.out(texture.textureId, width, height)
                return result
            } finally {
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mPreFrame)
                rendering = false
            }
        }
    }



    override val texId: Int get() = texture.textureId

    /**
     * Inside a block this buffer is already bound, so pixels are read directly; outside one, it is
     * bound only for the read and the previous binding is restored in the finally.
     */
    override fun readPixels() = if (rendering) {
        GLEx.readPixelsToBitmap(width, height)
    } else if (!isValid()) {
        null
    } else {
        val mFrame = IntArray(1)
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, mFrame, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameId)
        try {
            GLEx.readPixelsToBitmap(width, height)
        } finally {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrame[0])
        }
    }

    override fun <R> bind(block: (FrameBuffer) -> R): R? =
        runWithBinding(null, block)
}
