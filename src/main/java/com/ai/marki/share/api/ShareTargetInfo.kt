/*
 * Holds the display resources and availability of one ShareTargetId, as returned by
 * ShareService.getTargetInfo.
 */
package com.ai.marki.share.api

data class ShareTargetInfo(
    val id: ShareTargetId,
    val nameResId: Int,
    val shortNameResId: Int,
    /**
     * 分享图标
     */
    val iconResId: Int,
    /**
     * 分享不可用时的图标
     */
    val disableIconResId: Int,
    /**
     * 分享是否可用
     */
    val isAvailable: Boolean,
)
