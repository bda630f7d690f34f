package camera.config

import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.core.UseCase

/**
 * Everything a camera is set up with: what it captures ([useCase]), which lens, the flash, and the
 * preview, photo and video configs.
 */
data class CameraConfig(
        val useCase: UseCase,
        val lensFacing: LensFacing,
        val flashMode: FlashMode,
        val previewConfig: PreviewConfig,
        val imageCaptureConfig: ImageCaptureConfig,
        val videoCaptureConfig: VideoCaptureConfig
)
