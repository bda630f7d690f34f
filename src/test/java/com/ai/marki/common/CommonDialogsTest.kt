/*
 * Exercises the common widgets inside a Robolectric AppCompatActivity: ConfirmDialog,
 * NoMoreRemindDialog, the two loading dialogs and ToastUtils. Each dialog test shows the widget
 * and finds its views by id through getDialog() or requireView(). Where the result only lands
 * after work posted to the main looper, the test calls ShadowLooper.idleMainLooper() before it
 * checks.
 */
package com.ai.marki.common

import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ai.marki.common.widget.CommonGrayLoadingDialog
import com.ai.marki.common.widget.ConfirmDialog
import com.ai.marki.common.widget.NoMoreRemindDialog
import com.ai.marki.common.widget.VeLoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import tv.athena.util.toast.ToastUtils
import android.view.View
import android.widget.Toast

@RunWith(RobolectricTestRunner::class)
class CommonDialogsTest {

    @Test
    fun confirmDialogShowsItsTextsRunsTheCallbackAndCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var confirmed = 0
        // An empty content string leaves the content view GONE; the lambda counts confirm clicks.
        val dialog = ConfirmDialog(activity, "Delete?", "") { confirmed++ }
        dialog.show()
        val window = dialog.getDialog()
        assertEquals("Delete?", window.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals(View.GONE, window.findViewById<TextView>(R.id.content)!!.visibility)

        // A confirm click runs the callback exactly once and also dismisses the dialog.
        window.findViewById<TextView>(R.id.confirm)!!.performClick()
        assertEquals(1, confirmed)
        assertFalse(dialog.isShowing())
    }

    @Test
    fun noMoreRemindDialogStoresTheChoiceOnDismiss() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var reported: Boolean? = null
        val dialog = NoMoreRemindDialog(activity, "remind_test_key").setListener { reported = it }
        dialog.show()
        assertFalse(NoMoreRemindDialog.isRemindSkipped("remind_test_key"))
        // Clicking the text toggles the checkbox and reports the new state to the listener
        // straight away.
        dialog.getDialog().findViewById<TextView>(R.id.no_more_remind_text)!!.performClick()
        assertTrue(dialog.getDialog().findViewById<CheckBox>(R.id.no_more_remind_checkbox)!!.isChecked)
        assertEquals(true, reported)
        // The choice is stored only on dismiss: isRemindSkipped becomes true once dismiss and the
        // work it posts to the main looper have run.
        dialog.dismiss()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertTrue(NoMoreRemindDialog.isRemindSkipped("remind_test_key"))
    }

    @Test
    fun loadingDialogShowsTheMessageSetBeforeShowing() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The message is set before show. The fragment's view exists only after the main looper
        // runs, so the test idles it before calling requireView.
        val dialog = VeLoadingDialog().apply { message = "Saving" }
        dialog.show(activity)
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        val messageView = dialog.requireView().findViewById<TextView>(R.id.ve_loading_message)!!
        assertTrue(messageView.isShown)
        assertEquals("Saving", messageView.text.toString())
    }

    @Test
    fun grayLoadingDialogShowsTheMessageSetBeforeShowing() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = CommonGrayLoadingDialog().apply { message = "Exporting" }
        dialog.show(activity)
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        // Both loading dialogs use the same ve_loading_message view id.
        val messageView = dialog.requireView().findViewById<TextView>(R.id.ve_loading_message)!!
        assertTrue(messageView.isShown)
        assertEquals("Exporting", messageView.text.toString())
    }

    @Test
    fun toastUtilsShowsTheTextCenteredWithTheAskedDuration() {
        // ShadowToast records the latest toast, so the text, duration and centred gravity that
        // showTextWithDuration set can be read back.
        ToastUtils.showTextWithDuration("Saved", Toast.LENGTH_SHORT)
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
        val toast = ShadowToast.getLatestToast()
        assertEquals(Toast.LENGTH_SHORT, toast.duration)
        assertEquals(android.view.Gravity.CENTER, toast.gravity)
    }
}
