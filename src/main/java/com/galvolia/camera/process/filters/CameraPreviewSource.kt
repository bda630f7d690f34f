/*
 * Receives camera frames through a SurfaceTexture bound to an external texture and turns each
 * frame into an ordinary frame-buffer image for the pipeline. onInit creates the texture, program
 * and SurfaceTexture and announces the surface by message. Each frame-available callback posts
 * requestFrame to the GL thread, which latches the frame, stores its texture transform and
 * notifies downstream with the preview size. drawImage then renders the external texture, rotated,
 * into a frame buffer sized by computeOutputSize. Messages set the surface size bound (what 0/1,
 * cleared by 2) and the preview configuration (what 4); frames are dropped until a preview size is
 * set.
 */
package com.galvolia.camera.process.filters

import android.graphics.SurfaceTexture
import android.os.Message
import android.util.Size
import com.galvolia.camera.util.RotationHelper
import com.galvolia.camera.util.FrameConfig
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.ImageSource
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.opengl.GLTexture2
import com.galvolia.glcore.opengl.Texture2dProgram
import com.galvolia.glcore.opengl.TextureTarget
import com.galvolia.glcore.opengl.TransformMatrix
import com.galvolia.glcore.process.filters.SnapshotHandler
import com.galvolia.glcore.utils.LogDispatcher
import com.galvolia.glcore.utils.toEvenSize
import kotlin.math.max

/**
 * 输出相机预览的图片帧
 *
 */
class CameraPreviewSource : ImageSource() {

    companion object {

        private const val TAG = "CameraPreviewSource"
    }

    private var surfaceTexture: SurfaceTexture? = null

    /**
     * Camera buffer size, reported as the image dimensions in notifyImageAvailable.
     */
    private var previewSize: Size? = null

    /**
     * Preferred frame-buffer size taken from FrameConfig.originalSize; before it is set the image
     * size is used.
     */
    private var outputSize: Size? = null

    /**
     * Upper bound on the output size; null means no bound.
     */
    private var surfaceSize: Size? = null

    private var externalTexture = GLTexture2(TextureTarget.External)

    private var drawer = Texture2dProgram(TextureTarget.External)

    /**
     * Filled with the SurfaceTexture transform on each latched frame and passed to the drawer as
     * the texture matrix in drawImage.
     */
    private val transformMatrix = FloatArray(16)

    private var transform = TransformMatrix()

    private val imageSnapshot: SnapshotHandler by lazy {
        SnapshotHandler(this)
    }

    /**
     * Example: output 1920x1080 with surface 1080x1920 gives ratio max(1.778, 0.5625) = 1.778 and
     * 1080x607 before toEvenSize; output 1280x720 with the same surface is kept as is.
     */
    private fun computeOutputSize(image: Image): Size {
        val width = outputSize?.width ?: image.width
        val height = outputSize?.height ?: image.height
        val surfaceSize = this.surfaceSize
        val outputSize = if (surfaceSize == null) {
            Size(width, height)
        } else {
            // Dividing both sides by the larger ratio keeps the aspect ratio and makes both sides
            // fit within the surface.
            if (width > surfaceSize.width || height > surfaceSize.height) {
                // 存在输出size大于surface size 进行适配
                val ratio = max(width / surfaceSize.width.toFloat(),
                    height / surfaceSize.height.toFloat())
                Size((width / ratio).toInt(), (height / ratio).toInt())
            } else {
                Size(width, height)
            }

        }
        return outputSize.toEvenSize()
    }

    fun requestFrame() {
        postToGlThread {
            // updateTexImage must run on the thread that owns the GL context, which is why this
            // work is posted to the GL thread.
            val surfaceTexture = this.surfaceTexture ?: return@postToGlThread
            surfaceTexture.updateTexImage()
            // The matrix is read right after latching, so it belongs to the frame just made
            // current.
            surfaceTexture.getTransformMatrix(transformMatrix)
            val previewSize = this.previewSize ?: return@postToGlThread
            // Converts wall-clock milliseconds to nanoseconds, so timestamps step in whole
            // milliseconds.
            val imageTime = System.currentTimeMillis() * 1000000
            notifyImageAvailable(
                texId = externalTexture.textureId,
                width = previewSize.width,
                height = previewSize.height,
                pts = imageTime
            )
        }
    }

