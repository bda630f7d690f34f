package com.bi.musicstore

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ai.marki.backend.MusicEndpoint
import com.ai.marki.idle
import com.ai.marki.startBackendStandIns
import com.bi.musicstore.music.IMusicStoreService
import com.bi.musicstore.music.MusicStoreInfoData
import com.bi.musicstore.music.ui.MusicFeaturedAdapter
import com.bi.musicstore.music.ui.MusicStoreActivity
import com.bi.musicstore.music.ui.MusicStoreInfoNewAdapter
import com.bi.musicstore.music.ui.MusicStoreCategoryActivity
import com.bi.musicstore.music.ui.MusicStoreSearchActivity
import com.bi.musicstore.music.ui.expandView.ExpandView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.core.axis.Axis
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MusicStoreTest {

    /** The screen that asks for music, as the video editor's media picker does (from a fragment). */
    class Host : FragmentActivity()

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        startBackendStandIns()
        Robolectric.setupContentProvider(FakeAudioStore::class.java, "media")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
    }

    private fun waitFor(what: String, condition: () -> Boolean) = assertTrue(what, com.ai.marki.waitFor(10_000, condition))

    private fun wav(name: String, seconds: Int): File =
        File(app.filesDir, "Music/$name").apply { parentFile!!.mkdirs(); writeBytes(MusicEndpoint.tone(seconds, 440)) }

    /** Opens the store the way MediaPickerImpl does and returns the caller's fragment and the store. */
    private fun openStore(from: String): Pair<Fragment, MusicStoreActivity> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = Fragment()
        host.supportFragmentManager.beginTransaction().add(fragment, "picker").commitNow()
        Axis.getService(IMusicStoreService::class.java)!!.launchMusicStoreActivityByFragment(fragment, 7, 15, from)
        val intent = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(MusicStoreActivity::class.java.name, intent.component!!.className)
        return fragment to Robolectric.buildActivity(MusicStoreActivity::class.java, intent).setup().get()
    }

    @Test
    fun storeListsLocalAndFeaturedMusic() {
        FakeAudioStore.addAudio(app, wav("walk.wav", 8), "Walk", "Me", 8_000)
        FakeAudioStore.addAudio(app, File(app.filesDir, "Music/gone.wav"), "Gone", "Me", 5_000) // no file: not listed
        val (_, store) = openStore("music_from_template")

        val pager = store.findViewById<ViewPager>(R.id.pager)!!
        assertEquals(2, pager.adapter!!.count)
        assertEquals(1, pager.currentItem) // the featured tab is shown first

        val featured = store.findViewById<RecyclerView>(R.id.recycler_view)!!
        // a header row (the categories) and then every track of the catalogue
        waitFor("featured music listed") { MusicEndpoint.tracks.isNotEmpty() && featured.adapter?.itemCount == MusicEndpoint.tracks.size + 1 }
        assertEquals(MusicEndpoint.tracks.map { it.music.name }, (featured.adapter as MusicFeaturedAdapter).dataList.map { it.name })

        val local = store.findViewById<ListView>(R.id.local_music_list)!!
        waitFor("local music listed") { (local.adapter?.count ?: 0) == 1 }
        assertEquals("Walk", (local.adapter.getItem(0) as MusicStoreInfoData).name)
    }

    @Test
    fun categoryAndSearchListTheirMusic() {
        val (_, store) = openStore("music_from_template")
        val header = store.findViewById<ExpandView>(R.id.expandview)!!
        waitFor("categories shown") { MusicEndpoint.menus.isNotEmpty() && header.childCount == MusicEndpoint.menus.size }

        // a category from the header opens its own list
        val calm = MusicEndpoint.menus[1]
        header.getChildAt(1).performClick()
        idle()
        val categoryIntent = shadowOf(store).nextStartedActivityForResult.intent
        assertEquals(MusicStoreCategoryActivity::class.java.name, categoryIntent.component!!.className)
        val category = Robolectric.buildActivity(MusicStoreCategoryActivity::class.java, categoryIntent).setup().get()
        assertEquals(calm.name, category.findViewById<TextView>(R.id.titlebar_center)!!.text.toString())
        val inCategory = MusicEndpoint.tracks.filter { calm.type in it.types }.map { it.music.name }
        val categoryList = category.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor("category listed") { categoryList.adapter?.itemCount == inCategory.size }
        assertEquals(inCategory, names(categoryList))

        // search by a word of the name, case aside
        store.findViewById<View>(R.id.music_search_tv)!!.performClick()
        val searchIntent = shadowOf(store).nextStartedActivityForResult.intent
        assertEquals(MusicStoreSearchActivity::class.java.name, searchIntent.component!!.className)
        val search = Robolectric.buildActivity(MusicStoreSearchActivity::class.java, searchIntent).setup().get()
        search.findViewById<EditText>(R.id.search_input)!!.setText("LIGHTS")
        search.findViewById<View>(R.id.search_back_img)!!.performClick()
        val results = search.findViewById<RecyclerView>(R.id.MusicSearchList)!!
        waitFor("search answered") { (results.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("City Lights"), names(results))
    }

    private fun names(list: RecyclerView): List<String> = (list.adapter as MusicStoreInfoNewAdapter).dataList.map { it.name }
}

