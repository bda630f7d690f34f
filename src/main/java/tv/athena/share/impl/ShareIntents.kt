/*
 * Turns a ShareMediaContent into an Android share Intent by checking the runtime type of its
 * media, with one branch for each supported kind: link, text, photos, video, mixed image-text and
 * file. Each branch pins the target package when one is given, then sets the action, flags,
 * subject, text and stream extras and a MIME type, and logs what it built. createIntent is the
 * single-item entry point and always passes supportMulti as false. createMediaIntent returns null
 * for any other media type, which SystemShare reports as an unsupported type.
 */
package tv.athena.share.impl

import android.content.Intent
import tv.athena.klog.api.KLog
import tv.athena.share.api.model.ShareFileContent
import tv.athena.share.api.model.ShareLinkContent
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.api.model.ShareMixContent
import tv.athena.share.api.model.SharePhotoContent
import tv.athena.share.api.model.ShareTextContent
import tv.athena.share.api.model.ShareVideoContent

/**
 * 根据分享内容创建系统分享用的Intent
 */
internal object ShareIntents {

    @JvmStatic
    fun createIntent(content: ShareMediaContent, intentPackage: String): Intent? {
        // With false, photo content goes out as one ACTION_SEND carrying only photos[0].
        return createMediaIntent(content, intentPackage, false)
    }

