/*
 * Checks the share module end to end. Content given to ShareService goes through
 * ShareDelegateActivity, which builds the outgoing Intent for the chosen target, addresses files
 * through the app's FileProvider and reports failures. setUp resets the country target list,
 * starts the backends, runs initTasks, registers the five target packages and writes a small photo
 * and video. It also clears FileProvider's root cache before building the host. Most tests go
 * through shareOut, which returns what the delegate starts. Others cover the share sheet, the chat
 * contact path with its fallback tip, and invites sent from a web page and from the team page.
 */
package com.ai.marki.share

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.ai.marki.MarkiApplication
import com.ai.marki.common.util.Router
import com.ai.marki.idle
import com.ai.marki.startBackendStandIns
import com.ai.marki.share.api.ImageShareContent
import com.ai.marki.share.api.InviteJoinGroupData
import com.ai.marki.share.api.LinkShareContent
import com.ai.marki.share.api.ShareContent
import com.ai.marki.share.api.ShareInviteService
import com.ai.marki.share.api.ShareService
import com.ai.marki.share.api.ShareTargetId
import com.ai.marki.share.api.TextShareContent
import com.ai.marki.share.api.VideoShareContent
import com.ai.marki.webview.InternalWebViewActivity
import com.ai.marki.webview.JsBridge
import com.dralavo.commonutil.util.PrefsUtil
import com.yy.hiidostatis.api.WellatoSDK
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
import org.robolectric.shadows.ShadowToast
import tv.athena.core.axis.Axis
import tv.athena.share.api.ShareProduct
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ShareServiceTest {

    private lateinit var app: MarkiApplication
    private lateinit var host: FragmentActivity
    /**
     * Looked up on each access, so it is only valid after initTasks in setUp.
     */
    private val share get() = Axis.getService(ShareService::class.java)!!
    private lateinit var photo: File
    private lateinit var video: File

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as MarkiApplication
        // Cleared before initTasks so that no country list from an earlier test applies. The share
        // sheet test then sees the default targets, and the first test sets its own list.
        PrefsUtil.putStringByKey("key_share_app_for_country", null)
        startBackendStandIns()
        app.initTasks()
        // Every target starts out installed. The failure test removes one of them afterwards.
        APPS.forEach { install(it) }
        // The photo sits in a subfolder of filesDir and the video in cacheDir, so two different
        // FileProvider roots are exercised. A few bytes suffice, because only the URIs are
        // checked.
        photo = File(app.filesDir, "share/photo.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        video = File(app.cacheDir, "clip.mp4").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        // FileProvider keeps each authority's roots for the process; each test has its own app folders
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /**
     * Registers only a package name with a bare ApplicationInfo and no activities. The tests check
     * the Intents built for a package, not whether they resolve.
     */
    private fun install(pkg: String) = shadowOf(app.packageManager).installPackage(
        PackageInfo().apply { packageName = pkg; applicationInfo = ApplicationInfo().apply { packageName = pkg } })

    /** Shares through the service, then runs the delegate screen it opens; returns what leaves it. */
    private fun shareOut(target: ShareTargetId, content: ShareContent): Intent? {
        // share() returns true once the delegate is started, even for a target that is not
        // installed. Success or failure shows only in what the delegate then sends.
        assertTrue(share.share(host, target, content))
        val toDelegate = shadowOf(host).nextStartedActivity
        assertEquals(ShareDelegateActivity::class.java.name, toDelegate.component!!.className)
        val delegate = Robolectric.buildActivity(ShareDelegateActivity::class.java, toDelegate).setup().get()
        idle()
        // nextStartedActivity pops the Intent, so each call sees only what this delegate started.
        // It is null when the delegate started nothing.
        return shadowOf(delegate).nextStartedActivity
    }

    private fun assertProviderUri(file: File, uri: Uri?) {
        assertEquals("content", uri!!.scheme)
        assertEquals("com.ai.marki.fileprovider", uri.authority)
        // Only the scheme, the authority and the file name are checked, not the root path segment
        // that FileProvider puts in between.
        assertEquals(file.name, uri.lastPathSegment)
    }

    /**
     * Some targets send a chooser rather than a direct Intent. This returns the Intent inside a
     * chooser, or the Intent itself when there is no chooser.
     */
    private fun Intent.inner(): Intent =
        if (action == Intent.ACTION_CHOOSER) getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! else this

    @Test
    fun photosVideosLinksAndTextLeaveForEachTargetThroughTheFileProvider() {
        // the country's target list, as the remote setting may hand it down
        PrefsUtil.putStringByKey("key_share_app_for_country", """{"DEFAULT":["WhatsApp","Messenger","Line","Viber","Facebook"]}""")
        val image = ImageShareContent(photo, null)
        // The clip is built from the photo and the video. The stream checks below show that the
        // video file, not the photo, is the one that leaves.
        val clip = VideoShareContent(photo, video)
        val link = LinkShareContent(Uri.parse("https://marki.example/p/1"))

        shareOut(ShareTargetId.WhatsApp, image)!!.let {
            assertEquals(Intent.ACTION_SEND, it.action)
            assertEquals("com.whatsapp", it.`package`)
            assertEquals("image/*", it.type)
            assertProviderUri(photo, it.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        }
        shareOut(ShareTargetId.WhatsApp, clip)!!.let {
            assertEquals("com.whatsapp", it.`package`)
            assertProviderUri(video, it.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        }
        // The result is not force-unwrapped here; the `!!` inside the block fails the test if
        // nothing was sent.
        shareOut(ShareTargetId.Messenger, TextShareContent("hello")).let {
            assertEquals("com.facebook.orca", it!!.`package`)
            assertEquals("hello", it.getStringExtra(Intent.EXTRA_TEXT))
        }
        shareOut(ShareTargetId.Line, link)!!.let {
            assertEquals("jp.naver.line.android", it.`package`)
            assertEquals("text/plain", it.type)
            assertEquals("https://marki.example/p/1", it.getStringExtra(Intent.EXTRA_TEXT))
        }
        // Unwrapped with inner(), so the check holds whether this target's Intent comes directly
        // or inside a chooser.
        shareOut(ShareTargetId.Viber, clip)!!.inner().let {
            assertEquals("com.viber.voip", it.`package`)
            assertProviderUri(video, it.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        }
        shareOut(ShareTargetId.Facebook, clip)!!.let {
            assertEquals("com.facebook.katana", it.`package`)
            assertProviderUri(video, it.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        }
        shareOut(ShareTargetId.Other, image)!!.let {
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            val send = it.inner()
            // ShareTargetId.Other sends a chooser whose inner Intent has no package, which leaves
            // the choice of app to the user.
            assertNull(send.`package`)
            assertProviderUri(photo, send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        }
        shareOut(ShareTargetId.Other, TextShareContent("hi all"))!!.inner().let {
            assertEquals("hi all", it.getStringExtra(Intent.EXTRA_TEXT))
        }
    }

    @Test
    fun aTargetThatIsNotInstalledSendsNothingAndCountsAFailure() {
        shadowOf(app.packageManager).removePackage("com.whatsapp")
        // Cleared so that the failure event found below can only come from this share.
        WellatoSDK.instance().reportedEvents.clear()

        assertNull(shareOut(ShareTargetId.WhatsApp, ImageShareContent(photo, null)))
        assertTrue(WellatoSDK.instance().reportedEvents.any {
            // Index 1 of the event values holds "share" followed by the product key, and index 2
            // holds the outcome.
            it.type == "count" && it.values[1] == "share${ShareProduct.WHATSAPP.key}" && it.values[2] == "fail"
        })
    }

    @Test
    fun theShareSheetListsTheAvailableTargetsAndSharesTheTappedOne() {
        // No country list is stored (setUp cleared it), so the sheet shows the default targets.
        share.showShareDialog(host, TextShareContent("from the sheet"))
        idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as ShareDialog
        val buttons = listOf(R.id.shareBtn1, R.id.shareBtn2, R.id.shareBtn3, R.id.shareBtn4)
            .map { dialog.findViewById<TextView>(it)!! }
        // Only four buttons are laid out. The last one is the catch-all entry.
        assertEquals(
            listOf("WhatsApp", "Messenger", "LINE", "More"),
            buttons.map { it.text.toString() }
        )
        buttons[1].performClick()
        // Tapping a target dismisses the sheet before the delegate is started.
        assertFalse(dialog.isShowing)
        val toDelegate = shadowOf(host).nextStartedActivity
        val delegate = Robolectric.buildActivity(ShareDelegateActivity::class.java, toDelegate).setup().get()
        // Unlike shareOut, this reads the delegate's Intent without idle(). A text share is sent
        // while the delegate is being set up.
        val sent = shadowOf(delegate).nextStartedActivity
        assertEquals("com.facebook.orca", sent.`package`)
        assertEquals("from the sheet", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun contactByWhatsAppOpensTheChatOrShowsTheTipWhenItIsMissing() {
        val chat = android.content.ComponentName("com.whatsapp", "com.whatsapp.Chat")
        shadowOf(app.packageManager).addActivityIfNotPresent(chat)
        shadowOf(app.packageManager).addIntentFilterForActivity(chat,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        share.contactUsByWhatsApp(host, "+6500000000")
        assertEquals(
            "https://api.whatsapp.com/send?phone=+6500000000",
            shadowOf(host).nextStartedActivity.dataString
        )

        shadowOf(app.packageManager).removePackage("com.whatsapp")
        share.contactUsByWhatsApp(host, "+6500000000")
        idle()
        // With the package removed, no Intent is started. The tip dialog is added to the host's
        // fragment manager under this tag instead.
        val tip = host.supportFragmentManager.findFragmentByTag("WhatsAppLaunchTipDialog") as WhatsAppLaunchTipDialog
        tip.requireView().findViewById<TextView>(R.id.tvCopyEmail)!!.performClick()
        idle()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("support@app.example", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Tapping copy puts the support address on the clipboard and also removes the tip.
        assertFalse(tip.isAdded)
    }

    @Test
    fun invitesGoOutAsLinksThroughTheShareSheet() {
        /** Taps WhatsApp on the sheet now showing over [activity]; returns what leaves for it. */
        fun sendFromSheet(activity: Activity): Intent {
            // Takes the most recent dialog, so the sheet must have been shown over this activity
            // just before the call.
            val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog() as ShareDialog
            sheet.findViewById<TextView>(R.id.shareBtn1)!!.performClick()
            val delegate = Robolectric.buildActivity(ShareDelegateActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            idle()
            // Returns the first Intent the delegate started after idle(). The caller relies on it
            // being non-null.
            return shadowOf(delegate).nextStartedActivity
        }
        // the in-app page's script asks for a download invite (an unknown mini program type)
        Router.navigate(host, "https://page.example/invite")
        idle()
        // The router may start the web page from the host or from the application context, so
        // either recorded Intent is accepted.
        val page = Robolectric.buildActivity(InternalWebViewActivity::class.java, shadowOf(host).nextStartedActivity ?: shadowOf(app).nextStartedActivity).setup().get()
        // The page's script reaches the app through the interface registered under this name.
        // Calling it directly acts as the script would.
        val bridge = shadowOf(page.requireViewById<android.webkit.WebView>(com.ai.marki.webview.R.id.webView)).getJavascriptInterface("nativeHost") as JsBridge
        bridge.shareByMiniProgram("Get the app", "Use my code", 9, "AB12", null, null, null)
        idle()
        sendFromSheet(page).let {
            assertEquals("com.whatsapp", it.`package`)
            assertEquals("Get the app", it.getStringExtra(Intent.EXTRA_SUBJECT))
            // The invite code is added as a query parameter to the store listing built from the
            // app's own package name.
            assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}&inviteCode=AB12", it.getStringExtra(Intent.EXTRA_TEXT))
        }

        // the team page's invite, as the Flutter share channel hands it on
        Axis.getService(ShareInviteService::class.java)!!.inviteJoinGroup(host,
            InviteJoinGroupData("Join Site K", "Lee invites you", "21", "Site K", "AB12", webPageUrl = "https://page.example/join"))
        idle()
        // The team invite adds two parameters to the page's webPageUrl, inviteCode from the code
        // field and then teamId from the id field, so "AB12" and "21" give
        // "?inviteCode=AB12&teamId=21".
        assertEquals("https://page.example/join?inviteCode=AB12&teamId=21", sendFromSheet(host).getStringExtra(Intent.EXTRA_TEXT))
    }

    private companion object {
        /**
         * These are the package names the targets resolve to, in the order the first test checks
         * them. setUp installs them all.
         */
        val APPS = listOf("com.whatsapp", "com.facebook.orca", "jp.naver.line.android", "com.viber.voip", "com.facebook.katana")
    }
}
