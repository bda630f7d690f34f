package com.ai.marki.team.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 跳转到指定日期
 */
data class Jump2SpecialDateEvent(
    var dayInMills:Long
): SlyMessage
