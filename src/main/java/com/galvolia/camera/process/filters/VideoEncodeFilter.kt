/*
 * Draws each incoming texture onto an encoder's EGL window surface while recording, stamping
 * frames with presentation times that leave out paused intervals. handleMessage first offers every
 * message to the snapshot handler. It then attaches a Surface or SurfaceTexture (what 0 or 1),
 * drops it (what 2), or changes recording state (what 3, where arg1 is 1 start, 2 pause, 3 resume,
 * 4 stop). drawImage passes every frame to the snapshot handler. Only while recording with a sized
 * surface attached does it make the encoder surface current, scale and rotate the image to fit,
 * set the timestamp, swap, and restore the previous EGL surface. Attaching or resetting throws
 * unless pipelineContext is set.
 */
package com.galvolia.camera.process.filters

import android.graphics.SurfaceTexture
import android.opengl.GLES20
import android.os.Message
import android.view.Surface
import app.video.VideoRotation
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.ImageFilter
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.opengl.TextureTarget
import com.galvolia.glcore.opengl.Texture2dProgram
import com.galvolia.glcore.opengl.TransformMatrix
import com.galvolia.glcore.opengl.WindowSurface
import com.galvolia.glcore.process.filters.SnapshotHandler
import com.galvolia.glcore.utils.LogDispatcher

/**
 * 视频编码过滤器，将图像绘制到编码器的Surface上。
 */
class VideoEncodeFilter: ImageFilter() {

    companion object

    private val snapshotHelper: SnapshotHandler by lazy {
        SnapshotHandler(this)
    }
    /**
     * Held as Any so it can be either a Surface or a SurfaceTexture; it is compared with != to
     * tell whether a new target arrived.
     */
    private var surface: Any? = null
    private var eglSurface: WindowSurface? = null

    private var recording = false
    private var startTime = 0L
    /**
     * Total paused time in nanoseconds, subtracted from every frame's duration so the encoded
     * timeline has no gaps for pauses.
     */
    private var pausedTotal = 0L
    private var pauseStartTime = 0L
    private var resumeTime = 0L

    /**
     * Duration of the last frame actually drawn, used to reject timestamps that jump forward by
     * more than 20 s.
     */
    private var lastDuration = 0L

    private var transform = TransformMatrix()
    private var drawer = Texture2dProgram(TextureTarget.Normal)

    /**
     * -1 means no surface is attached; drawImage draws nothing unless both sizes are above zero.
     */
    private var surfaceWidth = -1
    private var surfaceHeight = -1

    private fun attachSurface(msg: Message){
        val context = pipelineContext
            ?: throw IllegalStateException("VideoEncodeFilter 还未关联GL上下文")
        val surface = msg.obj
        val width = msg.arg1
        val height = msg.arg2
        // A null surface or a non-positive size is ignored without error.
        if (surface != null && width > 0 && height > 0) {
            if (surface !is Surface && surface !is SurfaceTexture) {
                throw IllegalArgumentException("surface 必须为Surface或SurfaceTexture类型")
            }
            // A different surface destroys the old EGL surface first. Re-sending the same surface
            // changes nothing, so a new width or height in that message is not applied.
            if (this.surface != null && this.surface != surface) {
                eglSurface?.destroy()
                eglSurface = null
                this.surface = null
            }
            if (this.surface == null) {
                this.surface = surface
                eglSurface = if (surface is Surface) {
                    context.egl.createWindowSurface(surface, false)
                } else {
                    context.egl.createWindowSurfaceFromTexture(surface as SurfaceTexture, false)
                }
                surfaceWidth = width
                surfaceHeight = height
            }
        }
    }

    private fun resetSurface() {
        val context = pipelineContext
            ?: throw IllegalStateException("VideoEncodeFilter 还未关联GL上下文")
        // After the encoder surface is destroyed, the pipeline's own surface is made current so
        // later GL calls still have a valid draw target.
        releaseSurface()
        context.egl.makeCurrent(context.surface)
    }

