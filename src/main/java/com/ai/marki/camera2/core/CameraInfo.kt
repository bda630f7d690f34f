/*
 * Read-only queries on camera state: lens, zoom range, open status and preview status.
 */
package com.ai.marki.camera2.core

interface CameraInfo {
    fun takePictureAvailable(): Boolean
    fun getLensFacing(): LensFacing
    fun getMaxZoomRatio(): Float
    fun getZoomRatio(): Float
    fun isCameraOpen(): Boolean
    fun isPreviewing(): Boolean
}
