/*
 * Runs a camera preview through a GL pipeline of filter groups and routes surfaces, snapshots,
 * encoding commands and touch coordinates to its filters. onPipelineCreated wires a camera source,
 * four filter groups and a preview sink, and puts two video encode filters inside the isolated
 * capture group. Later filter additions and state reads are handed to the GL thread. Surfaces
 * bound through the SurfaceCallback instances are announced to their filters as messages, and
 * their sizes, together with the size from setPreviewSize, feed convertMeteringPoint. Snapshot
 * requests go out as messages to a chosen filter and come back through onFilterMessage, which
 * hands the bitmap to the single stored callback.
 */
package com.galvolia.camera.process

import android.graphics.Bitmap
import android.graphics.Point
import android.os.Message
import android.util.Size
import com.galvolia.camera.CameraSurfaceProvider
import com.galvolia.camera.ShotPoint
import com.galvolia.camera.SurfaceProvider
import com.galvolia.camera.WhichFilterGroup
import com.galvolia.camera.process.filters.CameraPreviewSink
import com.galvolia.camera.process.filters.CameraPreviewSource
import com.galvolia.camera.process.filters.VideoEncodeFilter
import com.galvolia.camera.util.FrameConfig
import com.galvolia.glcore.filter.FilterState
import com.galvolia.glcore.filter.ImageFilter
import com.galvolia.glcore.filter.ImageFilterGroup
import com.galvolia.glcore.filter.IsolateFilterGroup
import com.galvolia.glcore.filter.Pipeline
import com.galvolia.glcore.filter.PipelineScene
import com.galvolia.glcore.opengl.GLClient
import com.galvolia.glcore.opengl.GLEx
import com.galvolia.glcore.process.ImageProcessCallback
import com.galvolia.glcore.process.ImageProcessor
import com.galvolia.glcore.process.filters.SnapshotHandler
import com.galvolia.glcore.utils.LogDispatcher
import com.galvolia.glcore.utils.aspectRatio

class PreviewStreamProcessor : ImageProcessor() {

    // 分析图像, 不影响画面
    private val analysisGroup = ImageFilterGroup()

    // PreviewStream 和 VideoStream 公共的滤镜
    private val commonGroup = ImageFilterGroup()

    // 只给 PreviewStream 用的滤镜
    private val previewOnlyGroup = ImageFilterGroup()

    // 给 VideoStream 和 SnapshotImage 用的隔离的滤镜
    private val isolatedCaptureGroup = IsolateFilterGroup()

    // 为 SnapshotImage 准备的滤镜
    private val captureOnlyGroup = ImageFilterGroup()

    /**
     * Queues the addition on the GL thread, so the filter appears in its group only after that
     * task runs; any group value other than the three named cases lands in commonGroup.
     */
    fun addFilter(
        id: String,
        filter: ImageFilter,
        whichGroup: WhichFilterGroup,
        name: String? = null,
        order: Int = 0
    ) {
        postToGLThread {
            when (whichGroup) {
                // 分析图像, 不影响画面
                WhichFilterGroup.Analysis -> analysisGroup.addFilter(id, filter, name, order)
                // 只给 Preview 用的
                WhichFilterGroup.OnlyPreview -> previewOnlyGroup.addFilter(
                    id,
                    filter,
                    name,
                    order
                )
                // 只给录制和截图用的
                WhichFilterGroup.OnlyCapture -> {
                    // OnlyCapture puts the same filter instance under the same id into both the
                    // isolated group that sits in the pipeline and captureOnlyGroup, which
                    // onPipelineCreated never adds to the pipeline but copyFilterState reads for
                    // OnlyCapture.
                    isolatedCaptureGroup.addFilter(id, filter, name, order)
                    captureOnlyGroup.addFilter(id, filter, name, order)
                }
                // 录制和预览都需要经过的
                else -> commonGroup.addFilter(id, filter, name, order)
            }
        }
    }

