/*
 * When run, loads a Bitmap from uri at size, saves it under fileName through ShareImageHelper, and
 * posts the resulting File to callback on MAIN_HANDLER. uri, fileName and callback must be set
 * first.
 */
package tv.athena.share.impl

import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import tv.athena.klog.api.KLog

internal class ThumbnailFileSaver : Runnable {
    lateinit var uri: Uri
    var size: Int = 0
    lateinit var fileName: String
    lateinit var callback: (File?) -> Unit

    override fun run() {
        var bitmap: Bitmap? = null
        try {
            bitmap = ShareImageHelper.loadBitmap(uri, size)
        } catch (e: Exception) {
            KLog.i(ShareImageHelper.TAG, "Get thumbnail exception: $e")
        }
        // A failed load or a caught exception skips saving and reports null.
        if (bitmap != null) {
            val file = ShareImageHelper.saveToLocal(bitmap, fileName)
            ShareImageHelper.MAIN_HANDLER.post {
                callback.invoke(file)
            }
        } else {
            ShareImageHelper.MAIN_HANDLER.post {
                callback.invoke(null)
            }
        }
    }
}
