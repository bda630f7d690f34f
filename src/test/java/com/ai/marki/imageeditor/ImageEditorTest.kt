/*
 * Runs ImageEditorActivity on generated JPEG photos and checks editing, AI brighten and saving
 * through its views, its ViewModel and the pixels of the resulting files. Each test first brings
 * up the backend and runs the app's init tasks, then starts the activity with the photo's Uri in
 * the ext_img_uri extra. Several steps finish on the main looper or on background threads, so the
 * tests idle the looper, poll with waitFor, or loop with real sleeps. The saving tests also
 * register FakeMediaStore so that the saved result Uri can be opened.
 */
package com.ai.marki.imageeditor

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ai.marki.MarkiApplication
import com.ai.marki.backend.CloudStorageEndpoint
import com.ai.marki.backend.ImageEditorEndpoint
import com.ai.marki.idle
import com.ai.marki.imageeditor.widget.EditView
import com.ai.marki.startBackendStandIns
import com.ai.marki.waitFor
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.imageselector.FakeMediaStore
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Native graphics mode makes bitmaps really hold drawn and decoded pixels, which the getPixel
 * checks depend on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageEditorTest {

    /**
     * Writes a uniformly grey JPEG of the given size to edit_me.jpg in the cache and returns its
     * file Uri; each call overwrites the same file. Color.GRAY is 136 in each channel, the
     * baseline the pixel checks compare against.
     */
    private fun photo(width: Int = 400, height: Int = 300): Uri {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "edit_me.jpg")
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    /**
     * Sends a straight drag as four events 10 ms apart: down, a move to the midpoint, a move to
     * the end, and up, all in the view's own coordinates.
     */
    private fun EditView.drag(fromX: Float, fromY: Float, toX: Float, toY: Float) {
        val t = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0))
        dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0))
        dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, toX, toY, 0))
        dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, toX, toY, 0))
    }

    @Test
    fun graffitiAndTextLayersGoOnThePhotoWithUndoAndRedo() {
        startBackendStandIns()
        (RuntimeEnvironment.getApplication() as MarkiApplication).initTasks()
        val intent = Intent(RuntimeEnvironment.getApplication(), ImageEditorActivity::class.java)
            .putExtra("ext_img_uri", photo()).putExtra("ext_from_type", 1)
        val activity = Robolectric.buildActivity(ImageEditorActivity::class.java, intent).setup().get()
        idle()
        val editView = activity.findViewById<EditView>(R.id.editView)!!
        val undo = activity.findViewById<ImageView>(R.id.undoBtn)!!
        val redo = activity.findViewById<ImageView>(R.id.redoBtn)!!
        // The edit view reports the photo's 400 px width, and with nothing edited yet, undo starts
        // disabled.
        assertEquals(400, editView.originalWidth)
        assertFalse(editView.hasChanged())
        assertFalse(undo.isEnabled)

        // the brush is on when the editor opens: a drag draws a graffiti stroke
        editView.drag(50f, 50f, 150f, 120f)
        assertTrue(editView.hasChanged())
        assertTrue(undo.isEnabled)

        // a text layer through the text dialog
        activity.findViewById<ImageView>(R.id.addTextIv)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The text layer's presence is checked through undo below: the first undo removes it and
        // leaves the stroke.
        dialog.findViewById<EditText>(R.id.textInputEt)!!.setText("  Site A  ")
        dialog.findViewById<ImageView>(R.id.textInputOkIv)!!.performClick()
        idle()

        // undo takes the text away, then the stroke; redo brings the stroke back
        undo.performClick()
        // One undo removes only the text layer: the stroke keeps the photo changed, and redo
        // becomes available.
        assertTrue(editView.hasChanged())
        assertTrue(redo.isEnabled)
        undo.performClick()
        // With both layers undone, the edit view reports no change and undo is disabled again.
        assertFalse(editView.hasChanged())
        assertFalse(undo.isEnabled)
        redo.performClick()
        assertTrue(editView.hasChanged())
    }

    @Test
    fun aPhotoWithATwoLetterNameOpens() {
        startBackendStandIns()
        (RuntimeEnvironment.getApplication() as MarkiApplication).initTasks()
        // Renames the generated photo to ab.jpg in the same folder; inside apply, it is the
        // original file and this is the renamed one.
        val named = File(photo().path!!).let { File(it.parentFile, "ab.jpg").apply { it.renameTo(this) } }
        // Unlike the first test, no ext_from_type extra is given.
        val intent = Intent(RuntimeEnvironment.getApplication(), ImageEditorActivity::class.java)
            .putExtra("ext_img_uri", Uri.fromFile(named))
        val activity = Robolectric.buildActivity(ImageEditorActivity::class.java, intent).setup().get()
        idle()
        // The editor loaded the renamed file, since it reports the photo's 400 px width.
        assertEquals(400, activity.findViewById<EditView>(R.id.editView)!!.originalWidth)
    }

    @Test
    fun aiBrightenUploadsThePhotoAndShowsTheServersBrightenedCopy() {
        startBackendStandIns()
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        app.initTasks()
        val intent = Intent(app, ImageEditorActivity::class.java).putExtra("ext_img_uri", photo())
        val activity = Robolectric.buildActivity(ImageEditorActivity::class.java, intent).setup().get()
        idle()
        val label = activity.findViewById<TextView>(R.id.aiBrightenTv)!!
        assertEquals(app.getString(R.string.image_editor_op_ai_brighten_off), label.text.toString())

        // The label switches from the off text to the on text once the brightened copy is in
        // place; the loop below waits up to 20 s for that.
        activity.findViewById<ImageView>(R.id.aiBrightenIv)!!.performClick()
        // the editor polls on the main looper's clock: let it run in small steps
        val deadline = System.currentTimeMillis() + 20_000
        while (label.text.toString() != app.getString(R.string.image_editor_op_ai_brighten_on) &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertEquals(app.getString(R.string.image_editor_op_ai_brighten_on), label.text.toString())

        // the copy the editor now shows came back from the server, lighter than the grey photo
        val shown = AppCacheFileUtil.getCacheDir("temp").walk().first { it.name == "ai_brighten.jpeg" }
        val pixel = BitmapFactory.decodeFile(shown.path).getPixel(200, 150)
        assertTrue(Color.red(pixel) > Color.red(Color.GRAY) + 20)
    }

    @Test
    fun aBrightenedCopyThatFailsToDownloadIsReportedAsADownloadFailure() {
        startBackendStandIns()
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        app.initTasks()
        val intent = Intent(app, ImageEditorActivity::class.java).putExtra("ext_img_uri", photo())
        val activity = Robolectric.buildActivity(ImageEditorActivity::class.java, intent).setup().get()
        idle()

        activity.findViewById<ImageView>(R.id.aiBrightenIv)!!.performClick()
        // the server's copy is gone by the time the editor fetches it
        val failure = app.getString(R.string.image_editor_op_ai_brighten_fail, Code.DOWNLOAD_IMAGE_FILE_FAIL.value)
        val deadline = System.currentTimeMillis() + 20_000
        while (ShadowToast.getTextOfLatestToast() != failure && System.currentTimeMillis() < deadline) {
            // Each round deletes every stored result object the endpoint has produced, so whenever
            // a result appears, its file is gone before the editor can download it.
            ImageEditorEndpoint.results.values.forEach { CloudStorageEndpoint.objects.remove(it) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertEquals(failure, ShadowToast.getTextOfLatestToast())
        // After the failure, the label is back to the off text.
        assertEquals(app.getString(R.string.image_editor_op_ai_brighten_off),
            activity.findViewById<TextView>(R.id.aiBrightenTv)!!.text.toString())
    }

    @Test
    fun savedEditKeepsTheRawPhotosSizeWithTheStrokeScaledOntoIt() {
        startBackendStandIns()
        (RuntimeEnvironment.getApplication() as MarkiApplication).initTasks()
        // Registers FakeMediaStore under the media authority so content Uris there resolve; the
        // saved photo's Uri is read back through the content resolver below.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        val intent = Intent(RuntimeEnvironment.getApplication(), ImageEditorActivity::class.java)
            .putExtra("ext_img_uri", photo(1200, 1600))
        // visible() attaches and lays out the window, so the edit view has a size and a display
        // matrix for mapping photo points to touch positions.
        val activity = Robolectric.buildActivity(ImageEditorActivity::class.java, intent).setup().visible().get()
        val editView = activity.findViewById<EditView>(R.id.editView)!!
        val copy = ViewModelProvider(activity)[ImageEditorViewModel::class.java].resultUriLiveData
        assertTrue(waitFor { copy.value != null }) // the display copy is shown

        // a stroke through the middle of the photo, then save
        val middle = floatArrayOf(editView.originalWidth / 2f, editView.originalHeight / 2f).also { editView.currentMatrix.mapPoints(it) }
        editView.drag(middle[0] - 40, middle[1], middle[0] + 40, middle[1])
        shadowOf(activity).clickMenuItem(R.id.save)
        assertTrue(waitFor(10_000) { activity.isFinishing })

        val saved = shadowOf(activity).resultIntent.getParcelableExtra<Uri>("result_img_path")!!
        val bitmap = activity.contentResolver.openInputStream(saved)!!.use { BitmapFactory.decodeStream(it) }
        // The saved photo has the raw photo's full 1200 × 1600 size.
        assertEquals(1200, bitmap.width)
        assertEquals(1600, bitmap.height)
        // The raw photo's centre is (600, 800). There the stroke must be reddish, with red more
        // than 80 above green, whereas grey has equal channels.
        val stroke = bitmap.getPixel(600, 800) // the middle: the stroke, scaled onto the raw photo
        assertTrue(Color.red(stroke) > Color.green(stroke) + 80)
        // A point away from the stroke stays grey within 8, leaving room for JPEG rounding.
        assertEquals(Color.red(Color.GRAY).toDouble(), Color.red(bitmap.getPixel(100, 100)).toDouble(), 8.0)
    }

    @Test
    fun aStrokeDrawnBeforeTheDisplayCopyArrivesKeepsItsPlaceOnTheSavedPhoto() {
        startBackendStandIns()
        (RuntimeEnvironment.getApplication() as MarkiApplication).initTasks()
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        // Schedulers.io() now returns this TestScheduler, so io work queued during setup waits
        // until triggerActions. The handler is reset in finally so later io calls get the normal
        // scheduler.
        val held = TestScheduler() // prepareRawImage's 1080-wide copy waits here
        RxJavaPlugins.setIoSchedulerHandler { held }
        val intent = Intent(RuntimeEnvironment.getApplication(), ImageEditorActivity::class.java)
            .putExtra("ext_img_uri", photo(3000, 2250))
        val activity = try {
            Robolectric.buildActivity(ImageEditorActivity::class.java, intent).setup().visible().get()
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null)
        }
        val editView = activity.findViewById<EditView>(R.id.editView)!!
        assertEquals(1500, editView.originalWidth) // the photo shown at most 2048 wide

        // a stroke across the photo at 70 % of its height, then the copy arrives, then save
        val h = editView.originalHeight * 0.7f
        val line = floatArrayOf(500f, h, 1000f, h).also { editView.currentMatrix.mapPoints(it) }
        editView.drag(line[0], line[1], line[2], line[3])
        // The stroke was drawn while the copy was held back; triggerActions now runs the queued io
        // work, and waitFor waits for the copy's Uri.
        held.triggerActions()
        val copy = ViewModelProvider(activity)[ImageEditorViewModel::class.java].resultUriLiveData
        assertTrue(waitFor { copy.value != null })
        shadowOf(activity).clickMenuItem(R.id.save)
        assertTrue(waitFor(10_000) { activity.isFinishing })

        val saved = shadowOf(activity).resultIntent.getParcelableExtra<Uri>("result_img_path")!!
        val bitmap = activity.contentResolver.openInputStream(saved)!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(2250, bitmap.height)
        // x 1500 lies inside the doubled 1000 to 2000 span, and y 1575 is 70 % of 2250.
        val stroke = bitmap.getPixel(1500, 1575) // 70 % of the height
        assertTrue(Color.red(stroke) > Color.green(stroke) + 80)
        // Scaling by the 1080-wide copy's factor, 3000 / 1080 ≈ 2.78, would put the stroke at y ≈
        // 787.5 × 2.78 ≈ 2187, and that point must still be grey.
        val edge = bitmap.getPixel(1500, 2187) // where the stroke went when it was scaled by the copy's size
        assertEquals(Color.red(Color.GRAY).toDouble(), Color.red(edge).toDouble(), 8.0)
    }
}
