/*
 * Maps image loader message kinds to fixed integer codes, 1 through 4.
 */
package com.galvolia.ink.render.loader.image

enum class ImageLoaderMessageType(val type: Int) {
    Start(1),
    Release(2),
    LoadImage(3),
    LoadImageSize(4)
}
