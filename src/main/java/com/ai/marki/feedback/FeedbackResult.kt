/*
 * Upload outcome from FeedbackUploadCall: code 0 means success, -1 or -2 means failure.
 */
package com.ai.marki.feedback

internal data class FeedbackResult(
    val code: Int,
    val msg: String
)
