/*
 * Finds QR-code regions in camera frames with the object-count recognizer and reports each result
 * twice: a QR result JSON sent to the detect-info callback, and an effect JSON cached for
 * consumeCacheData. The first frame only loads the models, and mirrored frames are skipped. If a
 * region is found and the frame format is 4, the box is widened by QR_RECT_SIZE_EXPAND pixels per
 * side, aligned to even edges, and clamped to the frame. That area is then cropped from the YUV
 * copy, converted to RGB and passed to e_2.a, whose string is included in the callback JSON.
 */
package com.zalsaza.aivenus.impl.venus;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;

import androidx.core.math.MathUtils;

import com.venus.Venus2;
import com.zalsaza.aivenus.impl.recognize.ObjCountDefaultData;
import com.zalsaza.aivenus.impl.recognize.ObjCountDefaultRecognize;
import com.zalsaza.aivenus.interf.venus.IVenusProcessApi;
import com.zalsaza.aivenus.model.VenusDetect;
import com.zalsaza.aivenus.utils.QrResultDataUtil;
import com.zalsaza.toolbox.camera.utils.Camera2Utils;
import com.zalsaza.toolbox.image.YuvToRgbConverter;
import com.zalsaza.toolbox.log.YYLog;

import java.util.concurrent.atomic.AtomicBoolean;

import mt.opencv.e_2;

import org.json.JSONObject;

public class VenusQRCodeProcessor implements IVenusProcessApi<String> {

    private static final String TAG = "VenusQRCodeProcessor";
    /**
     * Only the model paths and the callback are read from it.
     */
    private VenusDetect.DetectInfo mDetectInfo;
    private byte[] mTmpBuffer;
    private String mCacheData;
    private ObjCountDefaultRecognize mObjCountDefaultRecognize = new ObjCountDefaultRecognize();
    private AtomicBoolean mIsInitialized = new AtomicBoolean(false);
    private AtomicBoolean mIsIniting = new AtomicBoolean(false);

    private Object lock = new Object();
    private AtomicBoolean hasRefreshNewData = new AtomicBoolean(false);
    private JSONObject jsonObject;
    private JSONObject venusResultObj;

    public VenusQRCodeProcessor(VenusDetect.DetectInfo detectInfo) {
        this.mDetectInfo = detectInfo;
    }

    @Override
    public void copyDataToTemp(byte[] src) {
        // Same reuse rule as in the counting processor: allocate only when the frame size changes.
        synchronized (lock) {
            if (mTmpBuffer == null || mTmpBuffer.length != src.length) {
                mTmpBuffer = new byte[src.length];
            }
            System.arraycopy(src, 0, mTmpBuffer, 0, src.length);
        }
    }

    @Override
    public void deInit() {
        // Resets both flags so the next processData call loads the models again.
        mObjCountDefaultRecognize.onDestroy();
        mIsInitialized.set(false);
        mIsIniting.set(false);
        mTmpBuffer = null;
        mCacheData = null;
    }

    @Override
    public VenusDetect.DetectInfo getDetectInfo() {
        return mDetectInfo;
    }

    @Override
    public boolean hasNewData() {
        return hasRefreshNewData.get();
    }

    @Override
    public void init() {
        // Loads the models at most once per init cycle, and only when detect info and model paths
        // exist.
        if (!mIsInitialized.get() && !mIsIniting.get() && mDetectInfo != null && mDetectInfo.modelPaths != null) {
            mIsIniting.set(true);
            mObjCountDefaultRecognize.initModel(mDetectInfo.modelPaths);
            mIsInitialized.set(true);
            mIsIniting.set(false);
        }
    }

    @Override
    public String consumeCacheData() {
        // Clears the new-data flag and returns the last effect JSON, or null before any result and
        // after deInit.
        hasRefreshNewData.set(false);
        return mCacheData;
    }