    /**
     * Maps a touch on the preview surface to a point in the full camera frame. Returns (-1, -1)
     * when there is no surface, no preview size, or the touch is outside the drawn
     * picture.
     */
    fun convertMeteringPoint(surfacePosition: Point): Point {
        // Width and height stay -1 until the preview surface is created and go back to -1 when it
        // is destroyed, which the negative check below relies on.
        val surfaceWidth = previewSurfaceCallback.width
        val surfaceHeight = previewSurfaceCallback.height
        LogDispatcher.debug(TAG, "convertMeteringPoint surfaceWidth=${surfaceWidth} surfaceHeight=${surfaceHeight}")

        if (surfaceWidth < 0 || surfaceHeight < 0) {
            LogDispatcher.debug(TAG, "还未关联有效的预览输出Surface")
            return Point(-1, -1)
        }

        val previewSize = this.previewSize
        LogDispatcher.debug(TAG, "convertMeteringPoint previewSize=$previewSize")
        if (previewSize == null) {
            LogDispatcher.debug(TAG, "还未设置有效的预览尺寸")
            return Point(-1, -1)
        }

        // 相机预览纹理的裁切中心 相对 Surface 的偏移
        val previewAspectRatio = previewSize.size.aspectRatio()
        // previewAspectRatio is used as height over width, the same form as this value; a
        // 1080x1920 surface gives about 1.78.
        val surfaceAspectRatio = surfaceHeight.toFloat() / surfaceWidth
        val displayWidth: Int
        val displayHeight: Int
        // A preview taller than the surface keeps the full surface height and narrows the width,
        // leaving side bars; a wider one keeps the full width and shortens the height. Example: a
        // 1080x1920 surface and a preview ratio of 4/3 take the second branch, giving a 1080x1440
        // picture.
        if (previewAspectRatio > surfaceAspectRatio) {
            // 以Surface高为准，计算id输出视频实际宽度，可能填充或是裁切
            displayHeight = surfaceHeight
            displayWidth = (displayHeight.toFloat() / previewAspectRatio).toInt()
        } else if (previewAspectRatio < surfaceAspectRatio) {
            // 以Surface宽为准，计算id输出视频实际高度，可能填充或是裁切
            displayWidth = surfaceWidth
            displayHeight = (displayWidth * previewAspectRatio).toInt()
        } else {
            // 完美匹配,无裁切
            displayWidth = surfaceWidth
            displayHeight = surfaceHeight
        }

        // 触摸点 相对 相机预览纹理 的偏移
        val displayX: Int = surfacePosition.x - (surfaceWidth - displayWidth) / 2
        val displayY: Int = surfacePosition.y - (surfaceHeight - displayHeight) / 2
        LogDispatcher.debug(TAG, "convertMeteringPoint displaySize=$displayWidth,$displayHeight displayPos=$displayX,$displayY")

        // 点击到了camera有效渲染区域的两侧黑边
        if (displayX < 0 || displayY < 0 || displayX >= displayWidth || displayY >= displayHeight) {
            LogDispatcher.debug(TAG, "点击到黑边")
            return Point(-1, -1)
        }
        /**
         * 将触摸点的位置映射为相机原始分辨率中对应点的位置
         */
        val scale = previewSize.size.width.toFloat() / displayWidth
        // Half the difference between originalSize and size is added as an offset, so a size
        // centred inside originalSize maps back to full-frame coordinates; that difference is
        // halved with integer division before the addition.
        return Point(
            (displayX * scale + (previewSize.originalSize.width - previewSize.size.width) / 2).toInt(),
            (displayY * scale + (previewSize.originalSize.height - previewSize.size.height) / 2).toInt()
        )
    }

    /**
     * Picks the group and reads its states inside runOnGLThread, then passes them to callback;
     * OnlyCapture reads captureOnlyGroup, not the isolated group held by the pipeline.
     */
    fun copyFilterState(
        whichGroup: WhichFilterGroup,
        callback: (List<FilterState>) -> Unit
    ) {
        runOnGLThread {
            val group = when (whichGroup) {
                WhichFilterGroup.Analysis -> analysisGroup
                WhichFilterGroup.OnlyPreview -> previewOnlyGroup
                WhichFilterGroup.OnlyCapture -> captureOnlyGroup
                else -> commonGroup
            }
            callback(group.saveStates())
        }
    }

    /**
     * 控制录制状态时开始，暂停，单还是双 Encode 相关的实现
     */
    fun sendEncodeAction(action: Int) {
        // One Message carrying the action in arg1 is sent to both encode filters, so both receive
        // the same action.
        val message = Message.obtain().apply {
            // Encode 动作
            what = 3
            arg1 = action
        }
        sendMessageToFilter(VIDEO_ENCODE_FILTER, message)
        // 同时触发第二个 Encode 的操作
        sendMessageToFilter(VIDEO_ENCODE_FILTER_2, message)
    }

    fun getSurfaceProvider(): SurfaceProvider {
        return surfaceProvider
    }

