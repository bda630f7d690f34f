/*
 * Contract for the feedback service: init with the Application, and submitting FeedbackData.
 */
package tv.athena.feedback.api

import android.app.Application

interface IFeedbackService {

    fun init(application: Application)

    /**
     * @param feedbackData 反馈上传信息
     */
    fun sendNewLogUploadFeedback(feedbackData: FeedbackData)
}
