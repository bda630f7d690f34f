/*
 * Runs the settings, contact and lab screens in Robolectric and checks each one against the
 * service that Axis hands out. setUp has a fixed order: it starts the backends, then runs the
 * application's initTasks so that Axis can supply the services, then clears the preference store,
 * then builds a bare host Activity. A screen is opened by asking the service to navigate from the
 * host and then building the Intent the host recorded. Each check therefore covers both the
 * routing and the screen.
 */
package com.ai.marki.setting

import android.app.Activity
import android.content.Intent
import android.widget.CompoundButton
import android.widget.TextView
import com.ai.marki.MarkiApplication
import com.ai.marki.idle
import com.ai.marki.setting.api.ILabService
import com.ai.marki.setting.api.SettingService
import com.ai.marki.startBackendStandIns
import com.ai.marki.webview.InternalWebViewActivity
import com.dralavo.commonutil.util.PrefsUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.core.axis.Axis

/**
 * The settings screens as the camera screens open them through SettingService: the switches are
 * stored and read back through the service, the agreement opens the in-app web page, the contact
 * screen hands on to a mail app, and the lab's custom location is what ILabService reads.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private lateinit var host: Activity
    /**
     * The service is looked up on every access, so it works only after initTasks has run in setUp.
     * The `!!` fails the test if the service is not registered.
     */
    private val settings get() = Axis.getService(SettingService::class.java)!!

    @Before
    fun setUp() {
        startBackendStandIns()
        (RuntimeEnvironment.getApplication() as MarkiApplication).initTasks()
        // Cleared after initTasks, so the first checks in each test see no stored switch values,
        // and both switches read as off.
        PrefsUtil.getStore().clear()
        // A plain Activity with no layout. It serves only as the launcher whose started Intents
        // the tests pop and inspect.
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun switchesAreStoredAndReadBackThroughTheService() {
        assertFalse(settings.shouldOpenTakePicSound())
        assertFalse(settings.shouldSaveOriginPhoto())
        settings.toSettingActivity(host)
        // The screen is built from the exact Intent the service started, so any extras the service
        // adds reach it.
        val controller = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val screen = controller.get()
        screen.requireViewById<CompoundButton>(R.id.switch_pic_sound).isChecked = true
        screen.requireViewById<CompoundButton>(R.id.switch_save_photo).isChecked = true
        // The sound switch is written as soon as it is toggled, before the screen closes. The
        // save-original switch is not stored until the close.
        assertTrue(settings.shouldOpenTakePicSound())
        // the save-original switch is stored when the screen closes
        controller.pause().stop().destroy()
        assertTrue(settings.shouldSaveOriginPhoto())
        // This second screen is built without the service's Intent. Its checked switches can only
        // come from the stored values, which proves the read-back.
        val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertTrue(again.requireViewById<CompoundButton>(R.id.switch_pic_sound).isChecked)
        assertTrue(again.requireViewById<CompoundButton>(R.id.switch_save_photo).isChecked)

        // the agreement row opens the in-app web page on the agreement
        again.requireViewById<TextView>(R.id.agreement).performClick()
        val page = shadowOf(again).nextStartedActivity
        assertEquals(InternalWebViewActivity::class.java.name, page.component?.className)
        // Only the path suffix of the url extra is checked, so the host part of the agreement
        // address may vary.
        assertTrue(page.getStringExtra("url")!!.endsWith("/wms/common/privacyAgreement"))
    }

    @Test
    fun contactUsHandsOnToAMailApp() {
        settings.toContactUsActivity(host)
        val contact = Robolectric.buildActivity(ContactUsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The mail row shows the address from the string resource, the same value the mail app is
        // handed.
        assertEquals(contact.getString(R.string.email), contact.requireViewById<TextView>(R.id.item_2).text.toString())
        contact.requireViewById<android.view.View>(R.id.joinQQGroup).performClick()
        val chooser = shadowOf(contact).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The mailto Intent arrives wrapped inside the chooser's EXTRA_INTENT, so it is unwrapped
        // before its scheme is checked.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("mailto", mail.data?.scheme)
    }

    @Test
    fun labCustomLocationIsWhatTheLabServiceReads() {
        val lab = Axis.getService(ILabService::class.java)!!
        // No custom location is set before the lab screen is used.
        assertNull(lab.customLocation)
        val screen = Robolectric.buildActivity(LabActivity::class.java).setup().get()
        screen.requireViewById<TextView>(R.id.tv_latitude).text = "14.5"
        screen.requireViewById<TextView>(R.id.tv_longitude).text = "121.0"
        screen.requireViewById<TextView>(R.id.tv_set_location).performClick()
        // The read comes after idle(), so any work the click queued has run. The texts "14.5" and
        // "121.0" should then read back as the Float pair (14.5f, 121.0f).
        idle()
        assertEquals(14.5f to 121.0f, lab.customLocation)
    }
}
