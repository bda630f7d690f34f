/*
 * Shows an image file through a GL filter pipeline and exports a filtered copy of it.
 * buildRenderer wires a source, a holder group that wraps the user-editable filter group, and a
 * sink; setImagePath sends the path to the source, and a message from the pipeline is passed on to
 * the listener as a finished preview. Filter edits are queued onto the GL thread, so they take
 * effect in call order but after the calling method returns. exportResultBitmap decodes the stored
 * file, collects the current filter states and runs processImage, whose result reaches the
 * listener through ExportCallback.
 */
package com.galvolia.camera.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Message
import android.util.AttributeSet
import android.util.Size
import camera.ImageExifInfo
import com.galvolia.camera.CameraException
import com.galvolia.camera.CameraScope
import com.galvolia.camera.ExoCamera
import com.galvolia.camera.LensFacing
import com.galvolia.camera.TakePictureCallback
import com.galvolia.camera.WhichClient
import com.galvolia.camera.process.GLImageViewProcessor
import com.galvolia.camera.process.StillImageProcessor
import com.galvolia.camera.process.awaitProcess
import com.galvolia.camera.util.FrameConfig
import com.galvolia.glcore.filter.FilterRegistry
import com.galvolia.glcore.filter.FilterState
import com.galvolia.glcore.filter.ImageFilterGroup
import com.galvolia.glcore.filter.Pipeline
import com.galvolia.glcore.filter.PipelineScene
import com.galvolia.glcore.filter.PipelineSession
import com.galvolia.glcore.opengl.EglCore
import com.galvolia.glcore.opengl.EglSurfaceBase
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.process.filters.ImageViewPreviewSink
import com.galvolia.glcore.process.filters.ImageViewPreviewSource
import com.galvolia.glcore.utils.LogDispatcher
import com.galvolia.glcore.view.GLClientView
import com.galvolia.glcore.view.GLSurfaceView
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A GLSurfaceView that owns one PipelineSession and one GLImageViewProcessor; onDestroy releases
 * both, and the view is not set up to be reused after that.
 */
open class GLImageSurfaceView : GLSurfaceView, GLClientView {
    companion object {
        private const val TAG = "GLImageSurfaceView"
        private const val FILTER_SOURCE = "source"
        private const val FILTER_COMMON = "common"
        private const val FILTER_COMMON_HOLDER = "common-holder"
        private const val FILTER_SINK = "sink"

        private const val GL_IMAGE_SURFACE_VIEW_ERROR_CODE = -10030

        /**
         * Public key a caller can place in the export bizContext; this class never reads it
         * itself.
         */
        const val GL_IMAGE_EXPORT_DISABLE_FILTER = "gl_image_export_disable_filter"
    }

    /**
     * Set only by setImagePath after the file was found to exist; exportResultBitmap decodes this
     * same path again.
     */
    private var mImagePath: String?=null

    private var mGLImageProcessListener: IGLImageViewProcessListener? = null

    /**
     * Both constructors call init, so the renderer and processor exist as soon as the view is
     * built.
     */
    @Throws(InterruptedException::class)
    constructor(context: Context) : super(context) {
        init()
    }

    @Throws(InterruptedException::class)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * With no primary constructor, Kotlin runs these initializers after the super call and before
     * each constructor body, so init sees the groups and processor already built and its renderer
     * assignment is not overwritten.
     */
    private var mRenderer: PipelineSession? = null

    /**
     * Group added to the pipeline under FILTER_COMMON_HOLDER; it holds only mCommonFilters, which
     * onDestroy detaches from it.
     */
    private val mCommonFiltersHolder = ImageFilterGroup()

    /**
     * Filters added by addFilter live here, keyed by the counter string that addFilter returns.
     */
    private val mCommonFilters = ImageFilterGroup()

    private val mImageViewProcessor = GLImageViewProcessor()

    private val mCameraScope = CameraScope()

    @Throws(InterruptedException::class)
    fun init() {
        // The renderer must exist before setRenderer, and its pipeline before the message callback
        // below can be attached.
        val renderer = buildRenderer()
        this.mRenderer = renderer
        setRenderer(renderer, 0)
        getGLClient().setFrameCallback(FrameCallbackLogger())
        mRenderer?.pipeline?.setMessageCallback(object : Pipeline.OnReceiveMessageCallback {
            override fun onReceiveMessage(filterId: String, msg: Message) {
                // Only a message whose what is 11 and whose obj is an ImageViewPreviewOutputParam
                // is handled; its bizContext goes to the listener on the main thread with a null
                // bitmap and a duration of 0, and every other message is dropped.
                if (msg.what == 11 && msg.obj is ImageViewPreviewSink.ImageViewPreviewOutputParam) {
                    CoroutineScope(Dispatchers.Main).launch {
                        mGLImageProcessListener?.onProcessFinish(null,
                            (msg.obj as ImageViewPreviewSink.ImageViewPreviewOutputParam).bizContext, 0)
                    }
                }
            }
        })
        mImageViewProcessor.init()
    }

