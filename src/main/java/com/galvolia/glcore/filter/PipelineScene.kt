/*
 * Lists the scenes a pipeline can run in: camera preview or still image.
 */
package com.galvolia.glcore.filter

enum class PipelineScene {
    CameraPreview,
    StillImage,
}
