/*
 * Renders a WatermarkCore into one bitmap per block and passes the results to the callback in
 * recordInfo. Call setScale before record, because both getBlocks and the canvas use the scale. A
 * drawing failure ends the loop early.
 */
package com.galvolia.ink

import android.graphics.Canvas
import com.galvolia.ink.utils.logger.Logger

/**
 * 录制器
 */
class WatermarkRecorder(val recordInfo: WatermarkRecordInfo) {

    private val canvas = Canvas()

    private var scale: Float = 1f

    // 录制水印内容
    fun record(core: WatermarkCore) {

        // index counts every block, including the skipped empty ones, so drawBlock always gets the
        // block's position in the getBlocks list.
        var index = 0
        val blocks = arrayListOf<ExportItem>()
        var isSuccess = true
        val blockInfos = core.getBlocks(scale)
        for (blockInfo in blockInfos) {
            val width = blockInfo.rect.width()
            val height = blockInfo.rect.height()
            if (width > 0 && height > 0) {
                val bitmap = BitmapQueue.obtain(width, height)
                canvas.setBitmap(bitmap)
                canvas.scale(scale, scale)
                try {
                    // 按区域来绘制
                    core.drawBlock(canvas, index)
                } catch (e: Exception) {
                    Logger.e("WatermarkRecorder", "【draw】e=$e")
                    isSuccess = false
                }
                // On failure the loop stops. The blocks drawn before it are still exported, with
                // isSuccess set to false.
                if (!isSuccess) {
                    break
                }
                blocks.add(ExportItem(blockInfo.rect, bitmap))
            }
            index++
        }

        // 导出录制内容
        recordInfo.watermarkRecord.invoke(recordInfo.size, ExportResult(isSuccess, blocks))
    }

    /**
     * 缩放大小
     */
    fun setScale(scale: Float) {
        this.scale = scale
    }

    companion object {
    }
}
