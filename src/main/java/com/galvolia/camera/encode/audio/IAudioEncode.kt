/*
 * Audio encoder contract in which init and pushToEncoder may throw and output reaches the listener
 * set here.
 */
package com.galvolia.camera.encode.audio

import sample.EncodeSample

interface IAudioEncode {
    @Throws(Exception::class)
    fun init()

    fun setEncodeListener(listener: AudioEncodeListener)

    @Throws(Exception::class)
    fun pushToEncoder(sample: EncodeSample):Int

    fun stopAudioRecord()

    fun releaseEncoder()
}
