/*
 * Marks a LocationSpec enabled, then runs the optional caller block on it.
 */
package com.ai.marki.watermark.core.spec

internal class LocationViewInit(
    private val block: ((LocationSpec) -> Unit)?,
) : (LocationSpec) -> Unit {
    override fun invoke(view: LocationSpec) {
        view.enabled = true
        block?.invoke(view)
    }
}
