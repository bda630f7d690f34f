/*
 * Picks share targets that the share service reports as available, leaving out `Other`. The first
 * two of these then label the result screen's second and third buttons. Clicks on those buttons go
 * back to the activity's `shareTo`, using the target's id.
 */
package com.ai.marki.imageeditor

import android.view.View
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.ShareTargetInfo
import tv.athena.core.axis.Axis

/**
 * Returns null when the service or its target list is absent; an empty list is possible too.
 */
fun getAvailableTargets(): List<ShareTargetId>? {
    val shareTargetList = Axis.getService(ShareService::class.java)?.getShareTargetList() ?: return null

    val result = mutableListOf<ShareTargetId>()
    shareTargetList.forEach {
        if (Axis.getService(ShareService::class.java)?.isAvailable(it) == true
            && it != ShareTargetId.Other) {
            result.add(it)
        }
    }

    return result
}


fun ImageEditorWatermarkResultActivity.initFlavor() {
    val targets = getAvailableTargets()

    // Both buttons are hidden first, so they stay hidden when no target qualifies.
    binding.shareBtn2.visibility = View.GONE
    binding.shareBtn3.visibility = View.GONE

    if (targets.isNullOrEmpty()) {
        return
    }

    // Only the first two targets are used; any further ones get no button.
    val target1 = Axis.getService(ShareService::class.java)?.getTargetInfo(targets[0])
    binding.shareBtn2.visibility = View.VISIBLE
    binding.shareBtn2.setText(target1?.nameResId ?: 0)
    binding.shareBtn2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, target1?.iconResId ?: 0, 0, 0)
    binding.shareBtn2.setOnClickListener { it: View ->
        onFirstTargetClick(target1, it)
    }

    if (targets.size > 1) {
        val target2 = Axis.getService(ShareService::class.java)?.getTargetInfo(targets[1])
        binding.shareBtn3.visibility = View.VISIBLE
        binding.shareBtn3.setText(target2?.nameResId ?: 0)
        binding.shareBtn3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, target2?.iconResId ?: 0, 0, 0)
        binding.shareBtn3.setOnClickListener { it: View ->
            onSecondTargetClick(target2, it)
        }
    }
}



/**
 * Does nothing when the target info or its id is null.
 */
fun ImageEditorWatermarkResultActivity.onFirstTargetClick(target1: ShareTargetInfo?, view: View) {
    target1?.id?.let {
        shareTo(it)
    }
}

fun ImageEditorWatermarkResultActivity.onSecondTargetClick(target2: ShareTargetInfo?, view: View) {
    target2?.id?.let {
        shareTo(it)
    }
}
