/*
 * Declares the feedback contract: set up with an app id, submit feedback, send or fetch logs for a
 * time range, and open the feedback screen.
 */
package com.ai.marki.feedback.api

import android.app.Activity

import java.io.File

import tv.athena.feedback.api.FeedbackData

interface FeedbackService {

    fun init(appId: String)

    fun feedbackData(data: FeedbackData)
    /**
     * feedbackType defaults to "Other" when omitted, but its nullable type lets callers pass null
     * explicitly.
     */
    fun feedbackData(feedbackMsg: String, feedbackType: String? = "Other")
    fun feedbackLog(msg: String, startTime: String, endTime: String)
    fun getLog(startTime: String, endTime: String): List<File>?
    fun toFeedback(activity: Activity)
}
