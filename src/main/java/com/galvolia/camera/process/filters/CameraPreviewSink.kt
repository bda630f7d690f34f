/*
 * Renders each incoming pipeline image onto a window surface that arrives by message, scaled so
 * the whole image fits inside the surface at its own aspect ratio. A message with what 0 or 1
 * carries a Surface or SurfaceTexture in obj and its size in arg1/arg2. setSurface builds an EGL
 * window surface for a new object, or only records the new size when the same object is sent
 * again. drawImage offers every image to the snapshot handler first, then draws only once an EGL
 * surface and a positive size exist. A what 2 message or onRelease tears the EGL surface down.
 */
package com.galvolia.camera.process.filters

import android.graphics.SurfaceTexture
import android.opengl.GLES20
import android.os.Message
import android.view.Surface
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.ImageFilter
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.opengl.Texture2dProgram
import com.galvolia.glcore.opengl.TextureTarget
import com.galvolia.glcore.opengl.TransformMatrix
import com.galvolia.glcore.opengl.WindowSurface
import com.galvolia.glcore.process.filters.SnapshotHandler
import com.galvolia.glcore.utils.LogDispatcher

/**
 * 将传入的Image渲染到指定的Surface上。
 *
 * 支持多种类型的Surface对象：
 * - [Surface]
 * - [SurfaceTexture]
 *
 * 如果你想拓展支持，可以参考实现[CameraPreviewSink]
 *
 */
class CameraPreviewSink : ImageFilter() {

    companion object {

        private const val TAG = "CameraPreviewSink"
    }

    /**
     * The Surface or SurfaceTexture that eglSurface was built from; setSurface compares it with
     * incoming objects and sets it only after EGL surface creation succeeds.
     */
    private var surface: Any? = null

    private var eglSurface: WindowSurface? = null

    private var transform = TransformMatrix()

    private var drawer = Texture2dProgram(TextureTarget.Normal)

    /**
     * -1 means no size is known; drawImage skips rendering unless both width and height are
     * positive.
     */
    private var surfaceWidth = -1

    private var surfaceHeight = -1

    val imageSnapshot: SnapshotHandler by lazy {
        SnapshotHandler(this)
    }

    override fun drawImage(context: PipelineContext, image: Image) {
        imageSnapshot.captureSnapshotFromImage(context, image)

        if (eglSurface != null && surfaceWidth > 0 && surfaceHeight > 0) {
            val width = surfaceWidth
            val height = surfaceHeight
            val egl = context.egl
            val oldSurface = egl.currentSurface
            // Switches the current EGL surface only when it is not already this sink's surface;
            // nothing restores the old surface after the draw, so rebindSurface makes the pipeline
            // surface current again when needed.
            if (oldSurface == null || oldSurface != eglSurface) {
                LogDispatcher.debug(TAG, "makeCurrent")
                egl.makeCurrent(eglSurface!!)
            }
            GLES20.glViewport(0, 0, width, height)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
            // 绘制图片以FitCenter模式
            val surfaceRatio = height * 1.0 / width
            val inputRatio = image.height * 1.0 / image.width
            val scaleWidth: Int
            val scaleHeight: Int
            // Example: a 1080x1920 surface (ratio 1.778) and a 1280x720 image (ratio 0.5625) take
            // the second branch, giving scaleWidth 1080 and scaleHeight 607, so the image spans
            // the full width and about a third of the height.
            when {
                inputRatio > surfaceRatio -> {
                    scaleWidth = (height / inputRatio).toInt()
                    scaleHeight = height
                }
                inputRatio < surfaceRatio -> {
                    scaleHeight = (width * inputRatio).toInt()
                    scaleWidth = width
                }
                else -> {
                    scaleWidth = width
                    scaleHeight = height
                }
            }
            // Both factors are fractions of the viewport in (0, 1]; with the example above, scaleX
            // is 1 and scaleY is about 0.316.
            transform.scaleX = scaleWidth * 1F / width
            transform.scaleY = scaleHeight * 1F / height

            drawer.mvpMatrix = transform.matrix
            drawer.textureId = image.texture
            drawer.draw()
            // Presents the frame on the window; without it the drawing stays in the back buffer.
            eglSurface!!.swapBuffers()
        }
    }

    override fun onInit(context: PipelineContext) {
        LogDispatcher.debug(TAG, "onInit ${hashCode()}")
        drawer.reload()
    }

