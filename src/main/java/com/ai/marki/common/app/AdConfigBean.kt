/*
 * Ad settings; defaults are disabled, zero minimum actions, limit -1.
 */
package com.ai.marki.common.app

import androidx.annotation.Keep

@Keep
data class AdConfigBean(
    val isEnable: Boolean = false,
    val minActionTimesOfShow: Int = 0,
    val showLimitTimes: Int = -1
)
