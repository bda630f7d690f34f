/*
 * Bridges share requests from Flutter on a method channel to the app's share services, turning
 * each call's argument map into share content and replying through MethodChannel.Result.
 * setBinaryMessenger registers one handler, which sends each request by method name to a private
 * method. Each such method reads its fields and maps the target string through toShareTargetId. It
 * then looks up ShareService or ShareInviteService through Axis and shares with the current
 * Flutter activity. Link and mini-program shares load data off the main thread with RxJava, then
 * share on the main thread. getValidSharePlatforms returns target strings that toShareTargetId
 * maps back to the same ShareTargetId, so Dart can send them back as shareTargetId.
 */
package com.ai.marki.team.flutter.channel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import account.UserSession as UserAccount
import com.ai.marki.common.util.GsonUtil
import com.ai.marki.share.api.FileShareContent
import com.ai.marki.share.api.FilesShareContent
import com.ai.marki.share.api.ImageShareContent
import com.ai.marki.share.api.InviteJoinGroupData
import com.ai.marki.share.api.LinkShareContent
import com.ai.marki.share.api.ShareInviteService
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.TextShareContent
import com.ai.marki.team.flutter.FlutterChannelManager
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.team.flutter.R
import com.ai.marki.user.api.UserService
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ai.marki.share.ClipboardUtils
import com.dralavo.log.LogHelper
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog
import tv.athena.util.RuntimeInfo
import tv.athena.util.toast.ToastUtils

