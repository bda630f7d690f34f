/*
 * Exposes Android abilities to page JavaScript through @JavascriptInterface methods on an object
 * bound to one Activity. The two share methods first turn the channel string into a ShareTargetId,
 * logging and stopping on an unknown name. They then build text or link content and pass it to a
 * ShareService looked up through Axis. Account getters read straight from UserSession. Team
 * invites and mini-program sharing go to their own Axis services, and each Axis call is skipped
 * when no service is returned.
 */
package com.ai.marki.webview

import account.UserSession as UserAccount
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.core.content.ContextCompat
import com.ai.marki.common.app.isMiniProgramEnvEnabled
import com.ai.marki.common.util.Router
import com.ai.marki.share.api.InviteDownloadAppData
import com.ai.marki.share.api.LinkShareContent
import com.ai.marki.share.api.ShareInviteService
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.TextShareContent
import com.ai.marki.team.api.TeamMainService
import com.dralavo.log.LogHelper
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

/**
 * Description:
 * 对前端提供通用Android 本地能力。
 * */
@Suppress("unused")
class JsBridge(val activity: Activity) {

    @JavascriptInterface
    fun shareByText(channel: String, text: String) {
        LogHelper.info(TAG, "shareByText: channel = $channel, text = $text")

        // valueOf throws for any name that is not an exact, case-sensitive constant name; the
        // catch logs the stack trace and returns, so nothing is shared.
        val targetId = try {
            ShareTargetId.valueOf(channel)
        } catch (t: Throwable) {
            LogHelper.error(TAG, "unknown channel $channel ${Log.getStackTraceString(t)}")
            return
        }
        // The safe call means a missing ShareService makes the share a silent no-op.
        Axis.getService(ShareService::class.java)?.run {
            val content = TextShareContent(text = text)
            share(activity, targetId, content)
        }
    }

    @JavascriptInterface
    fun shareByURL(channel: String, contentUrl: String, Base64Img: String, title: String, text: String) {
        LogHelper.info(TAG, "shareByURL: channel = $channel, contentUrl = $contentUrl, title= $title, text= $text")

        // The channel is checked before the image is decoded, so an unknown channel costs no
        // Base64 or bitmap work.
        val targetId = try {
            ShareTargetId.valueOf(channel)
        } catch (t: Throwable) {
            LogHelper.error(TAG, "unknown channel $channel ${Log.getStackTraceString(t)}")
            return
        }

        // 图片以 data URI 传入，逗号后为 Base64 数据
        val base64Splits = Base64Img.split(",")
        // For "data:image/png;base64,<data>" the split yields two parts, and index 1 is the Base64
        // payload after the comma.
        val base64 = base64Splits[1]
        val decodedBytes = Base64.decode(base64, Base64.DEFAULT)
        // decodeByteArray returns null when the bytes are not a decodable image.
        val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)

        Axis.getService(ShareService::class.java)?.run {
            share(activity, targetId, LinkShareContent(Uri.parse(contentUrl), bitmap, title, text))
        }
    }

    @JavascriptInterface
    fun navigation(url: String) {
        // How the URL is resolved is left to Router, with this activity as the starting context.
        Router.navigate(activity, url)
    }

    @JavascriptInterface
    fun playVideo(videoUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The intent is started from the application context, not the activity, and starting an
        // activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setDataAndType(Uri.parse(videoUrl), "video/*")
        ContextCompat.startActivity(RuntimeInfo.getContext(), intent, null)
    }

    @JavascriptInterface
    fun getUid(): Long {
        return UserAccount.getUid()
    }
    @JavascriptInterface
    fun getUserName(): String {
        // Only the nickname field of the user info reaches the page.
        return UserAccount.getUserInfo().nickname
    }
    @JavascriptInterface
    fun getOTP(): String {
        return UserAccount.getOtp()
    }

    @JavascriptInterface
    fun invite(teamName: String, teamId: Long): Boolean {
        // Returns false both when TeamMainService is missing and when invite returns false, so the
        // page cannot tell the two cases apart.
        return Axis.getService(TeamMainService::class.java)?.invite(activity, teamName, teamId) ?: false
    }

    @JavascriptInterface
    fun shareByMiniProgram(title: String, desc: String, miniProgramType: Int, inviteCode: String, webPageUrl: String?, path: String?, withShareTicket: Boolean?) {
        LogHelper.info(TAG, "shareByMiniProgram： title = $title, desc = $desc, miniProgramType = $miniProgramType, inviteCode = $inviteCode, webPageUrl = $webPageUrl, path = $path, withShareTicket = $withShareTicket")
        // Mini-program sharing only proceeds when hosted by InternalWebViewActivity; any other
        // activity returns without sharing.
        if (activity !is InternalWebViewActivity) return
        val miniProgramTypes = setOf(0, 1, 2)
        // Example: type 1 passes through unchanged, while type 5 becomes 2 when the mini-program
        // environment is enabled and 0 otherwise.
        val tempType: Int = if (miniProgramTypes.contains(miniProgramType)) {
            miniProgramType
        } else {
            // 类型不合法时按运行环境选择默认类型
            if (RuntimeInfo.isMiniProgramEnvEnabled()) {
                2
            } else {
                0
            }
        }
        // The nullable webPageUrl, path and withShareTicket are passed into InviteDownloadAppData
        // as received.
        Axis.getService(ShareInviteService::class.java)?.inviteDownloadApp(activity, InviteDownloadAppData(title, desc, inviteCode, tempType, webPageUrl, path, withShareTicket))
    }

    companion object {
        private const val TAG = "JsBridge"
    }
}
