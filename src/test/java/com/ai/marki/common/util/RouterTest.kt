/*
 * Checks Router's entry points against ARouter's route table. These are navigate, called with an
 * app-scheme URI or with an https link carrying an action parameter, and navigateFrom, whose
 * callback reports whether a native route was found. Each test idles the main looper before
 * reading the started activity, so any navigation posted there has run.
 */
package com.ai.marki.common.util

import android.os.Looper
import com.ai.marki.watermark.ui.WatermarkMainFragment
import com.ai.marki.webview.ExternalWebViewActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** App-scheme URIs reach their screen through ARouter's route table. */
@RunWith(RobolectricTestRunner::class)
class RouterTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun appSchemeUriStartsItsScreen() {
        // buildMarkiUri turns the path and the map into the app's URI; the url entry comes through
        // as an Intent extra of the same name.
        Router.navigate(app, Router.buildMarkiUri("/web/exweb", mapOf("url" to "https://page.example/a")))
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ExternalWebViewActivity::class.java.name, started.component?.className)
        assertEquals("https://page.example/a", started.getStringExtra("url"))
    }

    @Test
    fun actionLinkCarriesTheWholeUrlToWebScreen() {
        // The action value picks the route, and the web screen receives the whole link, query
        // included, not just the action.
        val link = "https://link.example/app?action=web/exweb&x=1"
        Router.navigate(app, link)
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ExternalWebViewActivity::class.java.name, started.component?.className)
        assertEquals(link, started.getStringExtra("url"))
    }

    @Test
    fun unknownPathFromWebViewOpensNothingAndAnswersFalse() {
        val results = mutableListOf<Boolean>()
        // For a path with no route, the callback fires exactly once with false and no activity is
        // started.
        Router.navigateFrom(app, "marki://marki.ai.com/nowhere/page", From.WebView) { results.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false), results)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun fragmentRouteFromFlutterResolvesToItsFragmentAndOpensNothingElse() {
        val results = mutableListOf<Boolean>()
        Router.navigateFrom(app, "marki://marki.ai.com/watermark/main", From.Flutter) { results.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), results)
        // found natively: no web page is opened in its place
        assertNull(shadowOf(app).nextStartedActivity)
        // The same path built through ARouter directly yields a WatermarkMainFragment instance,
        // which is the route navigateFrom reported as found.
        assertTrue(ARouter.getInstance().build("/watermark/main").navigation() is WatermarkMainFragment)
    }
}
