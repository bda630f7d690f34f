package com.ai.marki.camera2

import android.content.Intent
import android.webkit.WebView
import android.widget.ImageView
import android.widget.PopupWindow
import app.location2.LocationState
import com.ai.marki.MarkiApplication
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.MainActivity
import com.ai.marki.camera2.biz.config.CameraSettings
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.common.event.WebLocateConfigEvent
import com.ai.marki.location.api.event.WebLocateEvent
import com.ai.marki.waitFor
import com.cyvirel.ui.installCameraHost
import com.dralavo.commonutil.util.PrefsUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.athena.core.sly.Sly

/**
 * The camera screen's config control as MainActivity hosts it: a web-locate request runs on the
 * hidden map page (the page the setting names) and the page's answer reaches the location
 * service; the settings menu's ratio item switches the ratio and keeps it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class ConfigViewControlTest {

    private val app get() = RuntimeEnvironment.getApplication() as MarkiApplication

    private lateinit var screen: ActivityController<MainActivity>
    private lateinit var fragment: CameraFragment

    @Before
    fun setUp() {
        installCameraHost()
        app.initTasks()
        screen = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        fragment = screen.get().supportFragmentManager.fragments.filterIsInstance<CameraFragment>().single()
    }

    /** The screen is closed after each test, so its camera and threads go with it. */
    @After
    fun tearDown() {
        screen.pause().stop().destroy()
    }

    @Test
    fun webLocateRequestRunsOnTheMapPageAndItsAnswerReachesTheLocationService() {
        val page = "http://127.0.0.1:9/map"
        PrefsUtil.getStore().edit().putString("key_web_location_url", page).commit()
        Sly.postMessage(WebLocateConfigEvent(true))
        assertTrue(waitFor { fragment.binding.webContainer.childCount == 1 })
        val webView = fragment.binding.webContainer.getChildAt(0) as WebView
        assertEquals(page, shadowOf(webView).lastLoadedUrl)

        // Once the page has loaded, a web-locate request runs the page's batchGetLoc with the point.
        shadowOf(webView).webViewClient.onPageFinished(webView, page)
        Sly.postMessage(WebLocateEvent("22.28,114.17"))
        assertTrue(waitFor { shadowOf(webView).lastEvaluatedJavascript?.contains("batchGetLoc([`22.28,114.17`], 2000)") == true })

        // The page answers through the interface named "android", from its own thread.
        val bridge = shadowOf(webView).getJavascriptInterface("android")
        val answer = Thread {
            bridge.javaClass.getMethod("locateCallback", String::class.java, String::class.java, String::class.java)
                .invoke(bridge, "1 Harbour Road", "22.28,114.17", "22.28,114.17")
        }
        answer.start(); answer.join()
        assertTrue(waitFor { LocationState.getLocation()?.address == "1 Harbour Road" })
        assertEquals(22.28, LocationState.getLocation()!!.latitude, 1e-9)
        assertEquals(114.17, LocationState.getLocation()!!.longitude, 1e-9)
    }

    @Test
    fun settingsMenuRatioItemSwitchesAndKeepsTheRatio() {
        val before = fragment.aspectRatioValue
        fragment.binding.moreBtnOverSea.performClick()
        val popup = shadowOf(app).latestPopupWindow as PopupWindow
        popup.contentView.requireViewById<ImageView>(R.id.ratio).performClick()
        val expected = if (before == AspectRatio.RATIO_4_3) AspectRatio.RATIO_16_9 else AspectRatio.RATIO_4_3
        assertTrue(waitFor { fragment.aspectRatioValue == expected })
        assertEquals(expected, CameraSettings.getAspectRatio())
    }
}
