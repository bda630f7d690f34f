/*
 * Holds the log tag that FeedbackLogHelper passes to LogHelper.
 */
package com.ai.marki.feedback

object LogTag {
    private const val TAG = "LogReportUtils"

    val tag: String
        get() = TAG
}
