/*
 * Forwards log lines tagged NativeLogger to Logger by numeric level, through a method exposed as
 * static.
 */
package com.galvolia.ink.utils.logger

import androidx.annotation.Keep
import com.galvolia.ink.utils.logger.Logger

@Keep
object NativeLogger {

    private const val TAG = "NativeLogger"
    /**
     * Values 2 to 6 match the android.util.Log priority constants.
     */
    private const val VERBOSE = 2
    private const val DEBUG = 3
    private const val INFO = 4
    private const val WARN = 5
    private const val ERROR = 6

    @JvmStatic
    @Suppress("unused")
    fun print(level: Int, msg: String) {
        when (level) {
            // Verbose goes to Logger.info, and levels outside 2 to 6 are silently dropped.
            VERBOSE -> Logger.info(TAG, msg)
            DEBUG -> Logger.debug(TAG, msg)
            INFO -> Logger.info(TAG, msg)
            WARN -> Logger.warning(TAG, msg)
            ERROR -> Logger.error(TAG, msg)
        }
    }
}
