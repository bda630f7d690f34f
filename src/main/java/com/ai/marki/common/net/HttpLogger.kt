/*
 * Sends every message from OkHttp's logging interceptor to LogHelper at debug level, tagged
 * HttpLogger.
 */
package com.ai.marki.common.net

import com.dralavo.log.LogHelper
import okhttp3.logging.HttpLoggingInterceptor

/**
 * @desc : http log
 */
class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        LogHelper.debug("HttpLogger", message)
    }

    companion object
}
