/*
 * Turns a camera capture into a rendered Bitmap and delivers it through CaptureRenderCallback. The
 * capture can arrive as a CameraX ImageProxy or an android.media.Image. YUV_420_888 frames become
 * I420 bytes, and JPEG frames are decoded into a Bitmap. Either path works out the real rotation,
 * the output size and the watermark list, then hands the data to a fresh BaseImageProcesses whose
 * listener reports the result. When needBitmapBeforeMask is set, watermarks are drawn afterwards
 * on a canvas copy, so the callback gets both the marked and the unmarked bitmap. Each processor
 * is released on the main thread after its result has been reported.
 */
package com.zalsaza.imageprocess;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.media.Image;
import android.os.SystemClock;
import android.util.Size;

import androidx.camera.core.ImageProxy;

import com.zalsaza.api.common.BaseImageProcesses;
import com.zalsaza.api.config.TakePictureConfig;
import com.zalsaza.api.config.TakePictureParam;
import com.zalsaza.api.process.ImageProcessListener;
import com.zalsaza.gpuimagefilter.filter.MaskProvider;
import com.zalsaza.gpuimagefilter.filter.WaterMark;
import com.zalsaza.svplayer.YuvProcessor;
import com.zalsaza.toolbox.camera.utils.Angle;
import com.zalsaza.toolbox.camera.utils.CameraXUtil;
import com.zalsaza.toolbox.common.MainHandler;
import com.zalsaza.toolbox.log.YYLog;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Holds only static helpers; every render call creates its own processor and mask list, so calls
 * share no mutable state.
 */
public class CaptureImageHandler {

    private static final String TAG = "CaptureImageHandler";

    /**
     * onCaptureFail gets negative codes from this class: -2 for a null image, -3 for an
     * unsupported format and -4 for a failed JPEG decode.
     */
    public interface CaptureRenderCallback {

        void onCaptureFail (int code, String errorMessage);

        /**
         * originalBitmap is the unmarked result only when needBitmapBeforeMask is set; otherwise
         * it is null and bitmap already carries the masks.
         */
        void onRenderFinish (Bitmap bitmap, Bitmap originalBitmap);
    }
    /**
     * Decodes whole JPEG bytes; if decodeByteArray returns null, no processor is created and the
     * failure is reported with -4.
     */
    public static void renderBitmap (byte[] bytes, Context context,
                                     TakePictureParam takePictureParam,
                                     TakePictureResolution imageSize, boolean isMirror, int realDegrees, CaptureRenderCallback callback)
    {
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if(bitmap != null) {
            renderBitmap(context, bitmap, realDegrees, isMirror, takePictureParam, imageSize, callback);
            YYLog.i(TAG, "JPEG bytes to  bitmap");
        } else {
            callback.onCaptureFail(-4, "Decode Bitmap ByteArray Failed!");
            YYLog.e(TAG,  "Decode Bitmap ByteArray Failed!");
        }

    }
    /**
     * Never modifies the input: it copies it into a new ARGB_8888 bitmap of the same size and
     * draws each watermark on top in list order.
     */
    private static Bitmap renderMask(Bitmap bitmap, ArrayList<WaterMark> arrayList) {
        long current = SystemClock.elapsedRealtime();
        Bitmap waterMaskBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(waterMaskBitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);
        // A null or empty list returns the plain copy, and the timing is logged only when masks
        // were drawn.
        if(arrayList != null && !arrayList.isEmpty()) {
            for(int i = 0; i < arrayList.size(); ++i) {
                WaterMark waterMark = arrayList.get(i);
                Matrix mMatrix = new Matrix();
                float scaleX, scaleY;
                Angle angle = waterMark.getAngle();
                // A quarter-turn swaps the drawn bitmap's extents, so each rect side is divided by
                // the opposite bitmap side; e.g. rect 200x100 with a 50x100 bitmap at 90 degrees
                // gives scaleX 200/100=2 and scaleY 100/50=2.
                if(angle == Angle.ROTATE_90 || angle == Angle.ROTATE_270) {
                    scaleX = waterMark.getRect().width() / waterMark.getBitmap().getHeight();
                    scaleY = waterMark.getRect().height() / waterMark.getBitmap().getWidth();
                } else {
                    scaleX = waterMark.getRect().width() / waterMark.getBitmap().getWidth();
                    scaleY = waterMark.getRect().height() / waterMark.getBitmap().getHeight();
                }
                // The order matters: first centre the bitmap on the rect centre, then rotate and
                // scale about that same centre, so the mark stays centred in its rect.
                mMatrix.postTranslate(waterMark.getRect().centerX() - waterMark.getBitmap().getWidth() / 2, waterMark.getRect().centerY() - waterMark.getBitmap().getHeight() / 2);
                mMatrix.postRotate(angle.getDegree(), waterMark.getRect().centerX(), waterMark.getRect().centerY());
                mMatrix.postScale(scaleX, scaleY, waterMark.getRect().centerX(), waterMark.getRect().centerY());
                canvas.drawBitmap(waterMark.getBitmap(), mMatrix, null);
            }
            current = SystemClock.elapsedRealtime() - current;
            YYLog.i(TAG, "renderMask cost time = " + current + ",arrayList.size = " + arrayList.size());
        }
        return waterMaskBitmap;
    }

