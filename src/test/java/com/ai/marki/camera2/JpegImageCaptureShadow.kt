/*
 * Answers CameraX's ImageCapture.takePicture under Robolectric by handing the caller's callback a
 * successful JPEG capture on the caller's executor. frame() draws a grey WIDTH x HEIGHT bitmap and
 * compresses it on every call. JpegProxy wraps those bytes so that its ImageProxy plane and the
 * android.media.Image returned by getImage both read the same JPEG. The proxy reports JPEG format,
 * the fixed size and a rotation of 90 degrees, and it takes no error path.
 */
package com.ai.marki.camera2

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.Executor

/**
 * CameraX's still capture on Robolectric's camera device, which answers no still request: the
 * shutter hands over a JPEG of a grey 400x300 sensor frame, as a device's ImageCapture does.
 * Needs `androidx.camera.core` instrumented.
 */
@Implements(value = ImageCapture::class, isInAndroidSdk = false)
class JpegImageCaptureShadow {

    @Implementation
    fun takePicture(executor: Executor, callback: ImageCapture.OnImageCapturedCallback) {
        // The callback runs through the given executor, so code under test sees the image only
        // once that executor has run the task.
        executor.execute { callback.onCaptureSuccess(JpegProxy(frame())) }
    }

    private fun frame(): ByteArray {
        val sensor = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        // Quality 90 sets only the compression level; the bytes depend on the frame size and
        // colour, never on any camera input.
        return ByteArrayOutputStream().also { sensor.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    private class JpegProxy(private val jpeg: ByteArray) : ImageProxy {
        /**
         * Starts as the full frame; setCropRect(null) resets it to that same full rect rather than
         * storing null.
         */
        private var crop = Rect(0, 0, WIDTH, HEIGHT)
        private val plane = object : ImageProxy.PlaneProxy {
            // Strides of 0 match a JPEG plane, which holds one compressed stream rather than pixel
            // rows.
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            // Each call wraps the array anew, so every reader starts at position 0 and reading one
            // buffer does not move another.
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(jpeg)
        }
        /**
         * Shares the proxy's JPEG bytes, format and size, so readers of the platform Image see the
         * same picture.
         */
        private val image = object : Image() {
            private val imagePlane = object : Image.Plane() {
                override fun getRowStride() = 0
                override fun getPixelStride() = 0
                override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(jpeg)
            }
            override fun getFormat() = ImageFormat.JPEG
            override fun getWidth() = WIDTH
            override fun getHeight() = HEIGHT
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes() = arrayOf<Image.Plane>(imagePlane)
            override fun close() {}
        }
        private val info = object : ImageInfo {
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            override fun getTimestamp() = 0L
            // A 90-degree rotation means a consumer that turns the image by ImageInfo ends with a
            // 300x400 result from the 400x300 frame.
            override fun getRotationDegrees() = 90
            override fun populateExifData(exifBuilder: ExifData.Builder) {}
        }

        /**
         * close does nothing, so the proxy and its bytes stay readable after a consumer closes it.
         */
        override fun close() {}
        override fun getCropRect() = crop
        override fun setCropRect(rect: Rect?) { crop = rect ?: Rect(0, 0, WIDTH, HEIGHT) }
        override fun getFormat() = ImageFormat.JPEG
        override fun getHeight() = HEIGHT
        override fun getWidth() = WIDTH
        override fun getPlanes() = arrayOf(plane)
        override fun getImageInfo() = info
        override fun getImage() = image
    }

    companion object {
        private const val WIDTH = 400
        private const val HEIGHT = 300
    }
}
