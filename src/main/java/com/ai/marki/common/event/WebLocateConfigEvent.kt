/*
 * Kept SlyMessage event carrying whether web location is switched on.
 */
package com.ai.marki.common.event

import androidx.annotation.Keep
import tv.athena.core.sly.SlyMessage

@Keep
data class WebLocateConfigEvent(val isOpenWebLocation: Boolean) : SlyMessage
