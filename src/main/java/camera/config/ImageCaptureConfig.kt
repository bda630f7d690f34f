package camera.config

import android.util.Size
import com.ai.marki.camera2.core.AspectRatio

/**
 * How photos are taken: the picture size, its frame and the JPEG [quality] (0-100).
 */
data class ImageCaptureConfig(
        val resolution: Resolution,
        val aspectRatio: AspectRatio,
        val quality: Int = 100
) {
    /** The picture size, as the preview's setTakePictureConfig takes it. */
    fun toTakePictureConfig(): Size = resolution.toSize()
}
