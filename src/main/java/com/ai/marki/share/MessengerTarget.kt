/*
 * Shares one content item to Messenger with plain Android intents rather than Share.share. A
 * single ACTION_SEND intent limited to PACKAGE_NAME gets a MIME type and either an EXTRA_TEXT or
 * an EXTRA_STREAM extra, chosen by content type. It is then started with startActivityForResult
 * and REQUEST_CODE. Content that cannot be prepared returns false early, and multiple files take a
 * separate chooser path that returns on its own.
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
import app.share.messenger.MessengerShare
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.impl.ShareProductHandler

object MessengerTarget : ShareTarget() {
    /**
     * Target package for both the single-item intent and the multi-file chooser intent.
     */
    private const val PACKAGE_NAME = "com.facebook.orca"
    /**
     * Request code passed to startActivityForResult when the single-item intent is started.
     */
    private const val REQUEST_CODE = 0x617

    override fun getTargetId(): ShareTargetId {
        return ShareTargetId.Messenger
    }

    override fun createProductHandler(): ShareProductHandler {
        return MessengerShare(tv.athena.share.api.ShareProduct.MESSENGER)
    }

    override fun getTargetInfo(): ShareTargetInfo {
        return ShareTargetInfo(
            id = getTargetId(),
            nameResId = R.string.share_messenger,
            shortNameResId = R.string.share_messenger_short,
            iconResId = R.drawable.share_messenger_icon,
            disableIconResId = R.drawable.share_messenger_icon_disable,
            isAvailable = isAvailable(),
        )
    }

    /**
     * Always reported available, so BaseShare.shareMulti always opens a session for this target.
     */
    override fun isAvailable(): Boolean = true

    override fun shareSingle(context: AeFragmentActivity, content: ShareContent): Boolean {
        val intent = Intent(Intent.ACTION_SEND)
        intent.setPackage(PACKAGE_NAME)
        when (content) {
            is TextShareContent -> {
                intent.setType("text/*")
                intent.putExtra(Intent.EXTRA_TEXT, content.text)
            }

            is LinkShareContent -> {
                // Only the URL string is sent; the link's title, text and bitmap are not put on
                // the intent.
                intent.setType("text/*")
                intent.putExtra(Intent.EXTRA_TEXT, content.contentUrl.toString())
            }

            is ImageShareContent -> {
                // The list holds at most one uri, and only that first uri is attached. The
                // caller's uri is used on Android 10 or later, otherwise a uri derived from
                // imageFile. If neither is available, false is returned before any activity
                // starts.
                intent.setType("*/*")
                val imagePath = arrayListOf<Uri>()
                if (content.uri != null && AndroidVersion.instance.isAndroid10OrLater()) {
                    imagePath.add(content.uri!!)
                } else {
                    FileUtil.getAppFileUri(context, content.imageFile)?.let {
                        imagePath.add(it)
                    }
                }

                if (imagePath.isNotEmpty()) {
                    intent.putExtra(Intent.EXTRA_STREAM, imagePath.first())
                } else {
                    return false
                }
            }

            is VideoShareContent -> {
                intent.setType("video/*")
                if (content.uri != null && AndroidVersion.instance.isAndroid10OrLater()) {
                    intent.putExtra(Intent.EXTRA_STREAM, content.uri)
                } else {
                    // There are two ways to return false here. A null uri skips let and reaches
                    // the run block. A non-null uri whose file is missing returns from inside let.
                    // When the extra is put, let yields a non-null Unit, so the elvis branch is
                    // skipped.
                    val uri = FileUtil.getAppFileUri(context, content.videoFile)
                    uri?.let {
                        if (content.videoFile.exists()) {
                            intent.putExtra(Intent.EXTRA_STREAM, it)
                        } else {
                            return false
                        }
                    } ?: kotlin.run { return false }
                }
            }

            is FileShareContent -> {
                intent.setType("*/*")
                // Same two-step check as for videos: a uri must be derivable and the file must
                // exist, otherwise false is returned.
                FileUtil.getAppFileUri(context, content.file)?.let {
                    if (content.file.exists()) {
                        intent.putExtra(Intent.EXTRA_STREAM, it)
                    } else {
                        return false
                    }
                } ?: kotlin.run { return false }
            }

            is FilesShareContent -> {
                // The uri list is sent through its own chooser, and the result is returned here
                // without starting the base intent below.
                val imagePath = FileUtil.getImageUris(context, content.files)
                val filesIntent: Intent = Intent()
                filesIntent.setAction(Intent.ACTION_SEND_MULTIPLE)
                filesIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imagePath)
                filesIntent.setPackage(PACKAGE_NAME)
                filesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                filesIntent.addCategory(Intent.CATEGORY_DEFAULT)
                filesIntent.setType("*/*")
                try {
                    context.startActivity(Intent.createChooser(filesIntent, ""))
                    return true
                } catch (e: Exception) {
                    e.printStackTrace()
                    return false
                }
            }

            else -> return false
        }

        // If starting the activity throws, for example when no activity handles the intent, false
        // is returned instead of propagating the exception.
        try {
            context.startActivityForResult(intent, REQUEST_CODE)
            return true
        } catch (e: Exception) {
            return false
        }
    }
}
