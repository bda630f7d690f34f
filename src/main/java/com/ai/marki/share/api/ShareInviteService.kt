/*
 * Declares the invite entry points: one builds a group-join link and opens the share window, the
 * other builds an app download link. Both need a caller that is both an Activity and a
 * LifecycleOwner.
 */
package com.ai.marki.share.api

import android.app.Activity
import androidx.lifecycle.LifecycleOwner

/**
 * 分享服务
 */
interface ShareInviteService {

    /**
     * 生成邀请链接，并调起分享窗口
     */
    fun <T> inviteJoinGroup(
        activity: T,
        content: InviteJoinGroupData
    ) where T : Activity, T : LifecycleOwner

    /**
     * 生成下载链接
     */
    fun <T> inviteDownloadApp(
        activity: T,
        content: InviteDownloadAppData
    ) where T : Activity, T : LifecycleOwner

    /**
     * Mini-program types are plain Int codes 0, 1 and 2, not an enum.
     */
    companion object {

        /**
         * 小程序类型：产品版
         */
        const val MINI_PROGRAM_TYPE_PRODUCT = 0

        /**
         * 小程序类型：测试版
         */
        const val MINI_PROGRAM_TYPE_TEST = 1

        /**
         * 小程序类型：预览版
         */
        const val MINI_PROGRAM_TYPE_PREVIEW = 2
    }
}
