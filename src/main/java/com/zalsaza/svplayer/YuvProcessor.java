package com.zalsaza.svplayer;

import android.annotation.TargetApi;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;
import android.os.Build;
import android.util.Log;

import com.zalsaza.api.common.SDKCommonCfg;
import com.zalsaza.toolbox.log.YYLog;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Converts YUV_420_888 images into packed I420 or NV21 byte arrays. The conversions the camera
 * calls are plain Java; the native libraries are not in this build (their load fails and is logged).
 */
public final class YuvProcessor {
    private static final String TAG = YuvProcessor.class.getSimpleName();
    public static final int COLOR_FormatI420 = 1;
    public static final int COLOR_FormatNV21 = 2;

    /**
     * Returns a new array on each call, or null when the image is not YUV_420_888.
     */
    public static byte[] yuvImageToI420P(android.media.Image image) {
        if (image.getFormat() != ImageFormat.YUV_420_888) {
            return null;
        }
        int w = image.getWidth();
        int h = image.getHeight();
        android.media.Image.Plane[] planes = image.getPlanes();
        ByteBuffer yBuffer = planes[0].getBuffer();
        ByteBuffer uBuffer = planes[1].getBuffer(); // Cb (U)
        ByteBuffer vBuffer = planes[2].getBuffer(); // Cr (V)

        // Y
        int y_pixelStride = planes[0].getPixelStride();
        int y_rowStride = planes[0].getRowStride();
        int u_pixelStride = planes[1].getPixelStride();
        int u_rowStride = planes[1].getRowStride();
        int v_pixelStride = planes[2].getPixelStride();
        int v_rowStride = planes[2].getRowStride();

        // getBitsPerPixel gives 12 for YUV_420_888, so this is w*h*3/2; for 1280x720 that is
        // 1382400 bytes.
        int bytes_count = w * h * ImageFormat.getBitsPerPixel(ImageFormat.YUV_420_888) / 8;
        byte[] yuvBytes = new byte[bytes_count];
        // Row and pixel strides are passed as given because planes may carry row padding or
        // interleaved chroma.
        yuvToI420p(yBuffer, uBuffer, vBuffer, y_pixelStride, y_rowStride, u_pixelStride, u_rowStride,
                v_pixelStride, v_rowStride, w, h, yuvBytes);
        return yuvBytes;
    }

    private static byte[] mYuvBytes;
    private static int mLastWidth;
    private static int mLastHeight;

