/*
 * Snapchat share payload of text and url, with optional image, video and sticker files; mode
 * starts at Automatic.
 */
package tv.athena.share.api.model

import java.io.File

/**
 * @description: Snapchat分享
 */
class ShareSnapchatContent(val text: String, val url: String) : ShareMedia {
    var mode = Mode.Automatic
    var image: File? = null
    var video: File? = null
    var stickerFile: File? = null

    enum class Mode {
        Automatic, SHARE_URL_TO_FREIND
    }
}
