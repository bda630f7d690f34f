/*
 * Logs a failed invite-code request with its exception, then substitutes an empty code.
 */
package com.ai.marki.user

import com.dralavo.log.LogHelper

internal object InviteCodeErrorMapper : (Throwable) -> String {
    override fun invoke(it: Throwable): String {
        LogHelper.error("UserServiceImpl", it, "")
        return ""
    }
}
