package com.ai.marki.webview

import android.app.Activity
import android.webkit.CookieManager
import com.ai.marki.MarkiApplication
import com.ai.marki.common.util.Router
import com.ai.marki.idle
import com.ai.marki.signInWithSms
import com.ai.marki.startBackendStandIns
import com.ai.marki.user.api.UserService
import com.ai.marki.waitFor
import com.ai.marki.webview.api.WebViewService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.athena.auth.api.Auth
import tv.athena.core.axis.Axis
import java.util.TimeZone

/**
 * The in-app web page: a plain web link goes through the Router's web fallback to /web/interweb,
 * the page is loaded with the app's request headers, and its script's bridge `nativeHost` answers
 * the signed-in user's uid, name and OTP and navigates the app; a page that needs the sign-in
 * cookie gets it from the sign-in service's web login before it opens. The page is not rendered
 * under Robolectric: the test calls the bridge as the page's script would. Own sandbox: it signs in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.ai.marki.webview"])
class InternalWebPageTest {

    @Test
    fun webLinkOpensTheInternalPageAndItsBridgeServesThePage() {
        startBackendStandIns()
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        app.initTasks()
        val user = Axis.getService(UserService::class.java)!!
        signInWithSms("13800000041")
        assertTrue(waitFor { user.isLogin() && user.getUserInfo().nickname.isNotEmpty() })

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Router.navigate(host, "https://page.example/help?showBtn=true")
        idle()
        val opened = shadowOf(host).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(InternalWebViewActivity::class.java.name, opened.component?.className)
        val page = Robolectric.buildActivity(InternalWebViewActivity::class.java, opened).setup().get()
        val webView = page.requireViewById<android.webkit.WebView>(R.id.webView)
        assertEquals("https://page.example/help?showBtn=true", shadowOf(webView).lastLoadedUrl)
        assertEquals("${user.getUid()}", shadowOf(webView).lastAdditionalHttpHeaders["dw-uid"])
        assertTrue(page.requireViewById<android.view.View>(R.id.openButton).isShown)

        // the page's script, through the bridge the page names nativeHost
        val bridge = shadowOf(webView).getJavascriptInterface("nativeHost") as JsBridge
        assertEquals(user.getUid(), bridge.getUid())
        assertEquals(user.getUserInfo().nickname, bridge.getUserName())
        assertEquals(user.getOTP(), bridge.getOTP())
        bridge.navigation(Router.buildMarkiUri("/web/exweb", mapOf("url" to "https://page.example/b")))
        idle()
        val next = shadowOf(page).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(ExternalWebViewActivity::class.java.name, next.component?.className)

        // a page that needs the sign-in cookie (a web invite): the sign-in service's web login hands
        // over the user's cookie, which is set for the page's domain before the page opens
        Axis.getService(WebViewService::class.java)!!.openInternalPage(host, "https://page.example/invite?code=1", null, true)
        assertTrue(waitFor { shadowOf(host).peekNextStartedActivity() != null })
        val invite = shadowOf(host).nextStartedActivity
        assertEquals(InternalWebViewActivity::class.java.name, invite.component?.className)
        assertEquals("https://page.example/invite?code=1", invite.getStringExtra("url"))
        // the login job goes on to set the cookie for the sign-in domain too, and Robolectric's cookie
        // store is a plain list, so a read while it writes may throw: read again until it is done
        assertTrue(waitFor {
            runCatching { CookieManager.getInstance().getCookie("https://page.example/invite") }
                .getOrNull()?.contains("osudb_uid=${user.getUid()}") == true
        })
    }

    @Test
    fun theZoneHeaderIsTheDevicesOffsetNow() {
        startBackendStandIns()
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        app.initTasks()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val zone = TimeZone.getDefault()
        try {
            // one zone and then another, each in daylight or standard time as the date falls
            for (id in listOf("Europe/Berlin", "Australia/Sydney")) {
                TimeZone.setDefault(TimeZone.getTimeZone(id))
                InternalWebViewActivity.launch(host, "https://page.example/help", null)
                val page = Robolectric.buildActivity(InternalWebViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
                val webView = page.requireViewById<android.webkit.WebView>(R.id.webView)
                val offset = TimeZone.getTimeZone(id).getOffset(System.currentTimeMillis()) / 1000
                assertEquals("$offset", shadowOf(webView).lastAdditionalHttpHeaders["dw-timezone"])
            }
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aPlainHttpPageGetsNoSessionHeaders() {
        startBackendStandIns()
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        app.initTasks()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        InternalWebViewActivity.launch(host, "http://page.example/help", null)
        val page = Robolectric.buildActivity(InternalWebViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val webView = page.requireViewById<android.webkit.WebView>(R.id.webView)
        assertEquals("http://page.example/help", shadowOf(webView).lastLoadedUrl)
        assertNull(shadowOf(webView).lastAdditionalHttpHeaders?.get("dw-token"))
        assertNull(shadowOf(webView).lastAdditionalHttpHeaders?.get("dw-deviceid"))
    }
}
