/*
 * Holds per-camera optics data: id, horizontal view angle, focal length, maximum zoom ratio and
 * sensor physical width.
 */
package app.camera.capacity

data class CameraDeviceInfo(
    val cameraId: String,
    val horizontalAngle: Double,
    val focusLength: Float,
    val maxZoomRatio: Float,
    val sensorPhysicalWidth: Float
) {

    /**
     * Differs from the generated data-class form only by quoting cameraId.
     */
    override fun toString(): String {
        return "CameraDeviceInfo(cameraId='$cameraId', horizontalAngle=$horizontalAngle, " +
                "focusLength=$focusLength, maxZoomRatio=$maxZoomRatio, sensorPhysicalWidth=$sensorPhysicalWidth)"
    }
}
