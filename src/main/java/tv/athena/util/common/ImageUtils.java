package tv.athena.util.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Bitmap file helpers (the members the collage uses): decode a file scaled down to fit a size,
 * read a file's pixel size, save a bitmap to a file.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Decodes the file, halving its size (sample size 2, 4, ...) while it is larger than
     * maxWidth x maxHeight; null if the file can't be decoded.
     */
    public static Bitmap getBitmap(String filePath, int maxWidth, int maxHeight) {
        if (filePath == null) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int width = options.outWidth;
        int height = options.outHeight;
        int sampleSize = 1;
        while (maxWidth > 0 && maxHeight > 0 && (width > maxWidth || height > maxHeight)) {
            width >>= 1;
            height >>= 1;
            sampleSize <<= 1;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /** The file's pixel size as {width, height}; {-1, -1} when it isn't an image. */
    public static int[] getSize(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (filePath != null) BitmapFactory.decodeFile(filePath, options);
        return new int[]{filePath == null ? -1 : options.outWidth, filePath == null ? -1 : options.outHeight};
    }

    /** Writes the bitmap to filePath in this format (quality 100); recycles it if asked. */
    public static boolean save(Bitmap src, String filePath, Bitmap.CompressFormat format, boolean recycle) {
        if (src == null || src.isRecycled() || filePath == null) return false;
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        boolean ok;
        try (OutputStream os = new FileOutputStream(file)) {
            ok = src.compress(format, 100, os);
        } catch (Exception e) {
            ok = false;
        }
        if (recycle && !src.isRecycled()) src.recycle();
        return ok;
    }
}
