/*
 * Writes a red 8x8 PNG to the cache directory, loads it into an ImageView through
 * ImageLoaderFactory and checks that the centre pixel of the shown bitmap is red. GraphicsMode
 * NATIVE makes Robolectric encode and decode real pixels, which the colour check needs.
 */
package com.ai.marki.common

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.ai.marki.imageloader.ImageLoaderFactory
import com.ai.marki.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageLoadingTest {

    @Test
    fun loadsALocalFileIntoTheImageView() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val file = File(activity.cacheDir, "red.png")
        val source = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { source.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val imageView = ImageView(activity)
        // The view is laid out at 40x40, so the 8x8 source may be scaled; reading the centre pixel
        // stays valid either way.
        activity.setContentView(imageView, android.view.ViewGroup.LayoutParams(40, 40))

        ImageLoaderFactory.forActivity(activity).load(imageView, file.absolutePath)

        // Loading is asynchronous, so the test polls for a BitmapDrawable. The assertion below
        // names whatever drawable is shown if none appears.
        waitFor(10_000) { imageView.drawable is BitmapDrawable }
        val shown = imageView.drawable
        assertTrue("no bitmap shown: $shown", shown is BitmapDrawable)
        val bitmap = (shown as BitmapDrawable).bitmap
        assertEquals(Color.RED, bitmap.getPixel(bitmap.width / 2, bitmap.height / 2))
    }
}
