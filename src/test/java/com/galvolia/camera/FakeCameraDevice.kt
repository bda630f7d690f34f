/*
 * Sets up a fake two-camera device for Robolectric. It registers a back camera "0" and a front
 * camera "1" with the CameraManager shadow, each with the same characteristics and a stream map
 * built by reflection from hidden framework classes. install must run before ExoCamera.init, as
 * ExoCameraTest's setUp does, and it also fills EGL14's EGL_NO_* handles that the GL code needs.
 * idleUntil drives the main looper while waiting for a condition, and TestOwner gives the tests a
 * lifecycle they move by hand.
 */
package com.galvolia.camera

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.params.StreamConfigurationMap
import android.opengl.EGL14
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.os.Looper
import android.util.Range
import android.util.Rational
import android.util.Size
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.util.ReflectionHelpers

/**
 * Test device: a back camera "0" and a front camera "1" registered with Robolectric's camera
 * shadows, with the stream sizes of a common 4:3 sensor.
 */
object FakeCameraDevice {
    /**
     * Every format in streamMap offers all of these sizes, and ExoCameraTest expects its 4:3
     * policy to pick 1920x1440 from them and its 16:9 policy 1920x1080.
     */
    val SIZES = listOf(Size(4000, 3000), Size(3840, 2160), Size(1920, 1440), Size(1920, 1080), Size(1280, 720), Size(640, 480))

    /**
     * EGL14's EGL_NO_* handles are filled by its native class init, which Robolectric does not
     * run; they are set here to handle 0 as on a device.
     */
    fun installEglConstants() {
        // The handle classes have no public constructor, so the long-handle constructor is called
        // through reflection.
        fun <T> handle(cls: Class<T>): T = ReflectionHelpers.callConstructor(cls, ReflectionHelpers.ClassParameter.from(Long::class.javaPrimitiveType, 0L))
        EGL14.EGL_NO_DISPLAY = handle(EGLDisplay::class.java)
        EGL14.EGL_NO_CONTEXT = handle(EGLContext::class.java)
        EGL14.EGL_NO_SURFACE = handle(EGLSurface::class.java)
    }

    fun install(context: Context) {
        installEglConstants()
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Sensor orientation 90 for the back camera and 270 for the front one.
        shadowOf(manager).addCamera("0", characteristics(CameraMetadata.LENS_FACING_BACK, 90))
        shadowOf(manager).addCamera("1", characteristics(CameraMetadata.LENS_FACING_FRONT, 270))
    }

    private fun characteristics(facing: Int, orientation: Int): CameraCharacteristics {
        val c = ShadowCameraCharacteristics.newCameraCharacteristics()
        val s = shadowOf(c)
        s.set(CameraCharacteristics.LENS_FACING, facing)
        s.set(CameraCharacteristics.SENSOR_ORIENTATION, orientation)
        s.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        s.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
        // Only the back camera reports a flash.
        s.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, facing == CameraMetadata.LENS_FACING_BACK)
        s.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, Range(-12, 12))
        // With a range of -12..12 and a step of 1/6, compensation spans 12 × 1/6 = ±2 EV.
        s.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP, Rational(1, 6))
        s.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 8f)
        s.set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, Range(1f, 8f))
        s.set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, intArrayOf(CameraMetadata.CONTROL_AF_MODE_AUTO, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE))
        s.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, intArrayOf(CameraMetadata.CONTROL_AE_MODE_ON, CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH))
        s.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_ANTIBANDING_MODES, intArrayOf(CameraMetadata.CONTROL_AE_ANTIBANDING_MODE_AUTO))
        s.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, arrayOf(Range(15, 30), Range(30, 30)))
        s.set(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE, Range(100, 3200))
        // Exposure time in nanoseconds: 100,000 ns to 200,000,000 ns, that is 0.1 ms to 0.2 s.
        s.set(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE, Range(100_000L, 200_000_000L))
        s.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 1)
        s.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AE, 1)
        // The active array covers the full 4000x3000 sensor, the largest entry in SIZES.
        s.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, android.graphics.Rect(0, 0, 4000, 3000))
        s.set(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE, Size(4000, 3000))
        s.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streamMap())
        return c
    }

    private fun streamMap(): StreamConfigurationMap {
        // StreamConfiguration and StreamConfigurationDuration are hidden classes, so they are
        // loaded and constructed by name.
        val configClass = Class.forName("android.hardware.camera2.params.StreamConfiguration")
        val durationClass = Class.forName("android.hardware.camera2.params.StreamConfigurationDuration")
        val configCtor = configClass.getConstructor(Int::class.java, Int::class.java, Int::class.java, Boolean::class.java)
        val durationCtor = durationClass.getConstructor(Int::class.java, Int::class.java, Int::class.java, Long::class.java)
        // HAL formats: 0x22 implementation defined (SurfaceTexture), 0x21 blob (JPEG), 0x23 YUV.
        val formats = intArrayOf(0x22, 0x21, 0x23)
        // One entry for each format and size pair: 3 × 6 = 18.
        val configs = java.lang.reflect.Array.newInstance(configClass, formats.size * SIZES.size)
        val durations = java.lang.reflect.Array.newInstance(durationClass, formats.size * SIZES.size)
        var i = 0
        for (f in formats) for (size in SIZES) {
            java.lang.reflect.Array.set(configs, i, configCtor.newInstance(f, size.width, size.height, false))
            // 33,333,333 ns is a minimum frame duration of about 1/30 s for every size.
            java.lang.reflect.Array.set(durations, i, durationCtor.newInstance(f, size.width, size.height, 33_333_333L))
            i++
        }
        val stalls = java.lang.reflect.Array.newInstance(durationClass, 0)
        // Takes the constructor with the most parameters and fills it by parameter type, so the
        // exact signature does not have to be spelled out.
        val ctor = StreamConfigurationMap::class.java.declaredConstructors.maxByOrNull { it.parameterCount }!!
        val args = ctor.parameterTypes.map { type ->
            when {
                type == configs.javaClass -> configs
                type == durations.javaClass -> durations
                // Any other array gets an empty array and any boolean gets false; everything else
                // is null.
                type.isArray -> java.lang.reflect.Array.newInstance(type.componentType, 0)
                type == Boolean::class.java -> false
                else -> null
            }
        }.toMutableList()
        // The first array of durations is the minimum frame durations, the second the stalls.
        var seenDurations = 0
        // The first pass put durations into every duration-typed slot, so this pass gives the
        // second such slot the empty stalls array.
        ctor.parameterTypes.forEachIndexed { idx, type ->
            if (type == durations.javaClass) {
                args[idx] = if (seenDurations++ == 0) durations else stalls
            }
        }
        ctor.isAccessible = true
        return ctor.newInstance(*args.toTypedArray()) as StreamConfigurationMap
    }

    /**
     * Runs the main looper in 20 ms steps until cond holds or timeoutMs has passed; returns cond.
     */
    fun idleUntil(timeoutMs: Long = 8000, cond: () -> Boolean): Boolean {
        // Each step idles the main looper by 20 ms, then sleeps 20 ms of real time so background
        // threads can advance; after the deadline, cond is checked one last time.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (cond()) return true
            Thread.sleep(20)
        }
        return cond()
    }

    /**
     * A lifecycle the test moves by hand, standing in for the camera screen.
     */
    class TestOwner : LifecycleOwner {
        /**
         * createUnsafe skips LifecycleRegistry's main-thread check, so the tests can set its state
         * from the test thread.
         */
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }
}