    private static int mFramenum = 0;

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void dumpYuvBytes(android.media.Image image) {
        // The counter is static, so at most 25 frames are written per process.
        if (mFramenum < 25) {
            String yuvPathname = "/sdcard/yyres/nv21." + mFramenum + ".yuv";
            try {
                FileOutputStream out = new FileOutputStream(yuvPathname);
                out.write(mYuvBytes);
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            String picPathname = "/sdcard/yyres/nv21." + mFramenum + ".jpg";
            //convert yuv to jpg
            YuvImage yuvImage = new YuvImage(mYuvBytes, ImageFormat.NV21, image.getWidth(),
                    image.getHeight(), null);
            try {
                FileOutputStream out = new FileOutputStream(picPathname);
                yuvImage.compressToJpeg(new Rect(0,0,image.getWidth(), image.getHeight()), 70, out);
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mFramenum++;
        }
    }

    /**
     * 将 Image 中的 YUV 数据转换为 nv21 格式，结果存放在复用的缓冲区中
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static byte[] getDataFromImage(android.media.Image image, int colorFormat) {
        android.media.Image.Plane[] planes = image.getPlanes();
        int w = image.getWidth();
        int h = image.getHeight();
        // tips: reuse the bytes, no needs newest everytime

        if (w != mLastWidth || h != mLastHeight) {
            int bytesLen = w * h * ImageFormat.getBitsPerPixel(ImageFormat.YUV_420_888) / 8;
            mYuvBytes = new byte[bytesLen];
            mLastWidth = w;
            mLastHeight = h;
        }

        int result = 0;
        // Y
        ByteBuffer yBuffer = planes[0].getBuffer();
        ByteBuffer uBuffer = planes[1].getBuffer(); // Cb (U)
        ByteBuffer vBuffer = planes[2].getBuffer(); // Cr (V)

        int y_pixelStride = planes[0].getPixelStride();
        int y_rowStride = planes[0].getRowStride();
        int u_pixelStride = planes[1].getPixelStride();
        int u_rowStride = planes[1].getRowStride();
        int v_pixelStride = planes[2].getPixelStride();
        int v_rowStride = planes[2].getRowStride();

        long begin = System.currentTimeMillis();
        // format is nv21
        if (colorFormat == COLOR_FormatNV21) {
            result = yuv420pToNV21(yBuffer, uBuffer, vBuffer, y_pixelStride, y_rowStride, u_pixelStride, u_rowStride,
                    v_pixelStride, v_rowStride, w, h, mYuvBytes);
        }
        long end = System.currentTimeMillis();
        Log.e(TAG, "i420 to nv21 cost: " + (end - begin));
        // The converter reports failure as -1.
        if(result == -1){
            return null;
        }

        return mYuvBytes;
    }

    public static native int yuv420pToNV21(byte[] yData, byte[] uData, byte[] vData, int yStride, int uStride,
                                           byte[] outBytes);
    public static native int yuv420pToNV21(byte[] yData, byte[] uvData, int yStride, int uStride);

    /**
     * Packs the three planes into NV21 (the Y plane, then V and U interleaved), honouring each
     * plane's row and pixel stride. Returns 0, or -1 when yuvBytes cannot hold width*height*3/2.
     */
    public static int yuv420pToNV21(ByteBuffer yData, ByteBuffer uData, ByteBuffer vData, int y_pixelStride, int y_rowStride, int u_pixelStride, int u_rowStride,
                                            int v_pixelStride, int v_rowStride, int width, int height, byte[] yuvBytes) {
        if (yuvBytes == null || yuvBytes.length < width * height * 3 / 2) {
            return -1;
        }
        int out = copyLuma(yData, y_pixelStride, y_rowStride, width, height, yuvBytes);
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                yuvBytes[out++] = vData.get(row * v_rowStride + col * v_pixelStride);
                yuvBytes[out++] = uData.get(row * u_rowStride + col * u_pixelStride);
            }
        }
        return 0;
    }

    /**
     * Packs the three planes into I420 (the Y plane, then the whole U plane, then the V plane),
     * honouring each plane's row and pixel stride. Returns 0, or -1 when yuvBytes is too small.
     */
    public static int yuvToI420p(ByteBuffer yData, ByteBuffer uData, ByteBuffer vData, int y_pixelStride, int y_rowStride, int u_pixelStride, int u_rowStride,
                                           int v_pixelStride, int v_rowStride, int width, int height, byte[] yuvBytes) {
        if (yuvBytes == null || yuvBytes.length < width * height * 3 / 2) {
            return -1;
        }
        int out = copyLuma(yData, y_pixelStride, y_rowStride, width, height, yuvBytes);
        int chroma = (width / 2) * (height / 2);
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                yuvBytes[out] = uData.get(row * u_rowStride + col * u_pixelStride);
                yuvBytes[out + chroma] = vData.get(row * v_rowStride + col * v_pixelStride);
                out++;
            }
        }
        return 0;
    }

    /**
     * Copies the Y plane row by row into the start of out; returns the index after it.
     */
    private static int copyLuma(ByteBuffer yData, int pixelStride, int rowStride, int width, int height, byte[] out) {
        int index = 0;
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                out[index++] = yData.get(row * rowStride + col * pixelStride);
            }
        }
        return index;
    }

    public static native void nativeClassInit();

    static {
        try {
            // Resetting the flag first means it reads true only after a load that fails with the
            // e_machine message checked below.
            SDKCommonCfg.initSDKFail(false);
            System.loadLibrary("ffmpeg-neon");
            System.loadLibrary("mfyuv");
            System.loadLibrary("ycmedia");
            // This runs after the loads because a native method resolves only once its library is
            // loaded.
            YuvProcessor.nativeClassInit();
        } catch (java.lang.UnsatisfiedLinkError e) {
            // The error is swallowed: the conversions above are Java, and the two byte[] forms
            // (which nothing calls) stay native, so only they would throw UnsatisfiedLinkError.
            YYLog.error(TAG, "LoadLibrary failed, UnsatisfiedLinkError " + e.getMessage());
            if(null != e.getMessage() && !e.getMessage().isEmpty() && e.getMessage().contains("unexpected e_machine: 40")){
                SDKCommonCfg.initSDKFail(true);
            }
        }
    }
}
