package camera

import android.util.Size
import com.galvolia.camera.CameraInfo
import com.galvolia.camera.FlashMode
import com.galvolia.camera.LensFacing

/**
 * Each getter throws NullPointerException if its option is still null, so set every field before
 * use and not after reset().
 */
internal class CameraInfoAdapter(private val options: CameraOptions) : CameraInfo {
    override fun getExposureCompensationIndex(): Int {
        return options.exposureCompensationIndex!!
    }

    override fun getExposureTime(): Long {
        return options.exposureTime!!
    }

    override fun getFlashMode(): FlashMode {
        return options.flashMode!!
    }

    override fun getLensFacing(): LensFacing {
        return options.lensFacing!!
    }

    override fun getPictureSize(): Size {
        return options.pictureSize!!
    }

    override fun getPreviewSize(): Size {
        return options.previewSize!!
    }

    override fun getSensitivity(): Int {
        return options.sensitivity!!
    }

    override fun getZoomRatio(): Float {
        return options.zoomRatio!!
    }
}
