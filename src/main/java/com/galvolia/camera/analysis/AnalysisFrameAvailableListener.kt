package com.galvolia.camera.analysis

interface AnalysisFrameAvailableListener {
    /**
     * Called with the new width and height of the analysis image.
     */
    fun onImageSizeChanged(width: Int, height: Int)
}
