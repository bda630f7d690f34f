package com.ai.marki.album

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.MarkiApplication
import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.api.MediaType
import com.ai.marki.album.ui.activity.ImageHandleActivity
import com.ai.marki.album.ui.activity.ImagePreviewActivity
import com.ai.marki.idle
import com.ai.marki.share.ShareDelegateActivity
import com.ai.marki.startBackendStandIns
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
import tv.athena.core.axis.Axis

/**
 * The album's grid (ImageHandleActivity with PhotoFragment), opened from the album screen's
 * "all photos": select all and share them at once, then pick two and delete them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.yy.platform.loginlite", "com.ai.marki.album"])
class ImageHandleActivityTest {

    @Test
    fun selectedPhotosAreSharedTogetherAndDeletedTogether() {
        startBackendStandIns()
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        app.initTasks()
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        val album = Axis.getService(AlbumService::class.java)!!
        listOf(Color.RED, Color.GREEN, Color.BLUE).forEachIndexed { i, color ->
            album.saveBitmapToDCIM(app, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }, "Marki_g$i.png")
        }
        val camera = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        album.toAlbumActivity(camera, false)
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, shadowOf(camera).nextStartedActivity).setup().get()
        idle()
        preview.findViewById<View>(R.id.header_right)!!.performClick()
        val toGrid = shadowOf(preview).nextStartedActivityForResult
        assertEquals(1004, toGrid.requestCode)
        val grid = Robolectric.buildActivity(ImageHandleActivity::class.java, toGrid.intent).setup().visible().get()
        val rows = grid.findViewById<RecyclerView>(R.id.photosRv)!!
        assertTrue(waitFor { rows.adapter?.itemCount == 4 }) // today's header and the three photos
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
        assertEquals(3, sent.getParcelableArrayListExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.size)

        // select mode again, two photos by their badges, delete them after the confirmation
        tap(R.id.header_right)
        listOf(1, 2).forEach {
            rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.iv_item_select)!!.performClick()
            idle()
        }
        tap(R.id.deleteIv)
        ShadowDialog.getLatestDialog().findViewById<View>(com.ai.marki.common.R.id.rightBtn)!!.performClick()
        assertTrue(waitFor { runBlocking { album.getMediaList(MediaType.ALL) }.size == 1 })
        assertTrue(waitFor { rows.adapter?.itemCount == 2 })
        assertTrue(!grid.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(grid).resultCode)
    }
}
