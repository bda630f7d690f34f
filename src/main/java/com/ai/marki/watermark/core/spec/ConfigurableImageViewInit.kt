/*
 * Marks an ImageSpec enabled, then runs the optional caller block on it.
 */
package com.ai.marki.watermark.core.spec

internal class ConfigurableImageViewInit(
    private val block: ((ImageSpec) -> Unit)?,
) : (ImageSpec) -> Unit {
    override fun invoke(view: ImageSpec) {
        view.enabled = true
        block?.invoke(view)
    }
}
