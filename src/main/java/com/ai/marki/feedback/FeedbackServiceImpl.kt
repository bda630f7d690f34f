/*
 * Registered FeedbackService that sends messages, prebuilt FeedbackData and time-ranged logs
 * through IFeedbackService, and opens the feedback screen. init stores the app id, which
 * feedbackLog reads directly and the other senders read through the registered instance.
 */
package com.ai.marki.feedback

import account.UserSession
import android.app.Activity
import com.ai.marki.common.util.AboutApp
import com.ai.marki.feedback.api.FeedbackService
import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.Axis
import tv.athena.feedback.api.FeedbackData
import tv.athena.feedback.api.IFeedbackService
import tv.athena.wellato.api.IWellatoService
import java.io.File

@ServiceRegister(serviceInterface = FeedbackService::class)
class FeedbackServiceImpl : FeedbackService {

    private var mAppId: String? = null

    companion object {
        /**
         * Every upload path in this package reads this, including FeedbackLogHelper and
         * FeedbackUploadCall, so reassigning it redirects all later uploads.
         */
        var uploadUrl = "https://feedback.example/userFeedbackSec"
    }

    fun getMAppId(): String {
        // Returns an empty string until init runs.
        return mAppId ?: ""
    }

    override fun init(appId: String) {
        mAppId = appId
    }

    override fun feedbackData(feedbackMsg: String, feedbackType: String?) {
        val feedbackService = Axis.getService(FeedbackService::class.java)
        // The app id comes from whichever instance Axis returns for FeedbackService. If that
        // instance is not a FeedbackServiceImpl, an empty id is sent.
        val appId = (feedbackService as? FeedbackServiceImpl)?.getMAppId() ?: ""
        val wellatoService = Axis.getService(IWellatoService::class.java)
        // The device id comes from IWellatoService and is empty when that service is absent.
        val guid = wellatoService?.hdid ?: ""
        val builder = FeedbackData.Builder(
            appId,
            UserSession.uid,
            feedbackMsg
        )
        builder.setGuid(guid)
        builder.setMarketChannel(AboutApp.appChannel)
        builder.setContentType(feedbackType)
        builder.setUploadUrl(uploadUrl)
        val data = builder.create()
        Axis.getService(IFeedbackService::class.java)?.sendNewLogUploadFeedback(data)
    }

    override fun feedbackData(data: FeedbackData) {
        // This overwrites the upload URL on the caller's object before sending.
        data.uploadUrl = uploadUrl
        Axis.getService(IFeedbackService::class.java)?.sendNewLogUploadFeedback(data)
    }

    override fun toFeedback(activity: Activity) {
        FeedbackActivity.launch(activity)
    }


    override fun feedbackLog(msg: String, startTime: String, endTime: String) =
        FeedbackLogHelper.uploadLogs(mAppId ?: "", msg, startTime, endTime)


    override fun getLog(
        startTime: String,
        endTime: String
    ): MutableList<File>? {
        return FeedbackLogHelper.getLogFiles(startTime, endTime)
    }

}
