/*
 * Reads camera frame pixels back from a GL texture so they can be analysed. initAndReadPixelData
 * sets up the shared drawing program once per pipeline context. It then draws the texture into a
 * pooled frame buffer of the requested size and reads that buffer back as bytes, using a reader
 * that is rebuilt whenever the size changes. readRgbaFromBuffer does the same readback for callers
 * that draw on their own, such as PboReadCallback. release frees the GL objects and clears the
 * context, so the next read initializes again.
 */
package com.galvolia.camera.analysis

import android.media.ImageReader
import android.opengl.GLES20
import android.os.Handler
import android.view.Surface
import com.galvolia.camera.dispatchThread
import com.galvolia.glcore.filter.FrameBuffer
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.opengl.PooledTextureDataReader
import com.galvolia.glcore.opengl.Texture2dProgram
import com.galvolia.glcore.opengl.TextureDataReader
import com.galvolia.glcore.opengl.TextureTarget
import com.galvolia.glcore.opengl.WindowSurface
import com.galvolia.glcore.utils.LogDispatcher
import java.util.concurrent.atomic.AtomicLong

/**
 * Analysis Reader for reading camera frame data
 */
class AnalysisDataReader {

    private var pipelineContext: PipelineContext? = null

    private var imageReader: ImageReader? = null
    private var glRenderer: WindowSurface? = null
    private var outputSurface: Surface? = null
    private var handler: Handler? = null

    private var rgbaReader: TextureDataReader? = null
    private var yuvReader: PooledTextureDataReader? = null
    internal var pboReader: Texture2dProgram = Texture2dProgram(TextureTarget.Normal)

    /**
     * The size that the pooled reader was built for. -1 means no reader has been built yet.
     */
    private var frameWidth = -1
    private var frameHeight = -1

    private var frameCounter = AtomicLong(0)
    private var frameStep = 1

    private fun readPixelData(
        context: PipelineContext,
        textureId: Int,
        readWidth: Int,
        readHeight: Int
    ): ByteArray? {
        return readPixelDataOnFbo(context, textureId, readWidth, readHeight)
    }

    /**
     * 释放资源
     */
    fun release() {
        pboReader.release()
        glRenderer?.destroy()
        glRenderer = null
        outputSurface?.release()
        outputSurface = null
        frameWidth = -1
        frameHeight = -1
        handler = null
        imageReader?.close()
        // Makes the pipeline's surface current before the readers are closed, so their GL
        // resources are freed in that context.
        pipelineContext?.egl?.makeCurrent(pipelineContext!!.surface)
        rgbaReader?.close()
        rgbaReader = null
        yuvReader?.close()
        yuvReader = null
        pipelineContext = null
    }

    internal fun readRgbaFromBuffer(frameBuffer: FrameBuffer): ByteArray? {
        try {
            // A buffer of another size gets a new reader of that size.
            if (rgbaReader == null || rgbaReader!!.width != frameBuffer.width || rgbaReader!!.height != frameBuffer.height) {
                rgbaReader?.close()
                rgbaReader = TextureDataReader(frameBuffer.width, frameBuffer.height)
            }
            return rgbaReader?.readFrame(frameBuffer)
        } catch (e: Exception) {
            LogDispatcher.debug(TAG, "sendRGBADataToProcessor Exception ${e.message}")
        }
        return null
    }

    private fun readYuvFromBuffer(frameBuffer: FrameBuffer): ByteArray? {
        try {
            // The check uses the tracked frame size, not the reader's own size. A 1280x720 buffer
            // followed by a 640x480 one closes the old reader and builds a new 640x480 reader.
            if (yuvReader == null || frameWidth != frameBuffer.width || frameHeight != frameBuffer.height) {
                yuvReader?.close()
                yuvReader = PooledTextureDataReader(frameBuffer.width, frameBuffer.height)
                frameWidth = frameBuffer.width
                frameHeight = frameBuffer.height
            }
            // If reading throws, the exception is only logged and the caller gets null.
            return yuvReader?.readFrame(frameBuffer)
        } catch (e: Exception) {
            LogDispatcher.debug(TAG, "sendRGBADataToProcessor Exception ${e.message}")
        }
        return null
    }

    fun resizeYuvBuffer(capacity: Int) {
        // Does nothing if no pooled reader has been built yet.
        yuvReader?.trimPools(capacity)
    }

    /**
     * 初始化
     */
    private fun initialize(context: PipelineContext) {
        // Only the first context is kept. A different context passed later is ignored until
        // release sets pipelineContext back to null.
        if (pipelineContext == null) {
            LogDispatcher.info(TAG, "initAnalysisDataReader")
            this.pipelineContext = context
            pboReader.reload()
            handler = Handler(dispatchThread.looper)
        }
    }

    fun initAndReadPixelData(
        context: PipelineContext,
        textureId: Int,
        readWidth: Int,
        readHeight: Int
    ): ByteArray? {
        initialize(context)
        return readPixelData(context, textureId, readWidth, readHeight)
    }

    private fun readPixelDataOnFbo(
        context: PipelineContext,
        textureId: Int,
        readWidth: Int,
        readHeight: Int
    ): ByteArray? {
        // draw to fbo
        var byteArray: ByteArray? = null
        // Borrows a buffer of the read size from the context. The buffer is handed back by its
        // texture id once the read is done.
        val frameBuffer = context.acquireFrameBuffer(readWidth, readHeight)
        frameBuffer.bind {
            pboReader.textureId = textureId
            // Draws the texture into the bound buffer, then binds that buffer explicitly for the
            // readback. Framebuffer 0 is bound again afterwards.
            pboReader.draw()
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer.frameId)
            byteArray = readYuvFromBuffer(frameBuffer)
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        }
        context.recycleFrameBuffer(frameBuffer.texId)
        return byteArray
    }

    companion object {
        private const val TAG = "[ExoAnalysis] ExoAnalysisDataReader"
    }
}
