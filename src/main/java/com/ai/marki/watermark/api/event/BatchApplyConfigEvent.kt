/*
 * Data-class message carrying team IDs; equality compares the whole list.
 */
package com.ai.marki.watermark.api.event

import tv.athena.core.sly.SlyMessage

data class BatchApplyConfigEvent(
        val teamIds: List<Long>
) : SlyMessage
