/*
 * Builds the share targets in a fixed order, WhatsApp, Facebook, then Other, from the ShareService
 * found through Axis.
 */
package com.ai.marki.puzzle

import com.ai.marki.puzzle.viewmodel.EditPhotoShareViewModel
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.ShareTargetInfo
import tv.athena.core.axis.Axis

/**
 * 收集分享的列表
 */
fun EditPhotoShareViewModel.collectShareTargets(): List<ShareTargetInfo> {
    val arrayList = ArrayList<ShareTargetInfo>()
    var service = Axis.getService(ShareService::class.java)
    // Each target is added if it resolves, whether or not the ones before it did.
    service?.getTargetInfo(ShareTargetId.WhatsApp)?.let { info ->
        arrayList.add(info)
    }
    // The service is fetched again before each target, so each lookup stands on its own.
    service = Axis.getService(ShareService::class.java)
    service?.getTargetInfo(ShareTargetId.Facebook)?.let {
        arrayList.add(it)
    }
    service = Axis.getService(ShareService::class.java)
    service?.getTargetInfo(ShareTargetId.Other)?.let {
        arrayList.add(it)
    }
    // Empty when no ShareService is registered; otherwise it holds only the targets whose info was
    // non-null.
    return arrayList
}
