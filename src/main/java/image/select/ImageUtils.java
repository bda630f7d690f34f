package image.select;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import com.ai.marki.common.util.BitmapUtils;
import com.dralavo.imageselector.CropOption;
import com.dralavo.imageselector.loader.LocalResourceLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File, format and orientation helpers of the image selector.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** The crop output format the config asks for, as a CropOption format; PNG when unknown. */
    public static int mapSelectType(int cropOutputFormat) {
        switch (cropOutputFormat) {
            case CropOption.OUTPUT_FORMAT_JPG:
            case CropOption.OUTPUT_FORMAT_WEBP:
                return cropOutputFormat;
            default:
                return CropOption.OUTPUT_FORMAT_PNG;
        }
    }

    /** The media the selector lists for a config type: 1 images, 2 videos, 3 both (also when unset). */
    public static int checkType(int type) {
        if (type == LocalResourceLoader.IMAGE || type == LocalResourceLoader.VIDEO) {
            return type;
        }
        return LocalResourceLoader.ALL;
    }

    /** A new, not yet written file in the app's cache for an image of the given CropOption format. */
    public static File createImageFile(Context context, int outputFormat) {
        String ext = outputFormat == CropOption.OUTPUT_FORMAT_JPG ? ".jpg"
                : outputFormat == CropOption.OUTPUT_FORMAT_WEBP ? ".webp" : ".png";
        File dir = new File(context.getCacheDir(), "rs_crop");
        dir.mkdirs();
        return new File(dir, "crop_" + System.currentTimeMillis() + ext);
    }

    /** The shared Pictures folder (made if missing), or null when it can't be had. */
    public static String getPictureDirectory() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (dir == null || !(dir.isDirectory() || dir.mkdirs())) {
            return null;
        }
        return dir.getAbsolutePath();
    }

    /** A content Uri for the file through the given FileProvider, found by its manifest entry. */
    public static Uri getFileUri(Context context, Class<? extends FileProvider> providerClass, File file) {
        try {
            ProviderInfo info = context.getPackageManager()
                    .getProviderInfo(new ComponentName(context, providerClass), 0);
            return FileProvider.getUriForFile(context, info.authority, file);
        } catch (Exception e) {
            return Uri.fromFile(file);
        }
    }

    /** The clockwise rotation the image's EXIF orientation asks for: 0, 90, 180 or 270. */
    public static int readImageDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /** Rotates the JPEG at path by degree in place; the written file is upright (no EXIF turn). */
    public static void rotateImageFile(Context context, String path, int degree) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        Bitmap rotated = BitmapUtils.rotateBitmap(bitmap, degree);
        try (FileOutputStream out = new FileOutputStream(path)) {
            rotated.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            rotated.recycle();
        }
    }
}
