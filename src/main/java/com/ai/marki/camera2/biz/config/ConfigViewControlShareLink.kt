/*
 * Builds a link share from inviteInfo's invite URL and an app logo bitmap, then opens the share
 * dialog if a ShareService is registered.
 */
package com.ai.marki.camera2.biz.config

import android.graphics.BitmapFactory
import android.net.Uri
import com.ai.marki.camera2.R
import com.ai.marki.share.api.LinkShareContent
import com.ai.marki.share.api.ShareService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

/**
 * 分享邀请链接
 */
internal suspend fun ConfigViewControl.shareInviteLink() {
    // The drawable is decoded on the IO dispatcher, and the function then resumes on the caller's
    // context.
    val icon = withContext(Dispatchers.IO) {
        BitmapFactory.decodeResource(fragment.resources, R.drawable.default_share_logo)
    }
    // The invite URL is inserted into a string resource, and the whole formatted text is parsed as
    // the share Uri.
    val message = fragment.resources
        .getString(R.string.marki_invite_link, inviteInfo!!.myInviteUrl)
    val shareService = Axis.getService(ShareService::class.java)

    if (shareService != null) {
        val act = fragment.requireActivity()
        val share = LinkShareContent(Uri.parse(message), icon)
        shareService.showShareDialog(act, share)
    }
}
