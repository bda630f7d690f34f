/*
 * On any error, resumes the captured continuation with an empty string instead of the exception.
 */
package com.ai.marki.user

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class PhoneNumberErrorHandler(
        private val continuation: Continuation<String>
) : (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) {
        continuation.resume("")
    }
}
