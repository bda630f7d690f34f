package com.zalsaza.toolbox.file;

import java.io.File;

/** File helpers of the media SDK's toolbox. */
public final class FileUtils {

    private FileUtils() {
    }

    /** Whether path names an existing file that is not empty. */
    public static boolean checkFile(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.length() > 0;
    }

    /** Whether the path names a file that can be read. */
    public static boolean checkPath(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.canRead();
    }

    /** Deletes the file if it is there; true when it is gone afterwards. */
    public static boolean deleteFileSafely(java.io.File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        return file.delete() || !file.exists();
    }

    /** Writes the bitmap to path in the format at the quality; false when it could not be written. */
    public static boolean compressBitmap(android.graphics.Bitmap bitmap,
                                         android.graphics.Bitmap.CompressFormat format, String path, int quality) {
        if (bitmap == null || path == null) {
            return false;
        }
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(path)) {
            return bitmap.compress(format, quality, out);
        } catch (java.io.IOException e) {
            return false;
        }
    }
}
