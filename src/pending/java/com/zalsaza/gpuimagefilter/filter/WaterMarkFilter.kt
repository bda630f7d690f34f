/*
 * Draws watermark bitmaps over each incoming frame on the GPU. init creates the renderer and
 * uploads every mask into a texture, with vertex and texture-coordinate buffers prepared ahead of
 * time and keyed by mask. processMediaSample draws the frame into the first framebuffer, then
 * alpha-blends each watermark on top. It then hands the framebuffer's texture downstream in place
 * of the original. changeSize rebuilds the buffers, and destroy frees the textures and the
 * renderer.
 */
package com.zalsaza.gpuimagefilter.filter

import android.content.Context
import android.graphics.RectF
import android.opengl.GLES20

import com.zalsaza.toolbox.camera.utils.Angle
import com.zalsaza.toolbox.gles.render.GLTextureRenderer
import com.zalsaza.toolbox.gles.utils.GLDataUtils
import com.zalsaza.toolbox.gles.utils.GLErrorUtils
import com.zalsaza.toolbox.gles.utils.GLTexture
import com.zalsaza.ymrmodel.YYMediaSample

import java.nio.FloatBuffer
import java.util.ArrayList
import java.util.HashMap

class WaterMarkFilter(private val masks: ArrayList<WaterMark>) : BaseFilter() {

    companion object {
        private const val TAG = "WaterMarkFilter"
    }

    private var mTextureRender: GLTextureRenderer? = null

    /**
     * Keyed by the WaterMark data class, so two masks with equal bitmap, rect and angle share one
     * entry and draw once.
     */
    private var mWatermarkTextureMap = HashMap<WaterMark, WatermarkTexture>()

    override fun getFilterName(): String {
        return "WaterMarkFilter"
    }

    override fun init(
        context: Context?,
        outputWidth: Int,
        outputHeight: Int,
        isExtTexture: Boolean,
        oFContext: Int
    ) {
        super.init(context, outputWidth, outputHeight, isExtTexture, oFContext)
        mTextureRender = GLTextureRenderer()
        initWaterMark()
    }

    private fun destroyTextures() {
        for (value in mWatermarkTextureMap.values) {
            value.texture?.deInit()
        }
    }

    /**
     * Flips y from a top-left origin to GL's bottom-left one, e.g. output height 1000 with top 100
     * and bottom 300 gives y 900 and 700.
     */
    private fun getVertexCoord(rect: RectF): FloatBuffer {
        val vertexCoords = floatArrayOf(
            rect.left, mOutputHeight - rect.top,
            rect.right, mOutputHeight - rect.top,
            rect.left, mOutputHeight - rect.bottom,
            rect.right, mOutputHeight - rect.bottom
        )
        return GLDataUtils.getVertexCoordBuffer(
            vertexCoords,
            mOutputWidth * 1f,
            mOutputHeight * 1f
        )
    }

    private fun getTextureCoord(angle: Angle): FloatBuffer {
        return GLDataUtils.getTextureCoordBuffer(angle)
    }

    /**
     * Old textures are freed before the map is cleared so a rebuild does not leak them; this must
     * run on the GL thread.
     */
    private fun initWaterMark() {
        destroyTextures()
        mWatermarkTextureMap.clear()
        for (mask in masks) {
            val texture = GLTexture(mask.bitmap, false)
            val vertexBuffer = getVertexCoord(mask.rect)
            val textureBuffer = getTextureCoord(mask.angle)
            mWatermarkTextureMap[mask] = WatermarkTexture(texture, vertexBuffer, textureBuffer)
        }
    }

    /**
     * Vertex buffers depend on the output size, so they are rebuilt after it changes.
     */
    override fun changeSize(newWidth: Int, newHeight: Int) {
        super.changeSize(newWidth, newHeight)
        initWaterMark()
    }

    override fun destroy() {
        super.destroy()
        destroyTextures()
        mTextureRender?.deInit()
        mWatermarkTextureMap.clear()
    }

    override fun updateParams() {
        super.updateParams()
    }

    /**
     * A null sample skips drawing but is still passed downstream, and the call always returns
     * true.
     */
    override fun processMediaSample(sample: YYMediaSample?, upstream: Any?): Boolean {
        GLErrorUtils.checkGlError("WaterMarkFilter1")
        sample?.let {
            mFrameBuffers[0].bind()
            mTextureRender?.render(
                it.mTextureId,
                GLDataUtils.VERTEXCOORD_BUFFER,
                2,
                GLDataUtils.TEXTURECOORD_BUFFER,
                2
            )
            GLES20.glFinish()

            GLES20.glEnable(GLES20.GL_BLEND)
            // This blend assumes premultiplied-alpha watermark textures; it is enabled only after
            // the frame is drawn, so the frame itself is written unblended.
            GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)
            // 绘制水印
            for (entry in mWatermarkTextureMap.entries) {
                mTextureRender?.renderNoClear(
                    entry.value.texture.textureId,
                    entry.value.vertexBuffer,
                    2,
                    entry.value.textureBuffer,
                    2
                )
                GLES20.glFinish()
            }
            GLES20.glDisable(GLES20.GL_BLEND)

            mFrameBuffers[0].unbind()
            // Downstream filters now read the composited framebuffer texture.
            sample?.mTextureId = mFrameBuffers[0].textureId
        }
        GLErrorUtils.checkGlError("WaterMarkFilter2")
        deliverToDownStream(sample)
        return true
    }
}