    // 获取 最大支持的 Texture 高宽
    // 存在获取失败的可能啊，此时来自己赋默认值
    fun getMaxTextureSize(): Int {
        // The first call asks the GL thread for GLEx.maxTextureSize and caches the answer; if
        // callOnGLThread yields null, 2048 is cached instead, and later calls return the cache
        // without touching the GL thread.
        if (maxTextureSizeCache < 0) {
            val max: Int? = callOnGLThread(1000L) {
                GLEx.maxTextureSize
            }
            maxTextureSizeCache = max ?: 2048
        }
        return maxTextureSizeCache
    }
    // 调用时可能是在任意线程的runnable
    fun postDeviceOrientation(deviceOrientation: Int) {
        // Hops onto the GL thread so the pipeline orientation is only changed there.
        postToGLThread {
            applyDeviceOrientation(deviceOrientation)
        }
    }

    private fun applyDeviceOrientation(orientation: Int) {
        // Copying the property to a local gives a stable value for the null check; before a
        // pipeline exists the orientation is dropped, not stored.
        val pipeline = pipeline
        pipeline?.setOrientation(orientation)
    }


    fun bindPreviewSurface(provider: SurfaceProvider) {
        // Registers the preview callback, whose surface events go to both the source and the sink
        // filter.
        provider.addCallback(previewSurfaceCallback)
    }

    fun setPreviewSize(size: FrameConfig) {
        // 通知 Filter
        val message = Message.obtain().apply {
            // 预览尺寸变化
            what = 4
            obj = size
        }
        // previewSize is stored before the message is sent, so convertMeteringPoint uses the new
        // size at once while the source filter receives the same FrameConfig in obj.
        previewSize = size
        sendMessageToFilter(CAMERA_PREVIEW_SOURCE, message)
    }

    fun bindSecondVideoSurface(provider: SurfaceProvider) {
        // Surface events from this provider reach only the second encode filter.
        provider.addCallback(secondVideoSurfaceCallback)
    }

    fun bindVideoSurface(provider: SurfaceProvider) {
        // Surface events from this provider reach only the first encode filter.
        provider.addCallback(videoSurfaceCallback)
    }

    fun requestSnapshot(point: ShotPoint, maxSize: Size?, horizontalFlip: Boolean, callback: ImageProcessCallback) {
        // Only one callback is kept: a request made before the previous result arrives replaces
        // it, and the earlier callback is never called.
        snapshotCallback = callback
        // VideoEncode snapshots at the first encode filter only; Source and Sink address the two
        // ends of the pipeline.
        val filterId = when(point) {
            ShotPoint.Source -> CAMERA_PREVIEW_SOURCE
            ShotPoint.Sink -> CAMERA_PREVIEW_SINK
            ShotPoint.VideoEncode -> VIDEO_ENCODE_FILTER
        }
        val message = Message.obtain().apply {
            // 截图请求
            what = SnapshotHandler.MSG_SNAPSHOT_REQUEST
            // maxSize may be null; the flip flag travels in arg1 as 1 or 0.
            obj = maxSize
            arg1 = if (horizontalFlip)  1 else 0
        }
        sendMessageToFilter(filterId, message)
    }

    private var previewSize: FrameConfig? = null

    /**
     * Created on first use; its recorded width and height are what convertMeteringPoint measures
     * touches against.
     */
    private val previewSurfaceCallback: SurfaceCallback by lazy {
        SurfaceCallback(CAMERA_PREVIEW_SOURCE, CAMERA_PREVIEW_SINK)
    }

    private val videoSurfaceCallback: SurfaceCallback by lazy {
        SurfaceCallback(VIDEO_ENCODE_FILTER)
    }

    private val secondVideoSurfaceCallback: SurfaceCallback by lazy {
        SurfaceCallback(VIDEO_ENCODE_FILTER_2)
    }

    private var snapshotCallback: ImageProcessCallback? = null

    /**
     * Returned by getSurfaceProvider and updated from the surface messages handled in
     * onFilterMessage.
     */
    private var surfaceProvider = CameraSurfaceProvider()

    /**
     * -1 marks the value as not yet fetched by getMaxTextureSize.
     */
    private var maxTextureSizeCache = -1

    /**
     * The encode filters get orders 10000 and 10001, far above the default 0 used by addFilter;
     * the four groups are then added to the pipeline between the camera source and the preview
     * sink.
     */
    override fun onPipelineCreated(pipeline: Pipeline) {
        // 目前 Encode 是唯一一个独立的 Group
        isolatedCaptureGroup.addFilter(VIDEO_ENCODE_FILTER, VideoEncodeFilter(), null, 10000)
        isolatedCaptureGroup.addFilter(VIDEO_ENCODE_FILTER_2, VideoEncodeFilter(), null, 10001)
        pipeline.setSource(CAMERA_PREVIEW_SOURCE, CameraPreviewSource())
        pipeline.addFilter(ANALYSIS_BRANCH, analysisGroup)
        pipeline.addFilter(COMMON_BRANCH, commonGroup)
        pipeline.addFilter(ENCODE_ISOLATED_BRANCH, isolatedCaptureGroup)
        pipeline.addFilter(PREVIEW_ONLY_BRANCH, previewOnlyGroup)
        pipeline.setSink(CAMERA_PREVIEW_SINK, CameraPreviewSink())
    }

