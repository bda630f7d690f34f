package com.galvolia.glcore.filter

import com.galvolia.glcore.opengl.EglCore
import com.galvolia.glcore.opengl.EglSurfaceBase
import com.galvolia.glcore.opengl.GLClient

/**
 * Renderer of a GLClient that runs one Pipeline: opened with the EGL context, sized with the
 * surface, one processFrame per drawn frame, closed with the context.
 */
open class PipelineSession(scene: PipelineScene, glClient: GLClient) : GLClient.Renderer {
    val pipeline = Pipeline(scene, glClient)

    override fun onEGLCreated(egl: EglCore, surface: EglSurfaceBase) {
        pipeline.open(egl, surface)
    }

    override fun onSurfaceChanged(egl: EglCore, surface: EglSurfaceBase, width: Int, height: Int) {
        pipeline.updateSurface(surface, width, height)
    }

    override fun onDrawFrame(egl: EglCore, surface: EglSurfaceBase) {
        pipeline.processFrame()
    }

    override fun onEGLRelease(egl: EglCore) {
        pipeline.close()
    }
}
