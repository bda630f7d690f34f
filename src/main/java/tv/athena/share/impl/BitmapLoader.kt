/*
 * Loads a Bitmap from a Uri when run and hands the result, or null, to callback through
 * ShareImageHelper.MAIN_HANDLER; uri and callback must be set first, as both are lateinit. http
 * and https Uris are downloaded and decoded at full size. Any other Uri is opened twice through
 * the app ContentResolver, first to read bounds only and then to decode with a sample size derived
 * from maxSize.
 */
package tv.athena.share.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.InputStream
import java.net.URL
import tv.athena.klog.api.KLog
import tv.athena.util.RuntimeInfo

internal class BitmapLoader : Runnable {
    lateinit var uri: Uri
    var maxSize: Int = 0
    lateinit var callback: (Bitmap?) -> Unit

    override fun run() {
        // Only the web schemes take the download path, and maxSize is not used there.
        if (uri.scheme == "https" || uri.scheme == "http") {
            var input: InputStream? = null
            try {
                input = ShareImageHelper.openHttpStream(URL(uri.toString()))
            } catch (e: Exception) {
                KLog.i(ShareImageHelper.TAG, "Download exception: $e")
            }
            // A failed open is logged and leaves input null, so the callback gets null rather than
            // the exception.
            if (input != null) {
                val bitmap = BitmapFactory.decodeStream(input)
                KLog.i(ShareImageHelper.TAG, "get bitmap success from $uri")
                ShareImageHelper.MAIN_HANDLER.post {
                    callback.invoke(bitmap)
                }
            } else {
                ShareImageHelper.MAIN_HANDLER.post {
                    callback.invoke(null)
                }
            }
        } else {
            // 先只读取图片尺寸，再按采样率重新解码
            val options = BitmapFactory.Options()
            var input: InputStream? = RuntimeInfo.getAppContext().contentResolver.openInputStream(uri)
            options.inJustDecodeBounds = true
            options.inDither = true
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            BitmapFactory.decodeStream(input, null, options)
            input?.close()

            // A bounds pass that could not decode the stream leaves -1 here, which sends null to
            // the callback.
            if (options.outWidth != -1 && options.outHeight != -1) {
                val originalSize =
                        if (options.outHeight > options.outWidth) options.outHeight else options.outWidth
                // The division is on integers before conversion: a longest side of 3000 with
                // maxSize 1024 gives 2, so ratio is 2.0; at or under maxSize the ratio stays 1.0.
                val ratio = if (originalSize > maxSize) (originalSize / maxSize).toDouble() else 1.0
                val sampleOptions = BitmapFactory.Options()
                sampleOptions.inSampleSize = ShareImageHelper.calcInSampleSize(ratio)
                sampleOptions.inDither = true
                sampleOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
                input = RuntimeInfo.getAppContext().contentResolver.openInputStream(uri)
                val bitmap = BitmapFactory.decodeStream(input, null, sampleOptions)
                input?.close()
                ShareImageHelper.MAIN_HANDLER.post {
                    callback.invoke(bitmap)
                }
            } else {
                ShareImageHelper.MAIN_HANDLER.post {
                    callback.invoke(null)
                }
            }
        }
    }
}
