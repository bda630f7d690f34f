/*
 * Feeds one captured still image into the pipeline, from either a Bitmap or YUV plane data, and
 * renders it into a frame buffer with rotation, flips and scaling. A what 5 message delivers
 * ProcessParams to handleImageInput. That method records rotation, mirroring and lens facing,
 * uploads the pixels (creating the UV texture and YUV program on the first YUV input), computes
 * the scale factors and frame-buffer size, and then notifies downstream. drawImage later builds
 * its transform from that stored state and draws with the YUV program when no Bitmap was given,
 * otherwise with the plain texture program. handleImageInput must therefore run before drawImage
 * handles the same image.
 */
package com.galvolia.camera.process.filters

import android.os.Message
import android.os.SystemClock
import android.util.Size
import com.galvolia.camera.LensFacing
import com.galvolia.camera.process.StillImageProcessor
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.ImageSource
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.opengl.GLTexture2
import com.galvolia.glcore.opengl.GLEx
import com.galvolia.glcore.opengl.GlErrorRecorder
import com.galvolia.glcore.opengl.Texture2dProgram
import com.galvolia.glcore.opengl.TextureTarget
import com.galvolia.glcore.opengl.TransformMatrix
import com.galvolia.glcore.opengl.YUVProgram
import com.galvolia.glcore.utils.LogDispatcher
import com.galvolia.glcore.utils.toEvenSize
import java.nio.IntBuffer

/**
 * 输出当前拍照图片
 *
 */
class StillImageSource : ImageSource() {

    companion object {

        private const val TAG = "StillImageSource"
    }

    private var lumaTexture = GLTexture2(TextureTarget.Normal)

    private var lumaDrawer = Texture2dProgram(TextureTarget.Normal)

    private var chromaTexture: GLTexture2? = null

    private var chromaDrawer: YUVProgram? = null

    private var transform = TransformMatrix()

    /**
     * Ratio of preview to original size; handleImageInput swaps the two factors for rotations
     * other than 0 and 180.
     */
    private var scaleX = 1F

    private var scaleY = 1F

    /**
     * Degrees from the capture parameters; 0 and 180 keep the axes, and any other value is handled
     * as a quarter turn.
     */
    private var rotation = 0

    private var facing = LensFacing.Back

    private var mirror = false

    /**
     * True when the parameters carried no Bitmap; it selects the YUV drawer in drawImage.
     */
    private var isYUV = false

    /**
     * The UV texture and YUV program are created once, on the first YUV input; onRelease resets
     * this flag so they are created again later.
     */
    private var chromaInitialized = false

    /**
     * Frame-buffer size for drawImage; before the first input the image's own size is used.
     */
    private var inputSize: Size? = null

    override fun drawImage(context: PipelineContext, image: Image) {
        val width = inputSize?.width ?: image.width
        val height = inputSize?.height ?: image.height
        // Resetting first keeps the sign flips below from building up across draws.
        transform.reset()
        val isFront = facing == LensFacing.Front
        // Example: a back camera at rotation 90 gets scaleX negated and scaleY positive, while a
        // front camera at rotation 0 gets both negated.
        when (rotation) {
            0, 180 -> {
                transform.scaleX = if(isFront) -scaleX else scaleX
                transform.scaleY = -scaleY
            }
            else -> {
                transform.scaleX = -scaleX
                transform.scaleY = if(isFront) -scaleY else scaleY
            }
        }
        // 镜像设置与前置摄像头不一致时，按设备方向再翻转一次
        if (mirror != isFront) {
            val deviceRotation = context.deviceOrientation
            // In portrait the extra flip acts on X for 0/180 and on Y for quarter turns; in
            // landscape the axes swap. Example: front camera, mirror false, device 0, rotation 90
            // turns scaleY from -scaleY back to scaleY.
            when (deviceRotation) {
                0,/* 竖屏*/
                180/*反竖屏*/ -> {
                    when (rotation) {
                        0, 180 -> {
                            transform.scaleX = -transform.scaleX
                        }
                        else -> {
                            transform.scaleY = -transform.scaleY
                        }
                    }
                }
                else -> {
                    when (rotation) {
                        0, 180 -> {
                            transform.scaleY = -transform.scaleY
                        }
                        else -> {
                            transform.scaleX = -transform.scaleX
                        }
                    }
                }
            }

        }
        transform.rotation = rotation.toFloat()
        // The buffer uses the target or original size from handleImageInput, not the uploaded
        // texture size.
        val frameBuffer = context.acquireFrameBuffer(width, height)
        frameBuffer.bind(image) {
            if (isYUV) {
                // Relies on handleImageInput having created the YUV program whenever isYUV is
                // true.
                chromaDrawer!!.mvpMatrix = transform.matrix
                chromaDrawer!!.draw()
            } else {
                lumaDrawer.mvpMatrix = transform.matrix
                lumaDrawer.draw()
            }
        }
    }

