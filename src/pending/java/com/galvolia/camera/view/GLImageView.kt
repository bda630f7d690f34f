/*
 * An image view that keeps an unfiltered source bitmap, runs a copy of it through the GL filter
 * pipeline of a GLImageViewProcessor and shows the result. Filter add, remove and update calls are
 * queued onto the processor's GL thread. refreshView copies the source inside a coroutine and
 * builds the process parameters, taking a snapshot of the filter state only when the export flag
 * is set. processImage waits for the processor, then hands the result to the callback and the view
 * on the main thread. onDestroy recycles the source and releases the processor, so it belongs
 * after all other calls.
 */
package com.galvolia.camera.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.AttributeSet
import android.util.Size
import androidx.appcompat.widget.AppCompatImageView
import camera.ImageExifInfo
import com.galvolia.camera.CameraException
import com.galvolia.camera.CameraScope
import com.galvolia.camera.ExoCamera
import com.galvolia.camera.LensFacing
import com.galvolia.camera.TakePictureCallback
import com.galvolia.camera.WhichClient
import com.galvolia.camera.process.GLImageViewProcessor
import com.galvolia.camera.process.StillImageProcessor
import com.galvolia.camera.process.awaitCopyFilterState
import com.galvolia.camera.process.awaitProcess
import com.galvolia.camera.util.FrameConfig
import com.galvolia.glcore.filter.FilterRegistry
import com.galvolia.glcore.filter.FilterState
import com.galvolia.glcore.utils.LogDispatcher
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class GLImageView : AppCompatImageView {
    internal val mImageViewProcessor: GLImageViewProcessor =
        GLImageViewProcessor()
    internal var mGLImageProcessListener: IGLImageViewProcessListener? = null

    /**
     * Unfiltered source for every refresh. refreshView works on a mutable ARGB_8888 copy, so
     * processImage can recycle that copy without touching this bitmap.
     */
    private var mOriBitmap: Bitmap? = null
    private val mCameraScope: CameraScope =
        CameraScope()
    /**
     * Fallback source. refreshView decodes it again when mOriBitmap is null or recycled.
     */
    private var mImagePath: String? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    companion object {
        /**
         * When this key maps to Boolean true in the biz context, refreshView copies the current
         * filter states into the process parameters. Otherwise the filter list is empty.
         */
        const val GL_IMAGEVIEW_OP_EXPORT = "gl_imageview_op_export"
        const val GL_IMAGEVIEW_OP_OF_EFFECT_FRAME = "gl_imageview_op_of_effect_frame"
        const val GL_IMAGEVIEW_OP_ORIGINAL_FRAME = "gl_imageview_op_original_frame"
        /**
         * Code reported to the listener for decode failures and for exceptions caught in this
         * view.
         */
        private const val GL_IMAGEVIEW_ERROR_CODE = -10020
        private const val TAG = "GLImageView"
    }

    fun setGLImageProcessListener(listener: IGLImageViewProcessListener) {
        this.mGLImageProcessListener = listener
    }

    private fun init() {
        mImageViewProcessor.init()
    }

    /**
     * Shows the bitmap at once without filters and keeps it as the source for later refreshes.
     * onDestroy recycles it.
     */
    fun setBitmap(bitmap: Bitmap?) {
        mOriBitmap = bitmap;
        super.setImageBitmap(bitmap);
    }

    /**
     * Hands the action and timeout to the processor's GL thread call and returns whatever the
     * processor returns.
     */
    fun <T> callOnGLThread(timeout: Long, action: () -> T): T? {
        return mImageViewProcessor.callOnGLThread(timeout, action)
    }

    /**
     * 带导出标记刷新图片
     */
    fun exportResultBitmap(
        bizContext: Map<String, Any?> = mapOf()
    ) {
        // The export flag is set first and the caller's map is merged over it. A caller entry of
        // GL_IMAGEVIEW_OP_EXPORT=false therefore turns off the filter-state copy.
        val originBizContext: MutableMap<String, Any?> = mutableMapOf(
            Pair(GL_IMAGEVIEW_OP_EXPORT, true),
        )
        originBizContext += bizContext
        refreshView(originBizContext)
    }

    fun onDestroy() {
        // The isRecycled check avoids recycling twice. mOriBitmap stays set, so a later refresh
        // sees a recycled bitmap and falls back to mImagePath.
        if (mOriBitmap != null && !mOriBitmap!!.isRecycled) {
            mOriBitmap!!.recycle()
        }
        mImageViewProcessor.release()
    }

    fun refreshView(
        bizContext: Map<String, Any?> = mapOf()
    ) {
        try {
            // The surrounding try only covers starting the coroutine. Failures inside the body go
            // through processImage's own catch or are left to mCameraScope.
            mCameraScope.launch {
                //1：取出原图
                var originImageBitmap = mOriBitmap?.takeUnless { it.isRecycled }?.copy(Bitmap.Config.ARGB_8888, true)
                // The copy is null when there is no source or it was recycled. In that case the
                // source is rebuilt from mImagePath, and without a readable path the refresh ends
                // after a log only.
                if (originImageBitmap == null || originImageBitmap.isRecycled) {
                    if (mImagePath.isNullOrEmpty() || !File(mImagePath).exists()) {
                        LogDispatcher.error(TAG, "mOriBitmap error")
                        return@launch
                    }
                    // The decoded bitmap replaces mOriBitmap, so later refreshes reuse it instead
                    // of decoding again.
                    mOriBitmap = BitmapFactory.decodeFile(mImagePath)
                    originImageBitmap = mOriBitmap?.copy(Bitmap.Config.ARGB_8888, true)
                    if (originImageBitmap == null) {
                        LogDispatcher.error(TAG, "decode image error")
                        // The decode failure reaches the listener on the main thread, the same
                        // thread used for the other listener callbacks.
                        withContext(Dispatchers.Main) {
                            mGLImageProcessListener?.onError(
                                GL_IMAGEVIEW_ERROR_CODE,
                                "decode image error"
                            )
                        }
                        return@launch
                    }
                }
                LogDispatcher.debug(TAG, "refreshView 1 bizContext.size=${bizContext.size}")
                // This equals the copy's dimensions and is used both as the frame size and as the
                // absolute shader size.
                val originCameraSize = Size(mOriBitmap?.width ?: 0, mOriBitmap?.height ?: 0)

                val frameConfig =
                    FrameConfig(
                        12F,
                        originCameraSize,
                        12F,
                        originCameraSize
                    )
                val lensFacing = LensFacing.Back
                //2: 将请求和处理关联在一起

                val bizContextMap = mutableMapOf<String, Any?>(
                )
                // The entries go into a fresh mutable map, so the processor never receives the
                // caller's map itself.
                bizContext.forEach { x ->
                    bizContextMap[x.key] = x.value
                }
                // The snapshot is taken only for Boolean true. A String value "true" would not
                // match and would yield an empty filter list.
                val copyFilterStateJob: Deferred<List<FilterState>> = async {
                    if (bizContextMap[GL_IMAGEVIEW_OP_EXPORT] != true) {
                        return@async emptyList()
                    }
                    LogDispatcher.debug(TAG, "copyFilterState()")
                    mImageViewProcessor.awaitCopyFilterState()
                }
                // The non-null assertion holds because every null path above has already returned.
                // The filter snapshot is awaited before the parameters are built.
                val inputParams = StillImageProcessor.ProcessParams(
                    photoRectAspectRatio = 0L,
                    bitmap = originImageBitmap!!,
                    levelOfEffects = frameConfig,
                    lensFacing = lensFacing,
                    mirror = false,
                    orientation = 0,
                    equalRatioPicture = true,
                    absoluteShaderSize = originCameraSize,
                    bizContext = bizContextMap,
                    filters = copyFilterStateJob.await(),
                    mSceneMode = 0
                )
                LogDispatcher.debug(TAG, "processImage inputParams 2")
                // A begin time of 0 is passed here. The callbacks below run on the main thread
                // because processImage switches to Dispatchers.Main before calling them.
                processImage(0, inputParams, object : TakePictureCallback {
                    override fun onCaptureSuccess(
                        client: WhichClient,
                        pictureSize: Size,
                        captureDuration: Long,
                        isUseSnapshot: Boolean
                    ) {
                        LogDispatcher.debug(TAG, "onCaptureSuccess:$pictureSize")
                    }

                    override fun onExposureBegin(exposureTime: Int) {
                        LogDispatcher.debug(TAG, "onExposureBegin:$exposureTime")
                    }

                    override fun onProcessSuccess(
                        image: Bitmap,
                        bizContext: Map<String, Any?>,
                        processDuration: Long,
                        exifInfo: ImageExifInfo?
                    ) {
                        LogDispatcher.debug(
                            TAG,
                            "onProcessSuccess:image=${image.width}x${image.height},bizContext=${bizContext.size},processDuration=$processDuration"
                        )
                        mGLImageProcessListener?.onProcessFinish(
                            image,
                            bizContext,
                            processDuration
                        )
                    }

                    override fun onError(ex: CameraException) {
                        LogDispatcher.error(TAG, "TakePictureCallback onError:${ex.message}")
                        mGLImageProcessListener?.onError(
                            ex.code,
                            ex.message
                        )
                    }

                    // Exposure reports are ignored here.
                    override fun onReport(
                        previewExposureTime: Long,
                        previewISOValue: Int,
                        exposureTime: Long,
                        isoValue: Int,
                        minExposureTime: Long,
                        maxExposureTime: Long,
                        minIsoValue: Int,
                        maxIsoValue: Int
                    ) {
                    }

                })
            }
        } catch (ex: Throwable) {
            LogDispatcher.error(TAG, "refreshView Exception:${ex.message}")
            mGLImageProcessListener?.onError(
                GL_IMAGEVIEW_ERROR_CODE,
                ex.message
            )
        }
    }

    /**
     * Returns -1 when the registry does not know the name. Otherwise it returns the new id at once
     * while the add is only queued, so removeFilter and updateFilterState take this id in its
     * String form.
     */
    fun addFilter(
        name: String,
        order: Int
    ): Int {
        val filter = FilterRegistry.createFilter(name)
        if (filter == null) {
            LogDispatcher.debug(
                TAG,
                "filter ${name} 未在FilterCenter注册"
            )
            return -1
        }
        // The id comes from ExoCamera's shared counter, so it does not collide with ids handed out
        // there.
        val filterId = ExoCamera.idCounter.incrementAndGet()
        runOnGLThread {
            mImageViewProcessor.addFilter(
                filterId = filterId.toString(),
                filter = filter,
                biz = name,
                priority = order
            )
        }
        return filterId
    }

    /**
     * The release is queued on the GL thread, so it runs after any add queued earlier for the same
     * id.
     */
    fun removeFilter(filterId: String) {
        runOnGLThread {
            mImageViewProcessor.releaseFilter(filterId)
        }
    }

    /**
     * The Bundle is passed to the filter with this id on the GL thread.
     */
    fun updateFilterState(filterId: String, data: Bundle) {
        runOnGLThread {
            mImageViewProcessor.sendDataToFilter(filterId, data)
        }
    }

    /**
     * Returns the processor's Boolean for the queued action. Callers in this class ignore it.
     */
    fun runOnGLThread(action: () -> Unit): Boolean {
        return mImageViewProcessor.runOnGLThread(action)
    }

    /**
     * Decodes at once only when the file exists. Otherwise only the path is stored and the
     * previous source stays, and the displayed image is not changed here.
     */
    open fun setImagePath(path: String) {
        mImagePath = path
        if (File(path).exists()) {
            mOriBitmap = BitmapFactory.decodeFile(mImagePath)
        }
    }

    /**
     * Waits for the processor's result. When the processed bitmap is null, the input copy is shown
     * instead. On success the input copy is recycled and the result is shown. Any Throwable is
     * reported as a CameraException with the view's error code and an empty message when none is
     * present.
     */
    suspend fun processImage(
        beginProcessTime: Long,
        inputParams: StillImageProcessor.ProcessParams,
        callback: TakePictureCallback
    ) {
        try {
            LogDispatcher.debug(TAG, "processImage processImage 3")
            val processRes = mImageViewProcessor.awaitProcess(inputParams)
            LogDispatcher.debug(TAG, "processImage processImage 4")
            val processDuration = System.currentTimeMillis() - beginProcessTime
            val image = if (processRes.bitmap == null) {
                LogDispatcher.debug(TAG, "takePicture 图片处理失败. 原图返回")
                inputParams.bitmap
            } else {
                LogDispatcher.debug(TAG, "takePicture 图片处理成功 duration=$processDuration")
                inputParams.bitmap?.recycle()
                processRes.bitmap
            }

            withContext(Dispatchers.Main) {
                LogDispatcher.debug(TAG, "processImage processImage 5")
                callback.onProcessSuccess(
                    image!!,
                    processRes.bizContext,
                    processDuration
                )
                // Uses the base setImageBitmap, not setBitmap, so mOriBitmap stays the unfiltered
                // source and repeated refreshes never stack filters.
                setImageBitmap(image)
            }

        } catch (tr: Throwable) {
            LogDispatcher.error(TAG, "processImage Exception:${tr.message}")
            withContext(Dispatchers.Main) {
                callback.onError(
                    CameraException(
                        GL_IMAGEVIEW_ERROR_CODE,
                        tr.message ?: ""
                    )
                )
            }
        }
    }
}
