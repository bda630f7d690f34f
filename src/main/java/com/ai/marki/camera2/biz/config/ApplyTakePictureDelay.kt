package com.ai.marki.camera2.biz.config

/**
 * Copies the current isTakePictureDelayOn() value into CameraSettings' delay.
 */
fun ConfigViewControl.applyTakePictureDelay() {
    CameraSettings.setDelay(isTakePictureDelayOn())
}
