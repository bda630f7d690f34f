/*
 * Forwards an average amplitude reading to the callback's volume handler.
 */
package com.galvolia.camera

internal fun notifyVolume(callback: VideoCaptureCallback, avgAmplitude: Int) {
    callback.onVolume(avgAmplitude)
}
