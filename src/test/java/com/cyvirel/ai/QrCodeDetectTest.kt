/*
 * Checks that the QR_CODE service from AIServiceFactory decodes a code drawn by ZXing, and that it
 * reports no codes for a blank picture, before init and after release. qrBitmap turns the writer's
 * bit matrix into a bitmap. scan runs detect on an IO coroutine while waitFor idles the main
 * looper, because the detector answers on the main thread.
 */
package com.cyvirel.ai

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import com.cyvirel.ai.qrcode.QRCodeDetectResult
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.ai.marki.waitFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The QR service the camera screen's scanner uses really decodes the code in a picture. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrCodeDetectTest {

    private fun qrBitmap(text: String, size: Int = 300): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        // Pixel index i maps to column i % size and row i / size, the row-major layout setPixels
        // reads with stride size; in a 300-wide picture, index 301 is column 1, row 1.
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply { setPixels(pixels, 0, size, 0, 0, size, size) }
    }

    /** The scanner answers on the main thread, as ML Kit does: detect off it and idle the looper. */
    private fun IMarkAIService.scan(bitmap: Bitmap): QRCodeDetectResult {
        val job = kotlinx.coroutines.GlobalScope.async(Dispatchers.IO) { detect(bitmap) }
        // Awaiting on the test thread would block the looper the answer needs, so runBlocking only
        // collects a result that is already finished.
        waitFor { job.isCompleted }
        return runBlocking { job.await() } as QRCodeDetectResult
    }

    @Test
    fun decodesQrCodeAndNormalisesItsBox() {
        val service = AIServiceFactory.create(AIType.QR_CODE)
        val blank = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        assertTrue("not initialised: no codes", service.scan(blank).codes.isEmpty())

        service.init(null)
        val codes = service.scan(qrBitmap("team:12345")).codes
        assertEquals(listOf("team:12345"), codes.map { it.value })
        val box = codes[0].boundingBox
        // The box is expressed as a fraction of the picture, so a code inside it lies strictly
        // between 0 and 1.
        assertTrue("box is a fraction of the picture: $box", box.left > 0f && box.right < 1f && box.left < box.right)
        assertTrue(service.scan(blank).codes.isEmpty())

        service.release()
        assertTrue(service.scan(qrBitmap("x")).codes.isEmpty())
    }
}
