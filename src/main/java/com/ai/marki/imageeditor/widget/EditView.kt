package com.ai.marki.imageeditor.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.exifinterface.media.ExifInterface
import com.ai.marki.album.api.AlbumService
import com.ai.marki.imageeditor.layer.BaseLayer
import com.ai.marki.imageeditor.layer.LayerManager
import com.ai.marki.imageeditor.layer.TextLayer
import com.ai.marki.imageeditor.layer.WatermarkLayer
import com.ai.marki.imageeditor.layer.listener.LayerManagerCallback
import com.dralavo.commonutil.thread.TaskExecutor
import tv.athena.core.axis.Axis

/**
 * The editing surface of ImageEditorActivity: shows the photo fitted into the view and the
 * LayerManager's layers (graffiti, text, sticker) over it. Layers live in the pixels of the first
 * image shown (frame); a later one (the display copy, AI brighten's) is stretched over that frame,
 * so the layers keep their place on the photo. Touches are mapped from the view into them. export
 * draws the layers onto the raw photo (the shown image is its display copy) at the raw photo's size
 * and saves it as a new image in the album.
 */
class EditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), LayerManagerCallback {

    interface EditViewCallback {
        fun onTextLayerEditDoubleClick(textLayer: TextLayer)
        fun onStartExport()
        fun onLayerUndoChanged(undo: Boolean)
        fun onLayerRedoChanged(redo: Boolean)
        fun onExportSuccess(uri: Uri, fileTime: Long)
        fun onExportFail(error: String)
    }

    private val layerManager = LayerManager(context, this)
    private var image: Bitmap? = null
    private var callback: EditViewCallback? = null
    private var operateEnabled = true

    /** The raw photo the shown image was made from; export keeps its size (null: the shown image's). */
    var rawImageUri: Uri? = null

    /** false while the shown image is not the raw photo's copy (AI brighten's): export scales it up instead. */
    var showsRawImage = true

    /** Photo pixels to view pixels: the photo fitted and centred. */
    override val currentMatrix = Matrix()
    override val operateMatrix = Matrix()
    private val inverse = Matrix()
    private val point = FloatArray(2)

    override val operateScaleX: Float
        get() = FloatArray(9).also { currentMatrix.getValues(it) }[Matrix.MSCALE_X]
    override val originalWidth: Int get() = frame.width().toInt()
    override val originalHeight: Int get() = frame.height().toInt()
    private val frame = RectF()

    /**
     * The photo's rectangle in the view (where a watermark is kept) and the watermark's first
     * place in it: left and bottom edges 12dp inside its bottom-left corner. The watermark is
     * exported for the view's size and shown at its own pixels (scale 1).
     */
    val watermarkScale: Float get() = 1f
    val watermarkLayerClipOffsetX: Float get() = contentRect().left
    val watermarkLayerClipOffsetY: Float get() = contentRect().top
    val watermarkLayerClipWidth: Float get() = contentRect().width()
    val watermarkLayerClipHeight: Float get() = contentRect().height()
    val watermarkLeft: Float get() = contentRect().left + 12 * resources.displayMetrics.density
    val watermarkBottom: Float get() = contentRect().bottom - 12 * resources.displayMetrics.density

    private fun contentRect(): RectF {
        val rect = RectF(0f, 0f, originalWidth.toFloat(), originalHeight.toFloat())
        currentMatrix.mapRect(rect)
        return rect
    }

    /** false: touches are not taken (the view only shows the photo). */
    fun setEnableDrawableOperate(enable: Boolean) {
        operateEnabled = enable
    }

    fun setEditViewCallback(callback: EditViewCallback?) {
        this.callback = callback
    }

    /** Loads the photo, at most MAX_SIDE pixels on its longer side. */
    fun setImageURI(uri: Uri) {
        val resolver = context.contentResolver
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        image = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        if (frame.isEmpty) image?.let { frame.set(0f, 0f, it.width.toFloat(), it.height.toFloat()) }
        fitImage()
        invalidate()
    }

    /** 1: drawing on a touch of empty space; -1: touches only pick layers. */
    fun setEditOperateMode(mode: Int) = layerManager.setMode(mode)

    fun setEditPaintColor(color: Int) = layerManager.setPaintColor(color)

    fun addTextLayer(content: String) {
        layerManager.addText(context, content)
        invalidate()
    }

    fun undo() {
        layerManager.undo()
        invalidate()
    }

    fun redo() {
        layerManager.redo()
        invalidate()
    }

    fun hasChanged(): Boolean = layerManager.hasLayers()

    /** Fits the (new) photo into the view again. */
    fun reset() {
        fitImage()
        invalidate()
    }

    fun onDestroy() {
        callback = null
    }

    /**
     * Draws the raw photo (or the shown image scaled to its size) with the layers scaled onto it and
     * saves it in the album, off the main thread.
     */
    fun export(fromType: Int) {
        val source = image
        val cb = callback
        if (source == null) {
            cb?.onExportFail("no image")
            return
        }
        cb?.onStartExport()
        layerManager.deselectAll()
        TaskExecutor.execute {
            val raw = rawImageUri?.let { loadUpright(it) }
            val result = Bitmap.createBitmap(raw?.width ?: source.width, raw?.height ?: source.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            if (raw != null && showsRawImage) canvas.drawBitmap(raw, 0f, 0f, null)
            raw?.recycle()
            canvas.scale(result.width / frame.width(), result.height / frame.height())
            if (raw == null || !showsRawImage) canvas.drawBitmap(source, null, frame, Paint(Paint.FILTER_BITMAP_FLAG))
            layerManager.draw(canvas)
            val uri = Axis.getService(AlbumService::class.java)?.saveBitmapToDCIM2(context, result)
            result.recycle()
            post {
                if (uri != null) {
                    cb?.onExportSuccess(uri, System.currentTimeMillis())
                } else {
                    cb?.onExportFail("save failed")
                }
            }
        }
    }

    /** The photo at full size, turned upright as its EXIF says (as its display copy is). */
    private fun loadUpright(uri: Uri): Bitmap? {
        val resolver = context.contentResolver
        val bitmap = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
        val degrees = resolver.openInputStream(uri)?.use { ExifInterface(it).rotationDegrees } ?: 0
        if (degrees == 0) return bitmap
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true).also { bitmap.recycle() }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitImage()
    }

    private fun fitImage() {
        if (frame.isEmpty || width == 0 || height == 0) return
        currentMatrix.setRectToRect(
            frame,
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        currentMatrix.invert(inverse)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = image ?: return
        canvas.save()
        canvas.concat(currentMatrix)
        canvas.drawBitmap(bitmap, null, frame, null)
        layerManager.draw(canvas)
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (image == null || !operateEnabled) return false
        point[0] = event.x
        point[1] = event.y
        inverse.mapPoints(point)
        layerManager.onTouchEvent(event, point[0], point[1])
        invalidate()
        return true
    }

    override fun redraw() = invalidate()

    override fun onLayerSelected(curr: BaseLayer?, last: BaseLayer?) = invalidate()

    override fun onEditText(textLayer: TextLayer) {
        callback?.onTextLayerEditDoubleClick(textLayer)
    }

    override fun onLayerUndoChanged(undo: Boolean) {
        callback?.onLayerUndoChanged(undo)
    }

    override fun onLayerRedoChanged(baseLayer: BaseLayer?, redo: Boolean) {
        callback?.onLayerRedoChanged(redo)
    }

    override fun onWatermarkClick(watermarkLayer: WatermarkLayer) {
    }

    private companion object {
        const val MAX_SIDE = 2048
    }
}
