/*
 * Each function passes its tag and message unchanged to the LogHelper call of the same level. The
 * three-argument logError also passes the throwable on.
 */
package com.dralavo.log

/** Top-level log calls, handed on to LogHelper. */
fun logDebug(tag: String, message: String) = LogHelper.debug(tag, message)

fun logInfo(tag: String, message: String) = LogHelper.info(tag, message)

fun logWarn(tag: String, message: String) = LogHelper.warn(tag, message)

fun logError(tag: String, message: String) = LogHelper.error(tag, message)

fun logError(tag: String, t: Throwable, message: String) = LogHelper.error(tag, t, message)
