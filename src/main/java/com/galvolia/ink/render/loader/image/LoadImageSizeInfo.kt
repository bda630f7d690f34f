/*
 * Describes one image size lookup: its id, both paths, the loader source, and the size callback.
 */
package com.galvolia.ink.render.loader.image

data class LoadImageSizeInfo(
    val loadId: Int,
    val localFilePath: String,
    val originalPath: String,
    val imageLoaderSource: ImageLoaderSource,
    val callback: ImageLoaderSizeCallback
)
