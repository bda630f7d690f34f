/*
 * Carries a timezone offset, zone id, server time and source label; when no offset is given it
 * defaults to Int.MIN_VALUE.
 */
package com.ai.marki.watermark.core.bean

import tv.athena.annotation.ProguardKeepClass

@ProguardKeepClass
data class TimeZoneOffsetBean(
        val timezoneOffset: Int = Int.MIN_VALUE,
        val timezoneId: String,
        val serverTime: Long,
        val source: String
)
