package com.ai.marki.imageeditor

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.ai.marki.MarkiApplication
import com.ai.marki.idle
import com.ai.marki.imageeditor.api.ImageEditorService
import com.ai.marki.startBackendStandIns
import com.ai.marki.team.api.bean.MomentMediaBean
import com.ai.marki.waitFor
import com.ai.marki.watermark.PackageDownloader
import com.ai.marki.watermark.api.WatermarkService
import com.cyvirel.sdk.MarkSdkManager
import com.dralavo.imageselector.FakeMediaStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import tv.athena.core.axis.Axis
import java.io.File
import java.time.Duration
import kotlin.math.abs

/**
 * Re-watermarking photos: ImageEditorService opens the screens, the watermark screen puts the
 * selected watermark on the chosen photo, the result screen saves, shares and syncs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageEditorWatermarkTest {

    private val app get() = RuntimeEnvironment.getApplication() as MarkiApplication

    private fun photo(name: String): Uri {
        val file = File(app.cacheDir, name)
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return Uri.fromFile(file)
    }

    @Test
    fun theServiceOpensTheEditorAndTheWatermarkScreen() {
        startBackendStandIns()
        app.initTasks()
        val service = Axis.getService(ImageEditorService::class.java)!!
        val uri = photo("service.jpg")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        service.startImageEditor(host, uri, 1002, 2)
        val editor = shadowOf(host).nextStartedActivityForResult
        assertEquals(ImageEditorActivity::class.java.name, editor.intent.component!!.className)
        assertEquals(uri, editor.intent.getParcelableExtra<Uri>("ext_img_uri"))
        assertEquals(1002, editor.requestCode)

        val extra = Bundle().apply { putBoolean("key_can_show_share_dialog_after_finishing_edit", true) }
        service.startImageEditorWatermark(host, arrayListOf(uri), 7, extra)
        val fromActivity = shadowOf(host).nextStartedActivityForResult
        assertEquals(ImageEditorWatermarkActivity::class.java.name, fromActivity.intent.component!!.className)
        assertEquals(listOf(uri), fromActivity.intent.getParcelableArrayListExtra<Uri>("ext_img_uri"))
        assertTrue(fromActivity.intent.getBooleanExtra("key_can_show_share_dialog_after_finishing_edit", false))

        // the camera screen starts it from its fragment
        val fragment = Fragment()
        host.supportFragmentManager.beginTransaction().add(fragment, "camera").commitNow()
        service.startImageEditorWatermark(fragment, arrayListOf(uri), 0, null)
        val fromFragment = shadowOf(host).nextStartedActivity
        assertEquals(ImageEditorWatermarkActivity::class.java.name, fromFragment.component!!.className)
    }

    @Test
    fun aChosenPhotoGetsTheSelectedWatermarkComposedOnIt() {
        startBackendStandIns()
        app.initTasks()
        // opened from the camera screen, which has started the watermark SDK
        MarkSdkManager.init(app)
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        val watermarks = Axis.getService(WatermarkService::class.java)!!
        val cell = watermarks.getDefaultWatermark()
        assertTrue(waitFor(20_000) { PackageDownloader.isPackageValid(watermarks.getPackageDir(cell.packageUrl), false) })
        val uri = photo("chosen.jpg")
        val intent = android.content.Intent(app, ImageEditorWatermarkActivity::class.java)
            .putParcelableArrayListExtra("ext_img_uri", arrayListOf(uri))
        val activity = Robolectric.buildActivity(ImageEditorWatermarkActivity::class.java, intent).setup().visible().get()
        idle()
        val viewModel = ViewModelProvider(activity)[ImageEditorWatermarkViewModel::class.java]

        // picked in the selector: the photo edit scene's watermark changes
        watermarks.getScene(2).watermarkCell = cell
        val tempLayout = activity.findViewById<FrameLayout>(R.id.watermarkTempLayout)!!
        assertTrue(waitFor(20_000) { tempLayout.childCount == 1 && viewModel.wmServiceMap[uri] != null })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        activity.findViewById<View>(R.id.editComplete)!!.performClick()
        assertTrue(waitFor(30_000) { shadowOf(activity).peekNextStartedActivity() != null })
        val result = shadowOf(activity).nextStartedActivity
        assertEquals(ImageEditorWatermarkResultActivity::class.java.name, result.component!!.className)
        val saved = result.getParcelableArrayListExtra<MomentMediaBean>("key_uris")!!.single()
        assertTrue(saved.uri != uri)

        // the saved photo: the grey photo with the watermark drawn into it
        val bitmap = app.contentResolver.openInputStream(saved.uri)!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(400, bitmap.width)
        val pixels = IntArray(400 * 300).also { bitmap.getPixels(it, 0, 400, 0, 0, 400, 300) }
        assertTrue(pixels.count { abs(Color.red(it) - Color.red(Color.GRAY)) > 40 } > 200)
    }
}
