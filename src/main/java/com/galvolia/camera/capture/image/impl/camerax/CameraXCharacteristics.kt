/*
 * Reads a CameraX camera's capabilities once, in the init block, and exposes them as
 * CameraCharacteristics values. It uses Camera2 interop for data CameraInfo lacks. Preview and
 * picture sizes come from the stream configuration map, sorted largest area first. Flash, exposure
 * compensation, zoom and sensor rotation come from CameraInfo and its state. The horizontal and
 * vertical view angles are derived from the sensor's physical size and its longest focal length.
 */
package com.galvolia.camera.capture.image.impl.camerax

import android.annotation.SuppressLint
import android.graphics.SurfaceTexture
import android.util.Size
import android.util.SizeF
import androidx.annotation.OptIn
import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.camera2.interop.ExperimentalCamera2Interop
import androidx.camera.core.CameraInfo
import com.galvolia.camera.CameraCharacteristics
import com.galvolia.camera.FlashMode
import com.galvolia.glcore.utils.LogDispatcher
import com.galvolia.glcore.utils.area
import kotlin.math.PI
import kotlin.math.atan

@SuppressLint("RestrictedApi")
@OptIn(ExperimentalCamera2Interop::class)
class CameraXCharacteristics(imageFormat: Int, cameraInfo: CameraInfo) :
    CameraCharacteristics {
    /**
     * Both supported-size lists delegate to private lists that init fills once.
     */
    override  val supportedPreviewSizes: List<Size>
        get() = previewSizes
    override val supportedPictureSizes: List<Size>
        get() = pictureSizes

    private val previewSizes: List<Size>

    private val pictureSizes: List<Size>

    override val supportedFlash: List<FlashMode>

    override val isExposureCompensationSupported: Boolean
    override val minExposureCompensation: Int
    override val maxExposureCompensation: Int
    override val exposureCompensationStep: Float
    override val maxExposureTime: Long = 0L
    override val minExposureTime: Long = 0L

    override val minSensitivity: Int = 0
    override val maxSensitivity: Int = 0

    override val minZoomRatio: Float
    override val maxZoomRatio: Float

    override val orientation: Int

    override val horizontalAngle: Float
    override val verticalAngle: Float

    init {
        val camera2Info = Camera2CameraInfo.from(cameraInfo)
        // The map can be null; then both size lists end up empty rather than failing.
        val map = camera2Info.getCameraCharacteristic(android.hardware.camera2.CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        // Sizes are sorted by area, largest first
        previewSizes = map?.getOutputSizes(SurfaceTexture::class.java)?.sortedWith(PreviewSizeComparator()) ?: emptyList()
        // Picture sizes are queried for the imageFormat passed in, while preview sizes are queried
        // for the SurfaceTexture class.
        pictureSizes = map?.getOutputSizes(imageFormat)?.sortedWith(PictureSizeComparator()) ?: emptyList()

        // Torch is listed with the three ImageCapture modes whenever a flash unit exists; with no
        // flash unit the list is empty.
        supportedFlash = if (cameraInfo.hasFlashUnit()) {
            listOf(FlashMode.On, FlashMode.Off, FlashMode.Auto, FlashMode.Torch)
        } else {
            emptyList()
        }
        val exposureState = cameraInfo.exposureState
        isExposureCompensationSupported = exposureState.isExposureCompensationSupported
        // The bounds count steps of exposureCompensationStep, so a range of -12..12 with a step of
        // 1/6 covers -2 to +2 EV.
        minExposureCompensation = exposureState.exposureCompensationRange.lower
        maxExposureCompensation = exposureState.exposureCompensationRange.upper
        exposureCompensationStep = exposureState.exposureCompensationStep.toFloat()

        // zoomState is LiveData whose value can still be null; both ratios then fall back to 1,
        // meaning no zoom.
        val zoomState = cameraInfo.zoomState.value
        minZoomRatio = zoomState?.minZoomRatio ?: 1f
        maxZoomRatio = zoomState?.maxZoomRatio ?: 1f
        LogDispatcher.debug(TAG,"CameraX minRatio=$minZoomRatio, maxRatio=$maxZoomRatio")

        orientation = cameraInfo.sensorRotationDegrees

        val physicalSize = getSensorPhysicalSize(camera2Info)
        // The longest focal length gives the narrowest angle the lens reports.
        val focusLength = findMaxFocalLength(camera2Info)

        // Each angle is 2·atan(size / (2·focal)) in degrees; for example, a 6.4 mm width with a
        // 4.0 mm focal length gives atan(0.8) ≈ 38.66°, so ≈ 77.3°.
        horizontalAngle = calculateHorizontalAngle(physicalSize, focusLength)
        verticalAngle = calculateVerticalAngle(physicalSize, focusLength)

        LogDispatcher.debug(TAG,"CameraX degress=$orientation, horizontalAngle=$horizontalAngle, verticalAngle=$verticalAngle")
    }

    fun findMaxFocalLength(camera2Info: Camera2CameraInfo): Float {
        val focusLengths = camera2Info.getCameraCharacteristic(android.hardware.camera2.CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
        // If the key is absent or the array is empty, the result is 0f; with 0f, each angle
        // function divides by zero to get Infinity, atan gives π/2, and the angle is 180°.
        return focusLengths?.maxOrNull() ?: 0f
    }

    fun calculateHorizontalAngle(physicalSize: SizeF?, focusLength: Float): Float {
        // A missing physical size uses 1 as the sensor dimension.
        return (2 * atan((physicalSize?.width ?: 1f).toDouble() / (focusLength * 2)) * 180 / PI).toFloat()
    }

    fun getSensorPhysicalSize(camera2Info: Camera2CameraInfo): SizeF? {
        return camera2Info.getCameraCharacteristic(android.hardware.camera2.CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)
    }

    fun calculateVerticalAngle(physicalSize: SizeF?, focusLength: Float): Float {
        return (2 * atan((physicalSize?.height ?: 1f).toDouble() / (focusLength * 2)) * 180 / PI).toFloat()
    }

    /**
     * Swapping the arguments (second before first) orders sizes by descending area().
     */
    private class PreviewSizeComparator: Comparator<Size> {
        override fun compare(first: Size, second: Size): Int {
            return compareValues(second.area(), first.area())
        }
    }

    private class PictureSizeComparator: Comparator<Size> {
        override fun compare(first: Size, second: Size): Int {
            return compareValues(second.area(), first.area())
        }
    }

    companion object {
        const val TAG = "CameraXCharacteristics"
    }
}
