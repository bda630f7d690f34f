/*
 * Contract for probing a device's camera capacities from a Context; it returns a DeviceExtCapacity
 * or null, and it may throw camera-access, interruption or execution exceptions.
 */
package com.galvolia.camera.capacity

import android.content.Context
import android.hardware.camera2.CameraAccessException
import app.camera.capacity.DeviceExtCapacity
import java.util.concurrent.ExecutionException

interface CapacityDetector {
    @Throws(CameraAccessException::class, InterruptedException::class, ExecutionException::class)
    fun detect(context: Context): DeviceExtCapacity?
}
