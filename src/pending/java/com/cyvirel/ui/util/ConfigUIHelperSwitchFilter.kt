/*
 * Moves to the next or previous filter in the view model's loaded list, starting from the one
 * CamFilters reports as current, and selects it. If there is no neighbour, it shows a toast.
 */
package com.cyvirel.ui.util

import com.dralavo.log.LogHelper
import com.cyvirel.ui.R
import tv.athena.util.toast.ToastUtils

/**
 * 切换滤镜
 * @param next 是否切换到下一个滤镜
 */
internal suspend fun ConfigUIHelper.switchFilterInternal(next: Boolean) {
    val viewModel = this.configViewModel
    val list = viewModel.loadFilters()
    val activeFilter = CamFilters.getCurrentFilter()
    var pos = -1
    // Matches by md5; if several entries match, the last index wins.
    list.forEachIndexed { index, currentFilter ->
        if (activeFilter.md5 == currentFilter.md5) {
            pos = index
        }
    }
    if (pos == -1) {
        LogHelper.error("ConfigViewModel", "找不到当前滤镜，不应该发生")
        return
    }
    // Stepping back from index 0 asks for -1, which gives null and shows the toast; the list does
    // not wrap around.
    list.getOrNull(if (next) pos + 1 else pos - 1)?.also { filter ->
        selectFilter(filter)
    } ?: also {
        ToastUtils.show2(R.string.mark_ui_no_filters)
    }
}
