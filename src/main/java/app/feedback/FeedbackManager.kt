/*
 * Registers a broadcast receiver for three log-flush actions the first time it is initialized, and
 * starts a log-flush task for each feedback request. The isInitialized flag ensures that repeated
 * initialize calls register the receiver only once. Calling registerLogFlushReceiver directly adds
 * another receiver each time. startLogFlush makes the new task the current one, logs the previous
 * task as abandoned, and then executes the new task.
 */
package app.feedback

import android.app.Application
import android.content.IntentFilter
import tv.athena.feedback.api.FeedbackData
import tv.athena.feedback.hide.logflush.FeedbackEventBroadcastreceiver
import tv.athena.feedback.hide.logflush.LogFlushTask
import tv.athena.klog.api.KLog

internal object FeedbackManager {

    private const val TAG = "FeedbackImpl"

    var isInitialized = false
        private set
    var currentLogFlushTask: LogFlushTask? = null

    fun initialize(application: Application) {
        if (!isInitialized) {
            isInitialized = true
            registerLogFlushReceiver(application)
        }
    }

    /**
     * 显式注册日志刷新广播接收器
     */
    fun registerLogFlushReceiver(application: Application) {
        val filter = IntentFilter().apply {
            addAction(FeedbackEventBroadcastreceiver.startFlushLogAction)
            addAction(FeedbackEventBroadcastreceiver.responseStartFlushLogAction)
            addAction(FeedbackEventBroadcastreceiver.endFlushLogAction)
        }
        application.registerReceiver(FeedbackEventBroadcastreceiver(), filter)
    }

    fun startLogFlush(feedbackData: FeedbackData) {
        currentLogFlushTask?.let {
            // The previous task is only dropped from this reference and logged under its own tag.
            // Nothing here stops it.
            KLog.d(it.tag, "currentLogFlushTask id ${currentLogFlushTask?.taskId} is abandoned")
        }

        val task = LogFlushTask(feedbackData)
        // The new task is stored before execute runs, so it is already the current task while it
        // executes.
        currentLogFlushTask = task
        task.execute()
    }
}
