/*
 * Three extension functions return the same result for three receivers, none of which is used.
 * Each returns the ShareService's share targets, filtered to those the service reports as
 * available. The result is null when Axis has no ShareService or when the service returns a null
 * list.
 */
package unnamed

import com.ai.marki.album.ui.activity.ImagePreviewActivity
import com.ai.marki.album.ui.activity.NormalPreviewActivity
import com.ai.marki.album.ui.fragment.PhotoFragment
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import tv.athena.core.axis.Axis

// 扩展函数1: 获取ImagePreviewActivity分享目标列表
fun ImagePreviewActivity.getAvailableShareTargetsForImagePreview(): List<ShareTargetId>? {
    // The service is looked up again for every target inside filter. If that lookup yields null,
    // the target is dropped.
    return Axis.getService(ShareService::class.java)
        ?.run { getShareTargetList() }
        ?.filter { Axis.getService(ShareService::class.java)?.isAvailable(it) ?: false }
}

// 扩展函数2: 获取NormalPreviewActivity分享目标列表
fun NormalPreviewActivity.getAvailableShareTargetsForNormalPreview(): List<ShareTargetId>? {
    return Axis.getService(ShareService::class.java)
        ?.run { getShareTargetList() }
        ?.filter { Axis.getService(ShareService::class.java)?.isAvailable(it) ?: false }
}

// 扩展函数3: 获取PhotoFragment分享目标列表
fun PhotoFragment.getAvailableShareTargetsForPhotoFragment(): List<ShareTargetId>? {
    return Axis.getService(ShareService::class.java)
        ?.run { getShareTargetList() }
        ?.filter { Axis.getService(ShareService::class.java)?.isAvailable(it) ?: false }
}
