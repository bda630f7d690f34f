/*
 * Keeps a per-session working folder in the app cache for the picture being edited. saveRawImage
 * copies the picked content Uri into raw.jpeg, then resizeImage writes a downscaled, EXIF-rotated
 * raw_resize.jpeg for oversized pictures and sets the resized flag. sourceFile and getUri read
 * that flag, so they name the low-res copy only after a successful downscale; deleteDir removes
 * the folder.
 */
package com.ai.marki.imageeditor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Log

import androidx.exifinterface.media.ExifInterface

import com.ai.marki.common.util.FileUtil
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.log.LogHelper

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicInteger

import tv.athena.util.RuntimeInfo

internal class TempImageFiles(val sessionId: Int) {
    var dir: File? = null

    private var resized = false

    private val counter = AtomicInteger(0)

    /**
     * Falls back to a temp folder under the context cache dir when AppCacheFileUtil gives null;
     * the session folder is named after sessionId, and any existing entry of that name is passed
     * to delete before mkdirs.
     */
    init {
        val tmp = AppCacheFileUtil.getCacheDir("temp")
                ?: File(RuntimeInfo.getAppContext().cacheDir, "temp")
        if (!tmp.exists()) {
            tmp.mkdirs()
        }
        val file = File(tmp, sessionId.toString())
        if (file.exists()) {
            file.delete()
        }
        file.mkdirs()
        dir = file
    }

    fun deleteDir() {
        dir?.let { FileUtil.deleteRecursively(it) }
    }

    fun getExifRotation(imgFile: File): Float {
        val exif = ExifInterface(imgFile)
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)
        // Only the three plain rotation tags give a non-zero angle; the default 1 for a missing
        // tag and any mirrored or transposed orientation all give 0.
        val rotate = when (orientation) {
            ExifInterface.ORIENTATION_NORMAL -> {
                0F
            }
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                90F
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                180F
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> {
                270F
            }
            else -> {
                0F
            }
        }
        Log.e("LayerManager", "drawableToCenterInside,rotation = $rotate")
        return rotate
    }

    fun getUri(isBrighten: Boolean): Uri {
        val file = when (isBrighten) {
            true -> brightenFile()
            else -> sourceFile
        }
        return Uri.fromFile(file)
    }

    val sourceFile: File
        get() {
            return if (resized) {
                getResizeFile()
            } else {
                getRawFile()
            }
        }

    // 高清图片
    fun getRawFile() = File(dir, "raw.jpeg")

    // 低清图片，用于展示
    fun getResizeFile() = File(dir, "raw_resize.jpeg")

    // 生成低清图
    fun resizeImage(srcFile: File, dstFile: File) {
        try {
            val opts = BitmapFactory.Options()
            opts.inJustDecodeBounds = true
            BitmapFactory.decodeFile(srcFile.absolutePath, opts)
            // Pictures within 1080 wide and 1920 tall need no low-res copy; returning here leaves
            // resized false, so sourceFile keeps pointing at raw.jpeg.
            if (opts.outWidth <= 1080 && opts.outHeight <= 1920) {
                return
            }

            val bitmap = BitmapFactory.decodeFile(srcFile.absolutePath)
            val width = bitmap.width
            val height = bitmap.height
            val matrix = Matrix()
            // The scale fits the unrotated bitmap inside 1080x1920: for 4000x3000, min(0.27, 0.64)
            // = 0.27 gives 1080x810, and a 90 degree EXIF rotation then makes the saved file
            // 810x1080.
            val s = Math.min(1080F / width, 1920F / height)
            val rotate = getExifRotation(srcFile)
            if (rotate != 0F) {
                matrix.postRotate(rotate)
            }
            matrix.postScale(s, s)

            val resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false)
            // save
            val dstBmpFile = File(dstFile.absolutePath)
            val fos = FileOutputStream(dstBmpFile)

            if (resizeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                fos.flush()
                fos.close()
            }
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
            if (!resizeBitmap.isRecycled) {
                resizeBitmap.recycle()
            }
            // Set only after the resized file is written; any exception lands in the catch and
            // resets it to false.
            resized = true
        } catch (e: Exception) {
            e.printStackTrace()
            resized = false
            LogHelper.error("ImageEditor", e, "resizeImage fail")
        }
    }

    // 保存原图到磁盘
    fun saveRawImage(uri: Uri?): Boolean {
        return try {
            FileOutputStream(getRawFile()).use { output ->
                val context = RuntimeInfo.getAppContext()
                // uri!! turns a null Uri into an exception that the outer catch converts to false.
                context.contentResolver.openInputStream(uri!!).use { input ->
                    if (input != null) {
                        // Both streams are closed in the finally, so raw.jpeg is fully written
                        // before resizeImage reads it below.
                        try {
                            FileUtil.copyToStream(input, output)
                        } finally {
                            FileUtil.closeQuietly(input)
                            FileUtil.closeQuietly(output)
                        }
                    }
                }
                // 生成低清图
                resizeImage(getRawFile(), getResizeFile())
            }
            // true reflects the copy only; a failed downscale is handled inside resizeImage and
            // just leaves sourceFile on raw.jpeg.
            true
        } catch (e: Exception) {
            e.printStackTrace()
            LogHelper.error("ImageEditor", e, "saveRawImageFile")
            false
        }
    }

    fun brightenFile() = File(dir, "ai_brighten.jpeg")

}
