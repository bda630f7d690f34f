/*
 * Draw-and-read step run while a frame buffer is bound. It draws the given texture with the
 * reader's shared program, reads the scale frame buffer back as RGBA bytes into the shared
 * reference, and binds framebuffer 0 again when it is done.
 */
package com.galvolia.camera.analysis

import android.opengl.GLES20
import com.galvolia.glcore.filter.FrameBuffer
import kotlin.jvm.internal.Ref

internal class PboReadCallback(private val reader: AnalysisDataReader,
                      private val textureId: Int,
                      private val scaleFrameBuffer: FrameBuffer,
                      private val byteArray: Ref.ObjectRef<ByteArray?>
) : (FrameBuffer) -> Unit{

    override fun invoke(it: FrameBuffer) {
        reader.pboReader.textureId = textureId
        reader.pboReader.draw()
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, scaleFrameBuffer.frameId)
        // Stores null when the readback fails, because readRgbaFromBuffer only logs the exception.
        byteArray.element = reader.readRgbaFromBuffer(scaleFrameBuffer)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
    }
}
