package com.zalsaza.api.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.zalsaza.api.process.ImageProcessListener;
import com.zalsaza.gpuimagefilter.filter.ImageFilterSessionWrapper;
import com.zalsaza.gpuimagefilter.filter.WaterMark;
import com.zalsaza.imageprocess.CaptureImageHandler;

import java.util.ArrayList;

/**
 * The SDK's still-image processor: it turns a captured frame (an I420 buffer or a bitmap) by the
 * given degrees, mirrors it when asked, scales it to the output size, draws the watermarks on it
 * and hands the result to the listener with the path and id set for it. It also lays the effects
 * of its filter session over a picture (a bitmap, or the file at the image path). The SDK renders
 * this on its GL engine; here it is drawn with android.graphics on the calling thread, and the
 * effects, which only the engine draws, leave the picture as it is.
 */
public class BaseImageProcesses {

    private final Context mContext;
    private final int mSessionId;
    private ImageProcessListener mImageProcessListener;
    private ArrayList<WaterMark> mWaterMarks = new ArrayList<>();
    private String mImagePath = "";
    private int mImageId;
    private Bitmap mBitmap;
    private final ImageFilterSessionWrapper mFilterSession = new ImageFilterSessionWrapper();

    public BaseImageProcesses(Context context) {
        this(context, 0);
    }

    public BaseImageProcesses(Context context, int sessionId) {
        mContext = context;
        mSessionId = sessionId;
    }

    public ImageFilterSessionWrapper getImageFilterSessionWrapper() {
        return mFilterSession;
    }

    /** The picture startProcess() works on; without one it reads the file at the image path. */
    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    /**
     * Lays the session's effects and the watermarks over the picture and hands the result to the
     * listener (null when there is no picture: no bitmap set and no readable file at the path).
     */
    public void startProcess() {
        Bitmap source = mBitmap != null ? mBitmap : BitmapFactory.decodeFile(mImagePath);
        Bitmap result = source == null ? null : CaptureImageHandler.applyWaterMarks(source, mWaterMarks);
        ImageProcessListener listener = mImageProcessListener;
        if (listener != null) {
            listener.onProcessFinish(result, mImagePath, mImageId);
        }
    }

    public void setImagePath(String path, int id) {
        mImagePath = path;
        mImageId = id;
    }

    public void setImageProcessListener(ImageProcessListener listener) {
        mImageProcessListener = listener;
    }

    public ImageProcessListener getImageProcessListener() {
        return mImageProcessListener;
    }

    public void setWaterMarks(ArrayList<WaterMark> waterMarks) {
        mWaterMarks = waterMarks != null ? waterMarks : new ArrayList<>();
    }

    /**
     * data holds width x height pixels as I420 (the Y plane, then U, then V at half size).
     */
    public void startProcess(byte[] data, int width, int height, int outWidth, int outHeight,
                             int degrees, boolean mirror) {
        startProcess(i420ToBitmap(data, width, height), outWidth, outHeight, degrees, mirror);
    }

    public void startProcess(Bitmap bitmap, int outWidth, int outHeight, int degrees, boolean mirror) {
        Matrix matrix = new Matrix();
        if (mirror) {
            matrix.postScale(-1f, 1f);
        }
        matrix.postRotate(degrees);
        Bitmap turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        Bitmap scaled = turned;
        if (outWidth > 0 && outHeight > 0
                && (turned.getWidth() != outWidth || turned.getHeight() != outHeight)) {
            scaled = Bitmap.createScaledBitmap(turned, outWidth, outHeight, true);
        }
        Bitmap result = CaptureImageHandler.applyWaterMarks(scaled, mWaterMarks);
        ImageProcessListener listener = mImageProcessListener;
        if (listener != null) {
            listener.onProcessFinish(result, mImagePath, mImageId);
        }
    }

    public void release() {
        mImageProcessListener = null;
        mWaterMarks = new ArrayList<>();
        mBitmap = null;
    }

    /**
     * BT.601 video-range YUV to ARGB.
     */
    static Bitmap i420ToBitmap(byte[] data, int width, int height) {
        int[] pixels = new int[width * height];
        int uStart = width * height;
        int vStart = uStart + (width / 2) * (height / 2);
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int c = (row / 2) * (width / 2) + col / 2;
                int y = Math.max((data[row * width + col] & 0xff) - 16, 0);
                int u = (data[uStart + c] & 0xff) - 128;
                int v = (data[vStart + c] & 0xff) - 128;
                int r = clamp((298 * y + 409 * v + 128) >> 8);
                int g = clamp((298 * y - 100 * u - 208 * v + 128) >> 8);
                int b = clamp((298 * y + 516 * u + 128) >> 8);
                pixels[row * width + col] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(value, 255);
    }
}
