/*
 * Feeds hand-built intents to FeedbackEventBroadcastreceiver as if they came from a process named
 * after the current one plus ":remote". A start request must be answered with a response broadcast
 * that carries the same origin and task id. Response and end broadcasts addressed to this process
 * must first add the sender to, and then remove it from, the pending list of the LogFlushTask held
 * in FeedbackManager.currentLogFlushTask.
 */
package tv.athena.feedback.hide.logflush

import android.app.Application
import android.content.Intent
import app.feedback.FeedbackManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.athena.feedback.api.FeedbackData
import tv.athena.util.ProcessorUtils

/** Log flush broadcasts between two processes of the app ("pkg" and "pkg:remote"). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackEventBroadcastreceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The current process name. "!!" fails the test if there is none, and every sender and origin
     * name is built from it.
     */
    private val me = ProcessorUtils.myProcessName()!!

    /**
     * Calls onReceive directly, without system dispatch, with the sender, origin and task id as
     * extras.
     */
    private fun receive(action: String, sender: String, origin: String, taskId: Int) =
        FeedbackEventBroadcastreceiver().onReceive(app, Intent(action)
            .putExtra(FeedbackEventBroadcastreceiver.sendProcessExtra, sender)
            .putExtra(FeedbackEventBroadcastreceiver.originProcessExtra, origin)
            .putExtra(FeedbackEventBroadcastreceiver.flushTaskIdExtra, taskId))

    @Test
    fun startFromAnotherProcessIsAnswered() {
        receive(FeedbackEventBroadcastreceiver.startFlushLogAction, "$me:remote", "$me:remote", 7)
        // single fails unless exactly one response broadcast was sent.
        val reply = shadowOf(app).broadcastIntents.single { it.action == FeedbackEventBroadcastreceiver.responseStartFlushLogAction }
        assertEquals("$me:remote", reply.getStringExtra(FeedbackEventBroadcastreceiver.originProcessExtra))
        assertEquals(7, reply.getIntExtra(FeedbackEventBroadcastreceiver.flushTaskIdExtra, 0))
    }

    @Test
    fun answersFromAnotherProcessReachTheWaitingTask() {
        val task = LogFlushTask(FeedbackData())
        // Published through FeedbackManager so that the receiver can match broadcasts against this
        // task's taskId. It is cleared at the end so the next test starts without it.
        FeedbackManager.currentLogFlushTask = task
        receive(FeedbackEventBroadcastreceiver.responseStartFlushLogAction, "$me:remote", me, task.taskId)
        assertEquals(listOf("$me:remote"), task.pendingProcesses)
        receive(FeedbackEventBroadcastreceiver.endFlushLogAction, "$me:remote", me, task.taskId)
        assertEquals(emptyList<String>(), task.pendingProcesses)
        FeedbackManager.currentLogFlushTask = null
    }
}
