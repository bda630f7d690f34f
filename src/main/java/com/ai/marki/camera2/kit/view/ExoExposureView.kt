/*
 * Draws a draggable sun icon that moves up and down the view's vertical centre line and turns its
 * position into an exposure value for a listener. onSizeChanged records the sun into a Picture.
 * draw() replays that Picture at the offset mSunY, measured from the view centre, and adds guide
 * lines above and below it. A touch that starts on the sun is tracked through onTouchEvent into
 * updateExposureView. That method clamps the offset, redraws, activates the focus view and reports
 * getExposure().
 */
package com.ai.marki.camera2.kit.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Picture
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.util.Range
import android.view.MotionEvent
import android.view.View
import com.cyvirel.cam.ExoFocusView
import kotlin.math.min
import kotlin.math.roundToInt

class ExoExposureView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0): View(context, attrs, defStyleAttr) {

    private var listener: ExposureListener? = null
    /**
     * Used only to drop every pending callback and message when a drag starts on the sun.
     */
    private var mHandler: Handler? = null
    /**
     * Activated on every drag step and told to go inactive when the finger lifts; release() drops
     * the reference.
     */
    private var mFocusView: ExoFocusView? = null

    /**
     * 曝光的范围
     */
    private var mRange: Range<Int>? = null

    /**
     * 太阳与上下线段之间的间距
     */
    private var mSunMargin: Float = 0.toFloat()

    /**
     * View的宽度
     */
    private var mWidth: Float = 0.toFloat()

    /**
     * View的高度
     */
    private var mHeight: Float = 0.toFloat()

    /**
     * 太阳的宽度（取View宽高的较小值）
     */
    private var mSunWidth: Float = 0.toFloat()

    /**
     * 太阳相对View的垂直方向偏移量
     */
    private var mSunY: Float = 0.toFloat()

    /**
     * 记录移动时候的上一个位置
     */
    private var mBeforeY: Float = 0.toFloat()

    /**
     * 画笔
     */
    private val mPaint = Paint()

    /**
     * 每两格间隔
     */
    private var mLevelLength: Float = 0.toFloat()

    /**
     * Holds the recorded sun with its origin at the sun's centre; it is rebuilt on each size
     * change and replayed in draw().
     */
    private var mSunPicture = Picture()


    init {
        initView(context)
    }

    fun dp2px(dpValue: Float): Int {
        val scale = getContext().resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive values to the nearest pixel, e.g. 6 dp at
        // density 2.75 gives 16.5 + 0.5 = 17 px.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun initView(context: Context?) {
        //低版本使用软件绘制
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        mPaint.isAntiAlias = true
    }

    /**
     * y轴坐标点是否在太阳的范围内
     */
    fun isTouchOnSun(y: Float): Boolean {
        // y must be relative to the view centre, like mSunY; both ends are exclusive. With mSunY =
        // 0 and a 40 px sun, y = 15 is a hit and y = 20 is not.
        return mSunY - mSunWidth / 2 < y && y < mSunY + mSunWidth / 2
    }

    /**
     * 画太阳
     */
    fun buildSunPicture(){
        // These paint settings stay on the shared mPaint, so draw() also strokes the guide lines
        // in white at this width.
        mPaint.strokeWidth = dp2px(SUN_LINE_WIDTH).toFloat()
        mPaint.color = Color.parseColor("#ffffff");
        mPaint.style = Paint.Style.FILL
        val cacheCanvas = mSunPicture.beginRecording(mSunWidth.toInt(),mSunWidth.toInt())
        //画中心的圆形
        cacheCanvas.drawCircle(0f, 0f, dp2px(SUN_CIRCLE_RADIUS).toFloat(), mPaint)
        //画光线
        for (i in 0..7) {
            //每条光线前旋转i*45度
            cacheCanvas.rotate(i * 45f)
            // Canvas rotations accumulate, so the rays sit at 0, 45, 135, 270, 450, 675, 945 and
            // 1260 degrees. Modulo 360, these cover each of the eight 45-degree directions once.
            cacheCanvas.drawLine(0f,
                dp2px(8f).toFloat(), 0f,
                dp2px(12f).toFloat(), mPaint)
        }

    }


