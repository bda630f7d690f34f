package com.ai.marki.imageeditor

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import android.widget.ImageView
import com.ai.marki.MarkiApplication
import com.ai.marki.idle
import com.ai.marki.imageeditor.widget.EditView
import com.ai.marki.startBackendStandIns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageEditorTest {

    private fun photo(): Uri {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "edit_me.jpg")
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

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
        dialog.findViewById<EditText>(R.id.textInputEt)!!.setText("  Site A  ")
        dialog.findViewById<ImageView>(R.id.textInputOkIv)!!.performClick()
        idle()

        // undo takes the text away, then the stroke; redo brings the stroke back
        undo.performClick()
        assertTrue(editView.hasChanged())
        assertTrue(redo.isEnabled)
        undo.performClick()
        assertFalse(editView.hasChanged())
        assertFalse(undo.isEnabled)
        redo.performClick()
        assertTrue(editView.hasChanged())
    }
}
