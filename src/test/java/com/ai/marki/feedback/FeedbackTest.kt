/*
 * Runs the whole feedback flow through the UI. FeedbackService opens FeedbackActivity, where the
 * test picks a type in a dialog, returns a screenshot from a registered gallery activity, fills in
 * text and contact, and submits. It then waits until the screen finishes and reads what
 * FeedbackEndpoint stored: form fields, one image part, and a zip of log files with at least one
 * entry inside a folder. Last, it checks which conversation intent AIHelpService.showConversation
 * hands to AIHelpSupport.
 */
package com.ai.marki.feedback

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ai.marki.MarkiApplication
import com.ai.marki.backend.FeedbackEndpoint
import com.ai.marki.feedback.api.AIHelpService
import com.ai.marki.feedback.api.FeedbackService
import com.ai.marki.idle
import com.ai.marki.startBackendStandIns
import com.ai.marki.waitFor
import net.aihelp.config.enums.ConversationIntent
import net.aihelp.init.AIHelpSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import tv.athena.klog.api.KLog
import java.io.ByteArrayInputStream
import java.io.File
import java.util.zip.ZipInputStream

/**
 * Feedback as the settings screen opens it (FeedbackService.toFeedback): a type, a text, a
 * screenshot and a contact go up with the app's log files (packed into a zip) to the backend
 * stand-in's feedback server, which keeps them. The AIHelp chat is a stand-in at its boundary.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    @Test
    fun feedbackWithScreenshotAndLogsReachesTheServer() {
        startBackendStandIns()
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        app.initTasks()
        // Registers 100,000 blocks each as total, free and available for external storage, so
        // StatFs reads there report space instead of zero.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000)
        // Writes one log line so the log files packed into the zip have content.
        KLog.i("FeedbackTest", "a line the feedback's log package carries")
        // Cleared so that single() below sees only this test's submission.
        FeedbackEndpoint.feedbacks.clear()

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Axis.feedback().toFeedback(host)
        // The screen is built from the Intent that toFeedback started, so it gets the same extras
        // a real launch would.
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        screen.requireViewById<View>(R.id.feedbackTypeLayout).performClick()
        // findText searches the latest dialog's views for the item text, and the click goes to
        // that text's parent view.
        val typeItem = findText(ShadowDialog.getLatestDialog().window!!.decorView, "Suggestion")
        (typeItem.parent as View).performClick()
        assertEquals("Suggestion", screen.requireViewById<TextView>(R.id.feedbackTypeTv).text.toString())

        // a screenshot picked in the gallery is copied into the app's cache and shown
        val picture = File(app.cacheDir, "shot.png")
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // a gallery app on the device answers the picker
        val gallery = android.content.ComponentName("com.gallery.example", "com.gallery.example.Pick")
        shadowOf(app.packageManager).addActivityIfNotPresent(gallery)
        shadowOf(app.packageManager).addIntentFilterForActivity(gallery,
            android.content.IntentFilter(Intent.ACTION_GET_CONTENT).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("image/*") })
        shadowOf(app.contentResolver).registerInputStreamSupplier(Uri.fromFile(picture)) { picture.inputStream() }
        screen.requireViewById<View>(R.id.addScreenshotIv).performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        // The pick is answered with RESULT_OK and the file Uri as data, the shape a gallery result
        // takes.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val shots = screen.requireViewById<ViewGroup>(R.id.screenshotLayout)
        // The thumbnail is added asynchronously, so the test waits until exactly one is in the
        // layout.
        assertTrue(waitFor { shots.childCount == 1 })

        screen.requireViewById<TextView>(R.id.contentEt).text = "The watermark is cut off"
        screen.requireViewById<TextView>(R.id.contactsEt).text = "ann@mail.example"
        screen.requireViewById<View>(R.id.submitBtn).performClick()
        // the log flush waits on the main thread's clock (the other processes' answers, then the upload)
        assertTrue((1..100).any {
            // Each of up to 100 rounds moves the main looper's clock on by 500 ms and sleeps 100
            // ms of real time so background threads progress. The flow is done once the screen is
            // finishing.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            Thread.sleep(100)
            screen.isFinishing
        })

        val sent = FeedbackEndpoint.feedbacks.single()
        // The message is sent as the text and the type joined by a colon; the type also goes alone
        // as contentType.
        assertEquals("The watermark is cut off:Suggestion", sent.fields["feedbackMsg"])
        assertEquals("ann@mail.example", sent.fields["contactInfo"])
        assertEquals("Suggestion", sent.fields["contentType"])
        assertEquals(1, sent.files.getValue("image").size)
        val zip = sent.files.getValue("logFile").single().second
        // Lists the zip's entry names by reading entries until nextEntry returns null.
        val entries = ZipInputStream(ByteArrayInputStream(zip)).use { z -> generateSequence { z.nextEntry }.map { it.name }.toList() }
        assertTrue(entries.toString(), entries.any { it.contains("/") })

        // the support chat: a high level opens a conversation with a person
        val chat = tv.athena.core.axis.Axis.getService(AIHelpService::class.java)!!
        // A level of 120 from "setting" must open a human-support conversation.
        chat.showConversation(120, "setting")
        assertEquals(ConversationIntent.HUMAN_SUPPORT, AIHelpSupport.conversations.last().conversationIntent)
        // Runs any remaining main-looper work before the test ends.
        idle()
    }

    /**
     * Shorthand that looks up FeedbackService in the Axis service registry; if it is missing, !!
     * throws.
     */
    private object Axis {
        fun feedback() = tv.athena.core.axis.Axis.getService(FeedbackService::class.java)!!
    }

    /**
     * Depth-first search for a TextView with exactly this text. runCatching swallows a subtree's
     * NoSuchElementException and moves on, and because runCatching is inline, the return leaves
     * findText with the first match. If nothing matches, it throws NoSuchElementException.
     */
    private fun findText(view: View, text: String): View {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) {
            runCatching { return findText(view.getChildAt(i), text) }
        }
        throw NoSuchElementException(text)
    }
}
