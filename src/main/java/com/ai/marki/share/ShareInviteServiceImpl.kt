package com.ai.marki.share

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.ai.marki.share.api.InviteDownloadAppData
import com.ai.marki.share.api.InviteJoinGroupData
import com.ai.marki.share.api.LinkShareContent
import com.ai.marki.share.api.ShareInviteService
import com.ai.marki.share.api.ShareService
import com.dralavo.log.LogHelper
import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.Axis

/**
 * Invites as links: the link is the caller's web page, else the app's store page, with the invite
 * code (and the team for a group invite) as query parameters; it goes out through the share sheet
 * with the invite's title and description. The mini program fields (type, path, share ticket) are
 * for a mini program target, which this app's sheet does not offer.
 */
@ServiceRegister(serviceInterface = ShareInviteService::class)
class ShareInviteServiceImpl : ShareInviteService {

    override fun <T> inviteJoinGroup(activity: T, content: InviteJoinGroupData) where T : Activity, T : LifecycleOwner {
        val link = buildLink(activity, content.webPageUrl, "inviteCode" to content.inviteCode, "teamId" to content.teamId)
        showShareSheet(activity, link, content.title, content.desc)
    }

    override fun <T> inviteDownloadApp(activity: T, content: InviteDownloadAppData) where T : Activity, T : LifecycleOwner {
        val link = buildLink(activity, content.webPageUrl, "inviteCode" to content.inviteCode)
        showShareSheet(activity, link, content.title, content.desc)
    }

    private fun buildLink(activity: Activity, webPageUrl: String?, vararg params: Pair<String, String>): Uri {
        val page = webPageUrl?.takeIf { it.isNotBlank() } ?: (STORE_PAGE + activity.packageName)
        val builder = Uri.parse(page).buildUpon()
        params.filter { it.second.isNotEmpty() }.forEach { builder.appendQueryParameter(it.first, it.second) }
        return builder.build()
    }

    private fun showShareSheet(activity: Activity, link: Uri, title: String, desc: String) {
        LogHelper.info(TAG, "invite link $link")
        Axis.getService(ShareService::class.java)?.showShareDialog(activity, LinkShareContent(link, null, title, desc))
    }

    private companion object {
        const val TAG = "ShareInviteService"
        const val STORE_PAGE = "https://play.google.com/store/apps/details?id="
    }
}
