/*
 * Sends one feedback form (text, type, screenshots and contact) as an asynchronous call and
 * reports the outcome as a FeedbackResult. enqueue stores the callback, builds FeedbackData with
 * the app id and device id, and hands it to IFeedbackService. The status listener later maps
 * completion or failure to a result code and passes it to that callback.
 */
package com.ai.marki.feedback

import account.UserSession
import com.ai.marki.common.util.AboutApp
import com.ai.marki.feedback.api.FeedbackService
import com.dralavo.arch.observable.AsyncCall
import tv.athena.core.axis.Axis
import tv.athena.feedback.api.FeedbackData
import tv.athena.feedback.api.FeedbackData.FeedbackStatusListener
import tv.athena.feedback.api.FeedbackData.FeedbackStatusListener.FailReason
import tv.athena.feedback.api.IFeedbackService
import tv.athena.wellato.api.IWellatoService

internal class FeedbackUploadCall(
    private val params: FeedbackRequest
) : AsyncCall<FeedbackResult> {

    private val listener = object : FeedbackStatusListener {
        override fun onComplete() {
            callback?.onSuccess(
                FeedbackResult(0, "success")
            )
        }

        override fun onFailure(failReason: FailReason) {
            // Failures are also delivered through onSuccess: a failed log collection gives -1 and
            // a failed upload gives -2, while completion gives 0.
            val result = when (failReason) {
                FailReason.CollectLogFail -> FeedbackResult(-1, "收集log文件失败")
                FailReason.UploadFail -> FeedbackResult(-2, "上传失败")
            }
            callback?.onSuccess(
                result
            )
        }

        override fun onProgressChange(progress: Int) {
            // do nothing
        }
    }
    /**
     * enqueue sets this before sending, so the listener callbacks can find it. A second enqueue
     * replaces it.
     */
    private var callback: AsyncCall.Callback<FeedbackResult>? = null

    override fun cancel() {
        // FeedbackUploadCall can't cancel once enqueue
    }

    override fun enqueue(callback: AsyncCall.Callback<FeedbackResult>) {
        this.callback = callback
        val feedbackService = Axis.getService(FeedbackService::class.java)
        val appId = (feedbackService as? FeedbackServiceImpl)?.getMAppId() ?: ""
        val wellatoService = Axis.getService(IWellatoService::class.java)
        val guid = wellatoService?.hdid ?: ""
        // The message is the content, then ":", then the type. For example, content "crash on
        // start" with type "bug" gives "crash on start:bug".
        val builder = FeedbackData.Builder(
            appId,
            UserSession.uid,
            params.content + ":" + params.feedbackType
        )
        builder.setImagePathlist(params.screenshotPaths)
        builder.setGuid(guid)
        builder.setContactInfo(params.contacts)
        builder.setMarketChannel(AboutApp.appChannel)
        builder.setContentType(params.feedbackType)
        builder.setUploadUrl(FeedbackServiceImpl.uploadUrl)
        builder.setFeedbackStatusListener(listener)
        val data = builder.create()
        // If IFeedbackService is not registered, nothing is sent and the callback is never called.
        Axis.getService(IFeedbackService::class.java)?.sendNewLogUploadFeedback(data)
    }
}
