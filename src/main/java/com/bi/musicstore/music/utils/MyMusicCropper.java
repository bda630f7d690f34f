/*
 * Crops one audio file into a PCM WAV file on a background thread. startCrop clamps the start to
 * zero and runs crop on a new thread. crop checks the duration, creates the output folder, then
 * reads the file header to choose between copying WAV samples directly and decoding the audio.
 * Both paths write through wavHeader and report progress through the volatile listener. They also
 * check the volatile cancelled flag, which cancel can set from any thread; the worker reports the
 * outcome only after crop returns or throws.
 */
package com.bi.musicstore.music.utils;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.galvolia.camera.cmdline.IMediaListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Cuts [start, start + duration) seconds out of a music file into a 16-bit PCM WAV file, on its
 * own thread, telling the listener its progress, then onEnd or onError. A WAV input is cut by
 * copying its samples; any other input is decoded with the platform's MediaExtractor/MediaCodec.
 */
public class MyMusicCropper {

    /**
     * Passed as the code to onError, for any exception thrown while cropping.
     */
    public static final int ERROR_CROP = -1;
    /**
     * Passed to onError instead of calling onEnd when cancel was called before the crop finished.
     */
    public static final int ERROR_CANCELLED = -2;

    /**
     * Volatile because release clears it from another thread. Callers copy it into a local first,
     * so it cannot turn null between the null check and the call.
     */
    private volatile IMediaListener listener;
    /**
     * Cleared by each startCrop, so a cancel made before starting has no effect.
     */
    private volatile boolean cancelled;
    private Thread worker;

    public void setMediaListener(IMediaListener listener) {
        this.listener = listener;
    }

    public synchronized void startCrop(String inputPath, float startSec, float durationSec, String outputPath) {
        cancelled = false;
        worker = new Thread(() -> {
            try {
                crop(inputPath, Math.max(0f, startSec), durationSec, outputPath);
                IMediaListener l = listener;
                if (l != null) {
                    // A cancelled crop gets neither onProgress(1) nor onEnd, only this error.
                    if (cancelled) {
                        l.onError(ERROR_CANCELLED, "cancelled");
                    } else {
                        l.onProgress(1f);
                        l.onEnd();
                    }
                }
            } catch (Exception e) {
                IMediaListener l = listener;
                if (l != null) {
                    // Some exceptions have no message, so their toString is sent instead of null.
                    l.onError(ERROR_CROP, e.getMessage() == null ? e.toString() : e.getMessage());
                }
            }
        }, "music_cropper");
        worker.start();
    }

    public void cancel() {
        cancelled = true;
    }

    /** Drops the listener; a crop still running ends without telling anyone. */
    public void release() {
        listener = null;
    }

