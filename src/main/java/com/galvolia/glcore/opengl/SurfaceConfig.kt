package com.galvolia.glcore.opengl

/**
 * What a render thread renders into, and the callbacks around each frame.
 */
class SurfaceConfig(
    val type: SurfaceType,
    val width: Int,
    val height: Int,
    var recordable: Boolean = false,
    var releaseNativeWindow: Boolean = false,
    var frameCallback: GLClient.FrameCallback? = null
)