    /**
     * 根据分享内容 创建Intent
     */
    @JvmStatic
    fun createMediaIntent(content: ShareMediaContent, intentPackage: String,
                          supportMulti: Boolean): Intent? {
        when (content.media) {
            is ShareLinkContent -> {
                // run makes the media object the receiver, so contentUrl resolves on it, while
                // content still means the outer ShareMediaContent parameter.
                return  (content.media as ShareLinkContent).run {
                    //文字、link
                    Intent().apply {
                        // An empty intentPackage leaves the Intent unpinned, so any app that
                        // accepts the type can receive it.
                        if (intentPackage.isNotEmpty()) setPackage(intentPackage) // 指定后可以直接分享对应类型
                        action = Intent.ACTION_SEND
                        // FLAG_ACTIVITY_NEW_TASK is set in every branch, so the Intent can also be
                        // started from a non-Activity context.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtra(Intent.EXTRA_SUBJECT, content.title)
                        // The link travels as plain text in EXTRA_TEXT through
                        // contentUrl.toString().
                        putExtra(Intent.EXTRA_TEXT, contentUrl.toString())
                        type = "text/plain"
                    }.apply {
                        // Only the logged message depends on intentPackage; the Intent is returned
                        // unchanged.
                        if (intentPackage.isEmpty())
                            KLog.d(TAG, "ShareLinkContent title: ${content.title},link: ${contentUrl}")
                        else KLog.d(TAG, "ShareLinkContent pkg: $intentPackage,title: ${content.title},link: ${contentUrl}")
                    }
                }
            }
            is ShareTextContent -> {
                return  (content.media as ShareTextContent).run {
                    //文字
                    Intent().apply {
                        if (intentPackage.isNotEmpty()) setPackage(intentPackage) // 指定后可以直接分享对应类型
                        action = Intent.ACTION_SEND
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtra(Intent.EXTRA_SUBJECT, content.title)
                        // A plain content here would resolve to the function parameter, because
                        // parameters win over implicit receiver members; this@run selects the
                        // ShareTextContent text.
                        putExtra(Intent.EXTRA_TEXT, this@run.content)
                        type = "text/plain"
                    }.apply {
                        if (intentPackage.isEmpty())
                            KLog.d(TAG, "ShareTextContent title: ${content.title},text: ${this@run.content}")
                        else KLog.d(TAG, "ShareTextContent pkg: $intentPackage,title: ${content.title},text: ${this@run.content}")
                    }
                }
            }
            is SharePhotoContent -> {
                return  (content.media as SharePhotoContent).run {
                    //    多图
                    //    图片需要文件读取权限
                    Intent().apply {
                        if (intentPackage.isNotEmpty()) setPackage(intentPackage) // 指定后可以直接分享对应类型
                        addCategory(Intent.CATEGORY_DEFAULT)
                        // supportMulti alone decides the action and how the photos are attached
                        // below.
                        action = if (supportMulti) Intent.ACTION_SEND_MULTIPLE else Intent.ACTION_SEND
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // Lets the receiver read the content URIs in EXTRA_STREAM; of all the
                        // branches, only the photo branch adds it.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // In single mode only photos[0] is sent and the other photos are dropped;
                        // an empty photos list throws at that index.
                        if (supportMulti) {
                            // 多图类型
                            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                            putParcelableArrayListExtra(Intent.EXTRA_STREAM, photos)
                        } else {
                            // 单图类型
                            putExtra(Intent.EXTRA_STREAM, photos[0])
                        }
                        type = "image/*"
                        putExtra(Intent.EXTRA_SUBJECT, content.title)
                        putExtra(Intent.EXTRA_TEXT, content.descprition)
                    }.apply {
                        if (intentPackage.isEmpty())
                            KLog.d(TAG, "SharePhotoContent title: ${content.title},text: ${content.descprition},photo: $photos")
                        else KLog.d(TAG, "SharePhotoContent pkg: $intentPackage,title: ${content.title},text: ${content.descprition},photo: $photos")
                    }
                }
            }
            is ShareVideoContent -> {
                return  (content.media as ShareVideoContent).run {
                    //    单视频
                    Intent().apply {
                        if (intentPackage.isNotEmpty()) setPackage(intentPackage) // 指定后可以直接分享对应类型
                        action = Intent.ACTION_SEND
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtra(Intent.EXTRA_STREAM, video)
                        putExtra(Intent.EXTRA_SUBJECT, content.title)
                        putExtra(Intent.EXTRA_TEXT, content.descprition)
                        type = "video/*"
                    }.apply {
                        if (intentPackage.isEmpty())
                            KLog.d(TAG, "ShareVideoContent title: ${content.title},text: ${content.descprition},video: ${video}")
                        else KLog.d(TAG, "ShareVideoContent pkg: $intentPackage,title: ${content.title},text: ${content.descprition},video: ${video}")
                    }
                }
            }
            is ShareMixContent -> {
                return  (content.media as ShareMixContent).run {
                    //    图文：有图片且不是Uri模式时按图片分享，否则按文本分享
                    Intent().apply {
                        if (intentPackage.isNotEmpty()) setPackage(intentPackage) // 指定后可以直接分享对应类型
                        action = Intent.ACTION_SEND
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtra(Intent.EXTRA_SUBJECT, content.title)
                        // EXTRA_TEXT carries text whether or not the image is attached.
                        putExtra(Intent.EXTRA_TEXT, text)
                        // The image is attached only if its string form is non-blank and mixMode
                        // is not Uri; for example, mixMode Uri with an image set still yields a
                        // text/plain Intent with only subject and text.
                        if (image.toString().isNotBlank() && mixMode != ShareMixContent.MixMode.Uri) {
                            putExtra(Intent.EXTRA_STREAM, image)
                            type = "image/*"
                        } else type = "text/plain"
                    }.apply {
                        if (intentPackage.isEmpty())
                            KLog.d(TAG, "ShareMixContent title: ${content.title},text: ${text},image: ${image}")
                        else KLog.d(TAG, "ShareMixContent pkg: $intentPackage,title: ${content.title},text: ${text},image: ${image}")
                    }
                }
            }
            is ShareFileContent -> {
                return  (content.media as ShareFileContent).run {
                    //    文件，未指定类型时使用 */*
                    Intent().apply {
                        if (intentPackage.isNotEmpty()) setPackage(intentPackage) // 指定后可以直接分享对应类型
                        action = Intent.ACTION_SEND
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtra(Intent.EXTRA_SUBJECT, content.title)
                        putExtra(Intent.EXTRA_TEXT, content.descprition)
                        putExtra(Intent.EXTRA_STREAM, fileUri)
                        type = if (fileType.isNotBlank()) fileType else "*/*"
                    }.apply {
                        if (intentPackage.isEmpty())
                            KLog.d(TAG, "ShareFileContent title: ${content.title}," +
                                    "text: ${content.descprition},file: ${fileUri}")
                        else KLog.d(TAG, "ShareFileContent pkg: $intentPackage," +
                                "title: ${content.title},text: ${content.descprition},file: ${fileUri}")
                    }
                }
            }
            else -> {
                // Any other media type, including null media, yields null and writes no log line.
                return  null
            }
        }
    }

    /**
     * Log tag for every KLog.d call in createMediaIntent.
     */
    private var TAG = "ShareIntents"
}