    override fun onRelease() {
        LogDispatcher.debug(TAG, "onRelease ${hashCode()}")
        destroySurface()
        drawer.release()
    }

    /**
     * Catches every Throwable, so failures from require or error in setSurface and rebindSurface
     * are logged instead of reaching the caller.
     */
    override fun handleMessage(message: Message) {
        try {
            dispatchMessage(message)
        } catch (e: Throwable) {
            LogDispatcher.error(TAG, "handleMessage fail", e)
        }
    }

    fun dispatchMessage(message: Message) {
        LogDispatcher.debug(TAG, "handleMessage" +
                " what=${message.what}" +
                " surface=${message.obj?.hashCode()}" +
                " width=${message.arg1}" +
                " height=${message.arg2}"
        )

        // Snapshot requests are served before the surface codes, so a message the handler consumes
        // never reaches the when below.
        if (imageSnapshot.consumeMessage(message)) return

        // Codes 0 and 1 both go to setSurface, 2 drops the window surface, and any other code is
        // ignored.
        when (message.what) {
            0 -> setSurface(message)
            1 -> setSurface(message)
            2 -> rebindSurface()
        }
    }

    // reset
    fun rebindSurface() {
        // Throws IllegalStateException when no pipeline context is attached; after destroying the
        // window surface it makes the pipeline's own surface current so later GL calls have a
        // valid target.
        val context = pipelineContext
            ?: error("$TAG 还未关联GL上下文")
        destroySurface()
        context.egl.makeCurrent(context.surface)
    }

    fun setSurface(msg: Message) {
        val context = pipelineContext
            ?: error("$TAG 还未关联GL上下文")
        val surface = msg.obj
        val width = msg.arg1
        val height = msg.arg2
        // A null object or a non-positive size leaves all state unchanged; for example, the -1
        // sizes that CameraPreviewSource.sendSurfaceState posts end here.
        if (surface == null || width <= 0 || height <= 0) {
           return
        }

        val isSurface = surface is Surface
        val isSurfaceTexture = surface is SurfaceTexture
        require(isSurface || isSurfaceTexture) {
            "surface 必须为Surface或SurfaceTexture类型"
        }
        // A different object means a new target, so the old EGL surface is destroyed and rebuilt
        // below; the same object skips creation and only updates the size.
        if (this.surface != null && this.surface != surface) {
            LogDispatcher.debug(TAG, "surface发现变化 销毁EglSurface")
            eglSurface?.destroy()
            eglSurface = null
            this.surface = null
        }

        // The size is stored even if creation below fails; drawImage still draws nothing then,
        // because eglSurface stays null.
        this.surfaceWidth = width
        this.surfaceHeight = height

        if (this.surface == null) {
            LogDispatcher.debug(TAG, "创建EglSurface "
                    + " width=$surfaceWidth"
                    + " height=$surfaceHeight")
            val newEGLSurface: WindowSurface? = when {
                isSurface -> {
                    val realSurface = surface as android.view.Surface
                    // An invalid Surface leaves both surface and eglSurface null, so a later
                    // message carrying the same Surface retries creation.
                    if (realSurface.isValid) {
                        context.egl
                            .createWindowSurface(
                                nativeWindow = realSurface,
                                releaseWindow = false
                            )
                    } else {
                        LogDispatcher.debug(TAG, "无效Surface")
                        null
                    }
                }
                surface is SurfaceTexture -> {
                    context.egl
                        .createWindowSurfaceFromTexture(
                            nativeWindow = surface,
                            releaseWindow = false
                        )
                }
                else -> null
            }
            // The source object is remembered only on success, so a failed creation leaves no
            // half-set state.
            if (newEGLSurface != null) {
                this.eglSurface = newEGLSurface
                this.surface = surface
            }

        } else {
            LogDispatcher.debug(TAG, "Surface大小发生变化"
                    + " width=$surfaceWidth"
                    + " height=$surfaceHeight"
            )
        }
    }

    /**
     * Returns every field to its initial no-surface state (-1 sizes), which stops drawImage until
     * setSurface succeeds again.
     */
    fun destroySurface() {
        LogDispatcher.debug(TAG, "destroySurfaceInternal")
        eglSurface?.destroy()
        eglSurface = null
        surface = null
        this.surfaceWidth = -1
        this.surfaceHeight = -1
    }

}