    /**
     * 添加filter
     */
    fun addFilter(name: String, order: Int): Int {
        // Returns -1 without touching the pipeline when the name is not registered.
        val filter = FilterRegistry.createFilter(name)
        if (filter == null) {
            LogDispatcher.info(TAG, "filter $name 未在FilterCenter注册")
            return -1
        }
        // The id comes from a shared counter, so if it stood at 4 this call returns 5 and the
        // filter is stored under the key "5", the string removeFilter expects; the filter is added
        // later on the GL thread, after this id has been returned.
        val count = ExoCamera.counter.incrementAndGet()
        queueEvent {
            mCommonFilters.addFilter(count.toString(), filter, name, order)
        }
        return count
    }

    /**
     * 带返回值的runOnGlThread。带超时，超时后异常返回
     */
    fun <T> callOnGLThread(timeoutMs: Long, action: () -> T): T? {
        // Null is returned when the GL thread rejects the event, when the action throws, when the
        // wait times out or when the action itself returns null, so callers cannot tell these
        // apart.
        var result: T? = null
        try {
            val countDownLatch = CountDownLatch(1)
            val run = queueEvent {
                try {
                    result = action.invoke()
                } catch (e: Throwable) {
                    LogDispatcher.error(TAG, "callOnGLThread error", e)
                }
                // Counted down even after a failed action, so the caller is not held for the full
                // timeout.
                countDownLatch.countDown()
            }
            if (run) {
                countDownLatch.await(timeoutMs, TimeUnit.MILLISECONDS)
            } else {
                LogDispatcher.info(TAG, "callOnGLThread无效。GL线程已经死了")
            }
        } catch (e: Throwable) {
            LogDispatcher.error(TAG, "callOnGLThread error2", e)
            result = null
        }
        return result
    }


    /**
     * filter属性拷贝，返回是异步的
     */
    fun copyFilterState(callback: (List<FilterState>) -> Unit) {
        // The callback runs on the GL thread, not on the caller's thread.
        runOnGLThread {
            callback(mCommonFilters.saveStates())
        }
    }

    /**
     * 图像导出
     */
    fun exportResultBitmap(bizContext: Map<String, Any> = LinkedHashMap()) {
        try {
            // The whole export runs inside the coroutine, so this method returns at once and the
            // outcome reaches only the listener; the catch below sees only errors thrown while
            // launching.
            mCameraScope.launch(block = {
                LogDispatcher.info(TAG, "GLImageSurfaceView exportResultBitmap "
                        + Thread.currentThread().name)
                if (mImagePath.isNullOrEmpty() || !File(mImagePath!!).exists()){
                    LogDispatcher.debug(TAG,"mImagePath.isNullOrEmpty() || !File(mImagePath).exists() ")
                    return@launch
                }
                val bitmap = BitmapFactory.decodeFile(mImagePath)
                if (bitmap==null || bitmap.width<=0 || bitmap.height<=0){
                    LogDispatcher.debug(TAG,"bitmap == null || bitmap.width <= 0 || bitmap.height <= 0")
                    return@launch
                }
                LogDispatcher.info(TAG, "exportResultBitmap 1 bizContext.size=${bizContext.size}")
                val newBizContext: MutableMap<String, Any> = mutableMapOf("gl_imageview_op_export" to true)
                for ((key, value) in bizContext) {
                    newBizContext[key] = value
                }
                //获取滤镜状态，用于给拍照滤镜复制
                val copyFilterStateJob = async { awaitCopyFilterState() }
                val enterProcessImageTime = System.currentTimeMillis()
                val inputParams = StillImageProcessor.ProcessParams(
                    enterProcessImageTime,
                    bitmap,
                    bitmapRotate = 0,
                    previewConfig = FrameConfig(12F,Size(bitmap.width,bitmap.height),12F,Size(bitmap.width,bitmap.height)),
                    previewMirror = false,
                    finalPreviewRotate = 0,
                    facing = LensFacing.Back,
                    pictureSize = Size(bitmap.width,bitmap.height),
                    isMirror = true,
                    bizContext = newBizContext,
                    filterState = copyFilterStateJob.await()
                )
                LogDispatcher.info(TAG,"processImage inputParams 2")
                this@GLImageSurfaceView.processImage(
                    enterProcessImageTime, inputParams,
                    ExportCallback(this@GLImageSurfaceView)
                )
            })
        }catch (e:Throwable){
            LogDispatcher.debug(TAG,"refreshView Exception:${e.message}")
            mGLImageProcessListener?.onError(GL_IMAGE_SURFACE_VIEW_ERROR_CODE,e.message)
        }
    }