    private void crop(String inputPath, float startSec, float durationSec, String outputPath) throws IOException {
        // Zero or negative durations fail here, before any output file or folder is created.
        if (durationSec <= 0) {
            throw new IOException("bad duration " + durationSec);
        }
        File out = new File(outputPath);
        File dir = out.getParentFile();
        // mkdirs returning false fails the crop; a folder that already exists skips mkdirs.
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Can't create " + dir);
        }
        if (isWav(inputPath)) {
            cropWav(inputPath, startSec, durationSec, out);
        } else {
            cropDecoded(inputPath, startSec, durationSec, out);
        }
    }

    private static boolean isWav(String path) throws IOException {
        try (RandomAccessFile f = new RandomAccessFile(path, "r")) {
            byte[] head = new byte[12];
            // A file shorter than 12 bytes, or one without "RIFF" at offset 0 and "WAVE" at offset
            // 8, goes to the decoder path instead.
            return f.read(head) == 12 && new String(head, 0, 4, "US-ASCII").equals("RIFF")
                    && new String(head, 8, 4, "US-ASCII").equals("WAVE");
        }
    }

    private void cropWav(String inputPath, float startSec, float durationSec, File out) throws IOException {
        try (RandomAccessFile in = new RandomAccessFile(inputPath, "r")) {
            int channels = 0, sampleRate = 0, bits = 0;
            long dataStart = -1, dataSize = 0;
            // Skips the 12-byte RIFF/WAVE header; each chunk after it starts with a 4-byte id and
            // a little-endian 4-byte size.
            in.seek(12);
            byte[] chunk = new byte[8];
            while (in.read(chunk) == 8) {
                ByteBuffer b = ByteBuffer.wrap(chunk).order(ByteOrder.LITTLE_ENDIAN);
                String id = new String(chunk, 0, 4, "US-ASCII");
                // The mask reads the size as unsigned, so sizes above 2^31 do not turn negative.
                long size = b.getInt(4) & 0xffffffffL;
                if (id.equals("fmt ")) {
                    byte[] fmt = new byte[(int) size];
                    in.readFully(fmt);
                    ByteBuffer f = ByteBuffer.wrap(fmt).order(ByteOrder.LITTLE_ENDIAN);
                    // Offsets follow the WAV fmt layout: channel count at 2, sample rate at 4,
                    // bits per sample at 14.
                    channels = f.getShort(2);
                    sampleRate = f.getInt(4);
                    bits = f.getShort(14);
                } else if (id.equals("data")) {
                    dataStart = in.getFilePointer();
                    // Caps the declared size at the bytes actually in the file, for truncated
                    // files.
                    dataSize = Math.min(size, in.length() - dataStart);
                    break;
                } else {
                    // RIFF chunks are padded to an even length, so an odd size skips one extra
                    // byte.
                    in.seek(in.getFilePointer() + size + (size & 1));
                }
            }
            if (dataStart < 0 || channels <= 0 || sampleRate <= 0 || bits <= 0) {
                throw new IOException("not a PCM wav: " + inputPath);
            }
            // Bytes per sample frame, for example 2 channels × 16 bits / 8 = 4.
            int frame = channels * bits / 8;
            // Snaps the start to whole frames: 1.5 s at 44100 Hz gives 66150 frames × 4 = 264600
            // bytes. A start past the end gives from = dataSize and an empty result.
            long from = Math.min(dataSize, (long) (startSec * sampleRate) * frame);
            // Cuts the length short when the requested span runs past the data.
            long length = Math.min(dataSize - from, (long) (durationSec * sampleRate) * frame);
            in.seek(dataStart + from);
            try (OutputStream os = new FileOutputStream(out)) {
                os.write(wavHeader(length, sampleRate, channels, bits));
                byte[] buf = new byte[64 * 1024];
                long done = 0;
                while (done < length && !cancelled) {
                    int n = in.read(buf, 0, (int) Math.min(buf.length, length - done));
                    if (n < 0) {
                        break;
                    }
                    os.write(buf, 0, n);
                    done += n;
                    // Not reached when length is 0, because the loop condition fails first.
                    progress(done / (float) length);
                }
            }
        }
    }

    private void cropDecoded(String inputPath, float startSec, float durationSec, File out) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        try {
            extractor.setDataSource(inputPath);
            int track = -1;
            MediaFormat format = null;
            // Only the first track with an audio MIME type is used.
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat f = extractor.getTrackFormat(i);
                String mime = f.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("audio/")) {
                    track = i;
                    format = f;
                    break;
                }
            }
            if (track < 0) {
                throw new IOException("no audio track in " + inputPath);
            }
            extractor.selectTrack(track);
            long startUs = (long) (startSec * 1_000_000L);
            long endUs = startUs + (long) (durationSec * 1_000_000L);
            // Seeking to the previous sync frame can start decoding before startUs; the check on
            // 191 drops that earlier audio.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, null, null, 0);
            codec.start();
            int sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            // Decoded PCM is kept in memory because the header needs its total size before any
            // data is written.
            ByteArrayOutputStream pcm = new ByteArrayOutputStream();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            boolean outputDone = false;
            while (!outputDone && !cancelled) {
                if (!inputDone) {
                    int in = codec.dequeueInputBuffer(10_000);
                    if (in >= 0) {
                        int n = extractor.readSampleData(codec.getInputBuffer(in), 0);
                        // Input stops at the end of the file or at the first sample later than
                        // endUs, signalled by an empty end-of-stream buffer.
                        if (n < 0 || extractor.getSampleTime() > endUs) {
                            codec.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(in, 0, n, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                // Negative indexes, such as a timeout or a format change, are skipped and the loop
                // tries again.
                int outIndex = codec.dequeueOutputBuffer(info, 10_000);
                if (outIndex >= 0) {
                    // Keeps whole buffers whose timestamp falls in [startUs, endUs), so the cut
                    // lands on buffer boundaries rather than exact samples.
                    if (info.size > 0 && info.presentationTimeUs >= startUs && info.presentationTimeUs < endUs) {
                        ByteBuffer buf = codec.getOutputBuffer(outIndex);
                        // The data is copied out before releaseOutputBuffer hands the buffer back
                        // to the codec.
                        byte[] bytes = new byte[info.size];
                        buf.position(info.offset);
                        buf.get(bytes);
                        pcm.write(bytes);
                        progress((info.presentationTimeUs - startUs) / (float) (endUs - startUs));
                    }
                    codec.releaseOutputBuffer(outIndex, false);
                    outputDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                }
            }
            try (OutputStream os = new FileOutputStream(out)) {
                // The sample rate and channel count come from the extractor's track format, not
                // from the decoder's output format.
                os.write(wavHeader(pcm.size(), sampleRate, channels, 16));
                pcm.writeTo(os);
            }
        } finally {
            // Runs on success, exception or cancel alike, so the codec and extractor are always
            // released.
            if (codec != null) {
                codec.release();
            }
            extractor.release();
        }
    }

    private void progress(float p) {
        IMediaListener l = listener;
        if (l != null) {
            l.onProgress(Math.min(1f, p));
        }
    }

    /**
     * Builds the 44-byte PCM header. The RIFF size is 36 + dataLength, the fmt chunk is 16 bytes
     * with format 1, and for 44100 Hz stereo 16-bit the byte rate is 176400 and the block align is
     * 4.
     */
    private static byte[] wavHeader(long dataLength, int sampleRate, int channels, int bits) {
        ByteBuffer b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt((int) (36 + dataLength)).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) channels)
                .putInt(sampleRate).putInt(sampleRate * channels * bits / 8)
                .putShort((short) (channels * bits / 8)).putShort((short) bits);
        b.put("data".getBytes()).putInt((int) dataLength);
        return b.array();
    }
}
