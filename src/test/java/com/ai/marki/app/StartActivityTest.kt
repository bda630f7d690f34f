/*
 * Launches StartActivity as the launcher would and checks its privacy consent flow against the
 * local BackendServer. PrivacyEndpoint serves version 7. Agreeing stores that number under
 * agree_user_privacy_version_code and lets the activity finish. Declining shows an exit prompt
 * whose cancel brings the consent dialog back and whose confirm finishes with nothing stored. A
 * stored 7 skips the dialog. The helpers poll the main looper because the privacy answer arrives
 * asynchronously.
 */
package com.ai.marki.app

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ai.marki.R
import com.ai.marki.backend.BackendServer
import com.ai.marki.backend.PrivacyEndpoint
import com.ai.marki.waitFor
import com.dralavo.commonutil.util.PrefsUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    @Before
    fun startBackend() {
        BackendServer.start()
        // The version the server reports; the first test expects this 7 to be stored, and the
        // third stores 7 beforehand so the versions match.
        PrivacyEndpoint.privacyId = 7
        // The store is process-wide, as in the app: each test starts with nothing agreed.
        PrefsUtil.getStore().clear()
    }

    private fun launch(): StartActivity {
        val intent = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), StartActivity::class.java)
        // setup runs the activity through create, start, resume and visible before it is returned.
        return Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper until [done] holds; the privacy request answers on a worker thread. */
    private fun idleUntil(done: () -> Boolean) = assertTrue("timed out", waitFor(10_000, done))

    private fun privacyDialog(): Dialog {
        // Waits until a dialog both exists and is showing; ShadowDialog tracks the most recently
        // created one.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /**
     * 0 is the default when nothing has been agreed.
     */
    private fun agreedPid() = PrefsUtil.getStore().getLong("agree_user_privacy_version_code", 0)

    @Test
    fun agreeingStoresTheAgreementAndRoutesOn() {
        val activity = launch()
        val dialog = privacyDialog()
        assertEquals("Privacy notice", dialog.requireViewById<TextView>(R.id.titleTv).text.toString())

        dialog.requireViewById<View>(R.id.rightBtn).performClick()
        idleUntil { activity.isFinishing }
        assertEquals(7L, agreedPid())
    }

    @Test
    fun decliningAsksToExitAndBackReturnsToConsent() {
        val activity = launch()
        privacyDialog().requireViewById<View>(R.id.leftBtn).performClick()
        // single() asserts the exit prompt is the only DialogFragment; its view exists only once
        // the fragment transaction has run, hence the wait.
        val exitTip = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        idleUntil { exitTip.view != null }

        exitTip.requireView().requireViewById<View>(R.id.tvCancel).performClick()
        val again = privacyDialog()
        assertEquals("Privacy notice", again.requireViewById<TextView>(R.id.titleTv).text.toString())

        again.requireViewById<View>(R.id.leftBtn).performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is DialogFragment && it.view != null } }
        // last() takes the most recently added DialogFragment, the prompt shown for the second
        // decline.
        val exit = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        exit.requireView().requireViewById<View>(R.id.tvDelete).performClick()
        // Confirming exit finishes the activity with no idling in between, and nothing is stored.
        assertTrue(activity.isFinishing)
        assertEquals(0L, agreedPid())
    }

    @Test
    fun agreedVersionSkipsConsentAndOpenAdThatDoesNotFillRoutesOn() {
        PrefsUtil.getStore().putLong("agree_user_privacy_version_code", 7)
        // An ad config with the open ad enabled; no ad fills here, so the screen has to route on
        // rather than keep waiting.
        PrefsUtil.getStore().putString("key_ad_configs", "{\"openAd\":{\"isEnable\":true}}")
        val activity = launch()
        idleUntil { activity.isFinishing }
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }
}