    @Override
    public String processData(byte[] data, int width, int height, int format,
                              int facing, boolean mirror, int degree) {
        // Stays null unless the crop branch runs; buildQrResultData receives it either way.
        String qrResult = null;
        if (!mIsInitialized.get()) {
            init();
            return null;
        }
        // Mirrored frames return before the copy, so the cache and flag keep their previous
        // values.
        if (mirror) { //二维码没有前置反转
            return null;
        }
        long time1 = SystemClock.elapsedRealtime();
        copyDataToTemp(data);
        // Mirrored frames have already returned, so this is 0 and the recognizer gets rotation 0:
        // the box is in unrotated frame coordinates, which the crop below needs.
        int oriFmt = mirror ? 8 : 0;

        Venus2.VN2_ObjCountDataArr arr = mObjCountDefaultRecognize.applyObjCount(mTmpBuffer, width, height, format, 0, oriFmt);

        if (arr != null) {
            RectF resRectF = null;
            Venus2.VN2_Rect2D qrRect2d = null;
            if (arr.objRectArr != null && arr.objRectArr.length > 0) {
                //只取一个结果
                qrRect2d = arr.objRectArr[0];
                // The array is replaced in place, so the callback JSON and the effect JSON both
                // see one box with count 1.
                arr.objRectArr = new Venus2.VN2_Rect2D[1];
                arr.objRectArr[0] = qrRect2d;
                arr.count = 1;
            }
            //扣到的框
            if (qrRect2d != null && format == 4) {
                //扣到的框，长宽都放大一定程度（框会偏）
                resRectF = new RectF(qrRect2d.x0, qrRect2d.y0, qrRect2d.x1, qrRect2d.y1);
                // The box holds fractions of the frame size, so the helper multiplies by width and
                // height to get pixel edges.
                Rect qrRect = getQrRectWithPixel(width, height, resRectF, QR_RECT_SIZE_EXPAND);
                long time2 = SystemClock.elapsedRealtime();
                //只取一部分来识别
                byte[] partialData = new byte[qrRect.width() * qrRect.height() * 2];
                Camera2Utils.cropImageYUV420888(mTmpBuffer, width, height, qrRect, partialData);
                // The crop's own width and height are used for the conversion and for e_2.a, never
                // the full frame size.
                byte[] rgbData = YuvToRgbConverter.getRGBAI420_8888(partialData, qrRect.width(), qrRect.height());
                qrResult = e_2.a(rgbData, qrRect.width(), qrRect.height());
                YYLog.d(TAG, "qrResult = " + qrResult + ",rect = " + qrRect
                        + ",resRectF = " + resRectF + ",width = " + width + ",height=" + height
                        + ",time = " + (SystemClock.elapsedRealtime() - time1)
                        + ",time1=" + (time2 - time1));
            }

            // Runs only after the box has been read for the crop, so the crop always uses the
            // unrotated box.
            mObjCountDefaultRecognize.processObjCountResultRotate(degree);

            //结果回调二维码数据给业务层
            if (venusResultObj == null) {
                venusResultObj = new JSONObject();
            }
            // The object is reused every frame, and the callback fires even when qrResult is null.
            QrResultDataUtil.buildQrResultData(qrResult, arr, venusResultObj);
            if (mDetectInfo != null && mDetectInfo.venusMsgCb != null) {
                mDetectInfo.venusMsgCb.onEvent(mDetectInfo, venusResultObj.toString());
            }

            //结果回调应用到后面的特效数据中
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            // A separate object keeps the effect data apart from the callback payload; only this
            // string is cached and returned.
            ObjCountDefaultData.INSTANCE.updateData(width, height, arr, jsonObject);
            mCacheData = jsonObject.toString();
            hasRefreshNewData.set(true);
            return mCacheData;
        }
        return null;

    }

    /**
     * Pixels added to each side of the detected box before cropping.
     */
    private static final int QR_RECT_SIZE_EXPAND = 40; //扩大的像素个数

    //配置扩大的像素个数
    private Rect getQrRectWithPixel(int width, int height, RectF resRectF, int expands) {
        // Example: for a 640x480 frame, a left edge of 0.25078125 gives ceil(160.5) = 161, and 161
        // - 40 = 121. Being odd, it then becomes 120 below.
        Rect textureRegion = new Rect(
                (int) Math.ceil(resRectF.left * width) - expands,
                (int) Math.ceil(resRectF.top * height) - expands,
                (int) Math.ceil(resRectF.right * width) + expands,
                (int) Math.ceil(resRectF.bottom * height) + expands);
        // Left and top round down and right and bottom round up to even values, so the box only
        // grows. Negative odd values give a remainder of -1 and skip this step, but the clamp
        // below sets them to 0.
        if (textureRegion.left % 2 == 1) {
            textureRegion.left -= 1;
        }
        if (textureRegion.top % 2 == 1) {
            textureRegion.top -= 1;
        }
        if (textureRegion.right % 2 == 1) {
            textureRegion.right += 1;
        }
        if (textureRegion.bottom % 2 == 1) {
            textureRegion.bottom += 1;
        }
        // The clamp keeps the box inside the frame. For example, a right edge of 700 on a 640-wide
        // frame becomes 640, so the crop never reads past the buffer's rows or columns.
        textureRegion.left = MathUtils.clamp(textureRegion.left, 0, width);
        textureRegion.top = MathUtils.clamp(textureRegion.top, 0, height);
        textureRegion.right = MathUtils.clamp(textureRegion.right, 0, width);
        textureRegion.bottom = MathUtils.clamp(textureRegion.bottom, 0, height);
        return textureRegion;
    }

}
