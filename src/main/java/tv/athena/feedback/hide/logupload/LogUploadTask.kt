/*
 * Work happens on one new thread per execute: gather files, zip, post with retries, delete the
 * zip, then report once on the main looper.
 */
package tv.athena.feedback.hide.logupload

import android.os.Handler
import android.os.Looper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import tv.athena.core.axis.Axis
import tv.athena.feedback.api.FeedbackData
import tv.athena.feedback.api.FeedbackData.FeedbackStatusListener.FailReason
import tv.athena.klog.api.ILogService
import tv.athena.klog.api.KLog
import tv.athena.util.RuntimeInfo
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Packs the app's log files and the files the feedback names into one zip (LogUploadUtil) and
 * posts it with the feedback's text, contact and screenshots as multipart/form-data to
 * [FeedbackData.uploadUrl], trying up to [MAX_RETRY_TIME] times. The feedback's status listener
 * hears the outcome on the main thread.
 */
internal class LogUploadTask(private val feedbackData: FeedbackData) {

    fun execute() {
        Thread({ run() }, TAG).start()
    }

    private fun run() {
        val logs = ArrayList<File>()
        // A missing log service or null list just leaves out the app logs; the feedback's own
        // lists are appended after.
        Axis.getService(ILogService::class.java)?.fileLogList()?.let { logs.addAll(it) }
        feedbackData.customPathlist?.let { logs.addAll(it) }
        feedbackData.externPathlist?.let { logs.addAll(it) }
        val workDir = File(RuntimeInfo.getContext().cacheDir, "feedback")
        // A null path from collectLogs is taken as no package and ends the task with
        // CollectLogFail.
        val zipPath = LogUploadUtil.collectLogs(File(workDir, "tmp").path, logs.toTypedArray(), File(workDir, "zip").path)
        if (zipPath == null) {
            KLog.e(TAG, "no log package")
            report { it.onFailure(FailReason.CollectLogFail) }
            return
        }
        val zip = File(zipPath)
        val url = feedbackData.uploadUrl
        var sent = false
        // With MAX_RETRY_TIME 3 and every post failing, attempts 1 to 3 each run and sent stays
        // false; a null or empty url breaks out first, also ending in UploadFail.
        for (attempt in 1..MAX_RETRY_TIME) {
            if (url.isNullOrEmpty()) break
            sent = try {
                post(url, zip)
            } catch (e: Exception) {
                KLog.e(TAG, "upload attempt $attempt failed", e)
                false
            }
            if (sent) break
        }
        // The zip is deleted whether or not the upload succeeded, before the listener hears.
        zip.delete()
        report { if (sent) it.onComplete() else it.onFailure(FailReason.UploadFail) }
    }

    private fun post(url: String, zip: File): Boolean {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("appId", feedbackData.appId)
            .addFormDataPart("uid", feedbackData.uid)
            .addFormDataPart("yyId", feedbackData.yyId)
            .addFormDataPart("guid", feedbackData.guid)
            .addFormDataPart("feedbackMsg", feedbackData.feedbackMsg)
            .addFormDataPart("contactInfo", feedbackData.contactInfo)
            .addFormDataPart("marketChannel", feedbackData.marketChannel)
            .addFormDataPart("contentType", feedbackData.contentType ?: "")
            .addFormDataPart("logFile", zip.name, zip.asRequestBody("application/zip".toMediaType()))
        // Paths that are not existing regular files are skipped silently.
        feedbackData.imagePathlist?.map { File(it) }?.filter { it.isFile }?.forEach {
            body.addFormDataPart("image", it.name, it.asRequestBody("image/*".toMediaType()))
        }
        val request = Request.Builder().url(url).post(body.build()).build()
        // use closes the response; a 2xx status counts as sent, any other returns false unlogged,
        // and a thrown exception reaches the retry loop.
        client.newCall(request).execute().use { return it.isSuccessful }
    }

    private fun report(event: (FeedbackData.FeedbackStatusListener) -> Unit) {
        // With no listener, the outcome is dropped.
        val listener = feedbackData.statusListener ?: return
        Handler(Looper.getMainLooper()).post { event(listener) }
    }

    companion object {
        private const val TAG = "LogUploadTask"

        /** Upload attempts; also sizes the log budget (MAX_RETRY_TIME x 10 MB). */
        const val MAX_RETRY_TIME = 3

        /**
         * Built on first upload and shared by every task; a call that exceeds 60 seconds in total
         * throws, which counts as a failed attempt.
         */
        private val client by lazy { OkHttpClient.Builder().callTimeout(60, TimeUnit.SECONDS).build() }
    }
}
