/*
 * Functional interface, so a Kotlin lambda can implement it, receiving a destination file name and
 * a bitmap.
 */
package com.galvolia.camera

import android.graphics.Bitmap

fun interface OnImageSaveEventListener {
	fun onImage(destFileName: String, bitmap: Bitmap)
}
