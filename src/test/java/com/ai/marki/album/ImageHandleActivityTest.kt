/*
 * Builds the chain of camera activity, album screen and grid, then works the grid by clicks.
 * gridOf saves one photo per colour as Marki_g<index>.png, registers FakeMediaStore itself, and
 * returns the grid once its list shows one header row plus a row per photo. Adapter positions 1
 * and 2 are therefore the first two photos. The first test shares every photo and deletes two. The
 * second signs in with one team membership and a GPS fix, then syncs two picked photos and checks
 * each cover's colour in cloud storage.
 */
package com.ai.marki.album

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.MarkiApplication
import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.api.MediaType
import com.ai.marki.album.ui.activity.ImageHandleActivity
import com.ai.marki.album.ui.activity.ImagePreviewActivity
import com.ai.marki.backend.CloudStorageEndpoint
import com.ai.marki.backend.TeamEndpoint
import com.ai.marki.backend.UserEndpoint
import com.ai.marki.idle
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import tv.athena.core.axis.Axis

/**
 * The album's grid (ImageHandleActivity with PhotoFragment), opened from the album screen's
 * "all photos": select all and share them at once, then pick two and delete them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.yy.platform.loginlite", "com.ai.marki.album"])
class ImageHandleActivityTest {

    /**
     * Read from Robolectric each time, since each test gets its own application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MarkiApplication
    private val album get() = Axis.getService(AlbumService::class.java)!!

    /** Saves photos of these colours into the album and opens its grid from the album screen. */
    private fun gridOf(vararg colors: Int): ImageHandleActivity {
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        colors.forEachIndexed { i, color ->
            album.saveBitmapToDCIM(app, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }, "Marki_g$i.png")
        }
        val camera = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        album.toAlbumActivity(camera, false)
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, shadowOf(camera).nextStartedActivity).setup().get()
        idle()
        preview.findViewById<View>(R.id.header_right)!!.performClick()
        // The album screen opens the grid for a result, with request code 1004.
        val toGrid = shadowOf(preview).nextStartedActivityForResult
        assertEquals(1004, toGrid.requestCode)
        val grid = Robolectric.buildActivity(ImageHandleActivity::class.java, toGrid.intent).setup().visible().get()
        val rows = grid.findViewById<RecyclerView>(R.id.photosRv)!!
        // For example, three colours give four rows.
        assertTrue(waitFor { rows.adapter?.itemCount == colors.size + 1 }) // today's header and the photos
        return grid
    }

    @Test
    fun selectedPhotosAreSharedTogetherAndDeletedTogether() {
        startBackendStandIns()
        app.initTasks()
        val grid = gridOf(Color.RED, Color.GREEN, Color.BLUE)
        val rows = grid.findViewById<RecyclerView>(R.id.photosRv)!!
        // Every tap idles afterwards so the screen's queued updates land before the next step.
        fun tap(id: Int) = grid.findViewById<View>(id)!!.performClick().also { idle() }

        // select mode, all of them, share through "Other"
        tap(R.id.header_right)
        tap(R.id.header_left_title)
        tap(R.id.share4Iv)
        val toDelegate = shadowOf(grid).nextStartedActivity
        assertEquals(ShareDelegateActivity::class.java.name, toDelegate.component!!.className)
        val delegate = Robolectric.buildActivity(ShareDelegateActivity::class.java, toDelegate).setup().get()
        idle()
        val sent = shadowOf(delegate).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.action)
        // One stream URI per photo, all three in one send.
        assertEquals(3, sent.getParcelableArrayListExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.size)

        // select mode again, two photos by their badges, delete them after the confirmation
        tap(R.id.header_right)
        listOf(1, 2).forEach {
            // Position 0 is the header, so these are the first two photos.
            rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.iv_item_select)!!.performClick()
            idle()
        }
        tap(R.id.deleteIv)
        // The confirmation dialog's button comes from the common module's ids.
        ShadowDialog.getLatestDialog().findViewById<View>(com.ai.marki.common.R.id.rightBtn)!!.performClick()
        // Three photos minus two leaves one in the store. The grid then shows the header plus one
        // row: two.
        assertTrue(waitFor { runBlocking { album.getMediaList(MediaType.ALL) }.size == 1 })
        assertTrue(waitFor { rows.adapter?.itemCount == 2 })
        assertTrue(!grid.isFinishing)
        // After deleting, the grid stays open and sets no result, leaving the default
        // RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(grid).resultCode)
    }

    @Test
    @Config(instrumentedPackages = ["com.yy.platform.loginlite", "com.ai.marki.album", "com.ai.marki.team"]) // signs in: a sandbox of its own
    fun twoPickedPhotosGoToTheOnlyTeamAsOneMomentWithTheirOwnCovers() {
        startBackendStandIns()
        // the sync tags the moment with the device's place
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val device = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        device.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        device.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.2304; longitude = 121.4737; time = System.currentTimeMillis()
        })
        app.initTasks()
        signInWithSms("13800000062")
        TeamEndpoint.clear()
        TeamEndpoint.addTeam(TeamEndpoint.Team(803, "Site G", admin = 9005))
        UserEndpoint.teams[803L]!![Axis.getService(UserService::class.java)!!.getUid()] = ETeamMemberType.ETM_MEMBER.number
        assertTrue(waitFor(10_000) { Axis.getService(TeamMainService::class.java)!!.getTeamList().size == 1 })
        val grid = gridOf(Color.RED, Color.BLUE)
        val rows = grid.findViewById<RecyclerView>(R.id.photosRv)!!

        grid.findViewById<View>(R.id.header_right)!!.performClick()
        idle()
        listOf(1, 2).forEach {
            rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.iv_item_select)!!.performClick()
            idle()
        }
        grid.findViewById<View>(R.id.shareToMyTeamIv)!!.performClick()

        // one moment with both photos, each its own cover: one red, one blue
        assertTrue(waitFor(40_000) { TeamEndpoint.moments.isNotEmpty() })
        val covers = TeamEndpoint.moments.single().media.map { media ->
            val bytes = CloudStorageEndpoint.objects[media.image.sCoverUrl.substringAfter("/files/")]!!
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size).getPixel(20, 15)
        }
        assertEquals(2, covers.size)
        // Each pixel is sorted by whether red or blue dominates, so the test does not depend on
        // exact pixel values. The set shows each photo got its own cover.
        assertEquals(setOf(Color.RED, Color.BLUE), covers.map { if (Color.red(it) > Color.blue(it)) Color.RED else Color.BLUE }.toSet())
        assertTrue(waitFor(10_000) { ShadowToast.getTextOfLatestToast() == grid.getString(R.string.album_photo_share_to_xxx_team, "Site G") })
    }
}
