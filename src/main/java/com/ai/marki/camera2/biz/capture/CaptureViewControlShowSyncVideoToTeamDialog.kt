/*
 * Builds a check-state listener that reports click event 50217 each time the box becomes checked;
 * unchecking reports nothing.
 */
package com.ai.marki.camera2.biz.capture

import com.ai.marki.common.statistic.StatisticManager

internal fun CaptureViewControl.onCheckedChangeListener(): (Boolean) -> Unit {
    return { isChecked: Boolean ->
        if (isChecked) {
            StatisticManager.reportClick("50217")
        }
    }
}
