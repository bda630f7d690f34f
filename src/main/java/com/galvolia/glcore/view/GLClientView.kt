/*
 * Contract for a view that owns a GLClient and drives it: pause and resume, queuing work for the
 * client, render requests, installing a renderer with a render mode, and release.
 */
package com.galvolia.glcore.view

import com.galvolia.glcore.opengl.GLClient

interface GLClientView {

    val gLClient: GLClient

    fun pause()

    fun queueEvent(event: Runnable): Boolean

    @Throws(InterruptedException::class)
    fun release()

    fun requestRender()

    fun resume()

    fun setRenderer(renderer: GLClient.Renderer, renderMode: Int)

    /**
     * The views treat any value other than this one as on-demand mode, where frames come only from
     * requestRender.
     */
    companion object {
        /**
         * The renderer is called
         * continuously to re-render the scene.
         */
        const val RENDERMODE_CONTINUOUSLY = 1
    }
}
