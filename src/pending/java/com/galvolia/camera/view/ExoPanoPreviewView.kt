/*
 * Hosts a mosaic renderer view inside a frame layout and drives panorama capture. When the
 * renderer reports its external texture, a SurfaceTexture is built on it and handed to the camera
 * surface provider. Each camera frame then either draws a plain viewfinder frame or is warped,
 * copied to the CPU and fed to the mosaic frame processor, depending on mCaptureState.
 * startCapture switches to mosaic state and forwards the processor's progress. stopCapture
 * switches back and, unless aborted, launches one coroutine that builds the final mosaic as JPEG
 * and another that polls generation progress. initMosaicFrameProcessor, which onResume calls, must
 * run before reset, stopCapture or any mosaic frame, since those dereference the processor with
 * !!.
 */
package com.galvolia.camera.view

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.YuvImage
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.galvolia.camera.CameraScope
import com.galvolia.camera.CameraSurfaceProvider
import com.galvolia.camera.ExoCamera
import com.galvolia.camera.SurfaceProvider
import com.galvolia.glcore.utils.LogDispatcher
import com.galvolia.pano.MosaicFrameProcessor
import com.galvolia.pano.MosaicRendererSurfaceView
import com.galvolia.pano.MosaicRendererSurfaceViewRenderer
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * 全景拍摄预览视图。
 */
