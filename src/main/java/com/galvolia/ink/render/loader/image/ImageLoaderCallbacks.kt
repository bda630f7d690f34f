package com.galvolia.ink.render.loader.image

import android.graphics.Bitmap
import android.util.Size

/** Load result: the request id, the requested path, the target size and the bitmap (null on failure). */
typealias ImageLoaderCallback = (loadId: Int, originalPath: String, targetWidth: Int, targetHeight: Int, bitmap: Bitmap?) -> Unit

/** Size result: the request id, the requested path, the size (0x0 on failure) and who asked. */
typealias ImageLoaderSizeCallback = (loadId: Int, originalPath: String, size: Size?, imageLoaderSource: ImageLoaderSource) -> Unit

/** Posted to the loader's worker by start; runs there first. */
class StartMessage(val callback: () -> Unit)

/** Posted to the loader's worker by release; runs there last. */
class ReleaseMessage(val callback: () -> Unit)

typealias StartCallback = () -> Unit
typealias ReleaseCallback = () -> Unit
