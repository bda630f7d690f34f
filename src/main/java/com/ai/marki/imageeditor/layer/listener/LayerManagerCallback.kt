/*
 * Declares what a layer manager needs from its host: a redraw request, notices of selection
 * changes, text editing, watermark clicks and undo/redo availability, plus the matrices, operate
 * scale and original image size it reads.
 */
package com.ai.marki.imageeditor.layer.listener

import android.graphics.Matrix
import com.ai.marki.imageeditor.layer.BaseLayer
import com.ai.marki.imageeditor.layer.TextLayer
import com.ai.marki.imageeditor.layer.WatermarkLayer

interface LayerManagerCallback {
    fun redraw()

    fun onLayerSelected(curr: BaseLayer?, last: BaseLayer?)

    fun onEditText(textLayer: TextLayer)

    fun onLayerUndoChanged(undo: Boolean)

    fun onLayerRedoChanged(baseLayer: BaseLayer?, redo: Boolean)

    fun onWatermarkClick(watermarkLayer: WatermarkLayer)

    val operateMatrix: Matrix
    val currentMatrix: Matrix
    val operateScaleX: Float
    val originalWidth: Int
    val originalHeight: Int
}
