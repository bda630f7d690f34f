/*
 * Drives the album's preview screens as real activities under Robolectric. Each test saves small
 * solid-colour photos through AlbumService into the FakeMediaStore registered in setUp. It opens a
 * screen from the intent a host activity started, clicks its views, and checks the pager's item
 * count and the names the service lists afterwards. Asynchronous work is awaited with waitFor,
 * which idles the main looper until a condition holds. The team test also signs in, seeds
 * TeamEndpoint with one team and a simulated GPS fix, and waits for the posted moment.
 */
package com.ai.marki.album

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import java.time.Duration
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.ai.marki.MarkiApplication
import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.api.MediaType
import com.ai.marki.album.ui.activity.ImagePreviewActivity
import com.ai.marki.album.ui.activity.NormalPreviewActivity
import com.ai.marki.album.widget.PreviewDeleteDialog
import com.ai.marki.album.widget.VideoDeleteDialog
import com.ai.marki.backend.TeamEndpoint
import com.ai.marki.backend.UserEndpoint
import com.ai.marki.protobuf.ETeamMemberType
import com.ai.marki.share.ShareDelegateActivity
import com.ai.marki.signInWithSms
import com.ai.marki.startBackendStandIns
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.user.api.UserService
import com.ai.marki.waitFor
import com.dralavo.imageselector.FakeMediaStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import tv.athena.core.axis.Axis

