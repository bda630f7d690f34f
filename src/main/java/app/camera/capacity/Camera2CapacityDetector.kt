/*
 * Decides whether the device gets an extended camera capacity by reading the exposure time range
 * of camera "0" through the Camera2 API. A positive minimum exposure time yields a fixed
 * DeviceExtCapacity, and anything else yields null, with each outcome logged.
 */
package app.camera.capacity

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Range
import com.galvolia.camera.capacity.CapacityDetector
import com.galvolia.glcore.utils.LogDispatcher

class Camera2CapacityDetector : CapacityDetector {
    @Throws(CameraAccessException::class)
    override fun detect(context: Context): DeviceExtCapacity? {
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Only camera id "0" is inspected, and a CameraAccessException from this lookup propagates
        // to the caller, as the @Throws annotation declares.
        val characteristics = manager.getCameraCharacteristics("0")
        // A missing range falls back to 0, which the check below treats the same as no Camera2
        // support.
        val minExposureTime = characteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE)?.lower ?: 0L
        LogDispatcher.debug(TAG, "init: Capacity detect, minExposureTime=$minExposureTime")
        // For example, a lower bound of 1000 ns returns the capacity, while 0 returns null.
        return if (minExposureTime > 0) {
            LogDispatcher.debug(TAG, "support Camera2")
            // No wide-angle, tele or burst even on success, with fixed ratio and zoom bounds of
            // 1 to 10.
            DeviceExtCapacity(
                isSupportWideAngle = false,
                isSupportTele = false,
                isSupportBurst = false,
                minRatio = 1.0f,
                maxRatio = 10.0f,
                supportedNightModeZoomRange = Range(1f, 10f)
            )
        } else {
            LogDispatcher.debug(TAG, "not support Camera2")
            null
        }
    }

    companion object {
        private const val TAG = "Camera2CapacityDetector"
    }
}
