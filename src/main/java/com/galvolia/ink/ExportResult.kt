package com.galvolia.ink

/**
 * @param isSuccess 是否成功
 * @param exportItems 导出的图块，使用后必须回收 bitmap
 */
data class ExportResult(
    val isSuccess: Boolean,
    val exportItems: ArrayList<ExportItem>
)
