/*
 * Two tests of captured JPEGs. The first gives CaptureImageHandler.handleCaptureImage a hand-made
 * JPEG Image: a red 40x30 frame whose single plane's buffer holds the encoded bytes. It asks for
 * 15x20 with SET_RESOLUTION, adds a blue 6x6 watermark through the mask provider, and reads the
 * bitmap passed to onRenderFinish. Because result is checked right after the call returns, the
 * test needs the callback to run within handleCaptureImage. The second inserts an APP1 EXIF
 * segment into a JPEG and checks the angle JpegExifExtractor reads. NATIVE graphics mode gives
 * real bitmap encoding, decoding and pixel reads.
 */
package com.zalsaza.imageprocess

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.RectF
import android.media.Image
import android.util.Size
import com.zalsaza.api.config.TakePictureConfig
import com.zalsaza.api.config.TakePictureParam
import com.zalsaza.gpuimagefilter.filter.MaskProvider
import com.zalsaza.gpuimagefilter.filter.WaterMark
import com.zalsaza.jpeg.JpegExifExtractor
import com.zalsaza.toolbox.camera.utils.Angle
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * What the media SDK's camera does with a captured JPEG (CaptureImageHandler, as the CameraX and
 * Camera1 objects hand it over): turned by the sensor angle, scaled to the requested size,
 * watermarked by the request's mask provider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CaptureImageHandlerTest {
    @Test
    fun capturedJpegIsTurnedScaledAndWatermarked() {
        val sensor = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val jpeg = ByteArrayOutputStream().also { sensor.compress(Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray()
        // A JPEG Image holds its bytes in one plane with no pixel layout, so both strides are 0.
        val image = object : Image() {
            private val plane = object : Image.Plane() {
                override fun getRowStride() = 0
                override fun getPixelStride() = 0
                override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(jpeg)
            }
            override fun getFormat() = ImageFormat.JPEG
            override fun getWidth() = 40
            override fun getHeight() = 30
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes() = arrayOf<Image.Plane>(plane)
            override fun close() {}
        }
        val mark = Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        val param = TakePictureParam().apply {
            angle = Angle.ROTATE_0
            maskProvider = object : MaskProvider {
                // The provider ignores the size and degrees it is given and always puts the mark
                // at the top left, covering 0 to 6 on both axes.
                override fun getMasks(bitmapSize: Size, degrees: Int) =
                    arrayListOf(WaterMark(mark, RectF(0f, 0f, 6f, 6f), Angle.ROTATE_0))
            }
        }
        val resolution = CaptureImageHandler.TakePictureResolution().apply {
            mResolutionType = TakePictureConfig.ResolutionSetType.SET_RESOLUTION
            mPictureWidth = 15
            mPictureHeight = 20
        }
        var result: Bitmap? = null
        CaptureImageHandler.handleCaptureImage(RuntimeEnvironment.getApplication(), image, 90, param, resolution,
            false, false, object : CaptureImageHandler.CaptureRenderCallback {
                override fun onCaptureFail(code: Int, errorMessage: String) {}
                override fun onRenderFinish(bitmap: Bitmap, originalBitmap: Bitmap?) { result = bitmap }
            }, 0L)
        assertNotNull(result)
        // The 40x30 sensor frame at 90 degrees is a 30x40 portrait photo, scaled to the 15x20 asked for.
        assertEquals(15, result!!.width)
        assertEquals(20, result!!.height)
        // Pixel (2,2) lies in the mark's top-left area, so it must read as exactly blue.
        assertEquals(Color.BLUE, result!!.getPixel(2, 2))
        // Pixel (10,15) is away from the mark, so it must still be the frame's red. Thresholds are
        // used instead of equality because JPEG compression shifts exact colors.
        assertTrue(Color.red(result!!.getPixel(10, 15)) > 200 && Color.blue(result!!.getPixel(10, 15)) < 50)
    }

    @Test
    fun camera1ReadsTheJpegsExifOrientation() {
        val jpeg = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        // APP1 "Exif": a little-endian TIFF header, then one IFD whose one entry is orientation 6 (turned 90).
        val tiff = byteArrayOf(0x49, 0x49, 0x2A, 0, 8, 0, 0, 0, 1, 0, 0x12, 0x01, 3, 0, 1, 0, 0, 0, 6, 0, 0, 0, 0, 0, 0, 0)
        // The APP1 length field counts its own 2 bytes, the 6 bytes of "Exif" plus two zeros, and
        // the 26-byte TIFF block: 2 + 6 + 26 = 34. That fits in the low byte, so the high byte is
        // 0.
        val app1 = byteArrayOf(0xFF.toByte(), 0xE1.toByte(), 0, (2 + 6 + tiff.size).toByte()) + "Exif".toByteArray() + byteArrayOf(0, 0) + tiff
        // The segment goes straight after the 2-byte start-of-image marker, ahead of the encoder's
        // own segments.
        val withExif = jpeg.copyOf(2) + app1 + jpeg.copyOfRange(2, jpeg.size)
        assertEquals(90, JpegExifExtractor.extractImageDegress(withExif))
    }
}
