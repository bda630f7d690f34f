/*
 * Implements the context shared by the filters of one pipeline and owns the EGL core, target
 * surface, GL handler, a frame buffer pool, shared data and a texture drawing program. Filters
 * obtain and return frame buffers through it, textureToBitmap draws a texture into a pooled buffer
 * and reads the pixels back, and dispatchMessage forwards filter messages to the pipeline
 * callback. release frees the pool and the program.
 */
package com.galvolia.glcore.filter

import android.graphics.Bitmap
import android.os.Handler
import android.os.Message
import com.galvolia.glcore.opengl.EglCore
import com.galvolia.glcore.opengl.EglSurfaceBase
import com.galvolia.glcore.opengl.GLEx
import com.galvolia.glcore.opengl.Texture2dProgram
import com.galvolia.glcore.opengl.TextureTarget
import com.galvolia.glcore.opengl.TransformMatrix

internal class PipelineContextImpl(
    override val egl: EglCore,
    override var surface: EglSurfaceBase,
    override val glHandler: Handler,
    private val receiveMessageCallback: Pipeline.OnReceiveMessageCallback,
    override val scene: PipelineScene
) : PipelineContext {

    /**
     * Both stay 0 until set, which keeps isReady false.
     */
    var surfaceWidth: Int = 0
    var surfaceHeight: Int = 0

    override var deviceOrientation: Int = 0

    private val frameBufferPool = FrameBufferPool()
    private val glRenderer = Texture2dProgram(TextureTarget.Normal)
    /**
     * Reset at the start of each textureToBitmap call, so settings never carry over between calls.
     */
    private val drawer = TransformMatrix()

    override val shareData: FilterShareData = FilterShareDataImpl()

    override val bizContext: MutableMap<String, Any?> = mutableMapOf()

    // Falls back to 2048 when the GL query yields no positive size
    override val maxTextureSize: Int
        get() = GLEx.maxTextureSize.takeIf { it > 0 } ?: 2048

    init {
        // Loads the drawing program once here; release frees it.
        glRenderer.reload()
    }

    fun isReady(): Boolean {
        return egl.isInitialized() && surfaceWidth > 0 && surfaceHeight > 0
    }

    fun release() {
        frameBufferPool.releaseAll()
        glRenderer.release()
    }

    override fun acquireFrameBuffer(width: Int, height: Int): FrameBuffer {
        return frameBufferPool.obtain(width, height)
    }

    /**
     * A texture id the pool didn't hand out is ignored.
     */
    override fun recycleFrameBuffer(textId: Int) {
        frameBufferPool.recycle(textId)
    }

    override fun textureToBitmap(
        textId: Int,
        width: Int,
        height: Int,
        rotation: Int,
        horizontalFlip: Boolean,
        verticalFlip: Boolean
    ): Bitmap? {
        drawer.reset()
        drawer.rotation = rotation.toFloat()
        // For rotations other than 0 and 180, the flip flags go to the swapped scale axes, e.g.
        // rotation 90 with horizontalFlip sets scaleY to -1.
        if (rotation == 0 || rotation == 180) {
            drawer.scaleX = if (horizontalFlip) -1F else 1F
            drawer.scaleY = if (verticalFlip) -1F else 1F
        } else {
            drawer.scaleX = if (verticalFlip) -1F else 1F
            drawer.scaleY = if (horizontalFlip) -1F else 1F
        }
        // Pixels are read back at the requested size from a pooled buffer.
        val buffer = acquireFrameBuffer(width, height)
        val pixels = buffer.bind {
            glRenderer.setMvpMatrix(drawer.matrix)
            glRenderer.setTextureId(textId)
            glRenderer.draw()
            it.readPixels()
        }
        // Returned to the pool right after reading, so repeated calls at one size reuse one
        // buffer.
        recycleFrameBuffer(buffer.texId)
        return pixels
    }

    /**
     * Reached from ImageFilter.sendMessage on the GL thread.
     */
    fun dispatchMessage(filterId: String, message: Message) {
        receiveMessageCallback.onReceiveMessage(filterId, message)
    }
}
