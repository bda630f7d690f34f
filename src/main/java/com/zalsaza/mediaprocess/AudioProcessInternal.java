/*
 * Runs two audio jobs and reports each outcome to an optional listener: success calls
 * onProgress(1f) and then onEnd, and any exception calls onError with code -1. clipAudio turns the
 * seconds into microseconds and has MediaRemuxer copy only the audio track. extractAudioTrack
 * decodes the whole track to PCM in memory through decodeToPcm, then writes a 44-byte WAV header
 * from writeWavHeader followed by the samples.
 */
package com.zalsaza.mediaprocess;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.galvolia.camera.cmdline.IMediaListener;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The audio jobs of the SDK (native FFmpeg in the SDK), done with the host's codecs: clipping an
 * audio track into a new file, and extracting a file's audio as 16-bit PCM WAV.
 */
public class AudioProcessInternal {
    /**
     * Null means the jobs run without reporting; it is read each time a job finishes.
     */
    private IMediaListener mediaListener;

    public void setMediaListener(IMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /** Copies the audio between the two times (seconds) into outPath; false on failure. */
    public boolean clipAudio(String inPath, String outPath, double startSec, double endSec) {
        try {
            // The cast truncates, so 1.5 s becomes 1_500_000 µs; a null video source means only
            // inPath's audio is written, and a negative endSec copies to the end of the track.
            MediaRemuxer.remux(null, inPath, outPath, (long) (startSec * 1_000_000), (long) (endSec * 1_000_000), null, null);
            notifyEnd();
            return true;
        } catch (Exception e) {
            notifyError(e);
            return false;
        }
    }

    /** Decodes the audio track of inPath into a WAV file at outPath. */
    public void extractAudioTrack(String inPath, String outPath) {
        try {
            // The PCM is buffered because the header needs its byte count before the samples, so
            // RAM holds the full decoded size: 60 s of 44100 Hz stereo is 44100 × 2 × 2 × 60 =
            // 10,584,000 bytes.
            ByteArrayOutputStream pcm = new ByteArrayOutputStream();
            int[] format = decodeToPcm(inPath, pcm);
            try (OutputStream out = new FileOutputStream(outPath)) {
                writeWavHeader(out, format[0], format[1], pcm.size());
                pcm.writeTo(out);
            }
            // Reached only after try-with-resources has closed the file, so onEnd comes once the
            // WAV is complete.
            notifyEnd();
        } catch (Exception e) {
            notifyError(e);
        }
    }

    private void notifyEnd() {
        if (mediaListener != null) {
            // No progress is reported before this point.
            mediaListener.onProgress(1f);
            mediaListener.onEnd();
        }
    }

    private void notifyError(Exception e) {
        if (mediaListener != null) {
            // String.valueOf turns a null message into "null".
            mediaListener.onError(-1, String.valueOf(e.getMessage()));
        }
    }

    /**
     * Decodes the first audio track of path to 16-bit PCM into out; returns {sample rate, channels}.
     */
    public static int[] decodeToPcm(String path, OutputStream out) throws IOException {
        MediaExtractor extractor = MediaRemuxer.open(path, "audio/");
        // open returns null when the file has no audio track; this turns that into a failure the
        // caller sees.
        if (extractor == null) {
            throw new IOException("no audio track in " + path);
        }
        MediaFormat format = extractor.getTrackFormat(MediaRemuxer.trackOf(extractor, "audio/"));
        int sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        // The decoder is picked from the track's MIME type.
        MediaCodec codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
        try {
            codec.configure(format, null, null, 0);
            codec.start();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            boolean outputDone = false;
            // Grows to the largest output buffer seen and is then reused.
            byte[] chunk = new byte[0];
            // Each pass queues at most one input sample and polls once for output, both with 10 ms
            // timeouts, so a decoder with full output never blocks the feeding.
            while (!outputDone) {
                if (!inputDone) {
                    int in = codec.dequeueInputBuffer(10_000);
                    if (in >= 0) {
                        ByteBuffer buffer = codec.getInputBuffer(in);
                        int size = extractor.readSampleData(buffer, 0);
                        if (size < 0) {
                            // An empty END_OF_STREAM buffer makes the decoder flush and flag its
                            // last output buffer, which ends the loop.
                            codec.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(in, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                int outIndex = codec.dequeueOutputBuffer(info, 10_000);
                if (outIndex >= 0) {
                    ByteBuffer buffer = codec.getOutputBuffer(outIndex);
                    // Empty buffers, such as a bare end-of-stream buffer, are released without
                    // writing.
                    if (buffer != null && info.size > 0) {
                        if (chunk.length < info.size) {
                            chunk = new byte[info.size];
                        }
                        // Decoded data starts at info.offset, not necessarily at 0.
                        buffer.position(info.offset);
                        buffer.get(chunk, 0, info.size);
                        out.write(chunk, 0, info.size);
                    }
                    // Every dequeued output buffer must be released, or the decoder runs out of
                    // buffers and stalls.
                    codec.releaseOutputBuffer(outIndex, false);
                    outputDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                } else if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // The decoder's output format may differ from the container's, so these values
                    // override the track's and are what the WAV header gets.
                    MediaFormat outFormat = codec.getOutputFormat();
                    sampleRate = outFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                    channels = outFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                }
            }
            codec.stop();
        } finally {
            // Runs on failure too; stop is reached only on success.
            codec.release();
            extractor.release();
        }
        return new int[]{sampleRate, channels};
    }

    /**
     * RIFF size is 36 + dataSize (the 44-byte header minus the 8 bytes of RIFF id and size); the
     * fmt chunk is 16 bytes, format 1, byte rate rate × channels × 2 and block align channels × 2
     * for 16-bit samples, so 44100 Hz stereo gives 176400 and 4.
     */
    static void writeWavHeader(OutputStream out, int sampleRate, int channels, int dataSize) throws IOException {
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes("US-ASCII")).putInt(36 + dataSize).put("WAVE".getBytes("US-ASCII"));
        header.put("fmt ".getBytes("US-ASCII")).putInt(16).putShort((short) 1).putShort((short) channels)
                .putInt(sampleRate).putInt(sampleRate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16);
        header.put("data".getBytes("US-ASCII")).putInt(dataSize);
        out.write(header.array());
    }
}
