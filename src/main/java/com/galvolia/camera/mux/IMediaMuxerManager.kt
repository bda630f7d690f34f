package com.galvolia.camera.mux

import sample.EncodeSample

/**
 * Receives every encoded sample (format, data or end of stream) of both encoders.
 */
interface IMediaMuxerManager {
    fun processEncodedMediaSample(encodeMediaSample: EncodeSample)
}
