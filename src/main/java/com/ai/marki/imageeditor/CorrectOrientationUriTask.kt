/*
 * Given a rotation in degrees, this function object copies the source Uri into a temp file,
 * decodes it, rotates it with a Matrix and writes the result as a PNG into the "temp" cache
 * directory. It returns a Uri for that new file. When the copy, the decode or the cache directory
 * fails, it returns the original Uri instead.
 */
package com.ai.marki.imageeditor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import com.ai.marki.common.util.FileUtil
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.AppCacheFileUtil
import java.io.File
import java.io.FileOutputStream

/**
 * 按给定角度旋转图片并另存到缓存目录，返回新文件的 Uri；角度为 0 或无法处理时返回原 Uri
 */
internal class CorrectOrientationUriTask(private val uri: Uri) : (Float) -> Uri {

    override fun invoke(rotation: Float): Uri {
        // The float is compared exactly, so only 0f skips the work; 360f still goes through a full
        // decode and re-encode.
        return if (rotation == 0f) {
            uri
        } else {
            val file = FileUtil.copyUriToTempFile(RuntimeContext.getApplicationContext(), uri)
            if (file != null && file.exists()) {
                // decodeFile yields null for unreadable data, and the width and height then
                // default to 0, so the guard below falls back to the original Uri.
                var bitmap = BitmapFactory.decodeFile(file.absolutePath)
                val originWidth = bitmap?.width ?: 0
                val originHeight = bitmap?.height ?: 0
                if (originWidth > 0 && originHeight > 0) {
                    val matrix = Matrix()
                    matrix.setRotate(rotation)
                    // A matrix with a rotation makes createBitmap compute new bounds, so 90
                    // degrees turns a 400x300 image into 300x400.
                    bitmap = Bitmap.createBitmap(
                        bitmap,
                        0, 0, originWidth, originHeight, matrix, false
                    )
                    AppCacheFileUtil.getCacheDir("temp")?.run {
                        if (this.exists()) {
                            // The output reuses the temp copy's file name, and FileOutputStream
                            // truncates any file already at that path.
                            val path = this.absolutePath + File.separator + file.name
                            FileOutputStream(path).use {
                                // PNG is lossless, so the quality value of 100 has no effect on
                                // the output.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                            }
                            FileUtil.getFileUri(RuntimeContext.getApplicationContext(), File(path))
                        } else {
                            uri
                        }
                    } ?: kotlin.run {
                        uri
                    }
                } else {
                    uri
                }
            } else {
                uri
            }
        }
    }
}
