/*
 * Adds a frame-analysis pass to the GL image pipeline. Each frame is drawn vertically flipped into
 * a scratch frame buffer, and that texture goes to the AnalysisCenter. The copy is then drawn,
 * flipped again, into the image's own target. Results that come back through the listener are
 * cached and copied into the pipeline's shared data at the start of the next drawImage, so they
 * arrive a frame or more after the frame that produced them. onInit must run before drawing,
 * because it loads the shader program, sets the flip and registers this filter as the result
 * listener.
 */
package com.galvolia.camera.analysis.filter

import android.os.Bundle
import com.galvolia.camera.analysis.AnalysisCenter
import com.galvolia.camera.analysis.AnalysisCenterResultListener
import com.galvolia.camera.analysis.AnalysisDataReader
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.ImageFilter
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.opengl.Texture2dProgram
import com.galvolia.glcore.opengl.TextureTarget
import com.galvolia.glcore.opengl.TransformMatrix
import com.galvolia.glcore.utils.LogDispatcher
import java.util.concurrent.ConcurrentHashMap

class AnalysisFilter(
    private val analysisCenter: AnalysisCenter
) : ImageFilter(),
    AnalysisCenterResultListener {


    private val renderer = Texture2dProgram(TextureTarget.Normal)

    private val textureMatrix = TransformMatrix()

    /**
     * Written from the analysis result callback and read on the render thread, which is why it is
     * a concurrent map. Entries are never removed, so each key keeps its latest non-null value for
     * every later frame.
     */
    private val pendingData = ConcurrentHashMap<String, Any>()


    private var dataReader: AnalysisDataReader? = null




    override fun drawImage(
        context: PipelineContext,
        image: Image
    ) {
        pendingData.forEach {
            context.shareData.put(it.key, it.value)
        }

        val frameBuffer =  context.acquireFrameBuffer(image.width,image.height)

        frameBuffer.bind {
            renderer.setTextureId(image.texture)
            renderer.mvpMatrix = textureMatrix.matrix
            renderer.draw()
        }


        analysisCenter.processFrame(
            context,
            frameBuffer.texId,
            frameBuffer.width,frameBuffer.height)


        // Draw the analysed copy back into the image's target
        val targetTexture =  context.acquireFrameBuffer(image.width,image.height)

        // The second draw uses the same scaleY = -1 matrix, which cancels the first flip and
        // restores the original orientation in the image's target.
        targetTexture.bind(image) {
            renderer.setTextureId(frameBuffer.texId)
            renderer.mvpMatrix = textureMatrix.matrix
            renderer.draw()
        }

        // Only the scratch buffer is recycled here; it served both as the analysis input and as
        // the source of the final draw.
        context.recycleFrameBuffer(frameBuffer.texId)
    }



    override fun onInit(context: PipelineContext) {
        LogDispatcher.debug(TAG, "onInit")

        renderer.reload()

        // Flip vertically
        textureMatrix.scaleY = -1f

        dataReader = AnalysisDataReader()

        analysisCenter.setResultListener(this)
    }


    override fun onRelease() {
        LogDispatcher.debug(TAG, "onRelease")

        renderer.release()
        dataReader?.release()
        dataReader = null
    }



    override fun onUpdateData(data: Bundle) {
        LogDispatcher.debug(TAG, "updateState")

    }


    override fun onAnalysisCenterResult(key: String, value: Any?) {
        // A null result is dropped, so any earlier value for that key stays in pendingData.
        if (value != null) {
            pendingData[key] = value
        }
    }



    companion object {
        private const val TAG = "[ExoAnalysis] ExoAnalysisFilter"
    }
}
