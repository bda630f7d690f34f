/*
 * Form fields a user submits, which FeedbackUploadCall turns into an upload.
 */
package com.ai.marki.feedback

internal data class FeedbackRequest(
    val feedbackType: String,
    val content: String,
    val screenshotPaths: MutableList<String>,
    val contacts: String
)
