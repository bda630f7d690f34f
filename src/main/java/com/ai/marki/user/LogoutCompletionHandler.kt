/*
 * Runs the captured action on completion and ignores the Boolean value it receives.
 */
package com.ai.marki.user

internal class LogoutCompletionHandler(
        private val action: () -> Unit
) : (Boolean) -> Unit {
    override operator fun invoke(b: Boolean) {
        action()
    }
}
