/*
 * Wraps an optional callback as a function object; invoking it does nothing when the callback is
 * null.
 */
package com.ai.marki.app

internal class ShowTipsConfirmClick(private val confirmClick: (() -> Unit)?) : (()->Unit) {
    override fun invoke() {
        confirmClick?.invoke()
    }
}
