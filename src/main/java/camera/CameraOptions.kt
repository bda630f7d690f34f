/*
 * Mutable holder of camera settings in which null marks a setting not yet chosen. reset() clears
 * all eight fields, after which CameraInfoAdapter getters on this object throw.
 */
package camera

import android.util.Size
import com.galvolia.camera.FlashMode
import com.galvolia.camera.LensFacing

open class CameraOptions {

    var lensFacing: LensFacing? = null
    var zoomRatio: Float? = null
    var exposureCompensationIndex: Int? = null
    var previewSize: Size? = null
    var pictureSize: Size? = null
    var flashMode: FlashMode? = null
    var sensitivity: Int? = null
    var exposureTime: Long? = null

    open fun reset() {
        lensFacing = null
        zoomRatio = null
        exposureCompensationIndex = null
        previewSize = null
        pictureSize = null
        flashMode = null
        sensitivity = null
        exposureTime = null
    }
}
