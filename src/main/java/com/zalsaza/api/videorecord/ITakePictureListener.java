/*
 * Callback interface for picture capture: it reports capture start, exposure start with a
 * duration, finish, the resulting picture and face landmark data. It also declares negative
 * error-code constants. TakePictureResult carries either an error code with a message or the two
 * bitmaps, and both kinds carry capture and render timings.
 */
package com.zalsaza.api.videorecord;

import android.graphics.Bitmap;

import com.zalsaza.facedetection.model.DataDetectionPointInfo;

/**
 * 文件名：ITakePictureListener
 * 描述：截图
 */
public interface ITakePictureListener
{
    /**
     * 采图开始
     */
    void onCaptureBegin();

    /**
     * 采图完成
     */
    void onCaptureFinish();

    /**
     * 采图曝光开始
     */
    void onCaptureExposureBegin(int duration);

    void onTakenPicture(TakePictureResult bitmap);

    /**
     * 返回截图的人脸特征点
     */
    void onTakenFacePoint(DataDetectionPointInfo detectionPointInfo);

    /**
     * All error codes are negative; 0, the default of TakePictureResult.result and the value left
     * by success(), is the non-error value.
     */
    public static final int ERROR_NOT_INIT = -1;
    public static final int ERROR_CAPTURE_RESULT_NULL = -2;
    public static final int ERROR_CAPTURE_RESULT_FORMAT_INVALID = -3;
    public static final int ERROR_DECODE_BITMAP_FAIL = -4;
    public static final int ERROR_DECODE_INVALID_PARAM = -5;


    /**
     * Built through the two static factories; the fields are public and can also be set directly.
     */
    public static class TakePictureResult {
        //错误码
        public int result = 0;
        public String message = "";
        //不带水印的截图
        public Bitmap originalBitmap;
        //带水印的截图
        public Bitmap waterMarkBitmap;
        //采图花费的时间
        public int captureSpendTime;
        //渲染和编码花费的时间
        public int renderSpendTime;

        /**
         * Both bitmaps stay null, so a consumer should check result before using a bitmap.
         */
        public static TakePictureResult error(int error, String message, int captureSpendTime, int renderSpendTime) {
            TakePictureResult result = new TakePictureResult();
            result.result = error;
            result.message = message;
            result.captureSpendTime = captureSpendTime;
            result.renderSpendTime = renderSpendTime;
            return result;
        }

        /**
         * result and message are not set here, so they keep their field defaults, and 0 marks
         * success.
         */
        public static TakePictureResult success(Bitmap waterMarkBitmap, Bitmap originalBitmap, int captureSpendTime, int renderSpendTime) {
            TakePictureResult result = new TakePictureResult();
            result.waterMarkBitmap = waterMarkBitmap;
            result.originalBitmap = originalBitmap;
            result.captureSpendTime = captureSpendTime;
            result.renderSpendTime = renderSpendTime;
            return result;
        }
    }
}
