/*
 * Converts any Throwable into an OperateResult with code -1 and the exception message, or empty
 * text when the message is null.
 */
package com.ai.marki.user

import com.ai.marki.user.api.bean.OperateResult

internal object BindPhoneNumErrorMapper : (Throwable) -> OperateResult {
    override operator fun invoke(it: Throwable): OperateResult {
        return OperateResult(-1, it.message.orEmpty())
    }
}
