/*
 * An error callback that swallows any Throwable without logging or rethrowing it.
 */
package com.ai.marki.user

internal object InitErrorIgnorer : (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) = Unit
}
