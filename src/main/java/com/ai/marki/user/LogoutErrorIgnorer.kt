/*
 * Discards any Throwable passed to it, neither logging nor rethrowing it.
 */
package com.ai.marki.user

internal object LogoutErrorIgnorer : (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) = Unit
}
