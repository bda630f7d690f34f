/*
 * Callback with one no-argument hook that carries no frame data.
 */
package com.galvolia.camera

interface FirstAudioFrameCallback {
	fun onFirstAudioFrame()
}
