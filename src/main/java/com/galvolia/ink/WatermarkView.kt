/*
 * Hosts a watermark renderer (WatermarkCore) in an Android view that can rotate its content to a
 * chosen orientation. A rotation matrix and its inverse, rebuilt whenever the view size or
 * orientation changes, turn drawing into the core's space and map touches back into it. Click,
 * move, orientation, scene and listener settings are cached in fields so setWatermark can apply
 * them to each new core before init. A lifecycle observer shows or hides the core on start and
 * stop. An optional recorder re-renders the core off screen after every on-screen draw.
 */
package com.galvolia.ink

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.View
import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.galvolia.ink.bean.Orientation
import com.galvolia.ink.render.RenderCallback
import com.galvolia.ink.render.RenderScene
import com.galvolia.ink.render.RenderType
import com.galvolia.ink.template.DataSource
import com.galvolia.ink.template.parse.WatermarkPackage
import kotlinx.coroutines.launch
import org.json.JSONException
import com.galvolia.ink.utils.logger.Logger

@Keep
class WatermarkView : View {

    companion object {
        private const val TAG = "WatermarkView"
    }

    /**
     * One adapter is reused for every core so layout and redraw requests from any core reach this
     * view.
     */
    private val mRenderCallback = RenderCallbackAdapter(this)

