/*
 * Declares the host operations a layer triggers from its own controls and touches (delete, copy,
 * text edit, watermark click, touch up and cancel), together with the matrices, operate scale and
 * original size it reads.
 */
package com.ai.marki.imageeditor.layer.listener

import android.graphics.Matrix
import com.ai.marki.imageeditor.layer.BaseLayer
import com.ai.marki.imageeditor.layer.TextLayer
import com.ai.marki.imageeditor.layer.WatermarkLayer

interface OnLayerOperateCallback {
    val operateMatrix: Matrix
    val currentMatrix: Matrix
    val operateScale: Float
    val originalWidth: Int
    val originalHeight: Int
    fun onDeleteBtnClicked(layer: BaseLayer)
    fun onCopyBtnClicked(layer: BaseLayer)
    fun onEditText(textLayer: TextLayer)
    fun onWatermarkClick(watermarkLayer: WatermarkLayer)
    fun onTouchEventUp(layer: BaseLayer)
    fun onTouchEventCancel(layer: BaseLayer)
}
