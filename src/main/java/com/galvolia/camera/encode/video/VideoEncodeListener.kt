package com.galvolia.camera.encode.video

import android.media.MediaCodec
import android.media.MediaFormat
import sample.EncodeSample
import java.nio.ByteBuffer

interface VideoEncodeListener {
    fun onEncodeOutputBuffer(
        buffer: ByteBuffer?,
        buffInfo: MediaCodec.BufferInfo?,
        dtsMs: Long,
        ptsMs: Long,
        mediaFormat: MediaFormat?,
        sample: EncodeSample?,
    )

    fun onEncoderFormatChanged(mediaFormat: MediaFormat)

    fun onEndOfInputStream()

    fun onError(eid: Long, errMsg: String?)
}
