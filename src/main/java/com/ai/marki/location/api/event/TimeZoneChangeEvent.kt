package com.ai.marki.location.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 出行时区变更
 */
class TimeZoneChangeEvent : SlyMessage