    override fun draw(canvas: Canvas) {
        //画背景
        super.draw(canvas)
        //绘制太阳
        canvas.save() // 保存Canvas状态
        //移动画布原点到太阳中心
        canvas.translate(mWidth / 2,  mHeight / 2 + mSunY)

        mSunPicture.draw(canvas)
        canvas.restore() // 恢复之前保存的Canvas状态



        //0点在正中间
        //画布全局位移至左右居中， 垂直居中处
        canvas.translate(mWidth / 2, mHeight / 2)
        //画上调部分的线
        if (-mHeight / 2 + mSunWidth + mSunMargin <= mSunY) {
            // The upper line runs from half a sun width below the top edge to the sun's top minus
            // the margin. It is drawn only when the sun is at least one sun width plus the margin
            // below the top.
            canvas.drawLine(0f, -mHeight / 2 + mSunWidth / 2, 0f, -mSunWidth / 2 - mSunMargin + mSunY, mPaint)
        }
        //画下调部分的线
        if (mHeight / 2 - mSunWidth - mSunMargin >= mSunY) {
            // The lower line is the mirror case: it is skipped once the sun comes within one sun
            // width plus the margin of the bottom.
            canvas.drawLine(0f,  mSunWidth / 2 + mSunMargin + mSunY, 0f, mHeight / 2 - mSunWidth / 2, mPaint)
        }

    }



    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        //监听尺寸变化，获取宽高
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w.toFloat()
        mHeight = h.toFloat()
        mSunWidth = min(w, h).toFloat()
        mSunMargin = dp2px(SUN_MARGIN).toFloat()
        // Splits the height into LEVEL equal steps, used only by the fallback exposure in
        // getExposure().
        mLevelLength = mHeight / LEVEL
        // The Picture depends on mSunWidth, so it can only be built after the sizes above are set.
        buildSunPicture()
    }

    /**
     * 处理太阳的拖动
     * ACTION_DOWN时只有在太阳的范围内才消费事件
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false
        // Converts the touch into the same centre-relative coordinate that mSunY and isTouchOnSun
        // use.
        var y = event.y - mHeight / 2
        when (event.action) {
            //点击事件down的时候，如果在太阳范围内，那么就拦截事件
            MotionEvent.ACTION_DOWN -> {
                if (isTouchOnSun(y)) {
                    mHandler?.removeCallbacksAndMessages(null)
                    mBeforeY = y
                } else {
                    // Returning false on DOWN means this view receives none of the rest of the
                    // gesture, so touches away from the sun pass through.
                    return false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val diffY = y - mBeforeY
                //记录当前位置，并用移动的Y轴距离更新太阳的位置
                mBeforeY = y
                // diffY is the finger travel since the last event, so the sun follows relative
                // movement rather than jumping to the finger.
                updateExposureView(diffY)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mFocusView?.delayInactive()
                mBeforeY = 0f
            }
        }
        return true
    }

    /**
     * 根据移动的距离更新太阳的位置
     *
     * @param move 移动的距离
     */
    fun updateExposureView(move: Float) {
        var moveUpdate = move
        //更新太阳的Y轴偏移量（坐标值）
        val moveY = mSunY + moveUpdate / 2
        // The offset is clamped so the sun's edge stops at the view's edge, e.g. ±80 for a 200 px
        // tall view with a 40 px sun.
        if (mHeight / 2 - mSunWidth / 2 <= moveY) {
            //到达下边界
            mSunY = mHeight / 2 - mSunWidth / 2
        } else if (-mHeight / 2 + mSunWidth / 2 >= moveY) {
            //到达上边界
            mSunY = -mHeight / 2 + mSunWidth / 2
        } else {
            //更新视图
            mSunY = moveY
            invalidate()
        }

        // This runs on every move, including clamped ones, so the listener can receive the same
        // value repeatedly.
        mFocusView?.activate()
        getExposure()?.let {
            listener?.onExposure(it)
        }
    }

    /**
     * 根据当前的Y轴偏移量计算当前的曝光值
     */
    private fun getExposure(): Int? {
        mRange?.let {mRan ->
            if(mRan.upper!= null && mRan.lower != null){
                val mHeightExposure = mHeight - mSunWidth
                if (mHeightExposure != 0f) {
                    // The value is mapped linearly with top equal to upper and bottom equal to
                    // lower. For height 200, sun 40 and range -12..12: mSunY = -80 gives 12, 0
                    // gives 0 and 80 gives -12.
                    var level :Float = (mSunY + mHeightExposure/2)/(mHeightExposure)
                    level = 1- level
                    val ante = mRan.upper - mRan.lower
                    val result = ante*level + mRan.lower
                    if (!level.isNaN() && !result.isNaN()) {
                        return result.roundToInt()
                    }
                }
            }
        }
        //算出当前占总视图的哪一个格子
        val level = (mSunY + mHeight / 2) / mLevelLength
        if (level.isNaN()) {
            // A zero height makes the step length zero; with mSunY at 0 that gives 0/0 = NaN and
            // no value.
            return null
        }
        return 12 - level.roundToInt()
    }

    fun setListener(listener: ExposureListener) {
        this.listener = listener
    }

    fun setFocusView(focusView: ExoFocusView) {
        this.mFocusView = focusView
    }

    fun setHandler(handler: Handler) {
        this.mHandler = handler
    }

    fun setExposureCompensationRange(range: Range<Int>?) {
        mRange = range
    }

    fun reset() {
        // Recentres the sun without notifying the listener.
        mSunY = 0f
        invalidate()
    }

    fun release() {
        mFocusView = null
    }

    interface ExposureListener {
        fun onExposure(level: Int)
    }

    companion object {

        const val TAG = "ExoExposureView"

        const val SUN_MARGIN = 6f

        const val SUN_CIRCLE_RADIUS = 6f

        const val SUN_LINE_LENGTH = 4f

        const val SUN_LINE_WIDTH = 1f

        const val LEVEL = 25f
    }
}
