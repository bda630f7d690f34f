/*
 * Shares content to WhatsApp. shareSingle converts text, link, image, video and single-file
 * content into a ShareMediaContent and hands it to Share.share with the WHATSAPP product and the
 * inherited shareListener. It returns true only when such content was built. Multi-file content
 * bypasses that library and starts an ACTION_SEND_MULTIPLE chooser restricted to the com.whatsapp
 * package, leaving mediaContent null.
 */
package com.ai.marki.share

import android.content.Intent
import android.net.Uri
import app.share.WhatsAppShare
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
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.Share
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareFileContent
import tv.athena.share.api.model.ShareLinkContent
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.api.model.SharePhotoContent
import tv.athena.share.api.model.ShareTextContent
import tv.athena.share.impl.ShareProductHandler

object WhatsAppShareTarget : ShareTarget() {
    override fun getTargetId(): ShareTargetId = ShareTargetId.WhatsApp

    override fun createProductHandler(): ShareProductHandler? {
        return WhatsAppShare(ShareProduct.WHATSAPP)
    }

    override fun getTargetInfo(): ShareTargetInfo = ShareTargetInfo(
        id = getTargetId(),
        nameResId = R.string.share_whatsapp,
        shortNameResId = R.string.share_whatsapp_short,
        iconResId = R.drawable.share_whatsapp_icon,
        disableIconResId = R.drawable.share_whatsapp_icon_disable,
        isAvailable = isAvailable()
    )

    override fun isAvailable(): Boolean = true

    override fun shareSingle(context: AeFragmentActivity, content: ShareContent): Boolean {
        var mediaContent: ShareMediaContent? = null
        when (content) {
            is TextShareContent -> {
                // The title is empty, and the text is used both as the media text and as the
                // ShareTextContent body.
                mediaContent = ShareMediaContent(
                    "", content.text,
                    ShareTextContent(content = content.text)
                )
            }

            is LinkShareContent -> {
                mediaContent = ShareMediaContent(
                    content.title!!,content.text!!,
                    ShareLinkContent(contentUrl = content.contentUrl).apply {
                        bitmap = content.bitmap
                    }
                )
            }
            is ImageShareContent -> {
                val photoUris = arrayListOf<Uri>()
                // The supplied uri is used only when it is set and isAndroid10OrLater is true.
                // Otherwise findImageUri looks one up from imageFile, and a null result leaves the
                // list empty so false is returned.
                if (content.uri != null && AndroidVersion.instance.isAndroid10OrLater()) {
                    photoUris.add(content.uri!!)
                } else {
                    FileUtil.findImageUri(context, content.imageFile)?.let {
                        photoUris.add(it)
                    }
                }

                if (photoUris.isNotEmpty()) {
                    mediaContent = ShareMediaContent(
                        "", "",
                        SharePhotoContent(photos = photoUris)
                    )
                }
            }

            is VideoShareContent -> {
                // Same rule as for images, except the fallback uses getAppFileUri and also
                // requires videoFile to exist.
                if (content.uri != null && AndroidVersion.instance.isAndroid10OrLater()) {
                    mediaContent = ShareMediaContent(
                        "", "",
                        ShareFileContent(fileUri = content.uri!!)
                    ).apply {
                        // Only video content carries extInfo set to the WhatsApp package name; the
                        // text, link, photo and file branches do not set it.
                        extInfo = "com.whatsapp"
                    }
                } else {
                    val uri = FileUtil.getAppFileUri(context, content.videoFile)
                    if (uri != null && content.videoFile.exists()) {
                        mediaContent = ShareMediaContent(
                            "", "",
                            ShareFileContent(fileUri = uri)
                        ).apply {
                            extInfo = "com.whatsapp"
                        }
                    }
                }
            }

            is FileShareContent -> {
                val uri = FileUtil.getAppFileUri(context, content.file)
                // A missing URI or a file that does not exist leaves mediaContent null, so the
                // method returns false.
                if (uri != null && content.file.exists()) {
                    mediaContent = ShareMediaContent(
                        "", "",
                        ShareFileContent(fileUri = uri)
                    )
                }

            }

            is FilesShareContent -> {
                // When isAndroid10OrLater is true the caller's uriList is sent as is; otherwise
                // image URIs are derived from files.
                val fileUris = if (AndroidVersion.instance.isAndroid10OrLater()){
                    content.uriList
                }else{
                    FileUtil.getImageUris(context, content.files)
                }
                val shareIntent = android.content.Intent()
                shareIntent.action = android.content.Intent.ACTION_SEND_MULTIPLE
                shareIntent.putParcelableArrayListExtra(
                    android.content.Intent.EXTRA_STREAM,
                    fileUris
                )
                shareIntent.setPackage("com.whatsapp")
                shareIntent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                shareIntent.addCategory(android.content.Intent.CATEGORY_DEFAULT)
                shareIntent.setType("*/*")
                // A failed start is only printed. On this path mediaContent is always null, so
                // multi-file content returns false.
                try {
                    context.startActivity(android.content.Intent.createChooser(shareIntent, ""))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // true means the content was handed to Share.share; its outcome reaches shareListener,
        // which only logs it.
        if (mediaContent != null) {
            Share.share(context, ShareProduct.WHATSAPP, mediaContent, shareListener)
            return true
        }
        return false
    }
}