open class ExoPanoPreviewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), MosaicRendererSurfaceViewRenderer.MosaicSurfaceCreateListener,
    SurfaceTexture.OnFrameAvailableListener, IExoPanoCamera {
    companion object {
        private const val TAG = "ExoPanoPreviewView"

        const val PANNING_SPEED_THRESHOLD = 20f
        const val PANNING_PANNING_RATE_Y_THRESHOLD = 50f
        const val DEFAULT_SWEEP_ANGLE = 180

        /**
         * In the viewfinder state frames are only drawn; in the mosaic state onFrameAvailable
         * sends them to runMosaicCapture instead.
         */
        private const val CAPTURE_STATE_VIEWFINDER = 0
        private const val CAPTURE_STATE_MOSAIC = 1

        /**
         * Runs through queueEvent on the GL thread. It latches the newest camera frame into the
         * external texture and copies its 16-value transform into mTransformMatrix, which the next
         * preprocess call reads. Any exception, including the NullPointerException from a missing
         * texture, is logged and swallowed so the GL thread keeps running.
         */
        fun updateTexImageOnGlThread(view: ExoPanoPreviewView) {
            try {
                view.mSurfaceTexture!!.updateTexImage()
                view.mSurfaceTexture!!.getTransformMatrix(view.mTransformMatrix)
            } catch (e: Exception) {
                LogDispatcher.error(TAG, "updateTexImage failed in GL thread", e)
            }
        }

        /**
         * Passes the processor's progress values to the listener unchanged.
         */
        fun notifyProgress(
            progressListener: ProgressListener,
            isFinished: Boolean,
            panningRateX: Float,
            panningRateY: Float,
            progressX: Float,
            progressY: Float
        ) {
            progressListener.onProgress(isFinished, panningRateX, panningRateY, progressX, progressY)
        }
    }

    interface ProgressListener {
        fun onProgress(isFinished: Boolean, panningRateX: Float, panningRateY: Float, progressX: Float, progressY: Float)
    }

    /**
     * stopPreview is called synchronously inside stopCapture. onGenerateProgress is called from an
     * IO-dispatcher coroutine, and onSuccess from the coroutine that generates the mosaic.
     */
    interface CaptureSuccessListener {
        fun onGenerateProgress(progress: Int)

        fun onSuccess(mosaicJpeg: MosaicJpegResult?)

        fun stopPreview()
    }

    private var mMosaicView: MosaicRendererSurfaceView? = null
    private val mCameraScope: CameraScope = CameraScope()
    private var mSurfaceTexture: SurfaceTexture? = null
    private var mSurfaceProvider: CameraSurfaceProvider = CameraSurfaceProvider()
    private var mMosaicFrameProcessor: MosaicFrameProcessor? = null
    /**
     * Holds 16 floats (a 4x4 matrix). It is written on the GL thread and passed to preprocess for
     * both viewfinder and mosaic frames.
     */
    private var mTransformMatrix: FloatArray? = null

    // Preview.
    private var mPreviewWidth = 1080
    /**
     * Starts at 1080x1440. It is halved to 540x720 only in the call that first creates the
     * processor, and only when that processor is not 64-bit or the device is a mid device.
     */
    private var mPreviewHeight = 1440
    /**
     * Passed to configure, so a value set through setPreviewFboScale only takes effect at the next
     * initMosaicFrameProcessor call.
     */
    private var mPreviewFboWidthScale = 4.0

    // 控制生成最终照片。
    var mCancelGenerate = false

    // 当前拍摄状态，此处用于对应mosaic的工作流程。
    private var mCaptureState = CAPTURE_STATE_VIEWFINDER

    // Surface是否正在Pause。
    private var mPausing = false

    /**
     * The progress-poll job. The generating coroutine joins it before deciding whether to release
     * the processor.
     */
    private var mCheckGenerateFinalMosaicJob: Job? = null
    private var mGenerateFinalMosaicJob: Job? = null

    /**
     * The SurfaceTexture cannot be built here, because it needs the texture id that arrives later
     * in onMosaicSurfaceCreated.
     */
    init {
        LogDispatcher.debug(TAG, "init: invoke.")
        mTransformMatrix = FloatArray(16)
        mCaptureState = CAPTURE_STATE_VIEWFINDER
        mMosaicView = MosaicRendererSurfaceView(context, true)
        addView(mMosaicView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mMosaicView?.renderer?.setMosaicSurfaceCreateListener(this)
    }

    fun releaseMosaicProcessor() {
        mMosaicFrameProcessor?.releaseMosaic()
    }

    override fun cancelGenerateFinalMosaic() {
        mCancelGenerate = true
    }

    /**
     * The processor is created once, and the halving sits inside the creation branch. Because of
     * that, repeated calls from each onResume do not shrink the preview again, but every call
     * reconfigures the processor with the current size and FBO scale.
     */
    fun initMosaicFrameProcessor() {
        LogDispatcher.debug(TAG, "initMosaicFrameProcessorIfNeeded:")
        if (mMosaicFrameProcessor == null) {
            LogDispatcher.debug(TAG, "initMosaicFrameProcessorIfNeeded: create MosaicFrameProcessor")
            mMosaicFrameProcessor = MosaicFrameProcessor(0)
            if (!mMosaicFrameProcessor!!.isUse64Bit || ExoCamera.getInstance().isProductIsMidDevice) {
                LogDispatcher.debug(TAG, "initMosaicFrameProcessorIfNeeded: Is 32bit apk")
                // 这里降低预览帧分辨率。
                mPreviewWidth /= 2
                mPreviewHeight /= 2
            }
        }
        LogDispatcher.debug(TAG, "initMosaicFrameProcessorIfNeeded: preW=$mPreviewWidth, preH=$mPreviewHeight")
        mMosaicFrameProcessor!!.configure(mPreviewWidth, mPreviewHeight, mPreviewFboWidthScale)
    }

    override fun getSurfaceProvider(): SurfaceProvider {
        return mSurfaceProvider
    }

    /**
     * Draws an unwarped preview frame using the latest transform; the processor is not involved.
     */
    fun renderViewfinderFrame() {
        mMosaicView!!.setWarping(false)
        mMosaicView!!.preprocess(mTransformMatrix)
        mMosaicView!!.setReady()
        mMosaicView!!.requestRender()
    }

    /**
     * 用于通知SurfaceTexture的新帧可用。
     * 当新的一帧可用时，会在此回调中更新纹理。
     */
    override fun onFrameAvailable(surfaceTexture: SurfaceTexture?) {
        try {
            // Frames arriving while paused or before the texture and view exist are dropped.
            if (mPausing || mSurfaceTexture == null || mMosaicView == null) {
                LogDispatcher.verbose(TAG, "onFrameAvailable, isPausing.")
                return
            }
            // 纹理更新运行在GLSurfaceView线程。
            mMosaicView!!.queueEvent { updateTexImageOnGlThread(this) }
            if (mCaptureState == CAPTURE_STATE_VIEWFINDER) {
                // 渲染预览帧。
                renderViewfinderFrame()
            } else {
                // 给算法送帧数据。
                runMosaicCapture()
            }
        } catch (e: Exception) {
            LogDispatcher.error(TAG, "onFrameAvailable Exception=" + e.message, e)
        }
    }

    override fun onMosaicSurfaceChanged() {
        LogDispatcher.debug(TAG, "onMosaicSurfaceChanged: invoke")
    }

    /**
     * Each new GL surface gets a fresh SurfaceTexture. The old one is released first so the
     * provider never holds a texture bound to a dead texture id. The listener is attached after
     * the provider update.
     */
    override fun onMosaicSurfaceCreated(externalTextureId: Int) {
        LogDispatcher.debug(TAG, "onMosaicSurfaceCreated:")
        mCameraScope.launch(Dispatchers.Main) {
            // 释放SurfaceTexture。
            mSurfaceTexture?.release()
            // 创建SurfaceTexture。
            mSurfaceTexture = SurfaceTexture(externalTextureId)
            // 将SurfaceTexture传递到SurfaceProvider。
            mSurfaceProvider.updateSurface(mSurfaceTexture!!)
            mSurfaceTexture?.setOnFrameAvailableListener(this@ExoPanoPreviewView)
        }
    }

    override fun onPause() {
        LogDispatcher.debug(TAG, "onPause:")
        mPausing = true
        // An active capture is stopped as aborted, so no final mosaic is generated. State is then
        // reset before the GL view pauses.
        if (mCaptureState == CAPTURE_STATE_MOSAIC) {
            stopCapture(true, null)
            reset()
        }
        mMosaicView?.onPause()
        mMosaicView?.visibility = GONE
        // The processor is released but the reference is kept, so onResume only reconfigures it.
        // While a final mosaic is still being generated, the release is left to its end.
        if (mGenerateFinalMosaicJob?.isActive != true) {
            releaseMosaicProcessor()
        }
    }

    override fun onResume() {
        LogDispatcher.debug(TAG, "onResume:")
        mPausing = false
        // A processor kept through a pause during generation is still set up.
        if (mGenerateFinalMosaicJob?.isActive != true) {
            initMosaicFrameProcessor()
        }
        mMosaicView?.visibility = VISIBLE
        mMosaicView?.onResume()
    }

    fun requestRender() {
        mMosaicView!!.requestRender()
    }

    /**
     * Requires the processor to exist. The cancel flag is also cleared so a later generation
     * starts uncancelled.
     */
    override fun reset() {
        LogDispatcher.debug(TAG, "reset:")
        mCaptureState = CAPTURE_STATE_VIEWFINDER
        mMosaicFrameProcessor!!.reset()
        mCancelGenerate = false
    }

    /**
     * Warps the frame and locks the ready flag before the GPU-to-CPU transfer. It then blocks the
     * calling thread until the preview is ready, so processFrame works on the transferred frame.
     */
    open fun runMosaicCapture() {
        mMosaicView!!.setWarping(true)
        mMosaicView!!.preprocess(mTransformMatrix)
        mMosaicView!!.lockPreviewReadyFlag()
        mMosaicView!!.transferGPUtoCPU()
        mMosaicView!!.waitUntilPreviewReady()
        mMosaicFrameProcessor!!.processFrame()
    }

    /**
     * Stores the value only; see mPreviewFboWidthScale.
     */
    override fun setPreviewFboScale(widthScale: Double) {
        mPreviewFboWidthScale = widthScale
        LogDispatcher.debug(TAG, "setPreviewFboScale: widthScale=$widthScale")
    }

    fun setReady() {
        mMosaicView!!.setReady()
    }

    /**
     * From here on every frame goes to runMosaicCapture. If the processor is null, the state still
     * switches but no progress listener is installed.
     */
    override fun startCapture(progressListener: ProgressListener) {
        LogDispatcher.debug(TAG, "startCapture: invoke")
        mCaptureState = CAPTURE_STATE_MOSAIC
        mMosaicFrameProcessor?.setProgressListener { isFinished, panningRateX, panningRateY, progressX, progressY ->
            notifyProgress(progressListener, isFinished, panningRateX, panningRateY, progressX, progressY)
        }
    }

    override fun stopCapture(aborted: Boolean, captureSuccessListener: CaptureSuccessListener?) {
        LogDispatcher.debug(TAG, "stopCapture: invoke")
        mCaptureState = CAPTURE_STATE_VIEWFINDER
        // Detaching the listener first means no capture progress reaches the caller once capture
        // has stopped.
        mMosaicFrameProcessor!!.setProgressListener(null)
        // 停止预览。
        captureSuccessListener?.stopPreview()
        // The flag must be false before the poll starts, or the poll would report once and exit at
        // once.
        mCancelGenerate = false
        if (!aborted) {
            mGenerateFinalMosaicJob = mCameraScope.launch {
                val jpeg = generateFinalMosaic(true)
                // Setting the flag here ends the poll loop on its next pass, after one last
                // progress report made with cancel set.
                mCancelGenerate = true
                captureSuccessListener?.onSuccess(jpeg)
                LogDispatcher.debug(TAG, "generateFinalMosaic: code=" + jpeg.code + ", jpeg.width:" + jpeg.width + ", jpeg.height:" + jpeg.height)
                // A pause during generation left the release to here, once the progress poll has
                // ended; it is decided on the main thread, where onPause and onResume run.
                mCheckGenerateFinalMosaicJob?.join()
                withContext(Dispatchers.Main) { if (mPausing) releaseMosaicProcessor() }
            }
            // 获取算法处理的最终进度。
            mCheckGenerateFinalMosaicJob = mCameraScope.launch(Dispatchers.IO) {
                try {
                    withTimeout(15000L) {
                        delay(50L)
                        while (true) {
                            // reportProgress()返回的是生成最终照片的进度。
                            val progress = mMosaicFrameProcessor!!.reportProgress(true, mCancelGenerate)
                            captureSuccessListener?.onGenerateProgress(progress)
                            if (mCancelGenerate) {
                                LogDispatcher.debug(TAG, "generateFinalMosaic: cancel.")
                                break
                            }
                            delay(50L)
                        }
                    }
                } catch (e: Exception) {
                    LogDispatcher.error(TAG, "stopCapture: onProgress exception.", e)
                }
            }
        }
    }

    /**
     * Result codes: -2 and -1 come straight from createMosaic. -1 is also returned for a null NV21
     * buffer, a non-positive size or a failed close. 1 carries the JPEG bytes and dimensions. The
     * work is blocking and runs inside the coroutine launched by stopCapture.
     */
    fun generateFinalMosaic(highRes: Boolean): MosaicJpegResult {
        val startMs = System.currentTimeMillis()
        LogDispatcher.debug(TAG, "generateFinalMosaic: highRes=$highRes")
        val code = mMosaicFrameProcessor!!.createMosaic(highRes)
        if (code == -2) {
            return MosaicJpegResult(-2)
        }
        if (code == -1) {
            return MosaicJpegResult(-1)
        }
        val createMosaicDuration = System.currentTimeMillis() - startMs
        val startGetN = System.currentTimeMillis()
        LogDispatcher.debug(TAG, "generateFinalMosaic: createMosaicDuration=$createMosaicDuration")
        val nv21 = mMosaicFrameProcessor!!.getResultNV21()
        if (nv21 == null) {
            LogDispatcher.warn(TAG, "getFinalMosaicNV21() returned null.")
            return MosaicJpegResult(-1)
        } else {
            LogDispatcher.debug(TAG, "generateFinalMosaic: getYuvByteDuration=" + (System.currentTimeMillis() - startGetN))
            val startWrite = System.currentTimeMillis()

            // 在全景最终图像的最后8个字节，存放宽和高数据（各4字节，高位在前）。
            val len = nv21.size
            // Example: trailing bytes 00 00 0F A0 give 4000. The top byte needs no mask because
            // shifting left by 24 drops its sign-extension bits. A top byte of 0x80 or more gives
            // a negative value, which the check below rejects.
            val imgWidth =
                (nv21[len - 8].toInt() shl 24) + ((nv21[len - 7].toInt() and 0xff) shl 16) + ((nv21[len - 6].toInt() and 0xff) shl 8) + (nv21[len - 5].toInt() and 0xff)
            val imgHeight =
                (nv21[len - 4].toInt() shl 24) + ((nv21[len - 3].toInt() and 0xff) shl 16) + ((nv21[len - 2].toInt() and 0xff) shl 8) + (nv21[len - 1].toInt() and 0xff)
            LogDispatcher.info(
                TAG,
                "generateFinalMosaic: ImLength = " + (len - 8)
                        + ", W = " + imgWidth + ", H = " + imgHeight
            )
            if (imgWidth <= 0 || imgHeight <= 0) {
                LogDispatcher.warn(
                    TAG, "generateFinalMosaic:width|height <= 0!!, len = " + (len - 8) + ", W = " + imgWidth + ", H = " + imgHeight
                )
                return MosaicJpegResult(-1)
            } else {
                // The whole array, including the 8 size bytes, is passed in. The null strides make
                // YuvImage use default strides for tightly packed rows.
                val yuvImage = YuvImage(nv21, ImageFormat.NV21, imgWidth, imgHeight, null as IntArray?)
                val out = ByteArrayOutputStream()
                // Quality 100 is used, and the rect covers the full image, so nothing is cropped.
                yuvImage.compressToJpeg(Rect(0, 0, imgWidth, imgHeight), 100, out)
                try {
                    out.close()
                } catch (e: Exception) {
                    LogDispatcher.error(TAG, "Exception in storing final mosaic", e)
                    return MosaicJpegResult(-1)
                }
                LogDispatcher.debug(TAG, "generateFinalMosaic: writeToFileDuration=" + (System.currentTimeMillis() - startWrite))
                // Durations are only logged; the result carries just the code, the bytes and the
                // size.
                return MosaicJpegResult(1, out.toByteArray(), imgWidth, imgHeight)
            }
        }
    }
}
