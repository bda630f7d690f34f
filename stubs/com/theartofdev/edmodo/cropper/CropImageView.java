// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo.cropper, not served
// by the registry): shows the image fitted in the view with a fixed crop window over it, centred,
// of the aspect ratio if one is set, else the whole image; getCroppedImage cuts the window's pixels
// out of the loaded bitmap. Only the members the app calls.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.ai.marki.common.util.BitmapUtils;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

public class CropImageView extends FrameLayout {

    /** How getCroppedImage(w, h, options) sizes its result. */
    public enum RequestSizeOptions {
        /** Scaled, ratio kept, to the largest size that fits inside w x h. */
        RESIZE_FIT
    }

    private static final int MAX_DECODE_SIDE = 2048;

    private final ProgressBar progressBar;
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Bitmap bitmap;
    /** The crop window, in bitmap pixels. */
    private final RectF cropRect = new RectF();
    private int aspectX, aspectY;
    private boolean showProgressBar;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        dimPaint.setColor(0x99000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        float density = context.getResources().getDisplayMetrics().density;
        borderPaint.setStrokeWidth(2 * density);
    }

    /** Decodes the image on the executor, then shows it on the main thread. */
    public void setImageUriAsync(final Uri uri, ExecutorService executor) {
        progressBar.setVisibility(showProgressBar ? VISIBLE : GONE);
        try {
            executor.submit(() -> {
                final Bitmap decoded = decode(uri);
                post(() -> {
                    progressBar.setVisibility(GONE);
                    setBitmap(decoded);
                });
            });
        } catch (RejectedExecutionException e) {
            progressBar.setVisibility(GONE);
        }
    }

    public void setShowProgressBar(boolean show) {
        showProgressBar = show;
    }

    /** Locks the window to aspectX : aspectY and resets it to the largest such centered window. */
    public void setAspectRatio(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        resetCropRect();
        invalidate();
    }

    /** The window's pixels, or null while no image is loaded. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        Rect r = new Rect();
        cropRect.round(r);
        r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        if (r.isEmpty()) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }

    public Bitmap getCroppedImage(int reqWidth, int reqHeight, RequestSizeOptions options) {
        Bitmap cropped = getCroppedImage();
        if (cropped == null || reqWidth <= 0 || reqHeight <= 0) {
            return cropped;
        }
        // Unlike the library's RESIZE_FIT, which leaves a crop already inside the bounds at its
        // own size, this also scales up: a 100x50 crop asked for at 400x400 comes out 400x200.
        float scale = Math.min(reqWidth / (float) cropped.getWidth(), reqHeight / (float) cropped.getHeight());
        int w = Math.max(1, Math.round(cropped.getWidth() * scale));
        int h = Math.max(1, Math.round(cropped.getHeight() * scale));
        if (w == cropped.getWidth() && h == cropped.getHeight()) {
            return cropped;
        }
        return Bitmap.createScaledBitmap(cropped, w, h, true);
    }

    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = BitmapUtils.calculateInSampleSize(bounds, MAX_DECODE_SIDE, MAX_DECODE_SIDE);
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                // The decoded bitmap keeps the file's stored orientation, because no EXIF rotation
                // is applied here, whereas the library rotates the image by its EXIF orientation.
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        resetCropRect();
        invalidate();
    }

    private void resetCropRect() {
        if (bitmap == null) {
            return;
        }
        float bw = bitmap.getWidth(), bh = bitmap.getHeight();
        float w = bw, h = bh;
        if (aspectX > 0 && aspectY > 0) {
            if (bw * aspectY > bh * aspectX) {
                w = bh * aspectX / aspectY;
            } else {
                h = bw * aspectY / aspectX;
            }
        }
        cropRect.set((bw - w) / 2, (bh - h) / 2, (bw + w) / 2, (bh + h) / 2);
    }

    /** Bitmap-to-view scale for the fitted, centered image. */
    private float scale() {
        return Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float s = scale();
        float dx = (getWidth() - bitmap.getWidth() * s) / 2, dy = (getHeight() - bitmap.getHeight() * s) / 2;
        canvas.drawBitmap(bitmap, null, new RectF(dx, dy, dx + bitmap.getWidth() * s, dy + bitmap.getHeight() * s), null);
        RectF window = new RectF(dx + cropRect.left * s, dy + cropRect.top * s, dx + cropRect.right * s, dy + cropRect.bottom * s);
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(window, Path.Direction.CW);
        canvas.drawPath(outside, dimPaint);
        canvas.drawRect(window, borderPaint);
    }
}
