/*
 * Keeps a sliding window of mono samples and turns it into band magnitudes. init sets the window
 * length, and setEnable gates process. Each process call shifts the newest frames into the
 * window's tail and then transforms the whole window. frequencyData reads the last result until
 * deinit empties it, and process does nothing before init because size is 0.
 */
package com.zalsaza.audio;

/**
 * The spectrum of the latest PCM block: process takes 16-bit little-endian PCM (the channels are
 * averaged), keeps the last N samples and runs a radix-2 FFT; frequencyData gives the magnitude of
 * each band scaled to 0..1.
 */
public class FFTProcessor {
    private int size;
    private boolean enabled;
    private float[] window = new float[0];
    private float[] magnitudes = new float[0];

    /** size is rounded up to a power of two. */
    public void init(int size) {
        // For a size of 1000, n doubles from 1 up to 1024; a size of 0 or less leaves n at 1.
        int n = 1;
        while (n < size) {
            n <<= 1;
        }
        this.size = n;
        window = new float[n];
        magnitudes = new float[n / 2];
    }

    public void setEnable(boolean enable) {
        enabled = enable;
    }

    public void process(byte[] data, int offset, int length, int channels) {
        if (!enabled || size == 0) {
            return;
        }
        int frameBytes = 2 * Math.max(1, channels);
        int frames = length / frameBytes;
        int keep = Math.min(frames, size);
        // Shifts older samples left by keep so the newest frames fill the last keep slots; a block
        // longer than the window contributes only its last size frames.
        System.arraycopy(window, keep, window, 0, size - keep);
        for (int f = frames - keep, k = size - keep; f < frames; f++, k++) {
            float sum = 0;
            for (int c = 0; c < Math.max(1, channels); c++) {
                int i = offset + f * frameBytes + c * 2;
                // Joins the low byte with the sign-extended high byte into a signed sample, scaled
                // to about -1..1.
                sum += (short) ((data[i] & 0xff) | (data[i + 1] << 8)) / 32768f;
            }
            window[k] = sum / Math.max(1, channels);
        }
        transform();
    }

    private void transform() {
        int n = size;
        float[] re = window.clone();
        float[] im = new float[n];
        // Bit-reversal reordering: j holds the bit-reversed index of i, and swapping only when i <
        // j moves each pair once.
        for (int i = 1, j = 0; i < n; i++) {
            int bit = n >> 1;
            for (; (j & bit) != 0; bit >>= 1) {
                j ^= bit;
            }
            j ^= bit;
            if (i < j) {
                float t = re[i]; re[i] = re[j]; re[j] = t;
            }
        }
        for (int len = 2; len <= n; len <<= 1) {
            double angle = -2 * Math.PI / len;
            for (int i = 0; i < n; i += len) {
                for (int k = 0; k < len / 2; k++) {
                    float wr = (float) Math.cos(angle * k);
                    float wi = (float) Math.sin(angle * k);
                    int a = i + k;
                    int b = a + len / 2;
                    float xr = re[b] * wr - im[b] * wi;
                    float xi = re[b] * wi + im[b] * wr;
                    re[b] = re[a] - xr; im[b] = im[a] - xi;
                    re[a] += xr; im[a] += xi;
                }
            }
        }
        for (int k = 0; k < n / 2; k++) {
            // Scaling by 2/n makes a full-scale sine read about 1; the clamp caps larger values at
            // 1.
            magnitudes[k] = Math.min(1f, (float) Math.hypot(re[k], im[k]) * 2 / n);
        }
    }

    /** Copies up to count band magnitudes (0..1) into out. */
    public void frequencyData(float[] out, int count) {
        int c = Math.min(count, Math.min(out.length, magnitudes.length));
        System.arraycopy(magnitudes, 0, out, 0, c);
    }

    public void deinit() {
        enabled = false;
        size = 0;
        window = new float[0];
        magnitudes = new float[0];
    }
}
