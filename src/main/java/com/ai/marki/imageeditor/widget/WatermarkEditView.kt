package com.ai.marki.imageeditor.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.ai.marki.imageeditor.layer.BaseLayer
import com.ai.marki.imageeditor.layer.LayerFactory
import com.ai.marki.imageeditor.layer.LayerManager
import com.ai.marki.imageeditor.layer.TextLayer
import com.ai.marki.imageeditor.layer.WatermarkLayer
import com.ai.marki.imageeditor.layer.listener.LayerManagerCallback

/**
 * The layer over an EditView of the re-watermark screen that holds the watermark: one
 * WatermarkLayer, kept inside the photo's rectangle (the clip, centred in the view), dragged by
 * touch. Coordinates are the view's own pixels. Touches that miss the watermark pass through.
 */
class WatermarkEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), LayerManagerCallback {

    interface WatermarkEditViewCallback {
        fun onWatermarkClick(watermarkLayer: WatermarkLayer)
    }

    private val layerManager = LayerManager(context, this)
    private var callback: WatermarkEditViewCallback? = null
    private var positionCallback: ((PointF, WatermarkLayer) -> Unit)? = null
    private var drawWatermark = true
    private var changed = false

    override val currentMatrix = Matrix()
    override val operateMatrix = Matrix()
    override val operateScaleX: Float get() = 1f
    override val originalWidth: Int get() = width
    override val originalHeight: Int get() = height

    fun setWatermarkEditViewCallback(callback: WatermarkEditViewCallback?) {
        this.callback = callback
    }

    /** Called with the watermark's centre each time a drag moves it. */
    fun registerWatermarkPositionChangeCallback(callback: (PointF, WatermarkLayer) -> Unit) {
        positionCallback = callback
    }

    /**
     * Puts [bitmap] (shown at [scale]) with its left edge at [left] and its bottom edge at
     * [bottom]; the clip is the photo's rectangle at ([clipOffsetX], [clipOffsetY]), centred in
     * the view. An existing watermark is replaced.
     */
    fun addNewWatermarkLayer(
        bitmap: Bitmap, scale: Float, left: Float, bottom: Float,
        clipOffsetX: Float, clipOffsetY: Float, init: Boolean
    ) {
        val clipWidth = width - 2 * clipOffsetX
        val clipHeight = height - 2 * clipOffsetY
        val layer = LayerFactory.createClipLayer(context, bitmap, clipWidth, clipHeight, clipOffsetX, clipOffsetY, 0)
        val w = (bitmap.width * scale).toInt()
        val h = (bitmap.height * scale).toInt()
        layerManager.placeLayer(
            layer, (left + w / 2f).toInt(), (bottom - h / 2f).toInt(),
            clipOffsetX, clipOffsetY, clipOffsetX + clipWidth, clipOffsetY + clipHeight, w, h, init
        )
        invalidate()
    }

    /** Moves the watermark's centre to [point] (a restored position). */
    fun manualMove(point: PointF) {
        layerManager.moveWatermark(point)
        invalidate()
    }

    fun removeWatermarkLayer() = layerManager.removeWatermark()

    /** Drops the watermark and forgets that it was moved. */
    fun reset() {
        layerManager.removeWatermark()
        changed = false
    }

    fun setDrawWatermark(draw: Boolean) {
        drawWatermark = draw
        invalidate()
    }

    /** Whether the user dragged the watermark. */
    fun hasChanged(): Boolean = changed

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (drawWatermark) layerManager.draw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        layerManager.onTouchEvent(event, event.x, event.y)
        val layer = layerManager.findSelectedLayer() as? WatermarkLayer ?: return false
        if (event.actionMasked == MotionEvent.ACTION_MOVE) {
            changed = true
            positionCallback?.invoke(layerManager.getWatermarkPoint(), layer)
        }
        invalidate()
        return true
    }

    override fun redraw() = invalidate()

    override fun onLayerSelected(curr: BaseLayer?, last: BaseLayer?) = invalidate()

    override fun onEditText(textLayer: TextLayer) {
    }

    override fun onLayerUndoChanged(undo: Boolean) {
    }

    override fun onLayerRedoChanged(baseLayer: BaseLayer?, redo: Boolean) {
    }

    override fun onWatermarkClick(watermarkLayer: WatermarkLayer) {
        callback?.onWatermarkClick(watermarkLayer)
    }
}
