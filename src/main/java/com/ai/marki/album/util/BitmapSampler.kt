/*
 * Computes a power-of-two sample factor for BitmapFactory from the bounds already read into the
 * options.
 */
package com.ai.marki.album.util

import android.graphics.BitmapFactory

object BitmapSampler {

    fun calculateInSampleSize(
        options : BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ) : Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if(height > reqHeight || width > reqWidth){
            // Doubles while both divided sides still exceed the request; 4000x3000 with 1000x1000
            // tries 2, then 4, and stops at 4 because 1000 is not above 1000.
            while (height / inSampleSize > reqHeight && width / inSampleSize > reqWidth){
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }
}
