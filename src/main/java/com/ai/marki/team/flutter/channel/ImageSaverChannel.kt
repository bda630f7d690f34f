package com.ai.marki.team.flutter.channel

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.ai.marki.team.flutter.IFlutterChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import tv.athena.util.RuntimeInfo

class ImageSaverChannel : IFlutterChannel {

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {

        MethodChannel(binaryMessenger, "com.ai.marki/imageSaver").setMethodCallHandler { call, result ->
            val method = call.method
            if (method == "saveImageToGallery") {
                // imageBytes and quality are required, and name is optional; with no name, a
                // timestamp file name is used.
                val image = call.argument<ByteArray>("imageBytes")
                val quality = call.argument<Int>("quality")
                val name = call.argument<String>("name")
                if (image != null && quality != null) {
                    val bmp = BitmapFactory.decodeByteArray(image, 0, image.size)
                    result.success(saveImage(bmp, quality, name))
                }
            } else if (method == "saveFileToGallery") {
                // For this method the whole argument must be a plain String path, not a map;
                // anything else throws a ClassCastException.
                val path = call.arguments as String
                result.success(saveFileToGallery(path))
            } else {
                result.notImplemented()
            }
        }
    }

    @Suppress("SameParameterValue")
    private fun createImageFile(extension: String = "", name: String? = null): File {
        val context = RuntimeInfo.getContext()
        val storePath =
            context.getExternalFilesDir(null)?.path + File.separator + getAppName()
        val appDir = File(storePath)
        if (!appDir.exists()) {
            // mkdir creates only the last path segment, so it relies on the external files
            // directory already existing.
            appDir.mkdir()
        }
        var fileName = name ?: System.currentTimeMillis().toString()
        if (extension.isNotEmpty()) {
            fileName += ".$extension"
        }
        return File(appDir, fileName)
    }

    /**
     * Uses the app's display label as the folder name, or "image_gallery_saver" when the package
     * info cannot be found.
     */
    private fun getAppName(): String {
        val context = RuntimeInfo.getContext()
        var applicationInfo: ApplicationInfo? = null
        try {
            applicationInfo = context.packageManager.getApplicationInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            // do nothing
        }
        return (if (applicationInfo != null)
            context.packageManager.getApplicationLabel(applicationInfo)
        else
            "image_gallery_saver")
            .toString()
    }

    fun saveFileToGallery(filePath: String): String {
        val context = RuntimeInfo.getContext()
        try {
            val originalFile = File(filePath)
            // The copy keeps the source file's extension but always gets a fresh timestamp name.
            val file = createImageFile(extension = originalFile.extension)
            // copyTo refuses to overwrite an existing target and throws
            // FileAlreadyExistsException, an IOException, which leads to the "" reply.
            originalFile.copyTo(file)
            val uri = Uri.fromFile(file)
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            return uri.toString()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ""
    }

    @Suppress("SameParameterValue", "DEPRECATION")
    fun saveImage(bmp: Bitmap, quality: Int, name: String?): String {
        val context = RuntimeInfo.getContext()

        // A caller-given name gets ".jpg" appended, and FileOutputStream overwrites any earlier
        // file with that name.
        val file = createImageFile(extension = "jpg", name = name)

        try {
            val fos = FileOutputStream(file)

            println("ImageGallerySaverPlugin $quality")
            // quality is the JPEG quality from 0 to 100, passed straight from Flutter.
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, fos)
            fos.flush()
            fos.close()
            val uri = Uri.fromFile(file)
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            // The bitmap is recycled after writing, so callers must not use bmp once this returns
            // successfully.
            bmp.recycle()
            return uri.toString()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ""
    }

}
