/*
 * Exposes a CameraOptions object through the CameraInfo interface. Each getter reads the matching
 * option on every access, so later changes to that object show through. Reading a property whose
 * option is null, for example after reset(), throws a NullPointerException.
 */
package camera

import android.util.Size
import com.galvolia.camera.CameraInfo
import com.galvolia.camera.FlashMode
import com.galvolia.camera.LensFacing

internal class CameraInfoAdapter(private val options: CameraOptions) : CameraInfo {
    override val exposureCompensationIndex: Int get() {
        return options.exposureCompensationIndex!!
    }

    override val exposureTime: Long get() {
        return options.exposureTime!!
    }

    override val flashMode: FlashMode get() {
        return options.flashMode!!
    }

    override val lensFacing: LensFacing get() {
        return options.lensFacing!!
    }

    override val pictureSize: Size get() {
        return options.pictureSize!!
    }

    override val previewSize: Size get() {
        return options.previewSize!!
    }

    override val sensitivity: Int get() {
        return options.sensitivity!!
    }

    override val zoomRatio: Float get() {
        return options.zoomRatio!!
    }
}