class ShareMethodChannel : IFlutterChannel {
    companion object {
        private const val TAG = "ShareMethodChannel"
    }

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        // The channel name must match the one the Dart side opens. Requests are dispatched by
        // exact method name, and getValidSharePlatformList is served by getValidSharePlatforms.
        MethodChannel(binaryMessenger, "com.ai.marki/share")
            .setMethodCallHandler { call, result ->
                when (call.method) {
                    "shareText" -> shareText(call.arguments, result)
                    "shareLink" -> shareLink(call.arguments, result)
                    "shareImage" -> shareImage(call.arguments, result)
                    "shareFile" -> shareFile(call.arguments, result)
                    "shareFiles" -> shareFiles(call.arguments, result)
                    "getValidSharePlatformList" -> getValidSharePlatforms(
                        call.arguments,
                        result
                    )
                    "shareMiniProgram" -> shareMiniProgram(call.arguments, result)
                }
            }
    }

    /**
     * Expects a map with string values for shareTargetId and text. A missing or wrongly typed
     * value makes a cast throw, and that, like any exception from the share call, is reported as
     * error -2. Success is sent as soon as the share call returns.
     */
    private fun shareText(arguments: Any?, result: MethodChannel.Result) {
        try {
            val map = arguments as Map<*, *>
            KLog.i(
                "ShareMethodChannel",
                "shareText : ${map["shareTargetId"]}, ${map["text"]}"
            )

            FlutterChannelManager.getActivity()?.let { activity ->
                Axis.getService(ShareService::class.java)?.share(
                    activity.getActivity(),
                    toShareTargetId(map["shareTargetId"] as String),
                    TextShareContent(map["text"] as String)
                )
                result.success(true)
            }
        } catch (e: Exception) {
            result.error("-2", "参数解析失败", null)
        }
    }


    private fun shareLink(arguments: Any?, result: MethodChannel.Result) {
        // copy link
        arguments as Map<*, *>
        // CopyLink is handled at once on the calling thread, with no cover loaded and no activity
        // needed. Every other target goes through the cover-loading stream below.
        if (isCopyLinkTarget(arguments)) {
            copyLinkToClipboard(arguments)
            result.success(true)
            return
        }

        // Glide's submit().get() blocks until the bitmap is ready, so this block is subscribed on
        // the IO scheduler. An exception thrown here, such as a failed download or a null activity
        // reaching !!, is passed by Observable.create to the error callback and becomes error -1.
        Observable.create<Bitmap> { emitter ->
            LogHelper.info(TAG, "shareLink: param = $arguments")
            val activity = FlutterChannelManager.getActivity()
            val imageUrl = arguments["imageUrl"] as String?
            val cover = when {
                imageUrl.isNullOrEmpty().not() -> {
                    // For an imageUrl ending in a.png, the loaded URL gains the query
                    // x-oss-process=image/resize,m_fill,h_100,w_100, asking the image host for a
                    // 100 by 100 filled thumbnail rather than the full image.
                    val uri = Uri.parse(imageUrl!!)
                        .buildUpon()
                        .appendQueryParameter("x-oss-process", "image/resize,m_fill,h_100,w_100")
                        .build()
                    // Both Glide caches are bypassed, so each share downloads the thumbnail again.
                    Glide.with(activity!!)
                        .asBitmap()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .load(uri.toString())
                        .submit()
                        .get()
                }
                else -> BitmapFactory.decodeResource(activity!!.resources, R.drawable.share_link_default_cover)
            }

            // Emitting only while the subscriber is still attached avoids delivering a cover after
            // disposal.
            if (!emitter.isDisposed) {
                emitter.onNext(cover)
            }
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cover: Bitmap ->
                val title = arguments["title"] as String
                val content = arguments["content"] as String
                val link = arguments["link"] as String
                val target = toShareTargetId(arguments["shareTargetId"] as String)
                // The activity is read again because it can change between the IO load and this
                // main-thread callback. If it is null, the callback returns without sharing.
                val activity = FlutterChannelManager.getActivity() ?: return@subscribe
                // The bundled default cover is decoded only if the loaded bitmap is found
                // recycled. NONE mode suffices because this lambda runs only on the main thread.
                val defaultCover by lazy(LazyThreadSafetyMode.NONE) {
                    BitmapFactory.decodeResource(activity.resources, R.drawable.share_link_default_cover)
                }
                val newCover = if (cover.isRecycled) defaultCover else cover
                Axis.getService(ShareService::class.java)?.share(
                    activity,
                    target,
                    LinkShareContent(Uri.parse(link), newCover, title, content)
                )
                result.success(true)
            },
                { ex: Throwable ->
                    result.error("-1", "shareLink error -> ${Log.getStackTraceString(ex)}", null)
                })
    }

    private fun shareImage(arguments: Any?, result: MethodChannel.Result) {
        try {
            val map = arguments as Map<*, *>
            KLog.i(
                "ShareMethodChannel",
                "shareImage : ${map["shareTargetId"]}, ${map["file"]}"
            )
            // The file argument is read as a URI. Its path gives the File, and the URI itself is
            // also handed to ImageShareContent.
            val uri = Uri.parse(map["file"] as String)
            FlutterChannelManager.getActivity()?.let { activity ->
                Axis.getService(ShareService::class.java)?.share(
                    activity.getActivity(),
                    toShareTargetId(map["shareTargetId"] as String),
                    ImageShareContent(File(uri.path), uri)
                )
                result.success(true)
            }
        } catch (e: Exception) {
            result.error("-2", "参数解析失败", null)
        }
    }

    private fun shareFile(arguments: Any?, result: MethodChannel.Result) {
        try {
            val map = arguments as Map<*, *>
            KLog.i(
                "ShareMethodChannel",
                "shareFile : ${map["shareTargetId"]}, ${map["file"]}"
            )
            // Unlike shareImage, the file argument here is used directly as a filesystem path, not
            // parsed as a URI.
            val file = File(map["file"] as String)
            FlutterChannelManager.getActivity()?.let { activity ->
                Axis.getService(ShareService::class.java)?.share(
                    activity.getActivity(),
                    toShareTargetId(map["shareTargetId"] as String),
                    FileShareContent(file)
                )
                result.success(true)
            }
        } catch (e: Exception) {
            result.error("-2", "参数解析失败", null)
        }
    }

    private fun shareFiles(arguments: Any?, result: MethodChannel.Result) {
        try {
            val map = arguments as Map<*, *>
            KLog.i(
                "ShareMethodChannel",
                "shareFile : ${map["shareTargetId"]}, ${map["files"]}"
            )
            val listUri = arrayListOf<Uri>()
            val listFile = (map["files"] as List<String>).map {
                LogHelper.info("WhatsAppShare","shareFiles image uri is ${it} ${map["files"]}")
                listUri.add(Uri.parse(it))
                File(Uri.parse(it).path ?: "")
            }
            FlutterChannelManager.getActivity()?.let { activity ->
                Axis.getService(ShareService::class.java)?.share(
                    activity.getActivity(),
                    toShareTargetId(map["shareTargetId"] as String),
                    FilesShareContent(listFile, listUri)
                )
                result.success(true)
            }
        } catch (e: Exception) {
            result.error("-2", "参数解析失败", null)
        }
    }

    private fun copyLinkToClipboard(map: Map<*, *>) {

        val link = map["link"] as String

        // The app context is used, so copying does not depend on the Flutter activity.
        ClipboardUtils.copyToClipboard(RuntimeInfo.getAppContext(), link)
        ToastUtils.show(R.string.common_copy_success)

        LogHelper.debug(TAG, "copyLink $link")
    }

    /**
     * Returns false for every other target, including unknown strings, which toShareTargetId turns
     * into Other.
     */
    private fun isCopyLinkTarget(map: Map<*, *>): Boolean {
        val target = toShareTargetId(map["shareTargetId"] as String)
        return target == ShareTargetId.CopyLink
    }

    /**
     * UserAccount.isLogin() is evaluated once, when this method is called, on the caller's thread.
     * subscribeOn moves the invite-code request to an IO thread. The invite data is built and
     * shared on the main thread.
     */
    private fun shareMiniProgram(arguments: Any?, result: MethodChannel.Result) {
        Observable.just(UserAccount.isLogin())
            .flatMap {
                LogHelper.info(TAG, "isLogin = $it")
                // When the user is not logged in, the stream is empty, so neither subscribe
                // callback runs and no invite is built.
                if (it) {
                    Axis.getService(UserService::class.java)?.getInviteCode()
                } else Observable.empty()
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                LogHelper.info(TAG, "shareMiniProgram inviteCode = $it")
                arguments as Map<*, *>
                // The string template turns a missing teamId into the text "null" instead of
                // throwing. teamName below behaves the same way.
                val teamId = "${arguments["teamId"]}"
                LogHelper.info(TAG, "shareMiniProgram: teamId = $teamId")
                val teamName = "${arguments["teamName"]}"
                LogHelper.info(TAG, "shareMiniProgram: teamName = $teamName")
                // The formatted invite text uses the current user's nickname and the invite code,
                // and the same text fills both of the first two fields of InviteJoinGroupData.
                val content =
                    RuntimeInfo.getAppContext()
                        .getString(
                            R.string.xxx_invite_you_to_use_marki_invite_code_yyy,
                            UserAccount.getCurrentUser().nickname,
                            it
                        )
                InviteJoinGroupData(content, content, teamId, teamName, it)
            }
            .subscribe({
                LogHelper.info(TAG, "shareMiniProgram content = ${GsonUtil.toJson(it)}")
                // Checks run in order: an unusable activity gives error -1 first, then an empty
                // invite code gives a toast and error -2, and only otherwise is the invite shared.
                when {
                    isActivityInvalid() -> {
                        LogHelper.info(TAG, "shareMiniProgram FlutterActivity is null or is Invalid")
                        result.error("-1", "FlutterActivity is null or is Invalid", null)
                    }
                    it.inviteCode.isEmpty() -> {
                        ToastUtils.show(R.string.share_failed_please_try_again)
                        result.error("-2", "shareMiniProgram error", "invite code = ${it.inviteCode}")
                    }
                    else -> {
                        // The !! follows the isActivityInvalid() check in this same callback,
                        // which returned false.
                        Axis.getService(ShareInviteService::class.java)
                            ?.inviteJoinGroup(FlutterChannelManager.getActivity()!!, it)
                        result.success(true)
                    }
                }
            },
                {
                    // Failures from the invite-code request or from building the data show a toast
                    // and return error -2, with the stack trace as details.
                    LogHelper.error(TAG, "shareMiniProgram error ${Log.getStackTraceString(it)}")
                    ToastUtils.show(R.string.share_failed_please_try_again)
                    result.error("-2", "shareMiniProgram error", Log.getStackTraceString(it))
                })
    }

    private fun getValidSharePlatforms(arguments: Any?, result: MethodChannel.Result) {

        try {
            // The strings are the ones toShareTargetId recognises. CopyLink, WeChatMoment, Douyin
            // and KuaiShou are accepted by that mapping but never offered here.
            val allShareChannelMap = mapOf(
                ShareTargetId.WeChat to "weChat",
                ShareTargetId.WeWork to "WeWork",
                ShareTargetId.DingDing to "DingDing",
                ShareTargetId.WhatsApp to "WhatsApp",
                ShareTargetId.Messenger to "Messenger",
                ShareTargetId.Facebook to "Facebook",
                ShareTargetId.Line to "Line",
                ShareTargetId.Viber to "Viber",
                ShareTargetId.Other to "Other"
            )

            val validShareChannelList: MutableList<Any?> = arrayListOf()

            // mapOf keeps insertion order, so the reply follows the declaration order. If only
            // WeChat and Other are available, Dart receives ["weChat", "Other"]. A missing
            // ShareService makes every check false and returns an empty list.
            allShareChannelMap.keys.forEach {

                if (Axis.getService(ShareService::class.java)?.isAvailable(it) == true) {   // 判断是否支持该渠道
                    val shareTarget = allShareChannelMap.get(it)
                    validShareChannelList.add(shareTarget)
                }
            }

            result.success(validShareChannelList)
        } catch (t: Throwable) {
            result.error(
                "-1",
                "getValidSharePlatformList error -> ${Log.getStackTraceString(t)}",
                null
            )
        }
    }

    @Suppress("NON_EXHAUSTIVE_WHEN_STATEMENT")
    private fun toShareTargetId(target: String): ShareTargetId {
        return when (target) {
            "weChat" -> ShareTargetId.WeChat
            "CopyLink" -> ShareTargetId.CopyLink
            "WeChatMoment" -> ShareTargetId.WeChatMoment
            "WeWork" -> ShareTargetId.WeWork
            "DingDing" -> ShareTargetId.DingDing
            "Facebook" -> ShareTargetId.Facebook
            "Messenger" -> ShareTargetId.Messenger
            "WhatsApp" -> ShareTargetId.WhatsApp
            "Line" -> ShareTargetId.Line
            "Viber" -> ShareTargetId.Viber
            "Douyin" -> ShareTargetId.Douyin
            "KuaiShou" -> ShareTargetId.KuaiShou
            "Other" -> ShareTargetId.Other
            else -> ShareTargetId.Other
        }
    }

    private fun isActivityInvalid(): Boolean {
        // Treats a missing activity, or one that is finishing or destroyed, as unusable for
        // starting a share.
        return FlutterChannelManager.getActivity().let {
            it == null || it.isFinishing || it.isDestroyed
        }
    }
}
