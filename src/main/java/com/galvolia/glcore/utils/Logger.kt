/*
 * Logging contract whose level constants use the same values as android.util.Log, VERBOSE 2
 * through ERROR 6.
 */
package com.galvolia.glcore.utils

interface Logger {

    companion object {
        const val VERBOSE = 2
        const val DEBUG = 3
        const val INFO = 4
        const val WARN = 5
        const val ERROR = 6
    }

    fun log(level: Int, tag: String, msg: String, tr: Throwable?)
}
