package camera.config

import com.ai.marki.camera2.core.AspectRatio

/**
 * The preview's size and frame: a new [aspectRatio] needs a new camera, a new size does not.
 */
data class PreviewConfig(val resolution: Resolution, val aspectRatio: AspectRatio)
