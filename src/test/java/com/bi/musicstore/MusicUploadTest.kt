package com.bi.musicstore

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.MarkiApplication
import com.ai.marki.backend.CloudStorageEndpoint
import com.ai.marki.backend.MusicEndpoint
import com.ai.marki.signInWithSms
import com.ai.marki.startBackendStandIns
import com.ai.marki.user.api.UserService
import com.dralavo.imageselector.FakeMediaStore
import com.bi.musicstore.music.ui.MusicStoreActivity
import com.bi.musicstore.music.upload.CopyrightDialog
import com.bi.musicstore.music.upload.LocalMusicUploadActivity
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import tv.athena.core.axis.Axis
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Uploading your own music: a signed-in user (the sign-in core is instrumented as in
 * UserSignedInTest, its native OTP maker is not to be had) picks a local track on the store's
 * upload screen, agrees to the copyright dialog, and the file goes to cloud storage and the track
 * to /mk/postMusic.
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own (the sign-in core is one per sandbox; UserSignedInTest signs in with the same core)
@Config(instrumentedPackages = ["com.yy.platform.loginlite", "com.bi.musicstore.music.upload"])
class MusicUploadTest {

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(5, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        assertTrue(what, condition())
    }

    @Test
    fun localMusicIsUploadedAfterTheCopyrightDialog() {
        startBackendStandIns()
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        app.initTasks()
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val user = Axis.getService(UserService::class.java)!!
        signInWithSms("13800000021")
        waitFor("signed in") { user.isLogin() }

        val song = File(app.filesDir, "Music/mine.wav").apply { parentFile!!.mkdirs(); writeBytes(MusicEndpoint.tone(6, 330)) }
        FakeMediaStore.addAudio(app, song, "Mine", "Me", 6_000)

        // the store's upload button opens the upload screen, which lists the local music
        val store = Robolectric.buildActivity(MusicStoreActivity::class.java).setup().get()
        store.findViewById<View>(R.id.titlebar_right)!!.performClick()
        val uploadIntent = shadowOf(store).nextStartedActivity
        assertEquals(LocalMusicUploadActivity::class.java.name, uploadIntent.component!!.className)
        val screen = Robolectric.buildActivity(LocalMusicUploadActivity::class.java, uploadIntent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.contentRv)!!
        waitFor("local music listed") { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }

        // upload asks for the copyright agreement first
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.uploadBt)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as CopyrightDialog
        dialog.findViewById<View>(R.id.positiveTv)!!.performClick()

        waitFor("posted") { MusicEndpoint.posts.isNotEmpty() }
        val post = MusicEndpoint.posts.last()
        assertEquals("Mine", post.music.name)
        assertEquals(user.getUid(), post.user.lUid)
        val stored = CloudStorageEndpoint.objects[post.music.musicUrl.substringAfter("/files/")]
        assertTrue(stored != null && stored.contentEquals(song.readBytes()))
        waitFor("success shown") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.music_store_video_post_success) }
    }
}
