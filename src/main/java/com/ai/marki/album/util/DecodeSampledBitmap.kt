/*
 * Decodes a content uri into a downsampled, upright Bitmap and delivers it through LiveData,
 * posting null if any step throws. The uri is first copied to a temp file. That file is read twice
 * with BitmapFactory, once for bounds and once for pixels at the computed sample size. The pixels
 * are then rotated by the degree ImageUtils.readImageDegree returns for the file.
 */
package com.ai.marki.album.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri

import androidx.lifecycle.MutableLiveData

import image.select.ImageUtils
import com.dralavo.commonutil.util.FileUtil

internal fun decodeSampledBitmap(context: Context, uri: Uri, reqWidth: Int, reqHeight: Int, lv: MutableLiveData<Bitmap?>) {
    try {
        val file = FileUtil.copyUriToTempFile(context, uri)
        // bitmap from path
        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.absolutePath, options)

        // Calculate inSampleSize
        options.inSampleSize = BitmapSampler.calculateInSampleSize(options, reqWidth, reqHeight)

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        var result = BitmapFactory.decodeFile(file.absolutePath, options)
        val rotation = ImageUtils.readImageDegree(file.absolutePath)
        // With zero degrees the decoded bitmap is posted unchanged.
        if (rotation != 0){
            val matrix = Matrix()
            matrix.postRotate(rotation.toFloat())
            result = Bitmap.createBitmap(result, 0, 0, result.width, result.height, matrix, false)
        }
        // postValue may be called from a background thread, and observers receive the latest
        // posted value.
        lv.postValue(result)
    } catch (e: Exception) {
        // Any exception, from the copy, decode or rotation, reports null to observers.
        lv.postValue(null)
    }
}
