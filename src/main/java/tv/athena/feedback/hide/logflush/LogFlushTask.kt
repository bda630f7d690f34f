/*
 * Runs one feedback log collection. It flushes this process's log, asks other processes to flush
 * theirs through FeedbackEventBroadcastreceiver, and starts LogUploadTask once they report back.
 * pendingProcesses holds processes that answered but have not yet ended. Emptying it schedules an
 * upload check after 500 ms, while a 3000 ms fallback forces the upload. The upload runs only
 * while this task is FeedbackManager.currentLogFlushTask, and it clears that field, so later
 * triggers do nothing.
 */
package tv.athena.feedback.hide.logflush

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.feedback.FeedbackManager
import tv.athena.core.axis.Axis
import tv.athena.feedback.api.FeedbackData
import tv.athena.feedback.hide.logupload.LogUploadTask
import tv.athena.klog.api.ILogService
import tv.athena.klog.api.KLog
import tv.athena.util.ProcessorUtils
import tv.athena.util.RuntimeInfo
import tv.athena.util.taskexecutor.CoroutinesTask
import java.util.LinkedList

internal class LogFlushTask(var feedbackData: FeedbackData) {
    val tag = "LogFlushTask"

    /**
     * The identity hash is the id that replies carry back, and tasks are matched by it rather than
     * by reference.
     */
    val taskId = this.hashCode()

    val pendingProcesses: LinkedList<String> = LinkedList()

    var forceStart = false

    private val handler = Handler(Looper.getMainLooper())

    private val currentProcess = ProcessorUtils.myProcessName()

    // 所有进程flush完成后，开始打包上传前的延迟时间
    private val uploadDelayMillis = 500L

    private val forceStartDelayMillis = 3000L

    private val checkUploadRunnable = Runnable {
        // The list is rechecked when the check runs, because a reply that arrives during the 500
        // ms delay adds a process and so skips this upload.
        if (pendingProcesses.size == 0 && !forceStart) {
            uploadIfCurrent()
        }
    }

    // 强制启动打包上传
    private val forceStartRunnable = Runnable {
        KLog.w(tag, "forceStartUploadRunnable")
        forceStart = true
        uploadIfCurrent()
    }

    fun execute() {
        // Without this flag no broadcast is sent, and the upload follows this process's own flush
        // directly.
        if (FeedbackManager.isInitialized) {
            handler.postDelayed(forceStartRunnable, forceStartDelayMillis)
            sendStartFlushBroadcast(RuntimeInfo.getContext())
        }
        CoroutinesTask {
            KLog.w(tag, "反馈前的最后一条日志")
            Axis.getService(ILogService::class.java)?.flushBlocking(1000)
            KLog.w(tag, "flushBlocking 完成")
        }.runOn(CoroutinesTask.IO).onResponse {
            KLog.w(tag, "supportMultiProcessLog ${FeedbackManager.isInitialized}")
            if (!FeedbackManager.isInitialized) {
                uploadIfCurrent()
            } else {
                // This process is never added to the list, so this removal only serves to run
                // scheduleUploadCheck once the local flush is done.
                removePendingProcess(currentProcess)
            }
        }.run()
    }

    fun removePendingProcess(processName: String?) {
        pendingProcesses.remove(processName)
        scheduleUploadCheck()
    }

    fun addPendingProcess(processName: String) {
        pendingProcesses.add(processName)
    }

    private fun sendStartFlushBroadcast(context: Context) {
        val intent = Intent(FeedbackEventBroadcastreceiver.startFlushLogAction)
        intent.putExtra(FeedbackEventBroadcastreceiver.sendProcessExtra, currentProcess)
        intent.putExtra(FeedbackEventBroadcastreceiver.originProcessExtra, currentProcess)
        intent.putExtra(FeedbackEventBroadcastreceiver.flushTaskIdExtra, taskId)
        context.sendBroadcast(intent)
    }

    private fun uploadIfCurrent() {
        FeedbackManager.currentLogFlushTask?.let { logFlushTask ->
            KLog.i(tag, "准备执行打包上传逻辑 this.id: $taskId${logFlushTask.taskId}")
            if (taskId == logFlushTask.taskId) {
                KLog.i(tag, "开始执行打包上传逻辑")
                LogUploadTask(feedbackData).execute()
                FeedbackManager.currentLogFlushTask = null
            }

        }
    }

    private fun scheduleUploadCheck() {
        if (pendingProcesses.size == 0) {
            // Both runnables are cancelled before the check is reposted. Each emptying of the list
            // therefore restarts the 500 ms delay, and the 3000 ms fallback no longer fires.
            handler.removeCallbacks(checkUploadRunnable)
            handler.removeCallbacks(forceStartRunnable)
            handler.postDelayed(checkUploadRunnable, uploadDelayMillis)
        }
    }
}
