package com.zalsaza.audio;

import com.zalsaza.mediaprocess.AudioProcessInternal;

import java.io.ByteArrayOutputStream;

/**
 * Serves a music file's decoded 16-bit PCM by time: prepare decodes it (host codecs), read copies
 * the bytes at a position in ms. A file that can't be decoded reads as empty.
 */
public class AudioFilePlayer {
    private final int streamDurationMs;
    private byte[] pcm = new byte[0];
    private long sampleRate;
    private int frameBytes;
    private long startMs;
    private long endMs = -1;
    private boolean loop;
    private boolean started;

    public AudioFilePlayer(int streamDurationMs) {
        this.streamDurationMs = streamDurationMs;
    }

    /** Decodes path; startMs/endMs (-1: the end) limit what is read, loop wraps reads past the end. */
    public boolean prepare(String path, long startMs, long endMs, boolean loop) {
        this.startMs = Math.max(0, startMs);
        this.endMs = endMs;
        this.loop = loop;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int[] format = AudioProcessInternal.decodeToPcm(path, out);
            pcm = out.toByteArray();
            sampleRate = format[0];
            frameBytes = format[1] * 2;
            return true;
        } catch (Exception e) {
            pcm = new byte[0];
            sampleRate = 1000;
            frameBytes = 1;
            return false;
        }
    }

    public void start(long positionMs) {
        started = true;
    }

    /** Copies up to len bytes of PCM at positionMs (from the prepared start) into buffer; 0 past the end. */
    public int read(byte[] buffer, int len, long positionMs) {
        if (!started || positionMs >= streamDurationMs) {
            return 0;
        }
        long first = offset(startMs + positionMs);
        long last = endMs < 0 ? pcm.length : Math.min(pcm.length, offset(endMs));
        long begin = offset(startMs);
        if (loop && last > begin && first >= last) {
            first = begin + (first - begin) % (last - begin);
        }
        first -= first % 2;
        if (first >= last) {
            return 0;
        }
        int count = (int) Math.min(len, last - first);
        System.arraycopy(pcm, (int) first, buffer, 0, count);
        return count;
    }

    private long offset(long ms) {
        return ms * sampleRate / 1000 * frameBytes;
    }

    public void release() {
        started = false;
        pcm = new byte[0];
    }
}
