/*
 * Shares one content item to Facebook by turning it into a ShareMediaContent and passing it to
 * Share.share with this object's shareListener. Links and images are sent as the FACEBOOK product.
 * Videos and single files become ShareFileContent with a package name set in extInfo and are sent
 * as the APP product. Multiple files skip Share.share and go through an ACTION_SEND_MULTIPLE
 * chooser intent. Text-only content builds no media, so the method returns false for it.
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
import app.share.facebook.FacebookShare
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.Share
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareFileContent
import tv.athena.share.api.model.ShareLinkContent
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.api.model.SharePhotoContent
import tv.athena.share.impl.ShareProductHandler

object FacebookTarget : ShareTarget() {
    override fun getTargetId(): ShareTargetId {
        return ShareTargetId.Facebook
    }

    override fun createProductHandler(): ShareProductHandler {
        return FacebookShare(ShareProduct.FACEBOOK)
    }

    override fun getTargetInfo(): ShareTargetInfo {
        return ShareTargetInfo(
            id = getTargetId(),
            nameResId = R.string.share_facebook,
            shortNameResId = R.string.share_facebook_short,
            iconResId = R.drawable.share_facebook_icon,
            disableIconResId = R.drawable.share_facebook_icon_disable,
            isAvailable = isAvailable(),
        )
    }

    /**
     * Always reported available, so BaseShare.shareMulti never shows the unavailable toast for
     * this target and always opens a session.
     */
    override fun isAvailable(): Boolean = true

    override fun shareSingle(context: AeFragmentActivity, content: ShareContent): Boolean {
        // Stays null when the content cannot be turned into media, and the check at the end then
        // returns false without calling Share.share.
        var media: ShareMediaContent? = null
        when (content) {
            is TextShareContent -> {
                // no support text only
            }

            is LinkShareContent -> {
                val shareMedia = ShareLinkContent(content.contentUrl).apply {
                    bitmap = content.bitmap
                }
                // Title and text must be non-null here; the !! throws otherwise, and
                // BaseShare.shareInternal catches and logs that exception.
                media = ShareMediaContent(content.title!!, content.text!!, shareMedia)
            }

            is ImageShareContent -> {
                val imagePath = arrayListOf<Uri>()
                // On Android 10 or later a uri supplied by the caller is used directly. Otherwise,
                // or when the caller gave no uri, a uri is derived from imageFile. If that also
                // yields null, the list stays empty and no media is built.
                if (content.uri != null && AndroidVersion.instance.isAndroid10OrLater()) {
                    imagePath.add(content.uri!!)
                } else {
                    FileUtil.getAppFileUri(context, content.imageFile)?.let {
                        imagePath.add(it)
                    }
                }
                if (imagePath.isNotEmpty()) {
                    val shareMedia = SharePhotoContent(imagePath)
                    media = ShareMediaContent("", "", shareMedia)
                }
            }

            is VideoShareContent -> {
                // Same uri choice as for images. The file-based path also requires videoFile to
                // exist, so a missing file leaves media null.
                if (content.uri != null && AndroidVersion.instance.isAndroid10OrLater()) {
                    val shareMedia = ShareFileContent(content.uri!!)
                    media = ShareMediaContent("", "", shareMedia).apply {
                        // The package name stored in extInfo travels with the media that is later
                        // sent as the APP product.
                        extInfo = "com.facebook.katana"
                    }
                } else {
                    FileUtil.getAppFileUri(context, content.videoFile)?.let {
                        if (content.videoFile.exists()) {
                            val shareMedia = ShareFileContent(it)
                            media = ShareMediaContent("", "", shareMedia).apply {
                                extInfo = "com.facebook.katana"
                            }
                        }
                    }
                }
            }

            is FileShareContent -> {
                // A uri must be derivable for the file and the file must exist; if either check
                // fails, media stays null and false is returned.
                FileUtil.getAppFileUri(context, content.file)?.let {
                    if (content.file.exists()) {
                        val shareMedia = ShareFileContent(it)
                        media = ShareMediaContent("", "", shareMedia).apply {
                            extInfo = "com.facebook.katana"
                        }
                    }
                }
            }

            is FilesShareContent -> {
                // All uris go into one ACTION_SEND_MULTIPLE intent that is limited to the package
                // set on it and shown through an untitled chooser; a failed start is only printed.
                val imagePath = FileUtil.getImageUris(context, content.files)
                val intent: Intent = Intent()
                intent.setAction(Intent.ACTION_SEND_MULTIPLE)
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imagePath)
                intent.setPackage("com.facebook.katana")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.setType("*/*")
                try {
                    context.startActivity(Intent.createChooser(intent, ""))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        if (media != null) {
            // File-based media, from videos and single files, is sent as the APP product; links
            // and images go as FACEBOOK.
            if (media?.media is ShareFileContent) {
                Share.share(context, tv.athena.share.api.ShareProduct.APP, media, shareListener)
            } else {
                Share.share(context, tv.athena.share.api.ShareProduct.FACEBOOK, media, shareListener)
            }
        } else {
            return false
        }

        return true
    }
}
