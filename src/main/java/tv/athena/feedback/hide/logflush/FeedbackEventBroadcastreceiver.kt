/*
 * Coordinates log flushing across the processes of one app by broadcast. The requesting process
 * sends the start action. Each other process of the same app then answers with the response action
 * so the requester counts it as pending. It flushes its own log on the IO dispatcher and finally
 * sends the end action so the requester drops it from the pending list. The task id and the sender
 * and origin process names travel as extras. Replies are matched to
 * FeedbackManager.currentLogFlushTask by that id.
 */
package tv.athena.feedback.hide.logflush

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.feedback.FeedbackManager
import tv.athena.core.axis.Axis
import tv.athena.klog.api.ILogService
import tv.athena.klog.api.KLog
import tv.athena.util.ProcessorUtils
import tv.athena.util.taskexecutor.CoroutinesTask

class FeedbackEventBroadcastreceiver : BroadcastReceiver() {
    companion object {
        val startFlushLogAction = "FEEDBACK_START_FLUSH_LOG_ACTION"

        val responseStartFlushLogAction = "FEEDBACK_RESPONSE_START_FLUSH_LOG_ACTION"

        val endFlushLogAction = "FEEDBACK_END_FLUSH_LOG_ACTION"

        // intent Extra
        val flushTaskIdExtra = "EXTRA_FLUSH_TASK_ID"

        val sendProcessExtra = "EXTRA_SEND_PROCESS"

        val originProcessExtra = "EXTRA_ORIGIN_PROCESS"
    }

    private val tag = "FeedbackEventBroadcastreceiver"

    override fun onReceive(context: Context, intent: Intent) {
        KLog.d(tag, "onReceive action ${intent.action}")
        KLog.d(tag, "getMyProcessName ${ProcessorUtils.myProcessName()} EXTRA_SEND_PROCESS ${intent.getStringExtra(sendProcessExtra)}")
        // A process skips any message whose sender extra names itself, so it never answers its own
        // start or counts itself as pending.
        if (ProcessorUtils.myProcessName() == intent.getStringExtra(sendProcessExtra)) {
            return
        }
        // Only messages whose origin shares the part before ':' with this process are handled. For
        // example, origin "pkg:remote" and this process "pkg" both reduce to "pkg" and match. A
        // missing origin extra or process name throws here.
        if (intent.getStringExtra(originProcessExtra)!!.split(':')[0] == ProcessorUtils.myProcessName()!!.split(':')[0]) {
            when (intent.getAction()) {
                startFlushLogAction -> {
                    onReceiveStartFlush(context, intent)
                }
                responseStartFlushLogAction -> {
                    onReceiveResponseStartFlush(context, intent)
                }
                endFlushLogAction -> {
                    onReceiveEndFlush(context, intent)
                }
                else -> {}
            }
        }
    }

    private fun onReceiveStartFlush(context: Context, receiveIntent: Intent) {
        // The reply goes out before the flush starts, so the requester can list this process as
        // pending before its end message arrives to remove it.
        sendResponseStartFlush(context, receiveIntent)
        // The flush waits up to 1000 ms. The end message is sent whether the flush returns or
        // fails, so the requester is not left waiting on this process.
        CoroutinesTask {
            Axis.getService(ILogService::class.java)?.flushBlocking(1000)
        }.runOn(CoroutinesTask.IO).resultOn(CoroutinesTask.IO).onError {
            sendEndFlush(context, receiveIntent)
        }.onResponse {
            sendEndFlush(context, receiveIntent)
        }.run()
    }

    private fun onReceiveResponseStartFlush(context: Context, receiveIntent: Intent) {
        KLog.d(tag, "onReceiveResponseStartFlush")
        val task = FeedbackManager.currentLogFlushTask
        // Replies carrying another task's id are ignored. A missing id extra reads as 0.
        if (task?.taskId == receiveIntent.getIntExtra(flushTaskIdExtra, 0)) {
            task?.addPendingProcess(receiveIntent.getStringExtra(sendProcessExtra) ?: "")
        }
    }

    private fun onReceiveEndFlush(context: Context, receiveIntent: Intent) {
        KLog.d(tag, "onReceiveEndFlush")
        val task = FeedbackManager.currentLogFlushTask
        if (task?.taskId == receiveIntent.getIntExtra(flushTaskIdExtra, 0)) {
            task?.removePendingProcess(receiveIntent.getStringExtra(sendProcessExtra))
        }
    }

    private fun sendResponseStartFlush(context: Context, receiveIntent: Intent) {
        KLog.d(tag, "sendResponseStartFlush")
        val intent = Intent(responseStartFlushLogAction)
        intent.putExtra(sendProcessExtra, ProcessorUtils.myProcessName())
        // Origin is set to the original requester so that the requester's base-name check in
        // onReceive accepts this reply.
        intent.putExtra(originProcessExtra, receiveIntent.getStringExtra(sendProcessExtra))
        intent.putExtra(flushTaskIdExtra, receiveIntent.getIntExtra(flushTaskIdExtra, 0))
        context.sendBroadcast(intent)
    }

    private fun sendEndFlush(context: Context, receiveIntent: Intent) {
        KLog.d(tag, "sendEndFlush")
        val intent = Intent(endFlushLogAction)
        intent.putExtra(sendProcessExtra, ProcessorUtils.myProcessName())
        intent.putExtra(originProcessExtra, receiveIntent.getStringExtra(sendProcessExtra))
        intent.putExtra(flushTaskIdExtra, receiveIntent.getIntExtra(flushTaskIdExtra, 0))
        context.sendBroadcast(intent)
    }
}
