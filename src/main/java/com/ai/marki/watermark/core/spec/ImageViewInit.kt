/*
 * Runs only the optional caller block, leaving enabled as it was.
 */
package com.ai.marki.watermark.core.spec

internal class ImageViewInit(
    private val block: ((ImageSpec) -> Unit)?,
) : (ImageSpec) -> Unit {
    override fun invoke(view: ImageSpec) {
        block?.invoke(view)
    }
}
