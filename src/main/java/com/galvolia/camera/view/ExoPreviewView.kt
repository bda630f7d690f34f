/*
 * Puts a full-size TextureView in this frame and forwards each SurfaceTexture event, with its
 * size, to one CameraSurfaceProvider. Callers reach that provider only through the surfaceProvider
 * interface.
 */
package com.galvolia.camera.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.TextureView
import android.widget.FrameLayout
import com.galvolia.camera.CameraSurfaceProvider
import com.galvolia.camera.SurfaceProvider

/**
 * The camera preview's view: a TextureView whose SurfaceTexture is handed to the camera through
 * [surfaceProvider] (Camera.setPreviewSurface), with its size changes and its end.
 */
open class ExoPreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), TextureView.SurfaceTextureListener {

    private val provider = CameraSurfaceProvider()

    val surfaceProvider: SurfaceProvider get() = provider

    /**
     * The listener is set before the view is added, so the first onSurfaceTextureAvailable already
     * reaches the provider. The layout params make the texture fill this frame.
     */
    val textureView = TextureView(context).also {
        it.surfaceTextureListener = this
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        provider.updateSurface(surface, width, height)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        provider.surfaceSizeChanged(surface, width, height)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        provider.surfaceDestroyed(surface)
        // Returning true lets the TextureView release the SurfaceTexture once this returns. The
        // provider must therefore stop using it within surfaceDestroyed.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
