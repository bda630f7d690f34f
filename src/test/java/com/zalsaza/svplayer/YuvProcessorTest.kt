package com.zalsaza.svplayer

import android.app.Application
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.Camera
import android.media.Image
import com.zalsaza.toolbox.camera.utils.Camera1Utils
import java.nio.ByteBuffer
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

/**
 * The camera's YUV_420_888 conversions (Camera2Utils reads NV21, CaptureImageHandler I420): rows
 * padded past the width and chroma samples two bytes apart must come out packed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class YuvProcessorTest {

    private class Plane(private val bytes: ByteArray, private val row: Int, private val pixel: Int) : Image.Plane() {
        override fun getRowStride() = row
        override fun getPixelStride() = pixel
        override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
    }

    /** 4x2 pixels: Y rows padded to 6 bytes; U and V samples at every second byte. */
    private val image = object : Image() {
        private val planes = arrayOf<Image.Plane>(
            Plane(byteArrayOf(1, 2, 3, 4, 0, 0, 5, 6, 7, 8, 0, 0), 6, 1),
            Plane(byteArrayOf(20, 99, 21, 99), 4, 2),
            Plane(byteArrayOf(30, 99, 31, 99), 4, 2),
        )
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = 4
        override fun getHeight() = 2
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes() = planes
        override fun close() {}
    }

    @Test
    fun convertsToNv21AndI420() {
        val nv21 = YuvProcessor.getDataFromImage(image, YuvProcessor.COLOR_FormatNV21)
        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 30, 20, 31, 21), nv21)

        val i420 = YuvProcessor.yuvImageToI420P(image)
        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 20, 21, 30, 31), i420)
    }

    @Test
    @Suppress("DEPRECATION")
    fun camera1CutsTheChromaOfTheAnalysisRect() {
        // A 4x4 NV21 frame: luma 0..15, then two rows of four VU bytes, 100..107.
        val frame = ByteArray(16) { it.toByte() } + ByteArray(8) { (100 + it).toByte() }
        val size = Shadow.newInstanceOf(Camera::class.java).Size(4, 4)
        val cut = Camera1Utils.cutImageNv21(frame, size, Rect(2, 2, 4, 4))
        // The lower right 2x2 pixels share the VU pair at chroma row 1, columns 2 and 3.
        assertArrayEquals(byteArrayOf(10, 11, 14, 15, 106, 107), cut)
    }
}
