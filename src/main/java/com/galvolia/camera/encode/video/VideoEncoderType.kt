package com.galvolia.camera.encode.video

/**
 * Which video encoder records: MediaCodec H.264 or the x264 software encoder.
 */
enum class VideoEncoderType {
    HARD_ENCODER_H264,
    SOFT_ENCODER_X264,
}
