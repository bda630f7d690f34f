package com.ai.marki.location.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 位置
 */
data class WebLocateEvent(val latLong: String) : SlyMessage
