/*
 * Helpers that sample, rotate, fill and write Android bitmaps. sampleBitmap encodes the source to
 * in-memory JPEG bytes, reads only their bounds, asks calculateInSampleSize for a power-of-two
 * factor, then decodes again at that reduced size. replaceBitmapFile deletes the target file and
 * then delegates to saveBitmap. rotateBitmap and sampleBitmap may recycle their input, so the
 * source must not be drawn afterwards when that happens.
 */
package com.ai.marki.common.util;

import com.dralavo.commonutil.util.FileUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.dralavo.log.LogHelper;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Doubles the factor and halves both tracked sizes until each fits. The local width holds
     * outHeight and is checked against reqHeight, so each side meets its own limit. Example:
     * 4000x3000 bounds with 1000x1000 requested go 3000/4000, 1500/2000, 750/1000 and return 4.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 原始图片的宽度
        int width = options.outHeight;
        int height = options.outWidth;
        int inSampleSize = 1;

        while (width > reqHeight || height > reqWidth) {
            width >>= 1;
            height >>= 1;
            inSampleSize <<= 1;
        }
        return inSampleSize;
    }

    /**
     * 压缩到指定大小
     */
    public static Bitmap sampleBitmap(Bitmap src, int width, int height, boolean recycleOriginal) {
        if (src == null || src.isRecycled()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 设置为ture,只读取图片大小，不把bitmap加载到内存中去
        options.inJustDecodeBounds = true;
        // JPEG at quality 100 drops any alpha channel, and this byte array is the only input to
        // both decodes below.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        src.compress(Bitmap.CompressFormat.JPEG, 100, os);
        byte[] byteArray = os.toByteArray();

        BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
        options.inSampleSize = calculateInSampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        // The source can be recycled here because the encoded bytes already hold its pixels.
        if (recycleOriginal && !src.isRecycled()) {
            src.recycle();
        }
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
    }

    public static Bitmap createSolidBitmap(int color, int width, int height) {
        Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bm);
        c.drawColor(color);
        return bm;
    }

    public static Bitmap rotateBitmap(Bitmap originBitmap, float angle) {
        if (originBitmap == null) {
            return null;
        }

        int W = originBitmap.getWidth();
        int H = originBitmap.getHeight();

        Matrix matrix = new Matrix();
        matrix.setRotate(angle);

        Bitmap targetBitmap = Bitmap.createBitmap(originBitmap, 0, 0, W, H, matrix, false);
        // createBitmap can hand back the source instance itself; recycling it then would recycle
        // the result.
        if (targetBitmap.equals(originBitmap)) {
            return targetBitmap;
        }
        originBitmap.recycle();
        return targetBitmap;
    }

    /**
     * 将bitmap保存成文件
     */
    public static void saveBitmap(File file, Bitmap mBitmap) {
        BufferedOutputStream os = null;
        try {
            os = new BufferedOutputStream(new FileOutputStream(file));
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
        } catch (IOException e) {
            LogHelper.info("BitmapUtils", e, "saveBitmap Failed! File:" + file.getAbsolutePath());
        } finally {
            FileUtil.closeQuietly(os);
        }
    }

    /**
     * 删除picpath的文件，然后保存bitmap至f文件中
     */
    public static void replaceBitmapFile(String picPath, Bitmap bitmap) {
        File f = new File(picPath);
        if (f.exists()) {
            f.delete();
        }
        saveBitmap(new File(picPath), bitmap);
    }
}
