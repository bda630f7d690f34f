package com.ai.marki.common.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.FileIOUtils
import tv.athena.util.common.FileUtils
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import com.dralavo.commonutil.util.FileUtil as BaseFileUtil

/**
 * 文件操作相关的工具方法（应用层）。Stream and copy work is handed to
 * com.dralavo.commonutil.util.FileUtil; this object adds the app's own file rules
 * (shareable uris, raw resources, free space).
 */
object FileUtil {

    /** Authority of the app's FileProvider, declared in the manifest. */
    private fun authority(context: Context) = context.packageName + ".fileprovider"

    @JvmStatic
    fun closeQuietly(closeable: Closeable?) = BaseFileUtil.closeQuietly(closeable)

    /** Neither stream is closed here. A null input copies nothing and returns 0. */
    @JvmStatic
    @Throws(IOException::class)
    fun copyStream(input: InputStream?, output: OutputStream): Long {
        input ?: return 0
        return BaseFileUtil.copyStream(input, output)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun copyToStream(input: InputStream, output: OutputStream): Long = copyStream(input, output)

    /** An existing dest is overwritten; its parent directory is made first. */
    @JvmStatic
    @Throws(IOException::class)
    fun copyFile(src: File, dest: File) {
        dest.parentFile?.mkdirs()
        BaseFileUtil.copyFile(src, dest)
    }

    /** Returns false instead of throwing when the copy fails. */
    @JvmStatic
    fun copyFileByPath(srcPath: String, destPath: String): Boolean {
        return try {
            copyFile(File(srcPath), File(destPath))
            true
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Copies the asset at assetPath to destPath: a single asset file becomes the file destPath,
     * an asset folder becomes the folder destPath with all its files.
     */
    @JvmStatic
    fun copyAssetFolder(context: Context, assetPath: String, destPath: String): Boolean {
        val assets = context.assets
        return try {
            val children = assets.list(assetPath)
            if (children.isNullOrEmpty()) {
                File(destPath).parentFile?.mkdirs()
                assets.open(assetPath).use { input ->
                    FileOutputStream(destPath).use { output -> copyStream(input, output) }
                }
                true
            } else {
                File(destPath).mkdirs()
                children.all { copyAssetFolder(context, "$assetPath/$it", "$destPath/$it") }
            }
        } catch (e: IOException) {
            false
        }
    }

    /** Copies the zip asset into destDir and unzips it there. */
    @JvmStatic
    fun unzipAsset(context: Context, assetName: String, destDir: String) =
        BaseFileUtil.copyAssetFile(context, assetName, destDir)

    @JvmStatic
    fun copyUriToTempFile(context: Context, uri: Uri): File = BaseFileUtil.copyUriToTempFile(context, uri)

    @JvmStatic
    fun deleteFile(path: String?): Boolean = BaseFileUtil.deletePath(path)

    @JvmStatic
    fun deleteRecursively(file: File?) {
        file?.let { BaseFileUtil.deleteRecursively(it) }
    }

    @JvmStatic
    fun fileExists(path: String?): Boolean = FileUtils.isFileExists(path)

    /** Size in bytes; a directory counts all the files under it, a missing file 0. */
    @JvmStatic
    fun getFileSize(file: File): Long {
        if (file.isDirectory) {
            return file.listFiles()?.sumOf { getFileSize(it) } ?: 0L
        }
        return file.length()
    }

    /** Free space of the external storage in MB (the data dir when there is none). */
    @JvmStatic
    fun getSdAvailableMb(): Long {
        val dir = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            Environment.getExternalStorageDirectory()
        } else {
            Environment.getDataDirectory()
        }
        return try {
            StatFs(dir.path).availableBytes / (1024 * 1024)
        } catch (e: IllegalArgumentException) {
            0L
        }
    }

    /** True when strictly more than [mb] MB are free. */
    @JvmStatic
    fun hasEnoughSpace(mb: Int): Boolean = getSdAvailableMb() > mb

    /** A content uri of the app's FileProvider for [file], or null when it can't be shared. */
    @JvmStatic
    fun getAppFileUri(context: Context, file: File?): Uri? {
        file ?: return null
        return try {
            FileProvider.getUriForFile(context, authority(context), file)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /** The app's provider uri, or a file uri when the provider does not cover the file. */
    @JvmStatic
    fun getFileUri(context: Context, file: File): Uri = getAppFileUri(context, file) ?: Uri.fromFile(file)

    /** The media store's uri of an image file, else the app's provider uri. */
    @JvmStatic
    fun findImageUri(context: Context, file: File?): Uri? {
        file ?: return null
        try {
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media._ID),
                MediaStore.Images.Media.DATA + "=?",
                arrayOf(file.absolutePath),
                null
            )?.use { c ->
                if (c.moveToFirst()) {
                    return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0).toString())
                }
            }
        } catch (e: Exception) {
            // no media store entry readable: fall back to the provider
        }
        return getAppFileUri(context, file)
    }

    /** Provider uris of the files that can be shared, in order. */
    @JvmStatic
    fun getImageUris(context: Context, files: List<File>): ArrayList<Uri> =
        files.mapNotNullTo(ArrayList()) { getAppFileUri(context, it) }

    /** Opens the file in a viewer app; false when there is no file or no app for it. */
    @JvmStatic
    fun openFile(context: Context?, filePath: String): Boolean {
        context ?: return false
        val file = File(filePath)
        val uri = (if (file.exists()) getAppFileUri(context, file) else null) ?: return false
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    /** The file's text (UTF-8), or "" when it is missing or can't be read. */
    @JvmStatic
    fun readFileSafely(path: String?): String = FileIOUtils.readFileToString(path) ?: ""

    @JvmStatic
    fun readFile(path: String?): String = readFileSafely(path)

    @JvmStatic
    fun readFileToString(path: String?): String = readFileSafely(path)

    @JvmStatic
    fun readAsString(path: String?): String = readFileSafely(path)

    /** Writes the text (UTF-8) over the file, making its directory; false on failure. */
    @JvmStatic
    fun writeStringToFile(content: String, path: String): Boolean =
        writeBytesToFile(File(path), content.toByteArray(), readable = false, append = false)

    /** [readable] makes the written file readable by everyone. */
    @JvmStatic
    fun writeBytesToFile(file: File, bytes: ByteArray, readable: Boolean, append: Boolean): Boolean {
        return try {
            file.parentFile?.mkdirs()
            FileOutputStream(file, append).use { it.write(bytes) }
            if (readable) file.setReadable(true, false)
            true
        } catch (e: IOException) {
            false
        }
    }

    /** Compresses the bitmap into path; true when it was written. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, path: String, format: Bitmap.CompressFormat, quality: Int): Boolean {
        return try {
            File(path).parentFile?.mkdirs()
            FileOutputStream(path).use { bitmap.compress(format, quality, it) }
        } catch (e: IOException) {
            false
        }
    }

    /** The raw resource's text (UTF-8). */
    @JvmStatic
    fun readRawResource(resId: Int): String =
        RuntimeInfo.sAppContext.resources.openRawResource(resId).use { it.readBytes().toString(Charsets.UTF_8) }

    @JvmStatic
    fun readRawString(resId: Int): String = readRawResource(resId)
}
