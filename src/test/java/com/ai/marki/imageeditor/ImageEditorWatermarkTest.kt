/*
 * Drives the image editor's re-watermarking flow under Robolectric with native graphics. Each test
 * starts the backend handlers and the app's init tasks, then either checks the intents
 * ImageEditorService builds or opens ImageEditorWatermarkActivity through a shared helper. That
 * helper waits for the default watermark package and for one rendered watermark per photo.
 * Clicking editComplete exports, and the tests then read the saved JPEG back through the content
 * resolver or check the result screen or share dialog it leads to. The last test hands a saved
 * photo straight to the result screen and checks sharing and a team sync after an SMS sign-in.
 */
package com.ai.marki.imageeditor

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.backend.TeamEndpoint
import com.ai.marki.backend.UserEndpoint
import com.ai.marki.protobuf.ETeamMemberType
import com.ai.marki.share.ShareDelegateActivity
import com.ai.marki.signInWithSms
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.api.bean.PostFrom
import com.ai.marki.user.api.UserService
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.ai.marki.MarkiApplication
import com.ai.marki.idle
import com.ai.marki.imageeditor.api.ImageEditorService
import com.ai.marki.startBackendStandIns
import com.ai.marki.team.api.bean.MomentMediaBean
import com.ai.marki.waitFor
import com.ai.marki.watermark.PackageDownloader
import com.ai.marki.watermark.api.WatermarkService
import com.cyvirel.sdk.MarkSdkManager
import com.dralavo.imageselector.FakeMediaStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import tv.athena.core.axis.Axis
import java.io.File
import java.time.Duration
import kotlin.math.abs