    private fun releaseSurface() {
        eglSurface?.destroy()
        eglSurface = null
        surface = null
        surfaceWidth = -1
        surfaceHeight = -1
    }

    override fun handleMessage(message: Message) {
        LogDispatcher.debug(
            "VideoEncodeFilter",
            "handleMessage what=${message.what} surface=${message.obj?.hashCode()} width=${message.arg1} height=${message.arg2}"
        )
        // The snapshot handler gets first pick, so a message it consumes never reaches the surface
        // or recording cases.
        if (snapshotHelper.consumeMessage(message)){
            return
        }
        when (message.what) {
            //附加一个输入的Surface
            0 -> {
                attachSurface(message)
            }

            1 ->{
                attachSurface(message)
            }
            2 ->{
                resetSurface()
            }
            3 -> {
                when (message.arg1) {
                    //开始录制
                    1 -> {//开始录制时，重置开始时间
                        // A startTime of 0 tells drawImage to take the next recorded frame's pts
                        // as the origin.
                        startTime = 0L
                        pauseStartTime = 0L
                        resumeTime = 0L
                        pausedTotal = 0L
                        recording = true
                    }
                    //暂停录制
                    2 -> {//暂停录制时，预保存暂停开始的时间。
                        recording = false
                        //将时间戳转换为unix时间
                        pauseStartTime = System.currentTimeMillis() * 1000000
                    }
                    //恢复录制
                    3 -> {//恢复录制时需要累计暂停的时间。
                        //准备恢复录制，由于pts时间不会停止变换
                        resumeTime = System.currentTimeMillis() * 1000000
                        // Both stamps are wall-clock milliseconds times 1000000, which is
                        // nanoseconds. A pause at 1000 ms and a resume at 3500 ms add 2500000000
                        // ns to pausedTotal.
                        val pauseDuration = resumeTime- pauseStartTime
                        // 累计暂停时长
                        pausedTotal += pauseDuration
                        // 继续录制
                        recording = true
                    }
                    //停止录制
                    4 -> {
                        //重置状态
                        recording = false
                    }
                    else ->{}
                }
            }
            else -> {}
        }
    }

