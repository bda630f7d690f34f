/*
 * Sets the given format on a DateTimeSpec before the optional caller block runs.
 */
package com.ai.marki.watermark.core.spec

internal class DateTimeViewInit(
    private val format: String,
    private val block: ((DateTimeSpec) -> Unit)?,
) : (DateTimeSpec) -> Unit {
    override fun invoke(view: DateTimeSpec) {
        view.format = format
        block?.invoke(view)
    }
}
