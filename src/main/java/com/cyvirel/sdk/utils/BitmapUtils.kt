/*
 * Encodes a bitmap as a JPEG at quality 100 into the given file, returning true on success and
 * false after logging a warning when an IOException occurs.
 */
package com.cyvirel.sdk.utils

import android.graphics.Bitmap
import com.cyvirel.sdk.MarkLogger
import com.dralavo.commonutil.util.FileUtil
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object BitmapUtils {
    fun saveBitmap(file: File, bitmap: Bitmap): Boolean {
        var output: BufferedOutputStream? = null
        return try {
            output = BufferedOutputStream(FileOutputStream(file))
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
            output.flush()
            true
        } catch (e: IOException) {
            MarkLogger.w("BitmapUtils", "saveBitmap Failed! File: ${file.absolutePath}, Error: ${e.message}")
            false
        } finally {
            // Runs on both paths; output is still null here when opening the FileOutputStream
            // threw.
            FileUtil.closeQuietly(output)
        }
    }
}
