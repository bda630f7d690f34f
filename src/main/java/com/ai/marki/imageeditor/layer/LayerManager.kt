/*
 * Keeps an ordered stack of editor layers, sends touches to them, draws them bottom to top, and
 * keeps an undo/redo history of layer creations and deletions. normalLayers holds the real order,
 * and allLayers is a copy of it that syncDrawList rebuilds after each change; drawing, hit testing
 * and selection all read that copy. On touch-down the layers are tested from last to first, so the
 * topmost hit wins, and later events of the gesture go to currentLayer. Undo and redo move
 * LayerOpRecord entries between operateList and redoList and replay them as addLayer or
 * removeLayer, then report button state through callback.
 */
package com.ai.marki.imageeditor.layer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PointF
import android.util.Log
import android.view.MotionEvent
import com.ai.marki.imageeditor.event.LayersSelectedStatusChangeEvent
import com.ai.marki.imageeditor.layer.listener.LayerManagerCallback
import com.ai.marki.imageeditor.layer.listener.OnLayerOperateCallback
import tv.athena.core.sly.Sly

/**
 * 图层管理类
 */
class LayerManager(
    private val context: Context,
    val callback: LayerManagerCallback
) {
    /**
     * Stays -1 until setMode is called; handleTouchDown only compares it with MODE_DRAW.
     */
    private var mode = -1
    /**
     * Colour given to text and graffiti layers when they are created.
     */
    private var paintColor = Color.RED

    private val layerSlots = arrayListOf<BaseLayer?>(null, null, null)
    /**
     * Order is paint order, so the last element is drawn on top; addLayer keeps new graffiti
     * layers right after the last existing graffiti layer.
     */
    private val normalLayers = arrayListOf<BaseLayer>()  // 普通图层列表
    /**
     * Element type is nullable, but syncDrawList only ever copies the non-null entries of
     * normalLayers into it.
     */
    private val allLayers = arrayListOf<BaseLayer?>()  // 所有图层列表（用于绘制）

    /**
     * Each record pairs a layer with OPERATE_CREATE or OPERATE_DELETE; undo pops from the end.
     */
    private val operateList = arrayListOf<LayerOpRecord>()  // 操作记录列表（用于撤销）
    /**
     * Filled by undo and emptied by clearRedo when a text is added or a stroke ends.
     */
    private val redoList = arrayListOf<LayerOpRecord>()  // 重做记录列表

    private var currentLayer: BaseLayer? = null  // 当前选中的图层
    private var previousLayer: BaseLayer? = null  // 上一个选中的图层

    /**
     * Set by setCenter to half of the given width and height.
     */
    var centerPoint = PointF()  // 中心点坐标
        get() {
            return field
        }
        private set
    private var offsetX = 0f  // X轴偏移量
    private var offsetY = 0f  // Y轴偏移量

    /**
     * Attached to each layer by addLayer; it passes the host's matrices and sizes through and
     * handles button and touch events coming from the layers.
     */
    private val operateCallback: OnLayerOperateCallback = object : OnLayerOperateCallback {
        // 获取当前变换矩阵
        override val currentMatrix: Matrix get() = callback.currentMatrix

        // 获取操作矩阵
        override val operateMatrix: Matrix get() = callback.operateMatrix

        // 获取操作缩放值
        override val operateScale: Float get() = callback.operateScaleX

        // 获取原始高度
        override val originalHeight: Int get() = callback.originalHeight

        // 获取原始宽度
        override val originalWidth: Int get() = callback.originalWidth

        // 删除按钮点击回调
        override fun onDeleteBtnClicked(layer: BaseLayer) {
            // Recording OPERATE_DELETE lets undo put the layer back with addLayer; the redo list
            // is left as it is.
            removeLayer(layer)
            recordOperate(layer, OPERATE_DELETE)
            callback.redraw()
            Log.e("LayerManager", "\nonDelete\n ,normalLayerList = $normalLayers\n,operateList = $operateList\n,redoOpList = $redoList\n")
        }

        // 复制按钮点击回调
        override fun onCopyBtnClicked(layer: BaseLayer) {
            // The copy is added and selected, and no operate record is written for it.
            val copiedLayer = layer.copyLayer()
            addLayer(copiedLayer)
            selectLayer(copiedLayer)
        }

        // 手绘触摸事件抬起回调
        override fun onTouchEventUp(layer: BaseLayer) {
            if (layer is GraffitiLayer) {
                // The CREATE record for this stroke was already written by addGraffiti at
                // touch-down, so only the redo branch is dropped here.
                clearRedo()
            }
        }

        override fun onEditText(textLayer: TextLayer) {
            callback.onEditText(textLayer)
        }

        override fun onTouchEventCancel(layer: BaseLayer) {
            // 手绘触摸取消回调（如果未绘制过线条，清除当前图层）
            if (layer is GraffitiLayer && layer.graffitiCount <= 0) {
                // A graffiti layer that never got a stroke is removed, and every record pointing
                // at it is filtered out so undo cannot step over an empty layer.
                removeLayer(layer)
                operateList.run {
                    val filteredList = filter { it.baseLayer != layer }
                    operateList.clear()
                    operateList.addAll(filteredList)
                }
                callback.onLayerUndoChanged(operateList.isNotEmpty())
                Log.e("LayerManager", "\nonTouchEventCancel\n ,layer=$layer,normalLayerList = $normalLayers\n,operateList = $operateList\n,redoOpList = $redoList\n")
            }
            // Cleared for any layer type, not only graffiti.
            currentLayer = null
        }

        override fun onWatermarkClick(watermarkLayer: WatermarkLayer) {
            callback.onWatermarkClick(watermarkLayer)
        }
    }

    fun setMode(@OperateMode mode: Int) {
        this.mode = mode
    }

    fun setPaintColor(color: Int) {
        this.paintColor = color
    }

    /**
     * 选中指定图层
     */
    fun selectLayer(layer: BaseLayer?) {
        // 设置所有图层的selected状态
        allLayers.forEach { l ->
            if (l != null && layer == l && l !is GraffitiLayer) {
                // Graffiti layers never get selected set to true, even when passed in.
                l.selected = true
            } else {
                l?.selected = false
            }
        }
        previousLayer = currentLayer
        currentLayer = null
        // A layer that is not in allLayers, such as one already removed, leaves currentLayer null.
        if (layer != null && allLayers.contains(layer)) {
            currentLayer = layer
        }
        // Null or non-graffiti selections move the layer to the top and notify; selecting a
        // graffiti layer skips both.
        if (layer !is GraffitiLayer) {
            moveCurrentToTop()
            // 通知图层选择事件
            notifySelectionChanged(layer, previousLayer)
        }
    }

    /**
     * 添加文字图层
     */
    fun addText(context: Context, content: String) {
        // Placed at half width and one third of height, e.g. 1080x1920 gives (540, 640).
        val layer = LayerFactory.createTextLayer(
            context, content, paintColor,
            x = callback.originalWidth / 2f, y = callback.originalHeight / 3f
        )
        addLayer(layer)
        recordOperate(layer, OPERATE_CREATE)
        // A new text starts a new branch of history, so redo is dropped.
        clearRedo()
        selectLayer(layer)
        Log.e("LayerManager", "\naddText\n ,normalLayerList = $normalLayers\n,operateList = $operateList\n,redoOpList = $redoList\n")
    }

    /**
     * 撤销操作
     */
    fun undo() {
        // 有操作时才撤回
        if (operateList.size > 0) {
            val lastIndex = operateList.size - 1
            // Example: operateList [create A, create B] becomes [create A], redoList gets [create
            // B], and B is removed.
            val record = operateList.removeAt(lastIndex)
            val layer = record.baseLayer
            redoList.add(record)
            when (record.operate) {
                OPERATE_DELETE -> addLayer(layer)
                OPERATE_CREATE -> removeLayer(layer)
            }

            // 自动选中最后一个图层（非手绘）
            if (normalLayers.isNotEmpty() && layer !is GraffitiLayer) {
                selectLayer(normalLayers[normalLayers.size - 1])
            }
            Log.e("LayerManager", "\nundo \n,normalLayerList = $normalLayers\n,operateList = $operateList\n,redoOpList = $redoList\n")
            callback.redraw()
            callback.onLayerRedoChanged(layer, true)
            callback.onLayerUndoChanged(operateList.size > 0)
        }
    }

    /**
     * 删除指定图层
     */
    fun removeLayer(layer: BaseLayer) {
        // A layer that is not present is ignored, with no notification.
        if (normalLayers.contains(layer)) {
            normalLayers.remove(layer)
            if (layer is WatermarkLayer) {
                // The watermark bitmap is recycled as the layer leaves the list.
                layer.bitmap?.apply {
                    if (!isRecycled) {
                        recycle()
                    }
                }
            }
            syncDrawList()
            // If the removed layer was current, the selection is cleared and listeners get null as
            // the current layer.
            if (currentLayer == layer) {
                previousLayer = currentLayer
                currentLayer = null
                notifySelectionChanged(currentLayer, previousLayer)
            }
            Log.e("LayerManager", "\nremove\n ,normalLayerList = $normalLayers\n,operateList = $operateList\n,redoOpList = $redoList\n")
        }
    }

    /**
     * 新建手绘图层（开始绘制时调用）
     */
    fun addGraffiti() {
        // The new layer becomes current, and previousLayer is set to the same object.
        currentLayer = LayerFactory.createGraffitiLayer(context, paintColor)
        previousLayer = currentLayer
        currentLayer?.let {
            addLayer(it)
            recordOperate(it, OPERATE_CREATE)
        }
        Log.e("LayerManager", "\naddGraffiti\n ,normalLayerList = $normalLayers\n,operateList = $operateList\n,redoOpList = $redoList\n")
    }

    /**
     * 录制操作记录
     * @param baseLayer 被操作的图层
     * @param operate 操作类型（OPERATE_CREATE或OPERATE_DELETE）
     */
    private fun recordOperate(baseLayer: BaseLayer, operate: Int) {
        try {
            // 新增一条记录后，撤销列表出现记录，使得撤销可点
            operateList.add(LayerOpRecord(baseLayer, operate))
            // Enables the undo button as soon as one record exists.
            callback.onLayerUndoChanged(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * 清空重做列表
     */
    private fun clearRedo() {
        // Listeners are told only when there was something to clear.
        if (redoList.size > 0) {
            redoList.clear()
            callback.onLayerRedoChanged(null, false)
            Log.e("LayerManager", "\nclearRedo\n ,normalLayerList = $normalLayers\n,operateList = $operateList\n,redoOpList = $redoList\n")
        }
    }

    /**
     * 处理触摸事件
     */
    fun onTouchEvent(event: MotionEvent, x: Float, y: Float) {
        // 按下需要再次遍历选择图层，更新图层选中的状态
        if (event.action == MotionEvent.ACTION_DOWN) {
            handleTouchDown(event, x, y)
        } else {
            // Move, up and cancel events go only to the current layer, and are dropped if there is
            // none.
            currentLayer?.onTouchEvent(event, x, y)
        }
    }

    /**
     * 按下需要再次遍历选择图层，更新图层选中的状态
     */
    private fun handleTouchDown(event: MotionEvent, x: Float, y: Float) {
        var touched = false  // 是否有图层被触摸
        // Counts down from the last index, so upper layers are tested before lower ones.
        var count = allLayers.size - 1
        while (count > -1) {
            // Rebuilt on each step, so each posted event carries at most one layer's name and
            // state.
            val list = arrayListOf<Pair<String, Boolean>>()
            // 已经选中了一个图层后，后续图层都改变成未选中状态
            if (touched) {
                // Once a layer has taken the touch, the ones below are deselected without hit
                // testing.
                allLayers[count]?.selected = false
            } else {
                allLayers[count]?.let {
                    // 遍历方向：图层中靠上的图层为选中图层
                    if (it.handleTouch(event, x, y)) {
                        it.selected = true
                        previousLayer = currentLayer
                        currentLayer = allLayers[count]
                        touched = true
                    } else {
                        it.selected = false
                    }
                    list.add(Pair(it.javaClass.simpleName, it.selected))
                }
                Sly.postMessage(LayersSelectedStatusChangeEvent(list))
            }
            count--
        }
        if (touched) {
            // The hit layer is raised, and the down event is forwarded so it can start its own
            // gesture.
            moveCurrentToTop()
            notifySelectionChanged(currentLayer, previousLayer)  // 通知图层被选
            currentLayer?.onTouchEvent(event, x, y)  // 跳转给触摸图层处理
        } else if (mode == MODE_DRAW) {
            // In draw mode a touch on empty space starts a new graffiti layer, which receives the
            // down event.
            addGraffiti()
            currentLayer?.onTouchEvent(event, x, y)
        } else {
            currentLayer = null
        }
    }

    /**
     * 添加图层：手绘图层插入到最后一个手绘图层之后，其他图层追加到末尾
     */
    fun addLayer(layer: BaseLayer) {
        // Set before insertion so the layer can report events back here.
        layer.operateCallback = operateCallback
        if (layer is GraffitiLayer) {
            if (!normalLayers.contains(layer)) {
                // 在最后一个手绘图层后面添加手绘图
                val findIndex = normalLayers.indexOfLast { it is GraffitiLayer }
                if (findIndex <= -1) {
                    normalLayers.add(0, layer)
                } else {
                    normalLayers.add(findIndex + 1, layer)
                }
            }
        } else if (!normalLayers.contains(layer)) {
            normalLayers.add(layer)
        }
        // Runs even when the layer was already present and nothing was inserted.
        syncDrawList()
        Log.e("LayerManager", "\nadd\n ,normalLayerList = $normalLayers\n,operateList = $operateList\n,redoOpList = $redoList\n")
    }

    /**
     * 同步普通图层列表到绘图列表
     */
    private fun syncDrawList() {
        allLayers.clear()
        allLayers.addAll(normalLayers)
    }

    /**
     * 处理重做操作
     */
    fun redo() {
        // Mirror of undo: the record goes back to operateList and its operation is applied again.
        if (redoList.size > 0) {
            val lastIndex = redoList.size - 1
            val layerOp = redoList.removeAt(lastIndex)
            val layer = layerOp.baseLayer
            operateList.add(layerOp)
            when (layerOp.operate) {
                OPERATE_CREATE -> addLayer(layer)
                OPERATE_DELETE -> removeLayer(layer)
            }
            if (normalLayers.isNotEmpty() && layer !is GraffitiLayer) {
                selectLayer(normalLayers[normalLayers.size - 1])
            }
            Log.e("LayerManager", "\nredo\n ,normalLayerList = $normalLayers\n,operateList = $operateList\n,redoOpList = $redoList\n")
            callback.redraw()
            // Redo stays enabled only while more records remain.
            callback.onLayerRedoChanged(layer,redoList.size > 0)
            callback.onLayerUndoChanged(true)
        }
    }

    /**
     * 绘制所有图层
     */
    fun draw(canvas: Canvas) {
        for (layer in allLayers) {
            // Layers are painted in list order, so later layers cover earlier ones.
            if (layer != null && layer.visible) {
                if (layer is GraffitiLayer) {
                    Log.e("LayerManager", "draw GraffitiLayer getPathSize" + layer.graffitiCount)
                }
                layer.drawLayer(canvas)
            }
        }
    }

    // 在Array/MutableList中依次遍历，是否有符合条件的元素。找不到返回默认值null
    fun findSelectedLayer(): BaseLayer? {
        // Returns the lowest selected layer if more than one is flagged.
        return allLayers.find { it?.selected == true }
    }

    /**
     * 获取水印位置
     */
    fun getWatermarkPoint(): PointF {
        val watermark = allLayers.find { it is WatermarkLayer }
        val locationPoint = PointF(0f, 0f)
        if (watermark != null) {
            // Returns (0, 0) when there is no watermark layer.
            locationPoint.set(watermark.positionX, watermark.positionY)
        }
        return locationPoint
    }

    /**
     * 是否有图层
     */
    fun hasLayers(): Boolean = allLayers.size > 0

    /**
     * 是否有水印图层
     */
    fun hasWatermark(): Boolean {
        return if (allLayers.isNullOrEmpty()) {
            false
        } else allLayers.any { it is WatermarkLayer }
    }

    /**
     * 移动当前图层到列表最后
     */
    private fun moveCurrentToTop() {
        currentLayer?.let {
            // Skips the list rebuild when the layer is already last.
            if (normalLayers.lastOrNull() != it) {
                normalLayers.remove(it)
                normalLayers.add(it)
                syncDrawList()
            }
        }
    }

    /**
     * 通知所有图层状态变化
     */
    private fun notifySelectionChanged(curr: BaseLayer?, last: BaseLayer?) {
        // Each layer is told which layer is now current before the host callback runs.
        allLayers.forEach { it?.onLinked(curr) }
        callback.onLayerSelected(curr, last)
    }

    fun moveWatermark(pointF: PointF) {
        // Only the first watermark moves, and no redraw is requested.
        val watermark = allLayers.find { it is WatermarkLayer }
        if (watermark != null) {
            watermark.positionX = pointF.x
            watermark.positionY = pointF.y
        }
    }

    fun removeWatermark() {
        val watermark = allLayers.find { it is WatermarkLayer }
        // The removal writes no record, so undo cannot bring it back.
        watermark?.let {
            removeLayer(it)
            callback.redraw()
        }
    }

    // 取消所有图层的选中状态
    fun deselectAll() {
        // Only the flags change; currentLayer and listeners are left untouched.
        allLayers.forEach { it?.selected = false }
    }

    fun placeLayer(
        layer: BaseLayer,
        x: Int,
        y: Int,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        wmWidth: Int,
        wmHeight: Int,
        init: Boolean
    ) {
        // The new layer replaces an existing watermark and takes its position, moved as needed to
        // stay inside the left, top, right and bottom bounds.
        val watermark: BaseLayer? = allLayers.find { it is WatermarkLayer }
        if (watermark != null) {
            if (!init) {
                layer.positionX = watermark.positionX
                layer.positionY = watermark.positionY
                // 纵向：边界高度不大于水印高度时使用初始位置，否则将水印限制在边界内
                if (bottom - top <= wmHeight) {
                    layer.positionY = y.toFloat()
                } else {
                    // Example: top 100, bottom 900, wmHeight 200, old y 850: 900 < 950, so y
                    // becomes 800.
                    if (bottom < layer.positionY + wmHeight / 2) {
                        layer.positionY = bottom - wmHeight / 2f
                    } else if (top > layer.positionY - wmHeight / 2) {
                        layer.positionY = top + wmHeight / 2f
                    }
                }
                // 横向：将水印限制在边界内
                if (left > layer.positionX - wmWidth / 2) {
                    layer.positionX = left + wmWidth / 2f
                } else if (right < layer.positionX + wmWidth / 2) {
                    layer.positionX = right - wmWidth / 2f
                }
            } else {
                layer.positionX = x.toFloat()
                layer.positionY = y.toFloat()
            }
            // Removes the old watermark, which recycles its bitmap, before the new layer is added.
            removeLayer(watermark)
        } else {
            layer.positionX = x.toFloat()
            layer.positionY = y.toFloat()
        }
        this.addLayer(layer)
    }

    fun setCenter(w: Int, h: Int) {
        // Width and height are stored in offsetX and offsetY; e.g. 1080x1920 gives a center of
        // (540, 960).
        this.offsetX = w.toFloat()
        this.offsetY = h.toFloat()
        centerPoint.set(offsetX / 2, offsetY / 2)
    }

    fun addLayerAt(layer: BaseLayer, x: Int, y: Int) {
        layer.positionX = x.toFloat()
        layer.positionY = y.toFloat()
        // Like placeLayer, this writes no undo record.
        this.addLayer(layer)
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class OperateMode

    companion object {
        /**
         * MODE_DRAW and OPERATE_DELETE share the value 1 but are compared against different
         * fields.
         */
        private const val MODE_DRAW = 1
        private const val OPERATE_CREATE = 0
        private const val OPERATE_DELETE = 1
    }

}
