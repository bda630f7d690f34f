/*
 * Finds a file's MIME type from its extension with Android's MimeTypeMap, falling back to
 * application/octet-stream.
 */
package app.upload

import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap

import java.io.File

fun getMimeType(file: File): String {
    val sefExtend = MimeTypeMap.getFileExtensionFromUrl(file.absolutePath)
    val type = if (!TextUtils.isEmpty(sefExtend)) {
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(sefExtend)
    } else {
        // This takes everything after the first dot in the whole path, so "/a.b/c.jpg" gives
        // "b/c.jpg".
        val firIndex = file.absolutePath.indexOf('.')
        if (firIndex >= 0) {
            val ext = file.absolutePath.substring(firIndex + 1)
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext).apply {
                Log.i("Uploader", "sefExtend=== \$sefExtend ")
            }
        } else {
            ""
        }
    }
    // A null or empty lookup, including "" for a dotless path, becomes the default, so the !! sees
    // only non-null values.
    return if (TextUtils.isEmpty(type)) {
        "application/octet-stream"
    } else {
        type!!
    }
}

object MimeUtils {
    @JvmStatic
    fun getMimeType(file: File): String = app.upload.getMimeType(file)
}
