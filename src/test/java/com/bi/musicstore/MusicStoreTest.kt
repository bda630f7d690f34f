package com.bi.musicstore

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ai.marki.backend.BackendServer
import com.ai.marki.backend.CloudStorageEndpoint
import com.ai.marki.backend.MusicEndpoint
import com.ai.marki.idle
import com.ai.marki.startBackendStandIns
import com.dralavo.imageselector.FakeMediaStore
import com.bi.musicstore.music.IMusicStoreClient
import com.bi.musicstore.music.IMusicStoreCore
import com.bi.musicstore.music.IMusicStoreService
import com.bi.musicstore.music.MusicStoreInfoData
import com.bi.musicstore.music.ui.MusicFeaturedAdapter
import com.bi.musicstore.music.ui.MusicStoreActivity
import com.bi.musicstore.music.ui.MusicStoreInfoNewAdapter
import com.bi.musicstore.music.ui.MusicStoreCategoryActivity
import com.bi.musicstore.music.ui.MusicStoreSearchActivity
import com.bi.musicstore.music.ui.expandView.ExpandView
import com.bi.musicstore.music.utils.MusicStoreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import tv.athena.filetransfer.impl.service.FileTransferProcess
import tv.athena.core.axis.Axis
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Uses Robolectric's native graphics rather than shadowed drawing, so the store's views are really
 * laid out and drawn.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MusicStoreTest {

    /** The screen that asks for music, as the video editor's media picker does (from a fragment). */
    class Host : FragmentActivity()

    /** The media picker's fragment: keeps what the store hands back. */
    class Picker : Fragment() {
        /**
         * Stays null unless a result arrives with request code 7 and RESULT_OK;
         * trackPlaysDownloadsIsClippedAndGoesBack reads it after the host forwards the store's
         * answer.
         */
        var result: Intent? = null

        /**
         * The annotation matches the deprecated base method, so overriding it raises no
         * deprecation warning.
         */
        @Deprecated("the store answers through onActivityResult")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // 7 is the request code openStore passes to launchMusicStoreActivityByFragment; any
            // other code, or a cancel, leaves result as it was.
            if (requestCode == 7 && resultCode == Activity.RESULT_OK) result = data
        }
    }

    /**
     * The Robolectric application: the wav files go under its filesDir, and it is the one given
     * the audio permission.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by openStore and reused later so the host receives the store's result under the same
     * intent it recorded; reading it before openStore throws.
     */
    private lateinit var storeIntent: Intent

    @Before
    fun setUp() {
        startBackendStandIns()
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        // The fake provider sits under the MediaStore "media" authority, and with the permission
        // granted the store can query local audio.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
    }

    /** Runs the main looper 5 ms at a time (the file-transfer client re-sends its bind every 50 ms) until [condition] holds. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // A 10 s deadline; on timeout the final assertion fails with the given message instead of
        // hanging the test.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Idling runs main-thread work that is due, and the sleep lets real time pass for
            // background threads and timed re-sends.
            ShadowLooper.idleMainLooper(5, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        // Checked once more, so a condition met on the last pass still passes.
        assertTrue(what, condition())
    }

    /**
     * Writes the bytes of MusicEndpoint.tone for the given seconds into filesDir/Music, creating
     * the folder first, so that a FakeMediaStore row can point at a file that exists.
     */
    private fun wav(name: String, seconds: Int): File =
        File(app.filesDir, "Music/$name").apply { parentFile!!.mkdirs(); writeBytes(MusicEndpoint.tone(seconds, 440)) }

    /** Opens the store the way MediaPickerImpl does and returns the caller's fragment and the store. */
    private fun openStore(from: String, seconds: Int = 15): Triple<Host, Picker, MusicStoreActivity> {
        // setup() brings the host to resumed, which lets the fragment be committed synchronously
        // with commitNow.
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = Picker()
        host.supportFragmentManager.beginTransaction().add(fragment, "picker").commitNow()
        // Launches through the service registered with Axis, passing request code 7, the wanted
        // clip length in seconds and the source tag; the host's shadow records the start instead
        // of running it.
        Axis.getService(IMusicStoreService::class.java)!!.launchMusicStoreActivityByFragment(fragment, 7, seconds, from)
        storeIntent = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(MusicStoreActivity::class.java.name, storeIntent.component!!.className)
        // The store is built from the captured intent, so it gets the same extras (seconds,
        // source) a real launch would carry.
        return Triple(host, fragment, Robolectric.buildActivity(MusicStoreActivity::class.java, storeIntent).setup().get())
    }

    @Test
    fun storeListsLocalAndFeaturedMusic() {
        // An 8 s file that exists, registered with 8_000 ms; this is the only row the local list
        // is expected to show.
        FakeMediaStore.addAudio(app, wav("walk.wav", 8), "Walk", "Me", 8_000)
        FakeMediaStore.addAudio(app, File(app.filesDir, "Music/gone.wav"), "Gone", "Me", 5_000) // no file: not listed
        val (_, _, store) = openStore("music_from_template")

        val pager = store.findViewById<ViewPager>(R.id.pager)!!
        // Two pages, one for each list checked below.
        assertEquals(2, pager.adapter!!.count)
        assertEquals(1, pager.currentItem) // the featured tab is shown first

        val featured = store.findViewById<RecyclerView>(R.id.recycler_view)!!
        // a header row (the categories) and then every track of the catalogue
        waitFor("featured music listed") { MusicEndpoint.tracks.isNotEmpty() && featured.adapter?.itemCount == MusicEndpoint.tracks.size + 1 }
        // Names are compared in order, so the adapter must keep the catalogue's order; dataList
        // leaves out the header row that itemCount includes.
        assertEquals(MusicEndpoint.tracks.map { it.music.name }, (featured.adapter as MusicFeaturedAdapter).dataList.map { it.name })

        val local = store.findViewById<ListView>(R.id.local_music_list)!!
        // Polls because local audio is queried asynchronously; a count of exactly 1 also shows
        // that the row with no file was dropped.
        waitFor("local music listed") { (local.adapter?.count ?: 0) == 1 }
        assertEquals("Walk", (local.adapter.getItem(0) as MusicStoreInfoData).name)
    }

    @Test
    fun categoryAndSearchListTheirMusic() {
        val (_, _, store) = openStore("music_from_template")
        val header = store.findViewById<ExpandView>(R.id.expandview)!!
        // Waits for one header child per menu entry, so child index 1 corresponds to menus[1].
        waitFor("categories shown") { MusicEndpoint.menus.isNotEmpty() && header.childCount == MusicEndpoint.menus.size }

        // a category from the header opens its own list
        val calm = MusicEndpoint.menus[1]
        // The click should start the category screen for menus[1]; idle() runs the click's posted
        // work before the started intent is read.
        header.getChildAt(1).performClick()
        idle()
        val categoryIntent = shadowOf(store).nextStartedActivityForResult.intent
        assertEquals(MusicStoreCategoryActivity::class.java.name, categoryIntent.component!!.className)
        // Built from the captured intent so the category screen gets the menu's extras; its title
        // bar must show the menu's name.
        val category = Robolectric.buildActivity(MusicStoreCategoryActivity::class.java, categoryIntent).setup().get()
        assertEquals(calm.name, category.findViewById<TextView>(R.id.titlebar_center)!!.text.toString())
        // Expected list: the catalogue tracks whose types contain the category's type, kept in
        // catalogue order.
        val inCategory = MusicEndpoint.tracks.filter { calm.type in it.types }.map { it.music.name }
        val categoryList = category.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor("category listed") { categoryList.adapter?.itemCount == inCategory.size }
        assertEquals(inCategory, names(categoryList))

        // search by a word of the name, case aside
        store.findViewById<View>(R.id.music_search_tv)!!.performClick()
        val searchIntent = shadowOf(store).nextStartedActivityForResult.intent
        assertEquals(MusicStoreSearchActivity::class.java.name, searchIntent.component!!.className)
        val search = Robolectric.buildActivity(MusicStoreSearchActivity::class.java, searchIntent).setup().get()
        // An upper-case query against a track named City Lights shows that matching ignores case.
        search.findViewById<EditText>(R.id.search_input)!!.setText("LIGHTS")
        // The search is triggered by this view's click, after the query text is set.
        search.findViewById<View>(R.id.search_back_img)!!.performClick()
        val results = search.findViewById<RecyclerView>(R.id.MusicSearchList)!!
        // Waits for any result at all, then the next line requires it to be exactly that one
        // track.
        waitFor("search answered") { (results.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("City Lights"), names(results))
        // its row reads the 8 s track as 00:08, as the category's rows read theirs
        waitFor("search row shown") { results.findViewHolderForAdapterPosition(0) != null }
        assertEquals("00:08", results.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.music_time)!!.text.toString())
        // Quiet Lake's row is found by its index in the expected list and must read 00:15; no wait
        // comes before this, so its holder must already be laid out.
        assertEquals("00:15", categoryList.findViewHolderForAdapterPosition(inCategory.indexOf("Quiet Lake"))!!.itemView.findViewById<TextView>(R.id.music_time)!!.text.toString())
    }

    /**
     * Both the category and search lists are cast to MusicStoreInfoNewAdapter, and the assertions
     * compare the order of dataList.
     */
    private fun names(list: RecyclerView): List<String> = (list.adapter as MusicStoreInfoNewAdapter).dataList.map { it.name }

    @Test
    fun trackPlaysDownloadsIsClippedAndGoesBack() {
        // the file-transfer service, bound as the system would start it in its process
        val transfer = Robolectric.buildService(FileTransferProcess::class.java).create().get()
        // Bind requests for the FileTransferProcess component get this binder, so the download
        // runs in the test process.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, FileTransferProcess::class.java), transfer.onBind(Intent()))
        // the device's media player and metadata reader know the catalogue's tones
        val played = CopyOnWriteArrayList<DataSource>()
        // Every prepared source is recorded, and each one reports a 12_000 ms duration, the same
        // as the metadata given to the downloaded file below.
        ShadowMediaPlayer.setMediaInfoProvider { source -> played.add(source); ShadowMediaPlayer.MediaInfo(12_000, 0) }

        // seconds = 5 asks the store for a 5 s clip, which is the length checked on the cut file
        // at the end.
        val (host, picker, store) = openStore("music_from_template", seconds = 5)
        val featured = store.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor("featured music listed") { MusicEndpoint.tracks.isNotEmpty() && featured.adapter?.itemCount == MusicEndpoint.tracks.size + 1 }
        val track = MusicEndpoint.tracks.first { it.music.name == "Morning Walk" }.music
        // The adapter position is one past the track's index in dataList, because the header row
        // takes position 0; index 0 in dataList is position 1.
        val position = 1 + (featured.adapter as MusicFeaturedAdapter).dataList.indexOfFirst { it.id == track.id }
        // Waits until the row is bound and laid out, so its view can be clicked.
        waitFor("row shown") { featured.findViewHolderForAdapterPosition(position) != null }
        val row = featured.findViewHolderForAdapterPosition(position)!!.itemView

        // a tap plays it from its URL
        row.performClick()
        // Polls the recorded sources, since the player is prepared asynchronously, until one
        // equals the track's URL.
        waitFor("playing") { played.contains(DataSource.toDataSource(track.musicUrl)) }

        // the clip button downloads it into the store's folder, then opens the clip dialog
        val file = File(MusicStoreUtils.getVideoInfoDownloadDir("musicstore", "${track.id}.wav"))
        // The duration is registered for the download path before the file exists, so the clip
        // dialog can read a length for it.
        ShadowMediaMetadataRetriever.addMetadata(file.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "12000")
        // from here no frames run: the dialog's waveform preview loops its animation for ever
        ShadowChoreographer.setPaused(true)
        // One click both downloads the track and opens the dialog.
        row.findViewById<View>(R.id.musicShoot)!!.performClick()
        // The download counts as done when the local file's length equals the stored object's
        // size; the byte comparison follows once the dialog exists.
        waitFor("downloaded") { file.length() == CloudStorageEndpoint.objects["musicstore/${track.id}.wav"]!!.size.toLong() }
        // MusicClipCompoent is the tag the dialog is looked up by; a non-null view means the
        // dialog has been created.
        waitFor("clip dialog shown") { (store.supportFragmentManager.findFragmentByTag("MusicClipCompoent") as? DialogFragment)?.view != null }
        assertTrue(file.readBytes().contentEquals(CloudStorageEndpoint.objects["musicstore/${track.id}.wav"]))
        val clip = store.supportFragmentManager.findFragmentByTag("MusicClipCompoent") as DialogFragment

        // done: the first 5 s are cut out (a template asks for a real clip) and handed back
        clip.requireView().findViewById<View>(R.id.music_clip_action)!!.performClick()
        // The clip action ends by finishing the store; polling covers the cutting that runs before
        // that.
        waitFor("store closed") { store.isFinishing }
        val answer = shadowOf(store)
        assertEquals(Activity.RESULT_OK, answer.resultCode)
        // The host's shadow delivers the result under the intent it recorded, which reaches the
        // Picker with request code 7.
        shadowOf(host).receiveResult(storeIntent, answer.resultCode, answer.resultIntent)
        // The music_info extra carries the parcelled MusicStoreInfoData, and its musiClipPath
        // names the cut file.
        val music = picker.result!!.getParcelableExtra<MusicStoreInfoData>("music_info")!!
        assertEquals(track.id, music.id)
        val cut = File(music.musiClipPath)
        // A 44-byte WAV header plus 5 s of samples at two bytes each.
        assertEquals(44L + 5 * MusicEndpoint.SAMPLE_RATE * 2, cut.length())
        // The first 1000 bytes after the header match the download, so the cut starts at the
        // beginning of the track.
        assertTrue(cut.readBytes().copyOfRange(44, 1044).contentEquals(file.readBytes().copyOfRange(44, 1044)))
    }

    @Test
    fun trackWithBeatConfigIsDownloaded() {
        val transfer = Robolectric.buildService(FileTransferProcess::class.java).create().get()
        // The same in-process binding of the transfer service as above, since this test opens no
        // store.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, FileTransferProcess::class.java), transfer.onBind(Intent()))
        val track = MusicEndpoint.addTrack("Drum Beat", "The Testers", 3, 440, 1)
        val music = MusicStoreInfoData().apply {
            id = track.id; name = track.name; musicUrl = track.musicUrl
            // With beatConfigUrl set, the download must still finish and yield the audio bytes.
            beatConfigUrl = BackendServer.baseUrl + "files/beat/${track.id}.json"
        }
        // Completion is shown on the very object passed in: waitFor polls its state until it
        // reaches FINISH.
        Axis.getService(IMusicStoreCore::class.java)!!.startDownloadMusic(music, false)
        waitFor("downloaded") { music.state == IMusicStoreClient.DownLoadState.FINISH }
        assertTrue(File(music.musicPath).readBytes().contentEquals(CloudStorageEndpoint.objects["musicstore/${track.id}.wav"]))
    }

    @Test
    fun storeOpenedWithoutSourceSearchesAndCloses() {
        // An intent with no extras, so the store starts with no source tag and no clip length.
        val store = Robolectric.buildActivity(MusicStoreActivity::class.java, Intent(app, MusicStoreActivity::class.java)).setup()
        store.get().findViewById<View>(R.id.music_search_tv)!!.performClick()
        assertEquals(MusicStoreSearchActivity::class.java.name, shadowOf(store.get()).nextStartedActivityForResult.intent.component!!.className)
        // Taken through pause, stop and destroy, so the store's teardown also runs without a
        // source.
        store.pause().stop().destroy()
    }
}
