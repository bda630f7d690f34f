/*
 * Registered as the IFeedbackService implementation. init forwards to FeedbackManager.initialize,
 * and each upload request logs a fixed version string before starting a log flush.
 */
package app.feedback

import android.app.Application
import tv.athena.annotation.ServiceRegister
import tv.athena.feedback.api.FeedbackData
import tv.athena.feedback.api.IFeedbackService
import tv.athena.klog.api.KLog

@ServiceRegister(serviceInterface = IFeedbackService::class)
class FeedbackService2 : IFeedbackService {
    override fun init(application: Application) {
        FeedbackManager.initialize(application)
    }

    override fun sendNewLogUploadFeedback(feedbackData: FeedbackData) {
        KLog.i("FeedbackService", "version: 1.2.33.1-16k-example")
        FeedbackManager.startLogFlush(feedbackData)
    }
}