/**
 * The album's previews as the app opens them (AlbumService): the camera's album screen and the
 * plain preview share the shown photo, delete it through their dialogs, take an edited photo in
 * first, and sync it to the user's team.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.yy.platform.loginlite", "com.ai.marki.album"]) // signs in: a sandbox of the album's own
class AlbumPreviewTest {

    private lateinit var app: MarkiApplication
    /**
     * Looked up from Axis again on every access rather than held.
     */
    private val album get() = Axis.getService(AlbumService::class.java)!!

    @Before
    fun setUp() {
        startBackendStandIns()
        app = RuntimeEnvironment.getApplication() as MarkiApplication
        app.initTasks()
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
    }

    private fun savePhoto(name: String, color: Int) = album.saveBitmapToDCIM(
        app, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }, name
    )

    /**
     * A bare FragmentActivity plays the camera. The ImagePreviewActivity is then built from the
     * intent that the service made it start. visible() attaches the window so clicks and layout
     * work.
     */
    private fun openAlbum(): ImagePreviewActivity {
        val camera = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        album.toAlbumActivity(camera, false)
        return Robolectric.buildActivity(ImagePreviewActivity::class.java, shadowOf(camera).nextStartedActivity)
            .setup().visible().get()
    }

    private fun pager(screen: Activity) = screen.findViewById<ViewPager2>(R.id.view_pager)!!

    /**
     * Names come in the service's order, newest first.
     */
    private fun names() = runBlocking { album.getMediaList(MediaType.ALL) }.map { it.name }

    /** The share slot showing "Other" hands the current photo to the share screen. */
    private fun sharesThroughTheDelegate(screen: Activity) {
        screen.findViewById<View>(R.id.share4Iv)!!.performClick()
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it.
        assertTrue(waitFor { shadowOf(screen).peekNextStartedActivity() != null })
        val toDelegate = shadowOf(screen).nextStartedActivity
        assertEquals(ShareDelegateActivity::class.java.name, toDelegate.component!!.className)
        val delegate = Robolectric.buildActivity(ShareDelegateActivity::class.java, toDelegate).setup().get()
        // Lets the delegate finish its queued work and start the chooser.
        com.ai.marki.idle()
        val out = shadowOf(delegate).nextStartedActivity!!
        assertEquals(Intent.ACTION_CHOOSER, out.action)
        assertTrue(out.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.hasExtra(Intent.EXTRA_STREAM))
    }

    @Test
    fun theAlbumScreenSharesDeletesAndTakesTheEditedPhotoFirst() {
        savePhoto("Marki_p1.png", Color.RED)
        savePhoto("Marki_p2.png", Color.BLUE)
        val screen = openAlbum()
        val pager = pager(screen)
        // The pager fills asynchronously, so the test waits for both saved photos.
        assertTrue(waitFor { pager.adapter?.itemCount == 2 })

        sharesThroughTheDelegate(screen)

        // the edit button opens the image editor on the shown photo
        screen.findViewById<View>(R.id.imageEditIv)!!.performClick()
        // Taking the editor's intent here clears it from the started queue.
        assertEquals(com.ai.marki.imageeditor.ImageEditorActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // the editor hands its saved photo back: it goes first and is shown
        val edited = Uri.parse(savePhoto("Marki_edited.png", Color.GREEN).let { "file://$it" })
        // The edited photo is saved into the album first. It is then handed back as the result for
        // request code 1002, so the list grows to three with it on page 0.
        shadowOf(screen).callOnActivityResult(1002, Activity.RESULT_OK, Intent().putExtra("result_img_path", edited))
        assertTrue(waitFor { pager.adapter?.itemCount == 3 })
        assertEquals(0, pager.currentItem)

        // delete the shown page through the dialog
        pager.setCurrentItem(1, false)
        com.ai.marki.idle()
        screen.findViewById<View>(R.id.deleteIv)!!.performClick()
        com.ai.marki.idle()
        // This screen's delete dialog is a PreviewDeleteDialog, found by the same tag as the plain
        // preview's VideoDeleteDialog.
        val dialog = (screen as FragmentActivity).supportFragmentManager.findFragmentByTag("delete dialog") as PreviewDeleteDialog
        dialog.requireView().findViewById<View>(R.id.tvDelete)!!.performClick()
        assertTrue(waitFor { pager.adapter?.itemCount == 2 })
        assertEquals(listOf("Marki_edited.png", "Marki_p1.png"), names())
    }

    @Test
    fun thePlainPreviewSharesAndDeletesThroughItsDialog() {
        savePhoto("Marki_n1.png", Color.RED)
        savePhoto("Marki_n2.png", Color.BLUE)
        val media = runBlocking { album.getMediaList(MediaType.ALL) }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The media list is newest first, [n2, n1], so index 1 opens on Marki_n1. That is the
        // photo deleted below, leaving n2.
        album.toNormalPreviewActivity(host, ArrayList(media), 1)
        val screen = Robolectric.buildActivity(NormalPreviewActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().visible().get()
        val pager = pager(screen)
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)

        sharesThroughTheDelegate(screen)

        screen.findViewById<View>(R.id.deleteIv)!!.performClick()
        com.ai.marki.idle()
        val dialog = screen.supportFragmentManager.findFragmentByTag("delete dialog") as VideoDeleteDialog
        dialog.requireView().findViewById<View>(R.id.deleteTv)!!.performClick()
        assertTrue(waitFor { pager.adapter?.itemCount == 1 })
        // The pager's step back is checked only after the looper clock has moved on 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(0, pager.currentItem) // the pager steps back to the photo left
        assertEquals(listOf("Marki_n2.png"), names())
    }

    @Test
    fun thePhotoShownGoesToTheUsersOnlyTeam() {
        // Location permission and a GPS fix let the sync tag the moment with a place.
        shadowOf(app as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val location = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(location).simulateLocation(android.location.Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.2304; longitude = 121.4737; time = System.currentTimeMillis()
        })
        val user = Axis.getService(UserService::class.java)!!
        signInWithSms("13800000034")
        TeamEndpoint.clear()
        // The app learns of the team only through its membership. The user's uid is entered as a
        // member under team 801 in UserEndpoint.
        TeamEndpoint.addTeam(TeamEndpoint.Team(801, "Site E", admin = 9005))
        UserEndpoint.teams[801L]!![user.getUid()] = ETeamMemberType.ETM_MEMBER.number
        // The wait is for exactly one team, so sharing to "my team" has a single target.
        assertTrue(waitFor(10_000) { Axis.getService(TeamMainService::class.java)!!.getTeamList().size == 1 })
        savePhoto("Marki_site.png", Color.YELLOW)
        val screen = openAlbum()
        assertTrue(waitFor { pager(screen).adapter?.itemCount == 1 })

        screen.findViewById<View>(R.id.shareToMyTeamIv)!!.performClick()

        // Up to 40 s for the upload and post. single() below also asserts that only one moment
        // arrived.
        assertTrue(waitFor(40_000) { TeamEndpoint.moments.isNotEmpty() })
        assertEquals(801L, TeamEndpoint.moments.single().teamId)
        assertTrue(waitFor(10_000) {
            // The toast must be the string formatted with the team's name.
            ShadowToast.getTextOfLatestToast() == screen.getString(R.string.album_photo_share_to_xxx_team, "Site E")
        })
    }
}
