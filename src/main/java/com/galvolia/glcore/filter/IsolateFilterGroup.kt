/*
 * Copies the input texture into a temporary framebuffer, runs the child filters through the parent
 * group, then draws that copy into a second buffer bound with the image, so image.out receives the
 * copy.
 */
package com.galvolia.glcore.filter

import com.galvolia.glcore.opengl.TextureTarget
import com.galvolia.glcore.opengl.Texture2dProgram

/**
 * 先把输入图像复制到临时FrameBuffer,子滤镜组处理后,再把复制的图像渲染输出到image.
 */

class IsolateFilterGroup : ImageFilterGroup() {
    private val renderer = Texture2dProgram(TextureTarget.Normal)


    override fun onInit(context: PipelineContext) {
        super.onInit(context)
        // The copy program is loaded on each init and freed in onRelease.
        renderer.reload()
    }

    override fun processImage(context: PipelineContext, image: Image) {
        // imgBuffer is bound without an image, so the copy stays in its own texture instead of
        // going to image.out.
        val imgBuffer = context.acquireFrameBuffer(image.width, image.height)
        imgBuffer.bind {
            renderer.setTextureId(image.texture)
            renderer.draw()
        }
        super.processImage(context, image)

        val groupBuffer = context.acquireFrameBuffer(imgBuffer.width, imgBuffer.height)
        groupBuffer.bind(image) {
            renderer.setTextureId(imgBuffer.texId)
            renderer.draw()
        }

        context.recycleFrameBuffer(imgBuffer.texId)
    }

    override fun onRelease() {
        super.onRelease()
        renderer.release()
    }


}
