package com.ai.marki.imageeditor.event

import tv.athena.core.sly.SlyMessage

/**
 *@类名 LayersSelectedStatusChangeEvent
 */
data class LayersSelectedStatusChangeEvent(
    val selectedStatus: List<Pair<String, Boolean>>
): SlyMessage