/**
 * Re-watermarking photos: ImageEditorService opens the screens, the watermark screen puts the
 * selected watermark on the chosen photo, the result screen saves, shares and syncs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageEditorWatermarkTest {

    /**
     * Read on each access rather than cached, so it returns the application of the running test's
     * sandbox; the cast fails if that application is not MarkiApplication.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MarkiApplication

    /**
     * Writes a 400x300 solid grey JPEG into the cache directory under name and returns a file uri;
     * reusing a name overwrites the file. Later assertions rely on this width and on the grey red
     * channel.
     */
    private fun photo(name: String): Uri {
        val file = File(app.cacheDir, name)
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return Uri.fromFile(file)
    }

    @Test
    fun theServiceOpensTheEditorAndTheWatermarkScreen() {
        // Same start order as the other tests: backend handlers, then the application's init
        // tasks, then the Axis service lookup.
        startBackendStandIns()
        app.initTasks()
        val service = Axis.getService(ImageEditorService::class.java)!!
        val uri = photo("service.jpg")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // Started for result from the activity, so the shadow records it for
        // nextStartedActivityForResult, which also takes it off the queue before the next start is
        // read.
        service.startImageEditor(host, uri, 1002, 2)
        val editor = shadowOf(host).nextStartedActivityForResult
        assertEquals(ImageEditorActivity::class.java.name, editor.intent.component!!.className)
        assertEquals(uri, editor.intent.getParcelableExtra<Uri>("ext_img_uri"))
        assertEquals(1002, editor.requestCode)

        val extra = Bundle().apply { putBoolean("key_can_show_share_dialog_after_finishing_edit", true) }
        // The extra bundle is expected to be merged into the intent, and the single uri travels as
        // an array list under the same ext_img_uri key the editor uses for one Uri.
        service.startImageEditorWatermark(host, arrayListOf(uri), 7, extra)
        val fromActivity = shadowOf(host).nextStartedActivityForResult
        assertEquals(ImageEditorWatermarkActivity::class.java.name, fromActivity.intent.component!!.className)
        assertEquals(listOf(uri), fromActivity.intent.getParcelableArrayListExtra<Uri>("ext_img_uri"))
        assertTrue(fromActivity.intent.getBooleanExtra("key_can_show_share_dialog_after_finishing_edit", false))

        // the camera screen starts it from its fragment
        val fragment = Fragment()
        // commitNow attaches the fragment synchronously, so it already has a host activity when
        // the service starts from it.
        host.supportFragmentManager.beginTransaction().add(fragment, "camera").commitNow()
        service.startImageEditorWatermark(fragment, arrayListOf(uri), 0, null)
        // A fragment starts activities through its host, so the start is recorded on the host
        // activity's shadow.
        val fromFragment = shadowOf(host).nextStartedActivity
        assertEquals(ImageEditorWatermarkActivity::class.java.name, fromFragment.component!!.className)
    }

    /**
     * Opens the watermark screen on [uri] (with the camera screens' [extras]), which has the SDK
     * started, and picks the default watermark in the selector.
     */
    private fun watermarkScreenWithAPickedWatermark(uri: Uri, extras: Bundle = Bundle(), others: List<Uri> = emptyList()): ImageEditorWatermarkActivity {
        // The first uri is the one callers act on; others are appended after it, and the intent
        // keeps this order.
        val uris = listOf(uri) + others
        startBackendStandIns()
        app.initTasks()
        MarkSdkManager.init(app)
        // Registers FakeMediaStore under the media authority in this sandbox, so media store calls
        // made by the screen reach it.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        val watermarks = Axis.getService(WatermarkService::class.java)!!
        val cell = watermarks.getDefaultWatermark()
        // Waits up to 20 seconds until the default watermark's package is present and valid in its
        // package directory.
        assertTrue(waitFor(20_000) { PackageDownloader.isPackageValid(watermarks.getPackageDir(cell.packageUrl), false) })
        val intent = android.content.Intent(app, ImageEditorWatermarkActivity::class.java)
            .putParcelableArrayListExtra("ext_img_uri", ArrayList(uris)).putExtras(extras)
        // setup and visible run the lifecycle up to resume and attach the window, so the views
        // exist for findViewById and performClick.
        val activity = Robolectric.buildActivity(ImageEditorWatermarkActivity::class.java, intent).setup().visible().get()
        idle()
        // Same owner as the activity's own view model lookup, so this returns the activity's
        // instance and its wmServiceMap.
        val viewModel = ViewModelProvider(activity)[ImageEditorWatermarkViewModel::class.java]

        // picked in the selector: the photo edit scene's watermark changes
        watermarks.getScene(2).watermarkCell = cell
        val tempLayout = activity.findViewById<FrameLayout>(R.id.watermarkTempLayout)!!
        // Ready only when the temp layout holds one child per photo and wmServiceMap has an entry
        // for every uri.
        assertTrue(waitFor(20_000) { tempLayout.childCount == uris.size && uris.all { viewModel.wmServiceMap[it] != null } })
        // Two more seconds of main looper time let posted rendering work run before the caller
        // clicks export.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return activity
    }

    @Test
    fun aChosenPhotoGetsTheSelectedWatermarkComposedOnIt() {
        val uri = photo("chosen.jpg")
        val activity = watermarkScreenWithAPickedWatermark(uri)

        // The result screen is started only after saving, so the wait peeks at the next started
        // activity without taking it off the queue.
        activity.findViewById<View>(R.id.editComplete)!!.performClick()
        assertTrue(waitFor(30_000) { shadowOf(activity).peekNextStartedActivity() != null })
        val result = shadowOf(activity).nextStartedActivity
        assertEquals(ImageEditorWatermarkResultActivity::class.java.name, result.component!!.className)
        // single() also fails if one photo produced more than one saved media bean.
        val saved = result.getParcelableArrayListExtra<MomentMediaBean>("key_uris")!!.single()
        // The export writes a new file rather than handing back the source uri.
        assertTrue(saved.uri != uri)

        // the saved photo: the grey photo with the watermark drawn into it
        val bitmap = app.contentResolver.openInputStream(saved.uri)!!.use { BitmapFactory.decodeStream(it) }
        // Width 400 shows the watermark was drawn into the photo at the photo's own size.
        assertEquals(400, bitmap.width)
        val pixels = IntArray(400 * 300).also { bitmap.getPixels(it, 0, 400, 0, 0, 400, 300) }
        // More than 200 of the 120000 pixels must differ from grey's red value by over 40. Grey's
        // red is 136, so any red below 96 or above 176 counts, and only the drawn watermark can
        // produce that many.
        assertTrue(pixels.count { abs(Color.red(it) - Color.red(Color.GRAY)) > 40 } > 200)
    }

    @Test
    fun aPhotoGoneBeforeSavingDoesNotStopTheOthersBeingSaved() {
        val gone = photo("gone.jpg")
        val activity = watermarkScreenWithAPickedWatermark(gone, others = listOf(photo("kept.jpg")))
        // Deleted after both watermarks are rendered, so only the export finds the file missing.
        File(gone.path!!).delete()

        activity.findViewById<View>(R.id.editComplete)!!.performClick()
        assertTrue(waitFor(30_000) { shadowOf(activity).peekNextStartedActivity() != null })
        val saved = shadowOf(activity).nextStartedActivity.getParcelableArrayListExtra<MomentMediaBean>("key_uris")!!
        // The missing photo is dropped, and the kept one still reaches the result screen as the
        // only bean.
        assertEquals(1, saved.size)
    }

    @Test
    fun fromTheCameraScreenTheSavedPhotoGetsTheShareDialog() {
        // With this flag the export opens the share dialog on the same screen instead of starting
        // the result screen.
        val extras = Bundle().apply { putBoolean("key_can_show_share_dialog_after_finishing_edit", true) }
        val activity = watermarkScreenWithAPickedWatermark(photo("from_camera.jpg"), extras)

        activity.findViewById<View>(R.id.editComplete)!!.performClick()
        assertTrue(waitFor(30_000) { activity.supportFragmentManager.findFragmentByTag("EditPhotoShareDialog") != null })
        val dialog = activity.supportFragmentManager.findFragmentByTag("EditPhotoShareDialog")!!
        // The dialog gets the saved photo's uri as key_share_uri; decoding it at width 400 shows
        // the file was written.
        val saved = dialog.requireArguments().getParcelable<Uri>("key_share_uri")!!
        assertEquals(400, app.contentResolver.openInputStream(saved)!!.use { BitmapFactory.decodeStream(it) }.width)
        // The screen stays open behind the dialog.
        assertTrue(!activity.isFinishing)

        // the dialog closed by a touch outside, the page stays and a second export saves again
        (dialog as androidx.fragment.app.DialogFragment).dismiss()
        idle()
        activity.findViewById<View>(R.id.editComplete)!!.performClick()
        val fm = activity.supportFragmentManager
        // A new dialog, compared by identity with the dismissed one, marks the second export.
        assertTrue(waitFor(30_000) { fm.findFragmentByTag("EditPhotoShareDialog").let { it != null && it !== dialog } })
        assertTrue(fm.findFragmentByTag("EditPhotoShareDialog")!!.requireArguments().getParcelable<Uri>("key_share_uri") != saved)
    }

    @Test
    fun theShareDialogSendsTheSavedPhotoToWhatsApp() {
        // Installing a package named com.whatsapp makes the package manager report it, so the
        // share dialog can offer it.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.whatsapp"; applicationInfo = ApplicationInfo().apply { packageName = "com.whatsapp" }
        })
        val extras = Bundle().apply { putBoolean("key_can_show_share_dialog_after_finishing_edit", true) }
        val activity = watermarkScreenWithAPickedWatermark(photo("to_whatsapp.jpg"), extras)
        activity.findViewById<View>(R.id.editComplete)!!.performClick()
        assertTrue(waitFor(30_000) { activity.supportFragmentManager.findFragmentByTag("EditPhotoShareDialog") != null })
        // Lets the dialog's view be created before its buttons are looked up.
        idle()

        // WhatsApp is the dialog's first share target
        val dialog = activity.supportFragmentManager.findFragmentByTag("EditPhotoShareDialog")!!
        dialog.requireView().findViewById<View>(R.id.shareBtn2)!!.performClick()
        // The dialog only starts ShareDelegateActivity; the test runs that activity with the
        // recorded intent, and the delegate starts the ACTION_SEND intent read below.
        val delegate = Robolectric.buildActivity(ShareDelegateActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        idle()
        val sent = shadowOf(delegate).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_SEND, sent.action)
        assertEquals("com.whatsapp", sent.`package`)
        // the saved photo, as a content uri (another app can't be handed a file uri)
        val stream = sent.getParcelableExtra<Uri>(android.content.Intent.EXTRA_STREAM)!!
        assertEquals("content", stream.scheme)
        // Reading the content uri back through the resolver at width 400 shows it points at the
        // saved photo.
        assertEquals(400, app.contentResolver.openInputStream(stream)!!.use { BitmapFactory.decodeStream(it) }.width)
    }

    @Test
    @Config(instrumentedPackages = ["com.yy.platform.loginlite", "com.ai.marki.team", "com.ai.marki.location", "com.ai.marki.imageeditor"]) // a sandbox of its own: it signs in
    fun theResultScreenSharesThePhotosAndSyncsThemToTheTeam() {
        // Backend first, then location permission and a GPS fix, then init tasks, so a position is
        // available once the app starts.
        startBackendStandIns()
        // the sync tags the moment with the device's place
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val device = shadowOf(app.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager)
        device.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        device.simulateLocation(android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply {
            latitude = 31.2305; longitude = 121.4738; time = System.currentTimeMillis()
        })
        app.initTasks()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.whatsapp"; applicationInfo = ApplicationInfo().apply { packageName = "com.whatsapp" }
        })
        // Signs in before the team is set up, because membership below is keyed by the signed-in
        // uid.
        signInWithSms("13800000051")
        TeamEndpoint.clear()
        TeamEndpoint.addTeam(TeamEndpoint.Team(702, "Site E", admin = 9005))
        // Team 702 has another admin; the signed-in user is added as a plain member so the team
        // appears in its team list.
        UserEndpoint.teams[702L]!![Axis.getService(UserService::class.java)!!.getUid()] = ETeamMemberType.ETM_MEMBER.number
        // Waits until TeamMainService has loaded the team, since syncing goes to the loaded list.
        assertTrue(waitFor(10_000) { Axis.getService(TeamMainService::class.java)!!.getTeamList().isNotEmpty() })

        // A small, already exported photo that is handed straight to the result screen, without
        // going through the watermark screen.
        val photo = File(app.filesDir, "Marki_result.jpg")
        photo.outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val bean = MomentMediaBean(Uri.fromFile(photo), System.currentTimeMillis(), true, PostFrom.EDIT_PIC_SYNC)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // start only fires the intent from host; the screen is then built from that recorded
        // intent.
        ImageEditorWatermarkResultActivity.start(host, arrayListOf(bean))
        val screen = Robolectric.buildActivity(ImageEditorWatermarkResultActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().visible().get()
        idle()
        // One bean gives one item in the photo list.
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.imageRecyclerView)!!.adapter!!.itemCount)

        // an available share target gets the checked photos through ShareService
        val target = screen.findViewById<TextView>(R.id.shareBtn2)!!
        assertEquals(View.VISIBLE, target.visibility)
        target.performClick()
        // The share target is reached through ShareDelegateActivity rather than being started
        // directly.
        assertEquals(ShareDelegateActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // the only team gets them as a moment
        screen.findViewById<View>(R.id.shareBtn1)!!.performClick()
        assertTrue(waitFor(40_000) { TeamEndpoint.moments.isNotEmpty() })
        // 702 is the id of the only team, as added by addTeam.
        assertEquals(702L, TeamEndpoint.moments.single().teamId)
        assertTrue(waitFor(10_000) {
            // The success toast is formatted with 1, the number of synced photos.
            ShadowToast.getTextOfLatestToast() == app.getString(R.string.common_sync_photo_to_count_group_success, 1)
        })
    }
}
