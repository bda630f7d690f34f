/*
 * Holds the album share statistics event ID, the tag for sharing to another app, and the numbered
 * share button types.
 */
package com.ai.marki.album.config

object StatisticsShareKey {
    // 分享打点事件ID
    private val shareEventId = "40024"
    fun getShareEventId() = shareEventId
    fun eventKey() = shareEventId
    const val appShareTag = "AlbumShareToApp"

    enum class ShareBtnType(val value: String) {
        WhatsApp("1"),
        FaceBook("2"),
        Instgram("3"),
        Other("4")
    }
}
