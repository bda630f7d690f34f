/*
 * Bundles WatermarkExporter's inputs; size is swapped to height by width unless orientation is 0
 * or 180 degrees.
 */
package com.galvolia.ink

import android.util.Size
import com.galvolia.ink.bean.Orientation
import com.galvolia.ink.render.RenderScene
import com.galvolia.ink.template.DataSource
import com.galvolia.ink.template.parse.WatermarkPackage

internal data class ExportTask(
    val pkg: WatermarkPackage,
    val dataSource: DataSource,
    val dataCenter: Map<*, *>?,
    val size: Size,
    val offsets: String,
    val orientation: Orientation,
    val renderScene: RenderScene
)
