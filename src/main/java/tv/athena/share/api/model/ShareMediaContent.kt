package tv.athena.share.api.model

import android.graphics.Bitmap

/**
 * @param title 分享标题
 * @param descprition 分享描述
 * @param media 分享的媒体内容
 */
open class ShareMediaContent(
        val title: String,
        val descprition: String,
        val media: ShareMedia
) {
    /**
     * Optional extras: cover defaults to null, hashtags and mentions to empty strings.
     */
    var cover: Bitmap? = null
    var hashtags: String = ""
    var atSomeBody: String = ""
    var mode = Mode.Automatic

    //扩展信息，按扩展信息分享时为目标应用包名
    var extInfo: String? = ""

    enum class Mode {
        Automatic, Native, Web
    }
}
