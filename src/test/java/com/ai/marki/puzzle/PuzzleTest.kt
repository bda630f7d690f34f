/*
 * Exercises the collage feature under Robolectric with native graphics, so bitmaps are really
 * drawn, decoded and compared pixel by pixel. Tests enter through PuzzleService or by starting
 * PuzzleEditActivity directly, click list rows through clickChild, and answer the photo picker by
 * returning a LocalResource list as an activity result. PuzzleEditViewModel's LiveData is the main
 * thing observed: resultLiveData holds the current photo paths and messageLiveData holds the saved
 * image's URI. Photos are solid-colour PNGs, so boxOf can find where each one landed in a saved
 * collage. One test fills the heap with garbage before calling PuzzleManager.planMemoryLoad.
 */
package com.ai.marki.puzzle

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.MarkiApplication
import com.ai.marki.album.api.AlbumService
import com.ai.marki.idle
import com.ai.marki.puzzle.api.PuzzleService
import com.ai.marki.puzzle.utils.PuzzleManager
import com.ai.marki.puzzle.viewmodel.PuzzleEditViewModel
import com.ai.marki.startBackendStandIns
import com.ai.marki.videoeditor.main.VideoEditorMainActivity
import com.ai.marki.waitFor
import com.dralavo.imageselector.FakeMediaStore
import com.dralavo.imageselector.ResourceSelectorAPI
import com.dralavo.imageselector.loader.LocalResource
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import tv.athena.core.axis.Axis

