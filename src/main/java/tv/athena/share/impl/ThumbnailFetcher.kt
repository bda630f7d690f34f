/*
 * When run, loads a Bitmap from uri at size through ShareImageHelper.loadBitmap and posts it to
 * callback on MAIN_HANDLER; any exception is logged and becomes null.
 */
package tv.athena.share.impl

import android.graphics.Bitmap
import android.net.Uri
import tv.athena.klog.api.KLog

internal class ThumbnailFetcher : Runnable {
    lateinit var uri: Uri
    var size: Int = 0
    lateinit var callback: (Bitmap?) -> Unit

    override fun run() {
        var bitmap: Bitmap? = null
        try {
            bitmap = ShareImageHelper.loadBitmap(uri, size)
        } catch (e: Exception) {
            KLog.i(ShareImageHelper.TAG, "Get thumbnail exception: $e")
        }
        ShareImageHelper.MAIN_HANDLER.post {
            callback.invoke(bitmap)
        }
    }
}