    override fun drawImage(context: PipelineContext, image: Image){
        snapshotHelper.captureSnapshotFromImage(context, image)
        if (recording){
            //更新系统pts时间
            if (startTime == 0L) {
                // The first frame drawn after a start becomes time zero.
                startTime = image.pts
            }
            // For example, with startTime 5000000000, pts 9000000000 and pausedTotal 2500000000,
            // duration is 1500000000 ns.
            val duration = image.pts - startTime - pausedTotal
            //非首帧且时长比上一帧跳变超过20秒，视为非法时间戳
            if (startTime != image.pts && duration - lastDuration > 20000000000) {
                //丢弃这一帧
                LogDispatcher.warn("VideoEncodeFilter","onImageAvailable: Illegal pts=${image.pts}")
                // A dropped frame leaves lastDuration untouched, so the next frame is still
                // compared against the last frame that was drawn.
                return
            }
            eglSurface?.let {
                // Returning from let skips the whole draw, including the timestamp and the
                // lastDuration update.
                val surfaceWidth = surfaceWidth.takeIf { it > 0 } ?: return@let
                val surfaceHeight = surfaceHeight.takeIf { it > 0 } ?: return@let
                //draw
                //如果当前的EGL绘制环境不是编码Surface，需要重新设置当前环境
                val oldEGL = context.egl.currentSurface
                // Switching happens only when needed, and the surface current before the switch is
                // remembered so it can be restored after the swap.
                if (oldEGL == null || oldEGL != it) {
                    LogDispatcher.debug("VideoEncodeFilter","makeCurrent")
                    context.egl.makeCurrent(it)
                }
                // 设置视口
                GLES20.glViewport(0, 0, surfaceWidth, surfaceHeight)
                // 清除屏幕
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
                //计算矩阵
                val rotation = VideoRotation
                val scaleX: Int
                val scaleY: Int
                // Fits the image inside the surface by comparing height/width ratios. With a
                // 720x1280 surface (ratio 1.78) and a 1920x1080 image (ratio 0.5625), width fits,
                // scaleX is 720 and scaleY is 720*0.5625 = 405.
                if (rotation.isUpright()) {
                    val viewAspectRatio = surfaceHeight.toDouble() / surfaceWidth
                    val contentAspectRatio: Double = image.height.toDouble() / image.width
                    if (contentAspectRatio > viewAspectRatio) {
                        //图片宽度较小，以高度拟合
                        scaleX = (surfaceHeight / contentAspectRatio).toInt()
                        scaleY = surfaceHeight
                    } else if (contentAspectRatio < viewAspectRatio) {
                        //图片宽度较大，以宽度拟合
                        scaleX = surfaceWidth
                        scaleY = (surfaceWidth * contentAspectRatio).toInt()
                    } else {
                        scaleX = surfaceWidth
                        scaleY = surfaceHeight
                    }
                } else {
                    // When not upright the image's axes swap, so its height/width is compared with
                    // the surface's width/height. A 1080x1920 image on a 1280x720 surface gives
                    // 1.78 against 1.78 and fills the whole surface.
                    val viewAspectRatio = surfaceWidth.toDouble() / surfaceHeight
                    val rotatedAspectRatio: Double = image.height.toDouble() / image.width
                    if (rotatedAspectRatio > viewAspectRatio) {
                        //图片宽度较大，以宽度拟合
                        scaleX = surfaceWidth
                        scaleY = (surfaceWidth / rotatedAspectRatio).toInt()
                    } else if (rotatedAspectRatio < viewAspectRatio) {
                        //图片宽度较小，以高度拟合
                        scaleX = (surfaceHeight * rotatedAspectRatio).toInt()
                        scaleY = surfaceHeight
                    } else {
                        scaleX = surfaceWidth
                        scaleY = surfaceHeight
                    }
                }
                // Scales are fractions of the surface; in the upright example scaleY is 405/1280,
                // about 0.32, which leaves bars above and below.
                transform.scaleX = 1f * scaleX / surfaceWidth
                transform.scaleY = 1f * scaleY / surfaceHeight
                transform.rotation = rotation.getDegrees()
                drawer.mvpMatrix = transform.matrix
                drawer.textureId = image.texture
                drawer.draw()
                //标记时间戳,pts保持
                lastDuration = duration
                // The encoder receives the pause-adjusted duration in nanoseconds, not the raw
                // pts.
                it.setPresentationTime(duration)
                LogDispatcher.info("VideoEncodeFilter","onImageAvailable: pts=${image.pts}, startTime=$startTime, pauseTotal=$pauseStartTime, duration=$duration, lastDuration=$lastDuration")
                //swap
                it.swapBuffers()
                //还原之前的EGL绘制环境
                if (oldEGL == null) {
                    context.egl.makeCurrent(context.surface)
                } else {
                    context.egl.makeCurrent(oldEGL)
                }
            }
        }
    }

    override fun onInit(context: PipelineContext) {
        // Reloads the drawing program so it belongs to the GL context the filter is being
        // initialised on.
        LogDispatcher.debug("VideoEncodeFilter","onInit ${this.hashCode()}")
        //重新设置GL环境
        drawer.reload()
    }

    /**
     * Stops recording before releasing the surface and program, so no later drawImage call draws
     * into a destroyed surface.
     */
    override fun onRelease() {
        LogDispatcher.debug("VideoEncodeFilter","onRelease ${this.hashCode()}")
        //重置状态
        recording = false
        //释放surface
        releaseSurface()
        //释放绘制工具
        drawer.release()
    }

}
