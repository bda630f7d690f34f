/*
 * Names the two rear-lens kinds open passes to CameraXCameraFilter.
 */
package com.galvolia.camera.capture.image.impl.camerax

enum class FilterType {
    Wide,
    Tele
}
