/*
 * Shares content directly with Viber through an ACTION_SEND intent restricted to the
 * com.viber.voip package. shareSingle fills the intent's type and extras inside one when
 * expression, whose result says whether anything usable was set. It then launches that intent
 * through a chooser, expecting a result. Multi-file content is the exception: that branch builds
 * and starts its own ACTION_SEND_MULTIPLE intent.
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
import tv.athena.share.api.ShareProduct
import tv.athena.share.impl.ShareProductHandler

object ViberShareTarget : ShareTarget() {

    override fun getTargetId(): ShareTargetId = ShareTargetId.Viber

    override fun createProductHandler(): ShareProductHandler? {
        return WhatsAppShare(ShareProduct.WHATSAPP)
    }

    override fun getTargetInfo(): ShareTargetInfo = ShareTargetInfo(
        id = getTargetId(),
        nameResId = R.string.share_viber,
        shortNameResId = R.string.share_viber_short,
        iconResId = R.drawable.share_viber_icon,
        disableIconResId = R.drawable.share_viber_icon_disable,
        isAvailable = isAvailable()
    )

    override fun isAvailable(): Boolean = true

    /**
     * Request code used to start the chooser for every share except multi-file content.
     */
    val requestCode = 1558
    override fun shareSingle(context: AeFragmentActivity, content: ShareContent): Boolean {

        // Setting the package limits resolution to Viber's activities.
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            setPackage("com.viber.voip")
        }

        val done = when (content) {
            is TextShareContent -> {
                shareIntent.type = "text/*"
                shareIntent.putExtra(Intent.EXTRA_TEXT, content.text)
                true
            }

            is LinkShareContent -> {
                shareIntent.type = "text/*"
                // Only contentUrl is sent as text; the link's title, text and bitmap are not
                // included.
                shareIntent.putExtra(Intent.EXTRA_TEXT, content.contentUrl)
                true
            }

            is ImageShareContent -> {
                shareIntent.type = "*/*"
                val photoUris = arrayListOf<Uri>()
                // The supplied uri is used only when it is set and isAndroid10OrLater is true.
                // Otherwise a URI is derived from imageFile, and a null result makes this branch
                // report false.
                if (content.uri != null && AndroidVersion.instance.isAndroid10OrLater()) {
                    photoUris.add(content.uri!!)
                } else {
                    FileUtil.getAppFileUri(context, content.imageFile)?.let {
                        photoUris.add(it)
                    }
                }

                if (photoUris.isNotEmpty()) {
                    // photoUris holds at most one URI, so first() attaches it as a single stream
                    // extra.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, photoUris.first())
                    true
                } else {
                    false
                }
            }

            is VideoShareContent -> {
                shareIntent.type = "video/*"
                if (content.uri != null && AndroidVersion.instance.isAndroid10OrLater()) {
                    shareIntent.putExtra(Intent.EXTRA_STREAM, content.uri!!)
                    true
                } else {
                    val uri = FileUtil.getAppFileUri(context, content.videoFile)
                    // Without a resolved URI and an existing file the branch reports false and no
                    // chooser is started.
                    if (uri != null && content.videoFile.exists()) {
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                        true
                    } else {
                        false
                    }
                }
            }

            is FileShareContent -> {
                shareIntent.type = "*/*"
                val uri = FileUtil.getAppFileUri(context, content.file)
                if (uri != null && content.file.exists()) {
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    true
                } else {
                    false
                }
            }

            is FilesShareContent -> {
                val fileUris = FileUtil.getImageUris(context, content.files)
                // This local intent shadows the outer shareIntent, which goes unused on this path;
                // that is why the launch below excludes FilesShareContent.
                val shareIntent = android.content.Intent()
                shareIntent.action = android.content.Intent.ACTION_SEND_MULTIPLE
                shareIntent.putParcelableArrayListExtra(
                    android.content.Intent.EXTRA_STREAM,
                    fileUris
                )
                shareIntent.setPackage("com.viber.voip")
                shareIntent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                shareIntent.addCategory(android.content.Intent.CATEGORY_DEFAULT)
                shareIntent.type = "*/*"
                try {
                    context.startActivity(android.content.Intent.createChooser(shareIntent, ""))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // true is returned even if startActivity threw, since the exception is only
                // printed.
                true
            }

            else -> false
        }
        // Launch exceptions are swallowed. The return value therefore shows only whether the
        // intent was filled, not whether Viber opened.
        if (done && content !is FilesShareContent) {
            try {
                context.startActivityForResult(
                    Intent.createChooser(shareIntent, "Marki camera"),
                    requestCode
                )
            } catch (ignored: Exception) {
            }
        }
        return done
    }
}
