/*
 * Maps any throwable to false, ignoring what it holds.
 */
package com.ai.marki.user

internal object FalseOnError : (Throwable) -> Boolean {
    override operator fun invoke(it: Throwable): Boolean {
        return false
    }
}
