/*
 * Defines the share contract. init takes the Application, so it can run before any Activity
 * exists. Callers can then query which targets exist and are usable, send ShareContent to a
 * ShareTargetId, or open the share panel. share and shareMulti report the outcome as a Boolean.
 */
package com.ai.marki.share.api

import android.app.Activity
import android.app.Application
import android.content.Context

interface ShareService {

    /**
     * 初始化，可以在Application里执行
     */
    fun init(application: Application)

    /**
     * 分享到
     */
    fun share(context: Activity, targetId: ShareTargetId, content: ShareContent): Boolean

    /**
     * 分享到多个APP
     */
    fun shareMulti(context: Activity, targetId: ShareTargetId, contents: List<ShareContent>): Boolean

    /**
     * 获取分享目标信息
     */
    fun getTargetInfo(targetId: ShareTargetId): ShareTargetInfo?

    /**
     * 显示分享面板
     */
    fun showShareDialog(activity: Activity, shareContent: ShareContent)

    /**
     * 分享目标是否可用
     */
    fun isAvailable(targetId: ShareTargetId): Boolean

    /**
     * 可以分享的目标
     */
    fun getShareTargetList(): List<ShareTargetId>

    /**
     * Unlike the share methods, this takes a plain Context rather than an Activity.
     */
    fun contactUsByWhatsApp(context: Context, whatsAppAccount: String)
}
