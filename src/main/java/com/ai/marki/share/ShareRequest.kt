/*
 * Pairs a share target id with the list of content to share.
 */
package com.ai.marki.share

import com.ai.marki.share.api.ShareContent
import com.ai.marki.share.api.ShareTargetId

data class ShareRequest(val targetId: ShareTargetId, val content: List<ShareContent>)
