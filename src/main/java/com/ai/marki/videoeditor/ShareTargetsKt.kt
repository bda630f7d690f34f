/*
 * Supplies the fixed, ordered list of share destinations offered by the video editor result
 * screen.
 */
package com.ai.marki.videoeditor

import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.videoeditor.result.VideoEditorResultActivity

fun VideoEditorResultActivity.shareTargets(): List<ShareTargetId> {
    return listOf(ShareTargetId.WhatsApp, ShareTargetId.Facebook, ShareTargetId.Line, ShareTargetId.Other)
}