    override fun createGLClient(): GLClient {
        return GLClient.create(64, 64).also { it.setAutoRelease(true) }
    }

    override fun createPipelineScene(): PipelineScene {
        return PipelineScene.CameraPreview
    }

    /**
     * Uses the same surface codes that SurfaceCallback sends: 0 updates surfaceProvider with -1 as
     * both sizes, 2 clears it, and any other code, including 1, is ignored.
     */
    override fun onFilterMessage(filterId: String, msg: Message) {
        LogDispatcher.debug(TAG, "接收到Filter消息 filterId=$filterId what=${msg.what}")
        when (msg.what) {
            // Surface 创建
            0 -> {
                surfaceProvider.updateSurface(msg.obj, -1, -1)
            }
            // Surface 销毁
            2 -> {
                surfaceProvider.surfaceDestroyed(msg.obj)
            }
            // 截图结果
            SnapshotHandler.MSG_SNAPSHOT_RESULT -> {
                // A non-Bitmap obj becomes null; the callback is cleared after one call, so a
                // second result is not delivered to it.
                val bitmap = msg.obj as? Bitmap
                snapshotCallback?.onImageProcessed(bitmap, emptyMap())
                snapshotCallback = null
            }
        }
    }

    /**
     * Forwards each surface event to every listed filter id, reusing one Message for all of them,
     * and records the surface size for convertMeteringPoint.
     */
    private inner class SurfaceCallback(vararg val filterIds: String) : SurfaceProvider.Callback {
        var width: Int = -1
            private set
        var height: Int = -1
            private set

        override fun onSurfaceCreated(nativeWindow: Any, width: Int, height: Int) {
            LogDispatcher.debug(TAG, "onSurfaceCreated width=$width height=$height")
            this.width = width
            this.height = height
            val message = Message.obtain().apply {
                // Surface 创建
                what = 0
                arg1 = width
                arg2 = height
                obj = nativeWindow
            }
            for (id in filterIds) {
                sendMessageToFilter(id, message)
            }
            LogDispatcher.debug(TAG, "onSurfaceCreated end")
        }

        override fun onSurfaceDestroyed(nativeWindow: Any) {
            LogDispatcher.debug(TAG, "onSurfaceDestroyed")
            // Resetting to -1 makes convertMeteringPoint return (-1, -1) until a new surface is
            // created.
            this.width = -1
            this.height = -1
            val message = Message.obtain().apply {
                // Surface 销毁
                what = 2
                obj = nativeWindow
            }
            for (id in filterIds) {
                sendMessageToFilter(id, message, false)
            }
            LogDispatcher.debug(TAG, "onSurfaceDestroyed end")
        }

        override fun onSurfaceSizeChanged(nativeWindow: Any, width: Int, height: Int) {
            LogDispatcher.debug(TAG, "onSurfaceSizeChanged width=$width height=$height")
            this.width = width
            this.height = height
            val message = Message.obtain().apply {
                // Surface 尺寸变化
                what = 1
                arg1 = width
                arg2 = height
                obj = nativeWindow
            }
            for (id in filterIds) {
                sendMessageToFilter(id, message)
            }
            LogDispatcher.debug(TAG, "onSurfaceSizeChanged end")
        }
    }

    companion object {
        internal const val TAG = "PreviewStreamProcessor"

        /**
         * Ids used both to register filters and to address messages to them through
         * sendMessageToFilter.
         */
        private const val CAMERA_PREVIEW_SOURCE = "source"
        private const val CAMERA_PREVIEW_SINK = "sink"
        private const val VIDEO_ENCODE_FILTER = "video-encode"
        private const val VIDEO_ENCODE_FILTER_2 = "video-encode2"

        /**
         * Branch ids under which the four groups are added to the pipeline.
         */
        private const val ANALYSIS_BRANCH = "analysis"
        private const val COMMON_BRANCH = "common"
        private const val ENCODE_ISOLATED_BRANCH = "capture"
        private const val PREVIEW_ONLY_BRANCH = "only-preview"
    }
}
