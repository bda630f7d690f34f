/*
 * Sets a filter as current through CamFilters. Only if that succeeds and the md5 differs from the
 * shown filter does it publish the filter and its saved intensity to the capture view model.
 */
package com.cyvirel.ui.util

import com.dralavo.log.LogHelper

/**
 * 选择滤镜，已应用特效处理
 * @param filter 特效对象
 */
internal suspend fun ConfigUIHelper.selectFilterInternal(filter: CamFilter) {
    val result = CamFilters.setCurrFilter(filter)
    LogHelper.info("ConfigUIHelper", "setFilter name=${filter.name} res=$result")
    if (result) {
        // The md5 check stops the same filter and its stored intensity from being posted to
        // observers again.
        if (filter.md5 != fragment.captureViewModel.filterLiveData.value?.md5) {
            fragment.captureViewModel.filterLiveData.value = filter
            fragment.captureViewModel.intensityLiveData.value = FilterSettings.getFilterIntensity(filter.md5)
        }
    }
}
