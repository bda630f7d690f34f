// Stand-in for ML Kit's Barcode (com.google.mlkit:barcode-scanning, not served): one code found
// by the scanner stand-in, with its text, corner points and bounding box in image pixels.
package com.google.mlkit.vision.barcode.common;

import android.graphics.Point;
import android.graphics.Rect;

public class Barcode {
    public static final int FORMAT_ALL_FORMATS = 0;
    public static final int FORMAT_QR_CODE = 256;

    private final int format;
    private final String rawValue;
    private final Point[] cornerPoints;
    private final Rect boundingBox;

    public Barcode(int format, String rawValue, Point[] cornerPoints, Rect boundingBox) {
        this.format = format;
        this.rawValue = rawValue;
        this.cornerPoints = cornerPoints;
        this.boundingBox = boundingBox;
    }

    public int getFormat() {
        return format;
    }

    public String getRawValue() {
        return rawValue;
    }

    public String getDisplayValue() {
        return rawValue;
    }

    public Point[] getCornerPoints() {
        return cornerPoints;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
