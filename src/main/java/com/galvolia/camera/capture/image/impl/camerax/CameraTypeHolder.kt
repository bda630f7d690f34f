/*
 * Holds one CameraXCameraType, fixed once by the constructor.
 */
package com.galvolia.camera.capture.image.impl.camerax

class CameraTypeHolder {
    val cameraType: CameraXCameraType

    constructor( cameraType: CameraXCameraType ) {
        this.cameraType = cameraType
    }
}
