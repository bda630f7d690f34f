package com.ai.marki.user

import tv.athena.klog.api.KLog

internal object UpdatePhoneErrorLogger : (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) {
        // Logs only the message; an error without one logs an empty string.
        KLog.e("UserServiceImpl", e.message.orEmpty())
    }
}
