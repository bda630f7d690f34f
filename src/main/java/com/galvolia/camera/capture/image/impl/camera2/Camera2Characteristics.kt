/*
 * Reads a Camera2 CameraCharacteristics once, in the constructor, and exposes it as the library's
 * own characteristics. It covers output sizes sorted largest area first, the flash modes the
 * auto-exposure modes allow, exposure compensation bounds, the digital zoom limit, sensor
 * orientation, and the sensitivity and exposure-time ranges. Every value is fixed in init. A
 * missing key falls back to an empty list, zero or a default, so nothing here is null.
 */
package com.galvolia.camera.capture.image.impl.camera2

import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.util.Size
import com.galvolia.camera.FlashMode
import com.galvolia.camera.LensFacing
import com.galvolia.glcore.utils.LogDispatcher
import com.galvolia.glcore.utils.area

internal class Camera2Characteristics(
    imageFormat: Int, facing: LensFacing, characteristics: CameraCharacteristics
) : com.galvolia.camera.CameraCharacteristics {

    /**
     * Both view angles are constant 0 and are not read from the characteristics.
     */
    override val horizontalAngle: Float = 0F
    override val verticalAngle: Float = 0F
    override val supportedPreviewSizes: List<Size>
    override val supportedPictureSizes: List<Size>
    override val supportedFlash: List<FlashMode>
    override val minExposureCompensation: Int
    override val maxExposureCompensation: Int
    override val exposureCompensationStep: Float
    override val isExposureCompensationSupported: Boolean
    override val minZoomRatio: Float
    override val maxZoomRatio: Float
    override val orientation: Int
    override val minSensitivity: Int
    override val maxSensitivity: Int
    override val minExposureTime: Long
    override val maxExposureTime: Long

    init {
        val streamConfigurationMap = characteristics.get(
            CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
        )


        // Preview sizes are those the stream map offers for SurfaceTexture output. A null map or a
        // null array gives an empty list.
        supportedPreviewSizes = streamConfigurationMap?.getOutputSizes(
            SurfaceTexture::class.java
        )?.sortedWith(SurfaceSizeComparator()) ?: emptyList()
        // Picture sizes depend on the imageFormat passed in, so the list changes with the format
        // the client uses.
        supportedPictureSizes = streamConfigurationMap?.getOutputSizes(
            imageFormat
        )?.sortedWith(ImageSizeComparator()) ?: emptyList()

        var isSupportFlash = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
        // A missing FLASH_INFO_AVAILABLE counts as no flash unit, which leaves supportedFlash
        // empty.
        isSupportFlash = isSupportFlash ?: false
        if (isSupportFlash) {
            var modes = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES)
            modes = modes ?: IntArray(0)
            LogDispatcher.debug("Camera2Characteristics", "Supported flashmode=" + modes.contentToString())
            // LinkedHashSet keeps first-seen order and drops duplicates, since both OFF and ON add
            // Off and Torch. Modes OFF, ON, ON_AUTO_FLASH give [Off, Torch, Auto].
            val flashModes: MutableSet<FlashMode> = LinkedHashSet()
            for (mode in modes) {
                when (mode) {
                    CameraMetadata.CONTROL_AE_MODE_OFF, CameraMetadata.CONTROL_AE_MODE_ON -> {
                        flashModes.add(FlashMode.Off)
                        flashModes.add(FlashMode.Torch)
                    }
                    CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH, CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE -> flashModes.add(
                        FlashMode.Auto
                    )
                    // Any other AE mode value adds nothing.
                    CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH -> flashModes.add(FlashMode.On)
                }
            }
            supportedFlash = flashModes.toList()
        } else {
            supportedFlash = emptyList()
        }

        var minExposureCompensationValue: Int
        var maxExposureCompensationValue: Int
        var exposureCompensationStepValue: Float
        val range = characteristics[CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE]
        val step = characteristics[CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP]
        // A zero step is rejected as unusable.
        if (range != null && step != null && step.toFloat() != 0F) {
            // The bounds are already counted in step units: lower -12 with step 0.5 means -6 EV.
            minExposureCompensationValue = range.lower
            maxExposureCompensationValue = range.upper
            exposureCompensationStepValue = step.toFloat()
        } else {
            minExposureCompensationValue = 0
            maxExposureCompensationValue = 0
            exposureCompensationStepValue = 1f
        }
        // Both bounds must be nonzero, so the fallback 0/0 reports unsupported. A range of [-12,
        // 12] counts as supported, while [0, 4] does not.
        isExposureCompensationSupported =
            minExposureCompensationValue != 0 && maxExposureCompensationValue != 0
        minExposureCompensation = minExposureCompensationValue
        maxExposureCompensation = maxExposureCompensationValue
        exposureCompensationStep = exposureCompensationStepValue

        minZoomRatio = 1.0f
        // The upper zoom limit is the maximum digital zoom, defaulting to 1.0, so min equal to max
        // means no zoom.
        maxZoomRatio = characteristics.get(

            CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM
        ) ?: 1.0f
        LogDispatcher.debug(
            "Camera2Characteristics",
            "initCharacteristics: minRatio=" + minZoomRatio + ", maxRatio=" + maxZoomRatio
        )

        // Only used when SENSOR_ORIENTATION is absent: 270 for front lenses, 90 otherwise.
        val defDegree = if (facing == LensFacing.Front) 90 + 180 else 90
        orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: defDegree
        val sensitivityRange = characteristics.get(
            CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE
        )
        // A missing sensitivity range yields 0..0.
        minSensitivity = sensitivityRange?.lower ?: 0
        maxSensitivity = sensitivityRange?.upper ?: 0
        val exposureRange = characteristics.get(
            CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE
        )
        val minExposure = exposureRange?.lower ?: 0L
        LogDispatcher.debug(
            "Camera2Characteristics",
            "init: Camera2Characteristics raw min exposure time = $minExposure"
        )
        // The minimum is raised to at least kMinExposureNS; a raw 100_000 ns becomes 50_000_000
        // ns. The maximum is taken as reported.
        minExposureTime = if (minExposure < kMinExposureNS) kMinExposureNS else minExposure
        maxExposureTime = exposureRange?.upper ?: 0L
    }

    companion object {
        // Let's limit a minimum exposure time to 50ms
        const val kMinExposureNS = 1_000_000L * 50

    }

    private class SurfaceSizeComparator : Comparator<Size> {
        /**
         * Negative when lhs has the larger area, so larger sizes sort first: 1920x1080 comes
         * before 1280x720, and equal areas compare as 0.
         */
        override fun compare(lhs: Size, rhs: Size): Int {
            return (rhs.area() - lhs.area()).compareTo(0)
        }

    }

    private class ImageSizeComparator : Comparator<Size> {
        /**
         * Same largest-area-first ordering as SurfaceSizeComparator, used for picture sizes.
         */
        override fun compare(lhs: Size, rhs: Size): Int {
            return (rhs.area() - lhs.area()).compareTo(0)
        }
    }

}
