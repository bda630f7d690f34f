package com.ai.marki.location.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 定位方式变更
 */
class LocateChangeEvent(val isGoogle: Boolean) : SlyMessage