    /**
     * Last lifecycle event seen, or null before the view joins a lifecycle owner; setWatermark
     * reads it to decide whether a new core should be shown at once.
     */
    private var mLifecycleEvent: Lifecycle.Event? = null
    private val mLifecycleObserver = LifecycleEventObserver { source, event ->
        Logger.d(TAG, "【onStateChanged】source=$source event=$event")
        mLifecycleEvent = event
        when (event) {
            Lifecycle.Event.ON_START -> {
                // mCore is read when the coroutine runs, not when the event fires, so a core
                // swapped in between is the one shown or hidden.
                this@WatermarkView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    mCore?.show()
                }
            }
            Lifecycle.Event.ON_STOP -> {
                this@WatermarkView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    mCore?.hide()
                }
            }
            Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_PAUSE,
            Lifecycle.Event.ON_DESTROY, Lifecycle.Event.ON_ANY -> {}
        }
    }
    /**
     * Inverse of mCanvasTransformMatrix, used to map touch points from view space into the core's
     * unrotated space.
     */
    private val mCanvasInverseMatrix = android.graphics.Matrix()

    /**
     * Applied to the canvas in onDraw so the core draws in mCorrectContainerSize coordinates.
     */
    private val mCanvasTransformMatrix = android.graphics.Matrix()

    /**
     * Cached so a core created later by setWatermark gets the same listener.
     */
    private var mClickListener: (() -> Unit)? = null

    /**
     * Raw view size from onSizeChanged; stays 0x0 until the first layout, which keeps the matrix
     * and measure steps from running.
     */
    private var mContainerSize = Size(0, 0)

    /**
     * 修正容器尺寸（和渲染方向有关，考虑旋转）
     */
    private var mCorrectContainerSize = Size(0, 0)

    /**
     * Only one recorder may exist at a time; addWatermarkRecord refuses a second.
     */
    private var mRecorder: WatermarkRecorder? = null

    private var mRenderOrientation = Orientation.Orientation_0

    /**
     * 当前渲染场景
     */
    private var mRenderScene: RenderScene = RenderScene.Default

    /**
     * 水印核心
     */
    internal var mCore: WatermarkCore? = null

    /**
     * Cached so each new core starts with the last values set on the view.
     */
    private var mAllBlocksClickable = true
    private var mAllBlocksMoveable = true

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    )

    /**
     * The callback is cleared before dispose so a core being torn down can no longer trigger
     * measure or redraw on this view.
     */
    private fun dispose() {
        mCore?.setRenderCallback(null)
        mCore?.dispose()
        mCore = null
    }

    /**
     * 测量渲染核心的数据整体样式尺寸
     */
    internal fun measure() {
        // Skipped until the view has a non-zero size, so the core is never measured against 0x0.
        if (mCorrectContainerSize.height != 0 && mCorrectContainerSize.width != 0) {
            mCore?.measure(mCorrectContainerSize)
        }
    }

    /**
     * The corrected size must be updated before the matrix and recorder scale, which are derived
     * from the same container size.
     */
    private fun setMContainerSize(value: Size) {
        mContainerSize = value
        updateCanvasSize()
        updateCanvasMatrix()
        updateRecorderCanvasScaleRatio()
    }

    private fun setMRenderOrientation(value: Orientation) {
        mRenderOrientation = value

        updateCanvasSize()
        updateCanvasMatrix()
    }

    /**
     * Example: a 1080x1920 view at 90 degrees has a 1920x1080 corrected canvas; translating by
     * (-420, 420) moves that canvas's centre (960, 540) to the view centre (540, 960), and the
     * rotation about that point then fills the view.
     */
    private fun updateCanvasMatrix() {
        if (mContainerSize.width != 0 && mContainerSize.height != 0) {
            mCanvasTransformMatrix.reset()
            if (mRenderOrientation == Orientation.Orientation_90 ||
                    mRenderOrientation == Orientation.Orientation_270) {
                mCanvasTransformMatrix.postTranslate(
                    (mContainerSize.width - mContainerSize.height) / 2f,
                    (mContainerSize.height - mContainerSize.width) / 2f,
                )
            }
            mCanvasTransformMatrix.postRotate(
                mRenderOrientation.value,
                mContainerSize.width / 2f,
                mContainerSize.height / 2f
            )
            mCanvasInverseMatrix.reset()
            // If inversion fails, the inverse stays reset (identity), so touches are passed on
            // unmapped.
            if (mCanvasTransformMatrix.invert(mCanvasInverseMatrix)) {
                // 矩阵求逆成功
            } else {
                Logger.w(TAG, "【updateCanvasMatrix】矩阵无法逆")
            }
        }
    }

    /**
     * For 90 and 270 degrees width and height are swapped, so the core lays out as if the view
     * were already rotated.
     */
    private fun updateCanvasSize() {
        // 更新canvas的尺寸
        mCorrectContainerSize = when (mRenderOrientation) {
            Orientation.Orientation_0, Orientation.Orientation_180 -> {
                Size(mContainerSize.width, mContainerSize.height)
            }
            Orientation.Orientation_90, Orientation.Orientation_270 -> {
                Size(mContainerSize.height, mContainerSize.width)
            }
        }
    }

    /**
     * Scale is the recorder's render width over the matching view edge; for example a 720-wide
     * record at 0 degrees in a 1080-wide view gives 0.667. It is skipped while that edge is still
     * 0.
     */
    private fun updateRecorderCanvasScaleRatio() {
        mRecorder?.let { recorder ->
            val recordInfo = recorder.recordInfo
            val h = when (recordInfo.orientation) {
                Orientation.Orientation_0, Orientation.Orientation_180 -> mContainerSize.width
                else -> mContainerSize.height
            }
            if (h > 0) {
                val scale = recordInfo.size.width.toFloat() / h
                mRecorder?.setScale(scale)
            }
        }
    }
    /**
     * The record size is stored already swapped for 90 and 270 degrees, so later code can treat
     * its width as the render width.
     */
    fun addWatermarkRecord(recordInfo: WatermarkRecordInfo) {
        if (mRecorder != null) {
            Logger.w(TAG, "【addWatermarkRecord】已经添加录制，不可以再添加")
            return
        }
        val renderSize = when (recordInfo.orientation) {
            Orientation.Orientation_0, Orientation.Orientation_180 -> {
                recordInfo.size
            }
            else -> {
                Size(recordInfo.size.height, recordInfo.size.width)
            }
        }
        mRecorder = WatermarkRecorder(
            WatermarkRecordInfo(
                renderSize,
                recordInfo.orientation,
                recordInfo.watermarkRecord,
            )
        )
        updateRecorderCanvasScaleRatio()
        invalidate()
    }

    /**
     * 获取当前全部数据
     */
    fun dumpDataCenter(): Map<String, Any?>? {
        return mCore?.getDataSnapshot()
    }

    /**
     * 返回虚拟节点树，Json字符串
     */
    @Throws(JSONException::class)
    fun dumpVNodeTree(): String {
        // An empty string, not an exception, is returned when no core is loaded.
        return mCore?.getLayoutJson() ?: ""
    }

    val dataEditor: DataCenterEditor?
        get() = mCore?.dataCenterEditor

    val offsets: String
        /**
         * 获取位移坐标
         */
        get() = mCore?.getOffsets() ?: ""

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Adding an observer to a lifecycle that is already started replays the earlier events, so
        // ON_START arrives and shows the core.
        findViewTreeLifecycleOwner()?.let { owner ->
            owner.lifecycle.addObserver(mLifecycleObserver)
        }
    }

    /**
     * The core is disposed on detach, so a reattached view shows nothing until setWatermark is
     * called again.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        findViewTreeLifecycleOwner()?.let { owner ->
            owner.lifecycle.removeObserver(mLifecycleObserver)
        }

        // 需要手动释放
        dispose()
    }

    public override fun onDraw(canvas: Canvas) {
        // The transform is concatenated before any core drawing, so both the on-screen and the
        // recorded passes use rotated coordinates.
        canvas.concat(mCanvasTransformMatrix)
        mCore?.draw(canvas)
        // The render type is switched to OffScreen only for the recorder pass and then set back,
        // so the next on-screen draw is unaffected.
        mCore?.let { core ->
            core.setRenderType(
                RenderType.OffScreen,
            )
            mRecorder?.record(core)
            core.setRenderType(
                RenderType.OnScreen,
            )
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Re-measuring here keeps the core in step with any new layout pass once a size is known.
        measure()
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The container size is updated before measure so the core is measured against the new
        // corrected size.
        setMContainerSize(Size(w, h))

        measure()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return super.onTouchEvent(event)
        val pointerId = event.getPointerId(event.actionIndex)
        // 将触摸点映射回未旋转的画布坐标
        val pointArray = floatArrayOf(event.x, event.y)
        // The point is mapped through the inverse matrix so the core hit-tests in its own
        // unrotated coordinates.
        mCanvasInverseMatrix.mapPoints(pointArray)
        val targetX = pointArray[0]
        val targetY = pointArray[1]
        var handled = false
        mCore?.let {
            handled = it.handleTouchEvent(
                pointerId,
                event.actionMasked,
                targetX,
                targetY
            )
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The parent is stopped from intercepting only when the core takes the down event;
                // UP and CANCEL release it again.
                parent?.requestDisallowInterceptTouchEvent(handled)
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
            }
            else -> {
            }
        }
        // Returning false on ACTION_DOWN, as when no core is loaded, means the rest of that
        // gesture is not delivered to this view.
        return handled
    }

    fun removeWatermarkRecord() {
        mRecorder = null
        // BitmapQueue is cleared along with the recorder, then a redraw drops the recording pass.
        BitmapQueue.clear()
        invalidate()
    }

    /**
     * Stored first so the value also applies to cores created later.
     */
    fun setAllBlocksClickable(value: Boolean) {
        mAllBlocksClickable = value
        mCore?.setAllBlocksClickable(value)
    }

    fun setAllBlocksMoveable(value: Boolean) {
        mAllBlocksMoveable = value
        mCore?.setAllBlocksMoveable(value)
    }

    fun setOnWatermarkClickListener(listener: (() -> Unit)?) {
        mClickListener = listener
        mCore?.setOnClickListener(listener)
    }

    /**
     * The view rebuilds its size and matrix before the core is told the new orientation.
     */
    fun setOrientation(orientation: Orientation) {
        setMRenderOrientation(orientation)
        mCore?.setOrientation(orientation)
    }

    fun setRenderScene(scene: RenderScene) {
        mRenderScene = scene
        mCore?.setRenderScene(scene)
    }

    /**
     * Redraws go through postInvalidate, which may be called from threads other than the UI
     * thread.
     */
    private class RenderCallbackAdapter(private val view: WatermarkView) : RenderCallback {
        override fun requestLayout() {
            // 测量渲染树
            view.measure()

            // 请求重绘
            view.postInvalidate()
        }

        override fun requestRender() {
            view.postInvalidate()
        }
    }

    suspend fun setWatermark(
        pck: WatermarkPackage?,
        dataSource: DataSource,
        dataCenter: Map<String, Any?>? = null,
        offsets: String = "",
    ) {
        // Only a core that is currently visible (after ON_START and before ON_STOP) is hidden
        // before it is replaced.
        mLifecycleEvent.let {
            val current = it == Lifecycle.Event.ON_START ||
                    it == Lifecycle.Event.ON_RESUME ||
                    it == Lifecycle.Event.ON_PAUSE
            if (current && mCore != null) {
                mCore?.hide()
            }
        }

        // Any old core is always disposed; with a null package the view is left empty.
        dispose()
        if (pck == null) {
            return
        }
        mCore = WatermarkCore(pck, dataSource, dataCenter)
        // Cached settings and the callback are applied before init, so the new core starts out
        // matching the view's state.
        mCore?.let { core ->
            core.setAllBlocksClickable(mAllBlocksClickable)
            core.setAllBlocksMoveable(mAllBlocksMoveable)
            core.setRenderCallback(mRenderCallback)
            core.setOrientation(mRenderOrientation)
            core.setRenderScene(mRenderScene)
            core.setOnClickListener(mClickListener)
            core.init()
        }

        // Offsets are restored and the core is measured before the first redraw is posted.
        mCore?.setOffsets(offsets)
        measure()
        postInvalidate()
        // 保持展示状态
        mLifecycleEvent.let {
            // The new core is shown only if the view is in a visible lifecycle state; otherwise
            // the next ON_START shows it.
            val current = it == Lifecycle.Event.ON_START ||
                    it == Lifecycle.Event.ON_RESUME ||
                    it == Lifecycle.Event.ON_PAUSE
            if (current) {
                Logger.d(TAG, "【setWatermark】onShow 2 lifecycleEvent=$mLifecycleEvent -${hashCode()}")
                mCore?.show()
            }
        }
    }
}
