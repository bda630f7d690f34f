package com.galvolia.camera.mux;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

/**
 * A container writer: tracks are added, then started, written, stopped and released.
 */
public interface IMediaMuxer {
    void setOrientationHint(int rotation);

    int addTrack(MediaFormat format);

    boolean isFailed();

    void release();

    void start();

    void stop();

    void writeSampleData(int trackIndex, ByteBuffer byteBuf, MediaCodec.BufferInfo bufferInfo, long presentationTimeUs);
}
