/*
 * Describes one image load request: its id, local and original paths, original and target pixel
 * sizes, and the callback to notify.
 */
package com.galvolia.ink.render.loader.image

import android.graphics.Bitmap

data class LoadImageInfo(
    val loadId: Int,
    val localFilePath: String,
    val originalPath: String,
    val orgImageWidth: Int,
    val orgImageHeight: Int,
    val targetWidth: Int,
    val targetHeight: Int,
    val callback: ImageLoaderCallback
)
