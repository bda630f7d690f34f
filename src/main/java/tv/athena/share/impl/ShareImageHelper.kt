/*
 * Loads, downsamples and saves images for sharing, and checks app installation and storage
 * readiness. loadBitmap fetches http(s) URIs with a GET and decodes them at full size. Other URIs
 * are read twice through the content resolver: once for bounds, then decoded with a power-of-two
 * sample size from calcInSampleSize. saveToLocal writes into a folder under external storage named
 * after the package, but only after isStorageAvailable confirms the medium is mounted and write
 * permission is granted. Shared state is limited to fixed paths, a log tag and a handler bound to
 * the main looper.
 */
package tv.athena.share.impl

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import tv.athena.klog.api.KLog
import tv.athena.util.RuntimeInfo

object ShareImageHelper {
    /**
     * Built once when the object initializes: external storage root, then package name, then a
     * trailing slash, so shareDir nests one level below it.
     */
    val baseDir = Environment.getExternalStorageDirectory().path + "/" + RuntimeInfo.sPackageName + "/"
    val shareDir = baseDir + "YYAthenaShare/"
    var TAG = "ShareCommonUtil"
    const val IMAGE_TAG = "AthenaShareImage"
    val MAIN_HANDLER = Handler(Looper.getMainLooper())

    /**
     * whether installed app
     */
    @JvmStatic
    fun isAppInstalled(packageName: String): Boolean {
        // getPackageInfo throws NameNotFoundException for a package that is not installed, and
        // that case maps to false.
        try {
            val packageInfo: PackageInfo? = RuntimeInfo.sAppContext.packageManager.getPackageInfo(packageName, 0)
            return packageInfo != null
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }

    }

    /**
     * open url input stream
     */
    fun openHttpStream(url: URL): InputStream? {
        // The cast holds for http and https URLs, the only schemes loadBitmap sends here.
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = 5000
        connection.requestMethod = "GET"
        // Reading inputStream performs the request before the status check, so statuses where
        // HttpURLConnection throws surface as an exception from this line; the null return covers
        // the other non-200 codes.
        val inputStream: InputStream? = connection.inputStream

        if (connection.responseCode == HttpURLConnection.HTTP_OK) {
            return inputStream
        }
        return null
    }

    /**
     * Floors the ratio and keeps its highest power of two, falling back to 1: 3.7 gives 3 then 2,
     * 8.0 gives 8, and 0.5 gives 0 then 1.
     */
    fun calcInSampleSize(ratio: Double): Int {
        var ratio = Math.floor(ratio).toInt()
        val highest = Integer.highestOneBit(ratio)
        if (highest == 0) {
            return 1
        } else {
            return highest
        }
    }

    /**
     * use image path load bitmap
     */
    fun loadBitmap(uri: Uri, targetSize: Int): Bitmap? {
        var bitmap: Bitmap? = null

        if (uri.scheme == "https" || uri.scheme == "http") {
            val convertUrl = URL(uri.toString())
            val stream: InputStream? = openHttpStream(convertUrl)
            if (stream != null) {
                bitmap = BitmapFactory.decodeStream(stream)
            }
        } else {
            // First pass sets inJustDecodeBounds, so only the dimensions are read. That consumes
            // the stream, so it is closed here and reopened for the real decode.
            var localStream: InputStream? = RuntimeInfo.sAppContext.contentResolver.openInputStream(uri)

            val options: BitmapFactory.Options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            options.inDither = true
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            BitmapFactory.decodeStream(localStream, null, options)
            localStream?.close()
            val outWidth = options.outWidth

            // The decoder leaves outWidth and outHeight at -1 when it cannot read an image header,
            // so an undecodable URI yields null.
            if (outWidth == -1 || options.outHeight == -1) {
                return null
            }

            var outSize = if (outWidth > options.outHeight) outWidth else options.outHeight
            var ratio = 1.0
            if (outSize > targetSize) {
                ratio = (outSize / targetSize).toDouble()
            }
            val newOptions: BitmapFactory.Options = BitmapFactory.Options()
            newOptions.inSampleSize = calcInSampleSize(ratio)
            newOptions.inDither = true
            newOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
            // A fresh stream is needed because the bounds pass already read the first one.
            localStream = RuntimeInfo.sAppContext.contentResolver.openInputStream(uri)
            bitmap = BitmapFactory.decodeStream(localStream, null, newOptions)
            localStream?.close()
        }
        return bitmap
    }

    /**
     * has storage permission
     */
    fun hasStoragePermission(): Boolean {
        // checkCallingOrSelfPermission covers both the calling process and this app itself.
        val perm: Int = RuntimeInfo.sAppContext.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return perm == PackageManager.PERMISSION_GRANTED
    }

    /**
     * save bitmap
     */
    fun saveToLocal(bitmap: Bitmap, fileName: String): File? {
        // Returns null when storage is unavailable or writing throws; otherwise returns the .jpg
        // file under shareDir holding the bitmap encoded as PNG.
        KLog.i(TAG, "saveToLocal bitmap")
        val storageAvailable = isStorageAvailable()
        if (!storageAvailable) {
            return null;
        }
        val sharePath = shareDir + fileName + ".jpg"
        var f = File(sharePath)
        try {
            // An existing file of the same name is deleted so it is rewritten. Otherwise the
            // folders are made with mkdir, which creates one level only, so baseDir has to exist
            // before shareDir.
            if (f.exists()) {
                f.delete()
            } else {
                val baseFile = File(baseDir)
                if (!baseFile.exists()) {
                    baseFile.mkdir()
                }
                val shareFile = File(shareDir)
                if (!shareFile.exists()) {
                    shareFile.mkdir()
                }
            }
        } catch (e: Exception) {
            KLog.e(TAG, "create image dir fail", e)
        }
        var out: FileOutputStream? = null;
        try {
            // Recreates the file after the deletion above, or creates it for the first time.
            if (!f.exists()) {
                f.createNewFile()
            }
            KLog.i(TAG, "saveToLocal bitmap begin")
            out = FileOutputStream(f);
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                out?.flush();
                out?.close();
            }
            return f
        } catch (e: Exception) {
            KLog.e(TAG, "save image fail: $fileName", e);
        } finally {
            // Closes the stream on every path, including after the close inside the success
            // branch.
            try {
                out?.close();
            } catch (e: Exception) {
                KLog.i(TAG, "close File error!");
            }
        }
        return null
    }

    /**
     * whether is storage available
     */
    fun isStorageAvailable(): Boolean {
        var isSdCardExist = false
        try {
            // Any exception while reading the state leaves the result false.
            isSdCardExist = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
        } catch (e: Exception) {
            KLog.e(TAG, "getExternalStorageState error.", e)
        }
        // Storage counts as available only when the medium is mounted and write permission is
        // granted.
        return isSdCardExist && hasStoragePermission()
    }

}