    /**
     * Passes the proxy's rotation degrees to the Image overload; the finally block closes the
     * proxy whether that call returns or throws.
     */
    public static void handleCaptureImage (final Context context, ImageProxy imageProxy,
                                           final TakePictureParam takePictureParam,
                                           final TakePictureResolution captureSize, boolean isMirror, boolean isFrontCamera,
                                           CaptureRenderCallback callback, long startTime) {
        try {
            handleCaptureImage(context, imageProxy.getImage(), imageProxy.getImageInfo().getRotationDegrees(), takePictureParam, captureSize, isMirror, isFrontCamera, callback, startTime);
        } finally {
            // 关闭图像
            imageProxy.close();
        }
    }

    /**
     * data must be a contiguous I420 buffer of imageWidth x imageHeight; the output size comes
     * from getOutSize using the rotation and the requested resolution.
     */
    private static void renderYuvI420 (Context context, byte[] data, int imageWidth, int imageHeight, int realDegrees,
                                       boolean isMirror, TakePictureParam takePictureParam,
                                       TakePictureResolution captureSize, CaptureRenderCallback callback){
        BaseImageProcesses imageProcesses = new BaseImageProcesses(context, takePictureParam.sessionId);

        Size outSize = CameraXUtil.INSTANCE.getOutSize(imageWidth, imageHeight, realDegrees, captureSize);

        // The provider's masks are always collected into a local copy, because the listener below
        // may still need them after the processor has been given a different list.
        ArrayList<WaterMark> providerMasks = new ArrayList<>();
        MaskProvider maskProvider = takePictureParam.maskProvider;
        if(maskProvider != null) {
            ArrayList<WaterMark> markArrayList = maskProvider.getMasks(outSize, realDegrees);
            if(markArrayList != null) {
                providerMasks.addAll(markArrayList);
            }
        }
        // masks are drawn on the GPU unless they are applied afterwards on the bitmap
        ArrayList<WaterMark> arrayList = providerMasks;
        // In before-mask mode, the processor is given an empty list, and the masks are applied
        // later on the CPU through applyWaterMarks.
        if(takePictureParam.needBitmapBeforeMask()) {
            arrayList = null;
        }
        if(arrayList == null) {
            arrayList = new ArrayList<>();
        }

        // The path is empty, and the id is the hash of a random UUID, so concurrent captures get
        // distinct ids.
        imageProcesses.setImagePath("", UUID.randomUUID().hashCode());

        imageProcesses.setImageProcessListener(new ImageProcessListener() {
            @Override
            public void onProcessFinish(Bitmap bitmap, String path, int id) {
                if(takePictureParam.needBitmapBeforeMask()) {
                    Bitmap maskBitmap = applyWaterMarks(bitmap, providerMasks);
                    callback.onRenderFinish(maskBitmap, bitmap);
                } else {
                    callback.onRenderFinish(bitmap, null);
                }

                // Release is posted to the main thread, so it runs only after onRenderFinish has
                // returned on the processing thread.
                MainHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        if(imageProcesses != null) {
                            imageProcesses.release();
                        }
                    }
                });
            }

