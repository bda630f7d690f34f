/*
 * Shares one content item to LINE. A when expression maps each content type to a ShareMediaContent
 * or null. Any non-null result is sent with Share.share as the LINE product, using shareListener.
 * Plain text is supported and wrapped in ShareTextContent. Multiple files are offered instead
 * through an ACTION_SEND_MULTIPLE chooser limited to the package set on the intent, and that
 * branch yields null.
 */
package com.ai.marki.share

import android.content.Intent
import android.net.Uri
import com.ai.marki.common.util.AndroidVersion
import com.ai.marki.common.util.FileUtil
import com.ai.marki.share.api.FileShareContent
import com.ai.marki.share.api.FilesShareContent
import com.ai.marki.share.api.ImageShareContent
import com.ai.marki.share.api.LinkShareContent
import com.ai.marki.share.api.ShareContent
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.ShareTargetInfo
import com.ai.marki.share.api.TextShareContent
import com.ai.marki.share.api.VideoShareContent
import line.LineShare
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.Share
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareFileContent
import tv.athena.share.api.model.ShareLinkContent
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.api.model.SharePhotoContent
import tv.athena.share.api.model.ShareTextContent
import tv.athena.share.impl.ShareProductHandler

object LineTarget : ShareTarget() {
    override fun getTargetId(): ShareTargetId {
        return ShareTargetId.Line
    }

    override fun createProductHandler(): ShareProductHandler {
        return LineShare(ShareProduct.LINE)
    }

    override fun getTargetInfo(): ShareTargetInfo {
        return ShareTargetInfo(
            id = getTargetId(),
            nameResId = R.string.share_line,
            shortNameResId = R.string.share_line_short,
            iconResId = R.drawable.share_line_icon,
            disableIconResId = R.drawable.share_line_icon_disable,
            isAvailable = isAvailable(),
        )
    }

    /**
     * Always reported available, so BaseShare.shareMulti always opens a session for this target
     * and never shows the unavailable toast.
     */
    override fun isAvailable(): Boolean = true

    override fun shareSingle(context: AeFragmentActivity, content: ShareContent): Boolean {
        val media: ShareMediaContent? = when (content) {
            is TextShareContent -> {
                // The text is used both as the description and as the text content, and the title
                // is left empty.
                ShareMediaContent(
                    "", content.text, ShareTextContent(content.text)
                )
            }

            is LinkShareContent -> {
                val shareMedia = ShareLinkContent(content.contentUrl).apply {
                    bitmap = content.bitmap
                }
                // Title and text must be non-null here; the !! throws otherwise, and
                // BaseShare.shareInternal catches and logs the exception.
                ShareMediaContent(content.title!!, content.text!!, shareMedia)
            }

            is ImageShareContent -> {
                val imagePath = arrayListOf<Uri>()
                // A caller-supplied uri is used only on Android 10 or later; otherwise the uri is
                // derived from imageFile, and an empty list makes this branch yield null.
                if (content.uri != null && AndroidVersion.instance.isAndroid10OrLater()) {
                    imagePath.add(content.uri!!)
                } else {
                    FileUtil.getAppFileUri(context, content.imageFile)?.let {
                        imagePath.add(it)
                    }
                }
                if (imagePath.isNotEmpty()) {
                    val shareMedia = SharePhotoContent(imagePath)
                    ShareMediaContent("", "", shareMedia)
                } else {
                    null
                }
            }

            is VideoShareContent -> {
                // Unlike the image branch, a caller-supplied uri is used on any Android version.
                // Only when it is null is the uri derived from videoFile, which must also exist.
                if (content.uri != null) {
                    val shareMedia = ShareFileContent(content.uri!!)
                    ShareMediaContent("", "", shareMedia).apply {
                        extInfo = "jp.naver.line.android"
                    }
                } else {
                    // If getAppFileUri returns null, the let block is skipped and the whole branch
                    // evaluates to null.
                    FileUtil.getAppFileUri(context, content.videoFile)?.let {
                        if (content.videoFile.exists()) {
                            val shareMedia = ShareFileContent(it)
                            ShareMediaContent("", "", shareMedia).apply {
                                extInfo = "jp.naver.line.android"
                            }
                        } else {
                            null
                        }
                    }
                }
            }

            is FileShareContent -> {
                // File shares carry no extInfo, unlike video shares. A null uri or a nonexistent
                // file gives null.
                FileUtil.getAppFileUri(context, content.file)?.let {
                    if (content.file.exists()) {
                        val shareMedia = ShareFileContent(it)
                        ShareMediaContent("", "", shareMedia)
                    } else {
                        null
                    }
                }
            }

            is FilesShareContent -> {
                // The uris go into one intent that is limited to the package set on it and shown
                // through an untitled chooser; a failed start is only printed.
                val imagePath = FileUtil.getImageUris(context, content.files)
                val intent: Intent = Intent()
                intent.setAction(Intent.ACTION_SEND_MULTIPLE)
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imagePath)
                intent.setPackage("jp.naver.line.android")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.setType("*/*")
                try {
                    context.startActivity(Intent.createChooser(intent, ""))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                null
            }

            else -> null
        }

        // A null media means nothing was prepared and false is returned. true only means that
        // Share.share was called.
        if (media != null) {
            Share.share(context, tv.athena.share.api.ShareProduct.LINE, media, shareListener)
        } else {
            return false
        }

        return true
    }
}
