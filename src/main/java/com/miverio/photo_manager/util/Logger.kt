/*
 * Declares leveled logging with an optional throwable. The empty companion, named Default, can be
 * referenced as Logger.Default.
 */
package com.miverio.photo_manager.util

interface Logger {

    companion object Default

    fun log(level: Int, tag: String, msg: String, tr: Throwable? = null)

}
