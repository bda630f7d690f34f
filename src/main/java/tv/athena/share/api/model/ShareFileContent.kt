/*
 * Wraps a file Uri to share; fileType defaults to the wildcard MIME type.
 */
package tv.athena.share.api.model

import android.net.Uri

/**
 * @description: 分享文件
 */
class ShareFileContent(val fileUri: Uri) : ShareMedia {
    var fileType = "*/*"
}
