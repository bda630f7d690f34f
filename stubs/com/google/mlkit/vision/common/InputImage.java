// Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common, not served): holds the bitmap,
// or a camera frame's bytes (NV21 or YV12: the luminance plane first), and its rotation for the
// barcode scanner stand-in.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import java.nio.ByteBuffer;

public class InputImage {
    public static final int IMAGE_FORMAT_BITMAP = -1;
    public static final int IMAGE_FORMAT_NV21 = 17;
    public static final int IMAGE_FORMAT_YV12 = 842094169;

    private final Bitmap bitmap;
    private final byte[] bytes;
    private final int width;
    private final int height;
    private final int rotationDegrees;
    private final int format;

    private InputImage(Bitmap bitmap, byte[] bytes, int width, int height, int rotationDegrees, int format) {
        this.bitmap = bitmap;
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.format = format;
    }

    /**
     * Any rotation passes here, unlike ML Kit, which throws IllegalArgumentException unless the
     * rotation is 0, 90, 180 or 270; fromByteArray accepts any rotation in the same way.
     */
    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap, null, bitmap.getWidth(), bitmap.getHeight(), rotationDegrees, IMAGE_FORMAT_BITMAP);
    }

    public static InputImage fromByteArray(byte[] byteArray, int width, int height, int rotationDegrees, int format) {
        if (format != IMAGE_FORMAT_NV21 && format != IMAGE_FORMAT_YV12) {
            throw new IllegalArgumentException("Only NV21 and YV12 are supported, not " + format);
        }
        if (byteArray.length < width * height) {
            throw new IllegalArgumentException("The frame is shorter than its size " + width + "x" + height);
        }
        return new InputImage(null, byteArray, width, height, rotationDegrees, format);
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    /** The frame's bytes; null for a bitmap. */
    public ByteBuffer getByteBuffer() {
        return bytes == null ? null : ByteBuffer.wrap(bytes);
    }

    public int getFormat() {
        return format;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
