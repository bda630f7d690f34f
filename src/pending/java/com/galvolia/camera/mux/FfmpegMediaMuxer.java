/*
 * Implements IMediaMuxer by forwarding each call to native muxing code in the ffmpeg-neon and
 * exocamera libraries. A track is added by serialising its MediaFormat into a colon-separated
 * key=value string and passing its bytes to nativeAddStream. Each sample is handed over with its
 * offset, size, key-frame flag and two timestamps. A library load error is logged, not thrown, and
 * nativeClassInit runs afterwards in the same static block.
 */
package com.galvolia.camera.mux;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;

import java.nio.ByteBuffer;

/**
 * 基于 FFmpeg 原生库的媒体封装器
 */
public class FfmpegMediaMuxer implements IMediaMuxer {

    public static String TAG = "FfmpegMediaMuxer";

    static {
        // The libraries load in this order. An UnsatisfiedLinkError from either one is caught and
        // logged, and nativeClassInit is still attempted after the try.
        try {
            System.loadLibrary("ffmpeg-neon");
            System.loadLibrary("exocamera");
        } catch (UnsatisfiedLinkError e) {
            Log.e(TAG, "error");
        }
        nativeClassInit();
    }

    public FfmpegMediaMuxer() {
    }

    /**
     * Written into the video track description as rotation-degrees. It defaults to 0.
     */
    public int rotation;


    @Override
    public void setOrientationHint(int rotation) {
    }

    @Override
    public int addTrack(MediaFormat format) {
        // The string is converted with the platform default charset. The returned native stream
        // index is the trackIndex that callers later pass to writeSampleData.
        return nativeAddStream(buildFormatString(format).getBytes());
    }

    @Override
    public boolean isFailed() {
        return nativeIsFailed();
    }

    @Override
    public void release() {
        nativeRelease();
    }

    @Override
    public void start() {
        nativeStart();
    }

    @Override
    public void stop() {
        nativeStop();
    }

    @Override
    public void writeSampleData(int trackIndex, ByteBuffer byteBuf, MediaCodec.BufferInfo bufferInfo,
                                long presentationTimeUs) {
        // A sample counts as a key frame when the codec set BUFFER_FLAG_KEY_FRAME in its flags.
        boolean isKeyFrame = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
        // dts is the buffer's microsecond presentation time divided by 1000 using long division
        // (for example, 33366 becomes 33). pts is passed through unchanged from the argument.
        nativeWriteSampleData(trackIndex, byteBuf, bufferInfo.offset, bufferInfo.size, isKeyFrame ? 1 : 0,
                bufferInfo.presentationTimeUs / 1000, presentationTimeUs);
    }

    /**
     * For a 1920x1080 video at 30 fps the result starts with
     * media-type=video:width=1920:height=1080:rotation-degrees=0:frame-rate=30:, and every entry
     * ends with a colon. A format with no MIME type, or one that is neither video nor audio,
     * yields an empty string.
     */
    public String buildFormatString(MediaFormat format) {
        StringBuilder stringBuilder = new StringBuilder();
        if (format.containsKey(MediaFormat.KEY_MIME) && format.getString(MediaFormat.KEY_MIME).startsWith("video")) {
            stringBuilder.append("media-type").append("=").append("video").append(":");
            stringBuilder.append("width").append("=").append(format.getInteger(MediaFormat.KEY_WIDTH)).append(":");
            stringBuilder.append("height").append("=").append(format.getInteger(MediaFormat.KEY_HEIGHT)).append(":");
            stringBuilder.append("rotation-degrees").append("=").append(rotation).append(":");
            if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                stringBuilder.append(MediaFormat.KEY_FRAME_RATE).append("=")
                        .append(format.getInteger(MediaFormat.KEY_FRAME_RATE)).append(":");
            }
            if (format.containsKey(MediaFormat.KEY_BIT_RATE)) {
                stringBuilder.append("bitrate").append("=")
                        .append(format.getInteger(MediaFormat.KEY_BIT_RATE)).append(":");
            }
            // 添加sps pps
            if (format.containsKey("csd-0")) {
                // The bulk get advances the shared buffer, so its position is saved first and
                // restored afterwards. Later readers of the MediaFormat then still see the whole
                // buffer. The ByteEncoder result is appended as the value.
                ByteBuffer byteBuffer = format.getByteBuffer("csd-0");
                byte[] buffer = new byte[byteBuffer.remaining()];
                int pos = byteBuffer.position();
                byteBuffer.get(buffer);
                byteBuffer.position(pos);
                stringBuilder.append("csd-0").append("=").append(ByteEncoder.encode(buffer)).append(":");
            }
            if (format.containsKey("csd-1")) {
                // Copies the second codec-specific buffer the same way and restores its position.
                ByteBuffer byteBuffer = format.getByteBuffer("csd-1");
                byte[] buffer = new byte[byteBuffer.remaining()];
                int pos = byteBuffer.position();
                byteBuffer.get(buffer);
                byteBuffer.position(pos);
                stringBuilder.append("csd-1").append("=").append(ByteEncoder.encode(buffer)).append(":");
            }
        } else if (format.containsKey(MediaFormat.KEY_MIME) && format.getString(MediaFormat.KEY_MIME).startsWith("audio")) {
            // An audio track is described only by its media type, with no further parameters.
            stringBuilder.append("media-type").append("=").append("audio").append(":");
        }


        return stringBuilder.toString();
    }


    private static native void nativeClassInit();

    private native void nativeInitMuxer(byte[] options);

    private native void nativeSetMeta(String metaString);

    private native void nativeSetFragmentMP4Mode(boolean flag);

    private native void nativeSetFragInterleave(int fragInterleave);

    private native void nativeSetFragDuration(int fragDurationInMs);

    private native int nativeAddStream(byte[] options);

    private native void nativeStart();

    private native void nativeStop();

    /**
     * range_start and size are taken from the BufferInfo offset and size, and they pick the bytes
     * of byteBuf to write. isKeyFrame is always 1 or 0.
     */
    private native void nativeWriteSampleData(int trackIndex, ByteBuffer byteBuf, int range_start, int size, int isKeyFrame,
                                              long dts, long pts);

    private native boolean nativeIsFailed();

    private native void nativeRelease();
}
