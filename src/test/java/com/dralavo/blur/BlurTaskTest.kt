/*
 * Checks that blurring an image split into black and white halves greys the pixels at the
 * boundary, keeps the far ends pure and leaves the source bitmap unchanged.
 */
package com.dralavo.blur

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlurTaskTest {

    @Test
    fun blurMixesPixelsAcrossAnEdgeAndLeavesTheSourceAndFlatAreasAlone() {
        val source = Bitmap.createBitmap(40, 10, Bitmap.Config.ARGB_8888)
        for (x in 0 until 40) for (y in 0 until 10) source.setPixel(x, y, if (x < 20) Color.BLACK else Color.WHITE)

        val result = BlurTask(source).blur2(3)

        // Column 20 is the first white column, so a blur that mixes across the edge must give it a
        // red value strictly between black and white, and column 19 must stay darker than it.
        val edge = Color.red(result.getPixel(20, 5))
        assertTrue("edge grey: $edge", edge in 1..254)
        assertTrue(Color.red(result.getPixel(19, 5)) < edge)
        assertEquals(Color.BLACK, result.getPixel(0, 5))
        assertEquals(Color.WHITE, result.getPixel(39, 5))
        assertEquals(Color.WHITE, source.getPixel(20, 5))
    }
}
