package com.zalsaza.svplayer

import android.app.Application
import android.graphics.ImageFormat
import android.media.Image
import java.nio.ByteBuffer
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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
}
