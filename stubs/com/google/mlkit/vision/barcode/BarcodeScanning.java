// Stand-in for ML Kit's BarcodeScanning (com.google.mlkit:barcode-scanning, not served): the
// scanner hands the image (a bitmap, or a camera frame's luminance plane) to the served ZXing
// decoder (com.google.zxing:core), which finds QR codes in its pixels; the result comes back
// through a play-services Task, as ML Kit's does.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class BarcodeScanning {
    private BarcodeScanning() {}

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new ZxingScanner(options);
    }

    private static final class ZxingScanner implements BarcodeScanner {
        private final BarcodeScannerOptions options;
        private boolean closed;

        ZxingScanner(BarcodeScannerOptions options) {
            this.options = options;
        }

        @Override
        public Task<List<Barcode>> process(InputImage image) {
            if (closed) {
                return Tasks.forException(new IllegalStateException("scanner closed"));
            }
            int formats = options.getBarcodeFormats();
            // Only QR codes are decoded here, unlike ML Kit, which reads every format it supports.
            // So FORMAT_ALL_FORMATS finds QR codes alone, and options that leave QR out always get
            // an empty list, even when the image holds other codes.
            if (formats != Barcode.FORMAT_ALL_FORMATS && (formats & Barcode.FORMAT_QR_CODE) == 0) {
                return Tasks.forResult(new ArrayList<>());
            }
            // Decoding runs on the calling thread, and the task comes back already complete,
            // unlike ML Kit, which processes the image off the calling thread and completes the
            // task later.
            try {
                if (image.getBitmapInternal() != null) {
                    Bitmap bitmap = upright(image);
                    int w = bitmap.getWidth();
                    int h = bitmap.getHeight();
                    int[] pixels = new int[w * h];
                    bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
                    return Tasks.forResult(decode(new RGBLuminanceSource(w, h, pixels), 0, w, h));
                }
                int w = image.getWidth();
                int h = image.getHeight();
                LuminanceSource frame = new PlanarYUVLuminanceSource(image.getByteBuffer().array(), w, h, 0, 0, w, h, false);
                return Tasks.forResult(decode(frame, image.getRotationDegrees(), w, h));
            } catch (RuntimeException e) {
                return Tasks.forException(e);
            }
        }

        @Override
        public void close() {
            closed = true;
        }

        private static Bitmap upright(InputImage image) {
            Bitmap bitmap = image.getBitmapInternal();
            if (image.getRotationDegrees() == 0) {
                return bitmap;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(image.getRotationDegrees());
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }

        /** The point of a w x h picture turned by degrees (clockwise), as it lies in the upright picture. */
        private static Point turn(float x, float y, int degrees, int w, int h) {
            switch ((degrees % 360 + 360) % 360) {
                case 90: return new Point(Math.round(h - 1 - y), Math.round(x));
                case 180: return new Point(Math.round(w - 1 - x), Math.round(h - 1 - y));
                case 270: return new Point(Math.round(y), Math.round(w - 1 - x));
                default: return new Point(Math.round(x), Math.round(y));
            }
        }

        /** Finds the QR codes in source (w x h), whose upright picture is turned by degrees. */
        private static List<Barcode> decode(LuminanceSource source, int degrees, int w, int h) {
            BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(source));
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            List<Barcode> found = new ArrayList<>();
            Result[] results;
            try {
                results = new QRCodeMultiReader().decodeMultiple(binary, hints);
            } catch (NotFoundException e) {
                return found;
            }
            for (Result r : results) {
                ResultPoint[] rp = r.getResultPoints();
                Point[] corners = new Point[rp == null ? 0 : rp.length];
                int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE, right = Integer.MIN_VALUE, bottom = Integer.MIN_VALUE;
                for (int i = 0; i < corners.length; i++) {
                    corners[i] = turn(rp[i].getX(), rp[i].getY(), degrees, w, h);
                    left = Math.min(left, corners[i].x);
                    top = Math.min(top, corners[i].y);
                    right = Math.max(right, corners[i].x);
                    bottom = Math.max(bottom, corners[i].y);
                }
                Rect box = corners.length == 0 ? null : new Rect(left, top, right, bottom);
                found.add(new Barcode(Barcode.FORMAT_QR_CODE, r.getText(), corners, box));
            }
            return found;
        }
    }
}
