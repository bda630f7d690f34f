package tv.athena.share.api.model

import android.net.Uri

/**
 * @description: 分享视频和封面
 */
class ShareVideoContent(val cover: Uri, val video: Uri) : ShareMedia
