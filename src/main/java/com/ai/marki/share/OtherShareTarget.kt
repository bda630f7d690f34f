/*
 * Shares content with whatever app the user picks from the system, and isAvailable always reports
 * true. shareSingle sends video and multi-file content straight through an Intent chooser. Text,
 * link, image and single-file content are wrapped into a ShareMediaContent and passed to
 * Share.share with the SYSTEM product and the inherited shareListener. shareMultiple chooses image
 * or video handling from the type of the first item and starts one ACTION_SEND_MULTIPLE chooser
 * for the whole list.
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
import com.dralavo.log.LogHelper
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.Share
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareFileContent
import tv.athena.share.api.model.ShareLinkContent
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.api.model.SharePhotoContent
import tv.athena.share.api.model.ShareTextContent

object OtherShareTarget : ShareTarget() {
    override fun getTargetId(): ShareTargetId = ShareTargetId.Other

    override fun getTargetInfo(): ShareTargetInfo = ShareTargetInfo(
        id = getTargetId(),
        nameResId = R.string.share_other,
        shortNameResId = R.string.share_other,
        iconResId = R.drawable.share_other_icon,
        disableIconResId = R.drawable.svg_share_other_disable,
        isAvailable = isAvailable()
    )

    override fun isAvailable(): Boolean = true

    /**
     * Returns true when a video chooser was started or a ShareMediaContent was handed to
     * Share.share, and false otherwise, including when an image or file URI could not be resolved.
     */
    override fun shareSingle(context: AeFragmentActivity, content: ShareContent): Boolean {
        var mediaContent: ShareMediaContent? = null
        if (content is VideoShareContent) {
            val msg = Intent()
            msg.action = Intent.ACTION_SEND
            msg.putExtra(
                Intent.EXTRA_STREAM,
                if (content.uri?.toString().let { it.isNullOrEmpty() || it.startsWith("file:") }) {
                    FileUris.getProviderUri(context, content.videoFile)
                } else {
                    content.uri
                }
            )
            msg.type = "video/*"
            // The read grant lets the receiving app open the content URI, and NEW_TASK starts it
            // in its own task.
            msg.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(Intent.createChooser(msg, ""))
            return true
        } else if (content is TextShareContent) {
            mediaContent = ShareMediaContent(
                "",
                content.text,
                ShareTextContent(content = content.text)
            )
        } else if (content is LinkShareContent) {
            mediaContent = ShareMediaContent(
                content.title!!,
                content.text!!,
                ShareLinkContent(contentUrl = content.contentUrl).apply {
                    bitmap = content.bitmap
                }
            )
        } else if (content is ImageShareContent) {
            val photoUris = arrayListOf<Uri>()
            // The supplied uri is used only when it is set and isAndroid10OrLater is true.
            // Otherwise a URI is derived from imageFile, and a null result leaves the list empty
            // so nothing is shared.
            if (AndroidVersion.instance.isAndroid10OrLater() && content.uri != null) {
                photoUris.add(content.uri!!)
            } else {
                FileUtil.getAppFileUri(context, content.imageFile)?.let { photoUris.add(it) }
            }

            if (photoUris.isNotEmpty()) {
                mediaContent = ShareMediaContent(
                    "", "",
                    SharePhotoContent(photos = photoUris)
                )
            }
        } else if (content is FileShareContent) {
            val uri = FileUtil.getAppFileUri(context, content.file)
            // Both a resolved URI and an existing file are required; otherwise mediaContent stays
            // null and false is returned.
            if (uri != null && content.file.exists()) {
                mediaContent = ShareMediaContent("", "", ShareFileContent(fileUri = uri))
            }
        } else if (content is FilesShareContent) {
            val imageUris = FileUtil.getImageUris(context, content.files)
            // Image URIs derived from files take precedence; the caller's uriList is sent only
            // when that list is null or empty.
            val fileUris = if (imageUris.isNullOrEmpty()) content.uriList else imageUris
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND_MULTIPLE
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris)
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            shareIntent.addCategory(Intent.CATEGORY_DEFAULT)
            shareIntent.type = "*/*"
            // A failed start is only printed, and mediaContent is still null afterwards, so the
            // method returns false.
            try {
                context.startActivity(Intent.createChooser(shareIntent, ""))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (mediaContent != null) {
            // true means the content was handed off; the outcome goes to shareListener, which only
            // logs it.
            Share.share(context, ShareProduct.SYSTEM, mediaContent, shareListener)
            return true
        }
        return false
    }

    override fun shareMultiple(
        context: AeFragmentActivity,
        contents: List<ShareContent>
    ): Boolean {
        // An empty list is rejected before contents[0] is read, which would otherwise throw.
        if (contents.isEmpty()) {
            LogHelper.error("OtherShare", "share more media files failed, no file")
            return false
        }
        // The first item picks the branch, and the casts below need every item to be that same
        // type; a mixed list throws ClassCastException.
        when (contents[0]) {
            is ImageShareContent -> {
                val images = ArrayList<Uri>()
                for (content in contents) {
                    content as ImageShareContent
                    // Unlike shareSingle, a non-null uri is used whatever the Android version;
                    // only a null uri falls back to a provider URI.
                    images.add(content.uri ?: FileUris.getProviderUri(context, content.imageFile))
                }

                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND_MULTIPLE
                    type = "image/*"
                    putExtra(Intent.EXTRA_STREAM, images)
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(Intent.createChooser(sendIntent, ""))
            }

            is VideoShareContent -> {
                val videos = ArrayList<Uri>()
                for (content in contents) {
                    // Videos always go through a provider URI from videoFile, and any uri on the
                    // content is ignored.
                    videos.add(FileUris.getProviderUri(context, (content as VideoShareContent).videoFile))
                }

                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND_MULTIPLE
                    type = "*/*"
                    putExtra(Intent.EXTRA_STREAM, videos)
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(Intent.createChooser(sendIntent, ""))
            }

            else -> {

            }
        }
        return false
    }
}
