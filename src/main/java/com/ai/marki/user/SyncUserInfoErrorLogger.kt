/*
 * Logs a failed user-info sync, with its exception, under the UserServiceImpl tag.
 */
package com.ai.marki.user

import com.dralavo.log.LogHelper

internal object SyncUserInfoErrorLogger : (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) {
        LogHelper.error("UserServiceImpl", e, "syncUserInfoIfNeed fail")
    }
}
