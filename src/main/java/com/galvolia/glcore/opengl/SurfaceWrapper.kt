package com.galvolia.glcore.opengl

import android.graphics.SurfaceTexture
import android.view.Surface

/**
 * Holds the native window of a window surface, a Surface or a SurfaceTexture.
 */
class SurfaceWrapper private constructor(val nativeWindow: Any) {
    constructor(surface: Surface) : this(surface as Any)

    constructor(texture: SurfaceTexture) : this(texture as Any)

    fun release() {
        when (nativeWindow) {
            is Surface -> nativeWindow.release()
            is SurfaceTexture -> nativeWindow.release()
        }
    }
}
