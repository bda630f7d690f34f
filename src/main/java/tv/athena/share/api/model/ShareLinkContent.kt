/*
 * Link share payload: a page Uri with an optional thumbnail URL or Bitmap.
 */
package tv.athena.share.api.model

import android.graphics.Bitmap
import android.net.Uri

/**
 * @description: 分享网页连接
 */
class ShareLinkContent(val contentUrl: Uri) : ShareMedia {
    var mThumbUrl: String? = ""
    var bitmap: Bitmap? = null
}
