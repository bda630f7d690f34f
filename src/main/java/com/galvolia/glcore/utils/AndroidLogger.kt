/*
 * Forwards each log call to the android.util.Log method that matches its level, passing the tag,
 * message and throwable through unchanged.
 */
package com.galvolia.glcore.utils

import android.util.Log

internal class AndroidLogger : Logger {

    override fun log(level: Int, tag: String, msg: String, tr: Throwable?) {
        // A level outside the five Logger constants, such as 0 or 7, falls through to Log.e.
        when (level) {
            Logger.DEBUG -> Log.d(tag, msg, tr)
            Logger.INFO -> Log.i(tag, msg, tr)
            Logger.WARN -> Log.w(tag, msg, tr)
            Logger.ERROR -> Log.e(tag, msg, tr)
            Logger.VERBOSE -> Log.v(tag, msg, tr)
            else -> Log.e(tag, msg, tr)
        }
    }
}