    fun buildRenderer(): PipelineSession {
        LogDispatcher.debug(TAG,"buildRenderer")
        val renderer = PipelineRenderer(PipelineScene.CameraPreview, getGLClient())
        val pipeline = renderer.pipeline
        mCommonFiltersHolder.addFilter(FILTER_COMMON, mCommonFilters)
        pipeline.setSource(FILTER_SOURCE, ImageViewPreviewSource())
        pipeline.addFilter(FILTER_COMMON_HOLDER, mCommonFiltersHolder)
        pipeline.setSink(FILTER_SINK, ImageViewPreviewSink())
        return renderer
    }

    /**
     * Runs the processor on inputParams and always replies on the main thread, either through
     * onProcessSuccess or through onError.
     */
    suspend fun processImage(
        beginProcessTime: Long,
        inputParams: StillImageProcessor.ProcessParams, callback: TakePictureCallback
    ) {
        try {
            LogDispatcher.info(TAG, "processImage processImage 3")
            val result = mImageViewProcessor.awaitProcess(inputParams)
            LogDispatcher.info(TAG, "processImage processImage 4")
            // Measured from beginProcessTime, so the time spent decoding and collecting filter
            // states in exportResultBitmap is included.
            val processDuration = System.currentTimeMillis() - beginProcessTime
            // When processing yields no bitmap the input bitmap is passed on unchanged; otherwise
            // the input is recycled, because only the result is handed on.
            val resultBitmap = if (result.bitmap == null) {
                LogDispatcher.info(TAG, "takePicture 图片处理失败. 原图返回")
                inputParams.bitmap
            } else {
                LogDispatcher.info(TAG, "takePicture 图片处理成功 duration=$processDuration")
                inputParams.bitmap?.recycle()
                LogDispatcher.info(TAG,"GLImageSurfaceView processImage ${Thread.currentThread().name},${result.bitmap?.hashCode()}")
                result.bitmap
            }
            // A null resultBitmap fails at the non-null assertion and is reported through onError
            // like any other throwable.
            withContext(Dispatchers.Main) {
                LogDispatcher.info(TAG, "processImage processImage 5")
                callback.onProcessSuccess(
                    resultBitmap!!,
                    result.bizContext,
                    processDuration
                )
            }
        } catch (t: Throwable) {
            LogDispatcher.debug(TAG,"processImage Exception:${t.message}")
            withContext(Dispatchers.Main){
                // An exception without a message is reported with an empty string.
                callback.onError(CameraException(GL_IMAGE_SURFACE_VIEW_ERROR_CODE,t.message?:""))
            }
        }
    }

    @Throws(InterruptedException::class)
    fun onDestroy() {
        LogDispatcher.info(TAG,"GLImageSurfaceView onDestroy ${Thread.currentThread().name}")
        // Waits at most 1000 ms for mCommonFilters to be detached on the GL thread before release,
        // and continues anyway if that wait times out.
        callOnGLThread(1000) {
            mCommonFiltersHolder.removeFilter(FILTER_COMMON)
        }
        release()
        mImageViewProcessor.release()
    }

    /**
     * 在GL线程中向指定filter发送消息；isAsync为false时不发送
     */
    fun sendMessageToFilter(id: String, params: ImageViewPreviewSource.PreviewInputParam, isAsync: Boolean = true) {
        // With isAsync false the message is never queued, so nothing is sent.
        if (isAsync){
            queueEvent {
                val msg = Message.obtain()
                // Code 10 is the value this view uses to hand a PreviewInputParam to a filter.
                msg.what = 10
                msg.obj = params
                mRenderer?.pipeline?.sendMessage(id, msg)
            }
        }
    }

    fun refreshView(){
        queueEvent {
            // The render request is queued behind any earlier filter changes, so the frame it
            // draws includes them.
            getGLClient().requestRender()
        }
    }

