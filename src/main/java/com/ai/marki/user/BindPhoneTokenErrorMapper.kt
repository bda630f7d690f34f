/*
 * Converts a Throwable into a BindPhoneResult carrying code -1 and its message, or empty text when
 * there is none.
 */
package com.ai.marki.user

import com.ai.marki.user.api.bean.BindPhoneResult

internal object BindPhoneTokenErrorMapper : (Throwable) -> BindPhoneResult {
    override operator fun invoke(it: Throwable): BindPhoneResult {
        return BindPhoneResult(-1, it.message.orEmpty())
    }
}
