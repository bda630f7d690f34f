package com.galvolia.ink

import android.util.Size
import com.galvolia.ink.bean.Orientation

/**
 * 水印记录信息
 */
data class WatermarkRecordInfo(
    val size: Size, // 目标尺寸
    val orientation: Orientation, // 目标方向
    val watermarkRecord: (size: Size, exportResult: ExportResult) -> Unit
)