    fun sendSurfaceState(available: Boolean) {
        val message = Message.obtain()
        // available maps to code 0 and unavailable to code 2; the -1 sizes carry no dimensions,
        // and this class's setSurfaceSize turns them into a null bound.
        message.what = if (available) 0 else 2
        message.arg1 = -1
        message.arg2 = -1
        message.obj = surfaceTexture
        sendMessage(message)
    }

    /**
     * A null message or a non-positive dimension clears the bound instead of keeping the old one.
     */
    fun setSurfaceSize(msg: Message?) {
        var newSize: Size? = null
        if (msg != null) {
            val width = msg.arg1
            val height = msg.arg2
            if (width > 0 && height > 0) {
                newSize = Size(width, height)
            }
        }
        this.surfaceSize = newSize
        LogDispatcher.debug(TAG, "setSurfaceSize size=$surfaceSize")
    }

    fun setPreviewSize(size: FrameConfig) {
        LogDispatcher.debug(TAG, "setPreviewSize size=$size")
        val cameraSize = size.size
        val out = size.originalSize
        // Example: camera 1440x1080 against original 1920x1080 gives scaleX 0.75 and scaleY 1.
        transform.scaleX = cameraSize.width.toFloat() / out.width.toFloat()
        transform.scaleY = cameraSize.height.toFloat() / out.height.toFloat()
        this.previewSize = cameraSize
        this.outputSize = out
    }

    override fun handleMessage(message: Message) {
        if (imageSnapshot.consumeMessage(message)) {
            return
        }
        when (message.what) {
            0 -> {
                setSurfaceSize(message)
            }
            1 -> {
                setSurfaceSize(message)
            }
            2 -> {
                setSurfaceSize(null)
            }
            4 -> {
                // The cast throws ClassCastException if obj is not a FrameConfig.
                setPreviewSize(message.obj as FrameConfig)
            }
        }
    }

    override fun drawImage(context: PipelineContext, image: Image) {
        // 输出图片Size
        val buffSize = computeOutputSize(image)
        // 从缓存池获取FrameBuffer
        val frameBuffer = context.acquireFrameBuffer(buffSize.width, buffSize.height)
        // 将external参数图片渲染到FrameBuffer返回fbo  outputSize

        frameBuffer.bind(image) {
            drawer.texMatrix = transformMatrix
            val rotation = RotationHelper()
                .getPreviewRotation(buffSize.width, buffSize.height)
            transform.rotation = rotation.toFloat()
            drawer.mvpMatrix = transform.matrix
            drawer.draw()
        }
        // The snapshot is taken from the rendered frame buffer, so it reflects the rotation and
        // output size.
        imageSnapshot.captureSnapshot(context, frameBuffer.texId, buffSize.width, buffSize.height)
    }

    override fun onInit(context: PipelineContext) {
        LogDispatcher.debug(TAG, "onInit ${hashCode()}")
        externalTexture.create()
        drawer.reload()
        drawer.textureId = externalTexture.textureId
        // The frame-available callback may fire on another thread; requestFrame only posts to the
        // GL thread, so all GL work happens there.
        surfaceTexture = SurfaceTexture(externalTexture.textureId).apply {
            setOnFrameAvailableListener({
                requestFrame()
            })
        }
        // Sent only after the SurfaceTexture exists, so the message carries a non-null object.
        sendSurfaceState(true)
    }

    override fun onRelease() {
        LogDispatcher.debug(TAG, "onRelease ${hashCode()}")
        externalTexture.delete()
        drawer.release()
        // The listener is removed before release so no further requestFrame calls are queued for a
        // released texture.
        surfaceTexture?.setOnFrameAvailableListener(null)
        surfaceTexture?.release()
        surfaceTexture = null
    }

}
