/*
 * Tells apart on-screen window surfaces and offscreen pixel-buffer surfaces.
 */
package com.galvolia.glcore.opengl

enum class SurfaceType {
    Window,
    PixelBuffer,
}
