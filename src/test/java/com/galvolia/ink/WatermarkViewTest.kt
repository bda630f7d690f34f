/*
 * Drives WatermarkView with the basic package and a fixed clock under Robolectric's native
 * graphics. Results are read from drawn bitmaps, the dumped data and node tree, touch offsets and
 * exports. Before each test, setUp sets a US locale, initialises the SDK, binds the package and
 * lays the view out at 720x1280. Pixel counts of the package's colours stand for the block's
 * background, text and image being drawn. The recorder and bitmap pool tests work on their own
 * view or on pool state.
 */
package com.galvolia.ink

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.util.Size
import android.view.MotionEvent
import com.galvolia.ink.bean.Orientation
import com.galvolia.ink.render.RenderScene
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WatermarkViewTest {
    private lateinit var view: WatermarkView

    @Before
    fun setUp() {
        // Fixed before the package is bound, so its strings resolve the same way on any machine.
        Locale.setDefault(Locale.US)
        val app = RuntimeEnvironment.getApplication()
        WatermarkSdk.init(app)
        view = WatermarkView(app)
        runBlocking { view.setWatermark(basicPackage(), TestDataSource(0L)) }
        // Layout comes after setWatermark and uses the same 720x1280 size as draw(), so the pixels
        // in the bitmap line up with the view.
        view.layout(0, 0, 720, 1280)
    }

    private fun draw(): Bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    private fun count(bitmap: Bitmap, color: Int): Int {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // Only exact ARGB matches are counted, so antialiased edge pixels add nothing.
        return pixels.count { it == color }
    }

    @Test
    fun drawsTheBlockWithItsBoundColourTextAndImage() {
        // The logo loads on the image loader's thread and comes back through the main looper.
        repeat(20) {
            // Twenty rounds of drawing, waiting 20 ms and draining the looper give the logo about
            // 400 ms to arrive before the final draw.
            draw()
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val bitmap = draw()
        // Lower bounds, not exact counts: more than 1000 pixels of the bound #3366CC background,
        // more than 20 white ones and more than 100 of the third colour.
        assertTrue(count(bitmap, 0xFF3366CC.toInt()) > 1000)
        assertTrue(count(bitmap, 0xFFFFFFFF.toInt()) > 20)
        assertTrue(count(bitmap, 0xFFFF8C00.toInt()) > 100)
        val snapshot = view.dumpDataCenter()!!
        // The dump keys inputs as #input_<id>, and input 1 still holds the package's Gate 3.
        assertEquals("Gate 3", (snapshot["#input_1"] as Map<*, *>)["content"])
    }

    @Test
    fun switchAndForEachFollowTheirInputs() {
        fun children(name: String): List<String> {
            // The block is the root's first child, and the named node is looked up among the
            // block's children.
            val block = JSONObject(view.dumpVNodeTree()).getJSONArray("children").getJSONObject(0)
            val nodes = block.getJSONArray("children")
            val node = (0 until nodes.length()).map { nodes.getJSONObject(it) }.single { it.getString("name") == name }
            val kids = node.getJSONArray("children")
            return (0 until kids.length()).map { kids.getJSONObject(it).getString("name") }
        }
        assertEquals(listOf("TextView"), children("Switch"))
        assertEquals(listOf("TextView", "TextView"), children("ForEach"))
        val editor = view.dataEditor!!
        // Hiding input 1 switches the Switch from its TextView to its ImageView branch. A
        // three-item tags list makes ForEach build three TextViews. The tree follows both changes
        // with no draw in between.
        editor.updateInputConfig(1, mapOf("type" to "Text", "id" to 1, "visibility" to false))
        editor.updateString("tags", listOf("a", "b", "c"))
        assertEquals(listOf("ImageView"), children("Switch"))
        assertEquals(listOf("TextView", "TextView", "TextView"), children("ForEach"))
    }

    @Test
    fun dragMovesTheBlock() {
        // offsets is compared by equality, so the drag has to change the stored value.
        val before = view.offsets
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, y: Float) =
            view.onTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        // The down at (40, 1240), near the lower left of the 720x1280 view, must hit the block to
        // return true. The move then shifts it by +100 in x and -100 in y.
        assertTrue(touch(MotionEvent.ACTION_DOWN, 40f, 1240f))
        touch(MotionEvent.ACTION_MOVE, 140f, 1140f)
        touch(MotionEvent.ACTION_UP, 140f, 1140f)
        assertNotEquals(before, view.offsets)
    }

    @Test
    fun exportDrawsEachBlockOffScreenFromTheViewsData() {
        // The task is built from a copy of the data source and the view's dumped data, so the
        // export renders from the view's current data, not from the view itself.
        val task = ExportTask(
            basicPackage(), TestDataSource(0L).copy(), view.dumpDataCenter(), Size(720, 1280),
            view.offsets, Orientation.Orientation_0, RenderScene.Default
        )
        val result = runBlocking { WatermarkExporter().exportWatermarks(task) }
        assertTrue(result.isSuccess)
        val item = result.exportItems.single()
        // The bitmap is as wide as its rect and shows the same three colours as the block on
        // screen.
        assertEquals(item.rect.width(), item.bitmap.width)
        assertTrue(count(item.bitmap, 0xFF3366CC.toInt()) > 1000)
        assertTrue(count(item.bitmap, 0xFFFFFFFF.toInt()) > 20)
        assertTrue(count(item.bitmap, 0xFFFF8C00.toInt()) > 100)
    }

    @Test
    fun aRecorderAddedBeforeLayoutRecordsAtItsOwnSize() {
        // A fresh view with no layout yet, so the recorder below is added before the view has a
        // size.
        val fresh = WatermarkView(RuntimeEnvironment.getApplication())
        runBlocking { fresh.setWatermark(basicPackage(), TestDataSource(0L)) }
        var recorded: ExportResult? = null
        fresh.addWatermarkRecord(WatermarkRecordInfo(Size(360, 640), Orientation.Orientation_0) { _, result -> recorded = result })
        fresh.layout(0, 0, 720, 1280)
        fresh.draw(Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)))
        val item = recorded!!.exportItems.single()
        // The recorded block fits the recorder's 640-pixel height, not the view's 1280.
        assertTrue(item.rect.bottom <= 640)
    }

    @Test
    fun aPooledBitmapPushedOutByAnotherSizeIsNotHandedOutRecycled() {
        // Empties the shared pool first, so that earlier tests leave nothing in it.
        BitmapQueue.clear()
        BitmapQueue.release(BitmapQueue.obtain(10, 10))
        // Asking for another size after a 10x10 release pushes the pooled bitmap out. The 10x10
        // obtain that follows must not return that bitmap in a recycled state.
        BitmapQueue.obtain(20, 20)
        assertFalse(BitmapQueue.obtain(10, 10).isRecycled)
    }
}