    override fun onInit(context: PipelineContext) {
        LogDispatcher.debug(TAG, "onInit ${hashCode()}")
        lumaTexture.create()
        lumaDrawer.reload()
        lumaDrawer.textureId = lumaTexture.textureId
    }

    override fun onRelease() {
        LogDispatcher.debug(TAG, "onRelease ${hashCode()}")
        lumaTexture.delete()
        lumaDrawer.release()
        chromaTexture?.delete()
        chromaDrawer?.release()
        chromaInitialized = false
    }

    override fun handleMessage(message: Message) {
        LogDispatcher.debug(TAG,"handleMessage what=${message.what}")
        when(message.what) {
            // Process Image
            5 -> {
                val params = message.obj as StillImageProcessor.ProcessParams
                handleImageInput(params)
            }
            else -> {}
        }
    }

    fun handleImageInput(params: StillImageProcessor.ProcessParams) {
        this.rotation = params.rotation
        this.mirror = params.mirror
        this.facing = params.lensFacing
        val bitmap = params.data
        val imageData = params.imageData
        val previewSize = params.size.size
        val originalSize = params.size.originalSize
        val targetSize = params.targetSize
        val timeInfo = params.bizContext

        // With no Bitmap the YUV path is taken, and imageData must then be non-null or the !!
        // below throws.
        isYUV = bitmap == null
        if (!chromaInitialized && isYUV) {
            chromaInitialized = true
            chromaTexture = GLTexture2(TextureTarget.Normal).apply { create() }
            chromaDrawer = YUVProgram(TextureTarget.Normal).apply { reload() }

        }
        val width = bitmap?.width ?: imageData!!.width
        val height = bitmap?.height ?: imageData!!.height
        LogDispatcher.debug(TAG, "handleImageInput " +
                "isYUV:$isYUV , $params"
        )

        // Quarter turns swap width and height; outSize is used only to log a mismatch with the
        // size set on the camera.
        val outSize = if (rotation == 0 || rotation == 180) {
            Size(width, height)
        } else {
            Size(height, width)
        }
        if (previewSize != outSize) {
            LogDispatcher.debug(TAG, "设置到CameraClient的拍照尺寸${previewSize}, 最终拍照的尺寸${outSize}")
        }

        // Clears recorded GL errors before the uploads that checkGlError inspects afterwards.
        GlErrorRecorder.clearErrors()
        if (!isYUV) {
            params.data?.let { lumaTexture.loadBitmap(it) }
        } else if (params.imageData != null) {
            // Both planes are read from the same buffer, and the YUV program receives the texture
            // ids in order Y, then UV.
            lumaTexture.loadYPlane(width, height, imageData!!.buffer!!)
            chromaTexture!!.loadUVPlane(width, height, imageData.buffer!!)
            // Y平面与UV平面的纹理id
            val planarTextureHandles = IntBuffer.wrap(IntArray(2))
            planarTextureHandles.array()[0] = lumaTexture.textureId
            planarTextureHandles.array()[1] = chromaTexture!!.textureId
            chromaDrawer!!.textureHandles = planarTextureHandles
        }
        GLEx.checkGlError("StillImageSource.setData")

        // Example: preview 1440x1080 and original 1920x1080 give 0.75 and 1; at rotation 90 they
        // are stored swapped as scaleX 1 and scaleY 0.75.
        val scaleX = previewSize.width.toFloat() / originalSize.width
        val scaleY = previewSize.height.toFloat() / originalSize.height
        if (rotation == 0 || rotation == 180) {
            this.scaleX = scaleX
            this.scaleY = scaleY
        } else {
            this.scaleX = scaleY
            this.scaleY = scaleX
        }
        // A target size is used only when it is narrower than the original; for example, target
        // 1280x960 with original 4000x3000 yields 1280x960.
        val inputSize = if (targetSize != null && targetSize.width < originalSize.width) {
            targetSize
        } else {
            originalSize
        }
        this.inputSize = inputSize.toEvenSize()
        // Downstream receives the luma texture with the uploaded image dimensions, a monotonic
        // elapsed-realtime timestamp in nanoseconds, and the caller's bizContext unchanged.
        notifyImageAvailable(
            texId = lumaTexture.textureId,
            width = width,
            height = height,
            pts =  SystemClock.elapsedRealtimeNanos(),
            bizContext = timeInfo
        )
    }

}
