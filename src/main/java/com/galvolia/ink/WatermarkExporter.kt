/*
 * Renders a watermark off screen, one block at a time. A WatermarkCore is built from an ExportTask
 * and set up with the orientation, scene and off-screen render type, then initialised and
 * measured, and each block is drawn into its own bitmap. The first drawing failure stops the loop
 * and marks the result unsuccessful, but items drawn before it are still returned. The core is
 * disposed after the loop.
 */
package com.galvolia.ink

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Size
import com.galvolia.ink.bean.Orientation
import com.galvolia.ink.render.RenderType
import com.galvolia.ink.utils.logger.Logger

internal class WatermarkExporter {

    companion object {
        private const val TAG = "WatermarkExporter"

    }

    suspend fun exportWatermarks(exportTask: ExportTask): ExportResult {
        val watermarkCore = WatermarkCore(
            pkg = exportTask.pkg,
            dataSource = exportTask.dataSource,
            initialData = exportTask.dataCenter as Map<String, Any?>?
        )
        watermarkCore.setOrientation(exportTask.orientation)
        watermarkCore.setRenderScene(exportTask.renderScene)
        watermarkCore.setRenderType(RenderType.OffScreen)
        watermarkCore.init()
        watermarkCore.setOffsets(exportTask.offsets)
        // Measured in canvas terms: a 1080×1920 task at 90 degrees is measured as 1920×1080.
        watermarkCore.measure(
            if (
                exportTask.orientation != Orientation.Orientation_180
                && exportTask.orientation != Orientation.Orientation_0
            ) {
                Size(exportTask.size.height, exportTask.size.width)
            } else {
                Size(exportTask.size.width, exportTask.size.height)
            }
        )
        val blocks = watermarkCore.getBlocks(1f)
        val items = arrayListOf<ExportItem>()
        var success = true
        for ((index, blockInfo) in blocks.withIndex()) {
            val rect = blockInfo.rect
            val width = rect.width()
            val height = rect.height()
            // Empty blocks get no bitmap and no item, so there can be fewer items than blocks.
            if (width <= 0 || height <= 0) {
                continue
            }
            // A fresh bitmap for each block; if drawing throws, it is not added to the items.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            success = try {
                watermarkCore.drawBlock(canvas, index)
                items.add(ExportItem(blockInfo.rect, bitmap))
                true
            } catch (e: Exception) {
                Logger.error(TAG, "【handleExport】e=$e")
                false
            }
            if (!success) {
                break
            }
        }
        watermarkCore.dispose()
        return ExportResult(success, items)
    }
}
