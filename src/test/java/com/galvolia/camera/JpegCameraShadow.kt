/*
 * Replaces Robolectric's Camera1 picture call so that a capture hands over the bytes a test stored
 * in the companion's jpeg, and the engine's real JPEG handling then runs on them.
 */
package com.galvolia.camera

import android.hardware.Camera
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCamera

/**
 * Robolectric's Camera1 device, whose shutter hands over [jpeg] (Robolectric's own gives an
 * empty picture).
 */
@Suppress("DEPRECATION")
@Implements(Camera::class)
class JpegCameraShadow : ShadowCamera() {
    @RealObject
    private lateinit var real: Camera

    @Implementation
    override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
        shutter?.onShutter()
        // The raw callback is never called. The JPEG callback gets the shared bytes together with
        // the real Camera object.
        jpeg?.onPictureTaken(JpegCameraShadow.jpeg, real)
    }

    companion object {
        /**
         * Every shadowed camera shares this value. It stays empty until a test sets it, so a
         * capture before then delivers zero bytes.
         */
        var jpeg: ByteArray = ByteArray(0)
    }
}
