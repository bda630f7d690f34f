package com.ai.marki.watermark

import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.bean.WatermarkListItem

/**
 * 水印列表结果变更
 * keyKind 水印分类
 * allList 全量的水印列表
 * addList 增量的水印列表
 * updateList 更新的水印列表
 * deleteList 删除的水印列表
 */
data class WatermarkListChangeResult(
    val keyKind: KeyKind,
    val allList: List<WatermarkListItem>,
    val addList: List<WatermarkListItem>?,
    val updateList: List<WatermarkListItem>?,
    val deleteList: List<WatermarkListItem>?,
)
