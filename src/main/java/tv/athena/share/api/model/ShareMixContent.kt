/*
 * Mixed text, link and image share; mixMode starts at Automatic, with Image or Uri as the
 * alternatives.
 */
package tv.athena.share.api.model

import android.net.Uri

/**
 * @description: 图文混合分享：文字、链接和图片
 */
class ShareMixContent(val text: String, val contentUrl: Uri, val image: Uri) : ShareMedia {
    var mixMode: MixMode = MixMode.Automatic

    enum class MixMode {
        Automatic, Image, Uri
    }
}