    fun removeFilter(filterId: String) {
        queueEvent {
            mCommonFilters.removeFilter(filterId)
        }
    }

    /**
     * 在GL线程中按顺序执行action
     */
    fun runOnGLThread(action: () -> Unit): Boolean {
        // Returns false when queueEvent does not accept the event, in which case action never
        // runs.
        return queueEvent {
            action.invoke()
        }
    }

    fun setGLImageProcessListener(listener: IGLImageViewProcessListener) {
        mGLImageProcessListener = listener
    }

    open fun setImagePath(path: String?, bizContext: Map<String, Any> = LinkedHashMap()) {
        // An empty path or a missing file is logged and ignored, and any previous path is kept.
        if (path.isNullOrEmpty() || !File(path).exists()){
            LogDispatcher.debug(TAG,"setImagePath error path=$path")
            return
        }
        mImagePath = path
        // The source gets the path and bizContext asynchronously on the GL thread.
        sendMessageToFilter(FILTER_SOURCE,ImageViewPreviewSource.PreviewInputParam(path, bizContext))
    }

    fun updateFilterState(filterId: String, data: Bundle) {
        queueEvent {
            // The bundle is handed to the pipeline on the GL thread for the filter named by
            // filterId.
            mRenderer?.pipeline?.sendBundle(filterId, data)
        }
    }

    /**
     * Inner class so onSurfaceChanged can call this view's refreshView; the other overrides only
     * forward to PipelineSession.
     */
    inner class PipelineRenderer(scene: PipelineScene, glClient: GLClient) :
        PipelineSession(scene, glClient) {

        override fun onEGLCreated(egl: EglCore, surface: EglSurfaceBase) {
            super.onEGLCreated(egl, surface)
        }

        override fun onDrawFrame(egl: EglCore, surface: EglSurfaceBase) {
            super.onDrawFrame(egl, surface)
        }

        override fun onEGLRelease(egl: EglCore) {
            super.onEGLRelease(egl)
        }

        override fun onSurfaceChanged(
            egl: EglCore,
            surface: EglSurfaceBase,
            width: Int,
            height: Int
        ) {
            // After a resize a new frame is requested, so the image is redrawn at the new surface
            // size.
            super.onSurfaceChanged(egl, surface, width, height)
            refreshView()
        }

    }

    /**
     * Logs the start of each frame and whether it succeeded.
     */
    class FrameCallbackLogger : GLClient.FrameCallback {

        override fun onDrawFrameBegin() {
            LogDispatcher.debug(TAG, "onDrawFrameBegin")
        }

        override fun onDrawFrameEnd(success: Boolean) {
            LogDispatcher.debug(TAG, "onDrawFrameEnd $success")
        }

    }
    
    /**
     * Adapts TakePictureCallback for the export path: processing results and errors go to the
     * view's listener, and the capture-only callbacks are only logged or ignored.
     */
    class ExportCallback(private val view: GLImageSurfaceView) : TakePictureCallback {
        override fun onReport(
            previewExposureTime: Long,
            previewISOValue: Int,
            exposureTime: Long,
            isoValue: Int,
            minExposureTime: Long,
            maxExposureTime: Long,
            minIsoValue: Int,
            maxIsoValue: Int
        ) {}

        override fun onCaptureSuccess(
            client: WhichClient,
            pictureSize: Size,
            captureDuration: Long,
            isUseSnapshot: Boolean
        ) {
            LogDispatcher.info(TAG, "onCaptureSuccess:$pictureSize")
        }

        override fun onError(ex: CameraException) {
            LogDispatcher.debug(TAG,"TakePictureCallback onError:"+ex.message)
            // The nested class can read the view's private listener; nothing is called when no
            // listener is set.
            view.mGLImageProcessListener?.onError(ex.code, ex.message)
        }

        override fun onExposureBegin(exposureTime: Int) {
            LogDispatcher.info(TAG, "onExposureBegin:$exposureTime")
        }

        override fun onProcessSuccess(
            image: Bitmap,
            bizContext: Map<*, *>,
            processDuration: Long,
            exifInfo: ImageExifInfo?
        ) {
            LogDispatcher.info(TAG, "onProcessSuccess:image=${image.width}x${image.height},bizContext=${bizContext.size},processDuration=$processDuration")
            // exifInfo is not forwarded; the listener receives only the image, bizContext and
            // processing time.
            view.mGLImageProcessListener?.onProcessFinish(image,bizContext,processDuration)
        }
    }
    
}
