/*
 * Reads the filter's input texture back into a Bitmap for still capture. A message with what 7
 * sets or clears a requested output size. drawImage then works out the output size: the requested
 * size or the image's own, capped by the maxTextureSize read in onInit, and passed through
 * toEvenSize. It swaps width and height unless the device orientation is 0 or 180, reads the
 * texture into a bitmap and dispatches it through EventDispatcher. Finally it sends the bitmap
 * downstream with what 6, together with a copy of the pipeline's biz context that carries the
 * recorded GL errors.
 */
package com.galvolia.camera.process.filters

import android.graphics.Bitmap
import android.os.Message
import android.util.Size
import app.event.EventDispatcher
import app.event.ImageMessage
import com.galvolia.camera.process.StillImageProcessor
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.ImageFilter
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.opengl.GlErrorRecorder
import com.galvolia.glcore.utils.LogDispatcher
import com.galvolia.glcore.utils.toEvenSize
import java.util.HashMap

/**
 * 静态图片捕捉器。
 */
class StillImageSink : ImageFilter() {

    companion object

    //输出尺寸
    private var requestedSize: Size? = null

    /**
     * Stays -1 until onInit, and computeOutputSize only caps when this is above zero, so frames
     * drawn before onInit are never downscaled.
     */
    private var maxTextureSize = -1

    override fun handleMessage(message: Message) {
        LogDispatcher.debug(
            "StillImageSink",
            "handleMessage what=${message.what}"
        )
        // Only what 7 is handled; if obj is not a Size the request is cleared and the image's own
        // size is used again.
        if (message.what == 7){
            val size = message.obj
            this.requestedSize = if (size is Size) {
                size
            } else {
                null
            }
        }
    }

    override fun drawImage(context: PipelineContext, image: Image){
        //尺寸计算
        val size = computeOutputSize(image)
        //方向计算
        val width: Int
        val height: Int
        // At 90 or 270 degrees the axes swap, so a computed 1080x1920 is read back as 1920x1080.
        if (context.deviceOrientation == 0 || context.deviceOrientation == 180) {
            width = size.width
            height = size.height
        } else {
            width = size.height
            height = size.width
        }
        //纹理转bitmap
        val errorRecorder = GlErrorRecorder
        // Clearing first means only errors raised by this readback are merged under the
        // StillImageSink.textureToBitmap label.
        errorRecorder.clearErrors()
        val bitmap = context.textureToBitmap(image.texture, width, height, context.deviceOrientation)
        // A null bitmap is not dispatched, but it is still sent downstream through sendBitmap, so
        // the receiver sees a null result with its errors.
        if (bitmap != null) {
            EventDispatcher.dispatch(1, ImageMessage(ImageMessage.TYPE_FOUR, bitmap))
        }
        errorRecorder.mergeErrors("StillImageSink.textureToBitmap")
        // Copying keeps the GL_ERROR entry out of the pipeline's shared bizContext map.
        val result: MutableMap<String, Any?> = HashMap(context.bizContext)
        result["GL_ERROR"] = errorRecorder.takeErrors()
        sendBitmap(bitmap, result)
    }

    override fun onInit(context: PipelineContext) {
        LogDispatcher.debug("StillImageSink","onInit ${this.hashCode()}")
        this.maxTextureSize = context.maxTextureSize
    }

    override fun onRelease() {
        LogDispatcher.debug("StillImageSink","onRelease ${this.hashCode()}")

    }

    fun computeOutputSize(image: Image): Size {
        val size: Size = requestedSize?.run {
            Size(requestedSize!!.width,requestedSize!!.height)
        } ?: Size(image.width,image.height)
        var width = size.width
        var height = size.height
        // For example, with a cap of 4096 and a 6000x3000 size, the wider side wins: height
        // becomes 3000/6000*4096 = 2048 and width becomes 4096.
        if (this.maxTextureSize > 0 && (width > this.maxTextureSize || height > this.maxTextureSize)) {
            if (width >= height) {
                height = (height * 1f / width * this.maxTextureSize).toInt()
                width = this.maxTextureSize
            } else {
                width = (width * 1f / height * this.maxTextureSize).toInt()
                height = this.maxTextureSize
            }
        }
        return Size(width, height).toEvenSize()
    }

    /**
     * Wraps the possibly null bitmap and the context into a ProcessResult under what 6 and posts
     * it through the inherited sendMessage.
     */
    fun sendBitmap(bitmap: Bitmap?, bizContext: Map<String, Any?>) {
        val message = Message.obtain()
        message.what = 6
        message.obj = StillImageProcessor.ProcessResult(bitmap, bizContext)
        sendMessage(message)
    }

}