/**
 * The collage as the camera screen reaches it (PuzzleService through Axis): the type chooser, the
 * layout chooser with the picker's result, and the editor laying the photos out and saving them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PuzzleTest {

    private lateinit var app: MarkiApplication
    /**
     * This is fetched from Axis on each use, and the !! turns a missing registration into an
     * immediate failure.
     */
    private val puzzle get() = Axis.getService(PuzzleService::class.java)!!

    @Before
    fun setUp() {
        startBackendStandIns()
        app = RuntimeEnvironment.getApplication() as MarkiApplication
        app.initTasks()
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
    }

    /**
     * Writes a 300 by 400 bitmap of a single colour as a lossless PNG into the cache directory and
     * returns its absolute path, so each photo's colour can be located later.
     */
    private fun photo(name: String, color: Int) = File(app.cacheDir, name).apply {
        val bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.absolutePath

    private fun RecyclerView.clickChild(position: Int, id: Int) {
        // The RecyclerView gets no layout pass here on its own, so it is measured and laid out at
        // 320 by 2000 pixels to bind the rows. findViewHolderForAdapterPosition returns null for
        // an unbound position, and the !! turns that into a failure.
        measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 320, 2000)
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)!!.performClick()
    }

    /** The bounding box (left, top, right, bottom) of the pixels near this colour. */
    private fun Bitmap.boxOf(color: Int): IntArray {
        // The box starts inverted, with left and top at the far edge and right and bottom at -1.
        // An absent colour therefore yields a box whose right edge lies left of its left edge.
        val box = intArrayOf(width, height, -1, -1)
        for (y in 0 until height) for (x in 0 until width) {
            val p = getPixel(x, y)
            // Each channel must be within 39 of the target, which tolerates blended edges. For
            // example, a channel of 0x40 still matches a 0x22 target, since the difference is 30.
            if (Math.abs(Color.red(p) - Color.red(color)) < 40 && Math.abs(Color.green(p) - Color.green(color)) < 40 &&
                Math.abs(Color.blue(p) - Color.blue(color)) < 40) {
                box[0] = minOf(box[0], x); box[1] = minOf(box[1], y); box[2] = maxOf(box[2], x); box[3] = maxOf(box[3], y)
            }
        }
        return box
    }

    @Test
    fun videoEntryOpensTheVideoEditor() {
        // The service is started from a bare activity, and the intent it starts is used to build
        // the type chooser.
        puzzle.startChooseType(Robolectric.buildActivity(Activity::class.java).setup().get())
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ChooseTypeActivity::class.java.name, intent.component!!.className)
        val chooser = Robolectric.buildActivity(ChooseTypeActivity::class.java, intent).setup().get()
        idle()
        // Position 1 in the type list leads to the video editor rather than to a collage layout.
        chooser.findViewById<RecyclerView>(R.id.puzzleTypeRecyclerView)!!.clickChild(1, R.id.select_type_btn)
        assertEquals(VideoEditorMainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun twoColumnCollageLaysThePhotosOutAndSavesThemToTheAlbum() {
        // Media read and storage write permissions are granted up front, so neither the picker nor
        // the album save has to request them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        puzzle.startPuzzleType(Robolectric.buildActivity(Activity::class.java).setup().get())
        val chooser = Robolectric.buildActivity(ChoosePuzzleTypeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle()
        // the two-column layout, then the photo picker answers with three photos
        chooser.findViewById<RecyclerView>(R.id.puzzleTypeRecyclerView)!!.clickChild(1, R.id.select_type_btn)
        // The picker request is captured so that receiveResult can answer it with three
        // solid-colour photos.
        val pick = shadowOf(chooser).nextStartedActivityForResult
        val picked = arrayListOf(photo("red.png", Color.RED), photo("green.png", Color.GREEN), photo("blue.png", Color.BLUE))
            .map { LocalResource().apply { path = it } }
        shadowOf(chooser).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putExtra(ResourceSelectorAPI.PARAM_RESOURCE_ARRAY, ArrayList(picked)))
        val editIntent = shadowOf(chooser).nextStartedActivity
        // Choosing position 1 in the layout list passes type 2 to the editor.
        assertEquals(2, editIntent.getIntExtra(PuzzleEditActivity.EXT_PUZZLE_TYPE, 0))

        val editor = Robolectric.buildActivity(PuzzleEditActivity::class.java, editIntent).setup().get()
        val viewModel = ViewModelProvider(editor)[PuzzleEditViewModel::class.java]
        // The editor lays the photos out asynchronously, so the test polls for a result whose
        // paths must match the picked order.
        assertTrue(waitFor { viewModel.resultLiveData.value != null })
        assertEquals(picked.map { it.path }, viewModel.resultLiveData.value!!.paths)
        // the report's date comes from the server's clock
        assertTrue(waitFor { viewModel.reportTimeLiveData.value != null })

        editor.findViewById<View>(R.id.downloadBtn)!!.performClick()
        // Saving renders and encodes the whole collage, so this wait gets a longer timeout than
        // the others.
        assertTrue(waitFor(20_000) { viewModel.messageLiveData.value != null })
        assertTrue(viewModel.messageLiveData.value!!.startsWith("content://media/"))
        val album = Axis.getService(AlbumService::class.java)!!
        // single requires exactly one Puzzle_ file in the camera directory, so a leftover or a
        // second save fails here.
        val saved = album.getCameraDir()!!.listFiles()!!.single { it.name.startsWith("Puzzle_") }
        val collage = BitmapFactory.decodeFile(saved.path)
        val red = collage.boxOf(Color.RED)
        val green = collage.boxOf(Color.GREEN)
        val blue = collage.boxOf(Color.BLUE)
        // red and green side by side in the first row, blue under red in the second
        assertTrue(red[2] < green[0])
        assertTrue(Math.abs(red[1] - green[1]) <= 2)
        assertTrue(blue[1] > red[3])
        assertTrue(Math.abs(red[0] - blue[0]) <= 2)
        // the title over the photos and the footer under them span both columns: centred on the collage
        val title = collage.boxOf(Color.rgb(0x22, 0x22, 0x22))
        // The title's horizontal centre must lie within a tenth of the collage width of the
        // middle. For a collage 1000 pixels wide, that means between 400 and 600.
        assertEquals(collage.width / 2f, (title[0] + title[2]) / 2f, collage.width / 10f)
        // Only the rows below blue's bottom edge are searched, so grey pixels higher up cannot
        // widen the footer box. For a collage 1200 high with blue ending at row 1000, rows 1001 to
        // 1199 are cropped, which is 199 rows.
        val footer = Bitmap.createBitmap(collage, 0, blue[3] + 1, collage.width, collage.height - blue[3] - 1).boxOf(Color.rgb(0x99, 0x99, 0x99))
        assertEquals(collage.width / 2f, (footer[0] + footer[2]) / 2f, collage.width / 10f)
    }

    @Test
    fun replacingKeepsThePhotosPlaceAndTheLastPhotoCantBeDeleted() {
        val a = photo("a.png", Color.RED)
        val b = photo("b.png", Color.GREEN)
        val c = photo("c.png", Color.BLUE)
        // The editor is started directly with type 1 and three paths, skipping both choosers.
        val intent = Intent(app, PuzzleEditActivity::class.java)
            .putExtra(PuzzleEditActivity.EXT_PUZZLE_TYPE, 1).putExtra(PuzzleEditActivity.EXT_IMG_PATHS, arrayListOf(a, b, c))
        val editor = Robolectric.buildActivity(PuzzleEditActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(editor)[PuzzleEditViewModel::class.java]
        val list = editor.findViewById<RecyclerView>(R.id.picRecyclerView)!!
        assertTrue(waitFor { viewModel.resultLiveData.value != null })

        // the second photo (adapter position 2: the header row comes first) is replaced in place
        list.clickChild(2, R.id.replace_btn)
        val pick = shadowOf(editor).nextStartedActivityForResult
        val n = photo("n.png", Color.YELLOW)
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putExtra(ResourceSelectorAPI.PARAM_RESOURCE_ARRAY, arrayListOf(LocalResource().apply { path = n })))
        // The new photo takes the replaced photo's index rather than being appended.
        assertTrue(waitFor { viewModel.resultLiveData.value!!.paths == listOf(a, n, c) })

        // deleting down to one photo; the last one stays
        list.clickChild(1, R.id.delete_btn)
        assertTrue(waitFor { viewModel.resultLiveData.value!!.paths == listOf(n, c) })
        list.clickChild(1, R.id.delete_btn)
        assertTrue(waitFor { viewModel.resultLiveData.value!!.paths == listOf(c) })
        // With one photo left the delete is refused: a toast asks for at least one picture, and
        // the adapter still holds a single item.
        list.clickChild(1, R.id.delete_btn)
        idle()
        assertEquals(app.getString(R.string.puzzle_need_one_pic_at_least), ShadowToast.getTextOfLatestToast())
        assertEquals(1, (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size)
    }

    /**
     * The share dialog's targets where the country's list has no Facebook (the default one):
     * WhatsApp, and the system share after it.
     */
    @Test
    fun shareDialogOffersTheSystemShareWithoutFacebook() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The dialog is shown with a zero long argument and a callback that ignores its Bundle.
        puzzle.showShareDialog(host.supportFragmentManager, Uri.fromFile(File(photo("s.png", Color.RED))), 0L) {}
        idle()
        val dialog = host.supportFragmentManager.findFragmentByTag("EditPhotoShareDialog") as DialogFragment
        // Only the visible buttons count, taken in the order shareBtn2 to shareBtn4, so both the
        // set of targets and their order are checked.
        val shown = listOf(R.id.shareBtn2, R.id.shareBtn3, R.id.shareBtn4)
            .map { dialog.requireView().findViewById<TextView>(it)!! }.filter { it.isVisible }.map { it.text.toString() }
        assertEquals(listOf(app.getString(R.string.share_whatsapp), app.getString(R.string.share_other)), shown)
    }

    @Test
    fun aLongCollageKeepsAllItsPhotosWhenTheCollectionBeforeTheSecondCheckFreesEnoughMemory() {
        // Eleven photos make up the long collage.
        val paths = (1..11).map { photo("long$it.png", Color.RED) }
        // A device low on memory whose heap holds garbage left by earlier screens: about a quarter
        // of it is free until a collection runs.
        Runtime.getRuntime().gc()
        val runtime = Runtime.getRuntime()
        var garbage: ArrayList<ByteArray>? = ArrayList()
        // Free heap is maxMemory minus totalMemory plus freeMemory, and a quarter of maxMemory is
        // held back from the loop. With 512 MB maximum, 200 MB total and 50 MB free, 362 MB is
        // free, so 234 MB, or 936 blocks of 256 KB, is allocated.
        var left = runtime.maxMemory() - runtime.totalMemory() + runtime.freeMemory() - runtime.maxMemory() / 4
        while (left > 0) { garbage!!.add(ByteArray(256 * 1024)); left -= 256 * 1024 }
        // Dropping the list leaves the blocks unreachable but still on the heap until a collection
        // runs.
        garbage = null
        val result = PuzzleManager.planMemoryLoad(1, paths, true)
        // The collection frees the garbage, so every photo is kept, at the lower quality.
        assertEquals(paths, result.paths)
        assertTrue(result.isLimit)
    }

    @Test
    fun shareDialogShownThroughTheServiceReportsTheFinishButton() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var dismissed: Bundle? = null
        // The callback keeps the Bundle it receives when the dialog closes.
        puzzle.showShareDialog(host.supportFragmentManager, Uri.fromFile(File(photo("s.png", Color.RED))), 0L) { dismissed = it }
        idle()
        val dialog = host.supportFragmentManager.findFragmentByTag("EditPhotoShareDialog") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.finish_btn)!!.performClick()
        idle()
        // the finish button, not a touch outside, closed it
        assertEquals(false, dismissed!!.getBoolean("key_touch_outside_dismiss", true))
    }
}