            @Override
            public void onGLFrameFinish() {
            }
        });
        YYLog.i(TAG, "renderYuvI420 outSize = "+ outSize + ",planeSize = " + imageWidth + "," + imageHeight + "," + realDegrees);
        imageProcesses.setWaterMarks(arrayList);
        // startProcess comes last, so the listener and watermarks are in place before any result
        // can arrive.
        imageProcesses.startProcess(data, imageWidth, imageHeight, outSize.getWidth(), outSize.getHeight(), realDegrees, isMirror);
    }

    public static void handleCaptureImage (final Context context, Image image, int imageDegree,
                                           final TakePictureParam takePictureParam,
                                           final TakePictureResolution captureSize, boolean isMirror, boolean isFrontCamera,
                                           CaptureRenderCallback callback, long startTime) {
        // cap is the time from the capture request to this callback; it is used only for logging.
        long cap = SystemClock.elapsedRealtime() - startTime;
        YYLog.i(TAG, "拍摄采集相机数据 相机时间" + cap + ",thread = " + Thread.currentThread());
        // A null image cannot be closed, so the method only reports -2 and returns.
        if(image == null) {
            callback.onCaptureFail(-2,  "capture result image is null");
            return;
        }
        // Any other format is closed here before -3 is reported, because no later branch would
        // handle it.
        if (image.getFormat() != ImageFormat.YUV_420_888 && image.getFormat() != ImageFormat.JPEG) {
            image.close();
            callback.onCaptureFail(-3,  "capture result image format is not YUV_420_888 and JPEG, ignore");
            return;
        }
        int rotation = (int)takePictureParam.angle.getDegree();
        // realDegrees combines the sensor rotation, the phone angle, the front-camera flag and
        // mirroring into the single rotation used for rendering.
        int realDegrees = CameraXUtil.INSTANCE.getDegrees(imageDegree, rotation, isFrontCamera, isMirror);
        YYLog.i(TAG,  "takePictureNew onCaptureSuccess format = " + image.getFormat()
                + " size = (" + image.getWidth() +"," + image.getHeight() + ")"
                + ",imageDegrees = " + imageDegree
                + ",phoneAngle = " + takePictureParam.angle
                + ",realDegrees = " + realDegrees);
        if (image.getFormat() == ImageFormat.YUV_420_888) {

            // The planes are copied into one I420 array; this branch does not close the image, and
            // the ImageProxy overload closes it through the proxy.
            byte[] byteBuffer = YuvProcessor.yuvImageToI420P(image);
            YYLog.i(TAG,  "yuvToRgbConverter yuvImageToByteBuffer");
            renderYuvI420(context, byteBuffer, image.getWidth(), image.getHeight(), realDegrees, isMirror,
                    takePictureParam, captureSize, callback);

        } else if (image.getFormat() == ImageFormat.JPEG) {
            // JPEG data sits in the single first plane; the array is sized by the buffer's
            // capacity and filled before the image is closed.
            ByteBuffer byteBuffer = image.getPlanes()[0].getBuffer();
            byte[] bytes = new byte[byteBuffer.capacity()];
            byteBuffer.get(bytes);
            renderBitmap(bytes, context, takePictureParam, captureSize, isMirror, realDegrees, callback);
            image.close();
        }
    }

    /**
     * Mirrors renderYuvI420, but sizes the output from the decoded bitmap and uses the bitmap
     * overload of startProcess.
     */
    private static void renderBitmap (Context context, final Bitmap bitmap, int realDegrees,
                                      boolean isMirror, TakePictureParam takePictureParam,
                                      final TakePictureResolution captureSize, CaptureRenderCallback callback)
    {
        BaseImageProcesses imageProcesses = new BaseImageProcesses(context, takePictureParam.sessionId);
        Size outSize = CameraXUtil.INSTANCE.getOutSize(bitmap.getWidth(), bitmap.getHeight(), realDegrees, captureSize);

        ArrayList<WaterMark> providerMasks = new ArrayList<>();
        MaskProvider maskProvider = takePictureParam.maskProvider;
        if(maskProvider != null) {
            ArrayList<WaterMark> makList = maskProvider.getMasks(outSize, realDegrees);
            if(makList != null) {
                providerMasks.addAll(makList);
            }
        }
        // masks are drawn on the GPU unless they are applied afterwards on the bitmap
        ArrayList<WaterMark> arrayList = providerMasks;
        if(takePictureParam.needBitmapBeforeMask()) {
            arrayList = null;
        }
        if(arrayList == null) {
            arrayList = new ArrayList<>();
        }
        imageProcesses.setImagePath("", UUID.randomUUID().hashCode());

        imageProcesses.setImageProcessListener(new ImageProcessListener() {
            @Override
            public void onProcessFinish(Bitmap bitmap, String path, int id) {
                YYLog.i(TAG, "onProcessFinish");
                if(takePictureParam.needBitmapBeforeMask()) {
                    Bitmap maskBitmap = applyWaterMarks(bitmap, providerMasks);
                    callback.onRenderFinish(maskBitmap, bitmap);
                } else {
                    callback.onRenderFinish(bitmap, null);
                }

                MainHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        if(imageProcesses != null) {
                            imageProcesses.release();
                        }
                    }
                });
            }

            @Override
            public void onGLFrameFinish() {
            }
        });
        YYLog.i(TAG, "renderBitmap outSize = " + outSize+ ",planeSize = " + bitmap.getWidth() + "," + bitmap.getHeight() + "," + realDegrees);
        imageProcesses.setWaterMarks(arrayList);
        imageProcesses.startProcess(bitmap, outSize.getWidth(), outSize.getHeight(), realDegrees, isMirror);
    }

    /**
     * Public entry to renderMask; it returns a new bitmap, and the caller keeps ownership of the
     * input.
     */
    public static Bitmap applyWaterMarks(Bitmap bitmap, ArrayList<WaterMark> masks) {
        return renderMask(bitmap, masks);
    }

    /**
     * Plain holder for the requested picture size, resolution type and aspect ratio; it is passed
     * unchanged to getOutSize.
     */
    public static class TakePictureResolution {
        public int mPictureWidth;
        public int mPictureHeight;
        public TakePictureConfig.ResolutionSetType mResolutionType;
        public float mAspectRatio;
    }
}
